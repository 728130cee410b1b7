package errors;

/**
 * Reports a programming error found by an argument check.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    /** Throws IllegalArgumentException with the given message. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
