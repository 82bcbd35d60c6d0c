package app.stacktrace;

/**
 * A filter for throwable stack traces.
 */
public interface StackTraceFilter {
    /**
     * Return the filtered stack trace
     *
     * @param stackTrace Original stack trace of the throwable.
     * @return the filtered stack trace
     */
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
