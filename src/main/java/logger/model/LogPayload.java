package logger.model;

/** A remote log line's text and the stack trace of its throwable ("" when none). */
public final class LogPayload {
    public final String text;
    public final String trace;

    public LogPayload(String text, String trace) {
        this.text = text;
        this.trace = trace;
    }
}
