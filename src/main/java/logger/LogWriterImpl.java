package logger;

import android.util.Log;

import com.moengage.core.MoEngage;

import config.LogConfig;
import config.SdkConfig;

/**
 * The SDK log's platform writer: lines up to the configured level go to the platform log, in a
 * debuggable build or when logging is enabled for release builds.
 */
public final class LogWriterImpl implements Logger {
    @Override
    public boolean isLoggable(int level, String tag) {
        LogConfig logConfig = SdkConfig.getConfig().logConfig;
        return (logConfig.isEnabledForReleaseBuild || MoEngage.isDebugBuild) && level <= logConfig.level;
    }

    @Override
    public void log(int level, String tag, String message, Throwable throwable) {
        String line = throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable);
        Log.println(priority(level), tag, line);
    }

    private static int priority(int level) {
        switch (level) {
            case ERROR:
                return Log.ERROR;
            case WARN:
                return Log.WARN;
            case INFO:
                return Log.INFO;
            case DEBUG:
                return Log.DEBUG;
            default:
                return Log.VERBOSE;
        }
    }
}
