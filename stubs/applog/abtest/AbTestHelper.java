// Stand-in for the internals of the analytics SDK whose API the own package applog copies (not served by the registry): only what applog needs.
package abtest;

/** The A/B test values of one AppLog instance; the stand-in instance has none. */
public class AbTestHelper {
}
