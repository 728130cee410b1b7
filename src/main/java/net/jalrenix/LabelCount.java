/*
 * Holds a text together with an integer count in two public, mutable fields.
 */
package net.jalrenix;

public class LabelCount {
    public String text;
    public int count;

    public LabelCount(String text, int count) {
        this.text = text;
        this.count = count;
    }
}
