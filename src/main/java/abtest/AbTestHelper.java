package abtest;

/** The A/B test values of one AppLog instance; the stand-in instance has none. */
public class AbTestHelper {
}
