package logger;

import java.util.HashMap;
import java.util.Map;

/** The log type the remote log sends for each level of the SDK log scale (see {@link Logger}). */
public final class LogLevels {
    public static final Map<Integer, String> names = new HashMap<>();

    static {
        names.put(Logger.ERROR, "error");
        names.put(Logger.WARN, "warn");
        names.put(Logger.INFO, "info");
        names.put(Logger.DEBUG, "debug");
        names.put(Logger.VERBOSE, "verbose");
    }
}
