// Stand-in for LitePal (org.litepal), which the registry does not serve: only the members this app calls.
package org.litepal.crud;

/**
 * Base class of the models LitePal stores. Each subclass gets its own table, named after the
 * class, with an "id" key column and one column per simple field (strings, numbers, booleans).
 */
public class LitePalSupport {

    /** Stores this model as a new row of its table; true when it was stored. */
    public boolean save() {
        return org.litepal.LitePal.insert(this);
    }
}
