// Stand-in for the internals of the analytics SDK whose API the own package applog copies (not served by the registry): only what applog needs.
package core;

import abtest.AbTestHelper;

/** Owns the A/B test values of one AppLog instance. */
public class AbTestManager {
    private final AbTestHelper helper = new AbTestHelper();

    public AbTestHelper getHelper() {
        return helper;
    }
}
