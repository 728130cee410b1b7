package core;

import abtest.AbTestHelper;

/** Owns the A/B test values of one AppLog instance. */
public class AbTestManager {
    private final AbTestHelper helper = new AbTestHelper();

    public AbTestHelper getHelper() {
        return helper;
    }
}
