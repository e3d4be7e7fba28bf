/*
 * Filename filter that accepts error log file names made of the "error_log_" prefix, one or more
 * digits and a json ending; the directory argument is ignored.
 */
package error.log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogFileFilter implements FilenameFilter {
    public static final ErrorLogFileFilter INSTANCE = new ErrorLogFileFilter();

    @Override
    public final boolean accept(File file, String name) {
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // Builds "^error_log_[0-9]+.json$" and compiles it on each call; matches() needs the whole
        // name, so "error_log_42.json" passes and "error_log_.json" fails.
        String format = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"error_log_"}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        Pattern compile = Pattern.compile(format);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        return compile.matcher(name).matches();
    }
}
