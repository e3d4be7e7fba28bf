package logger.model;

/** One buffered remote log entry: its log type, the time it was written (ISO 8601) and its payload. */
public final class LogEntry {
    public final String logType;
    public final String sentTime;
    public final LogPayload message;

    public LogEntry(String logType, String sentTime, LogPayload message) {
        this.logType = logType;
        this.sentTime = sentTime;
        this.message = message;
    }
}
