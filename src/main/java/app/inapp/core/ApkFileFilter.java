/*
 * Accepts only file names that start with the prefix plus a hyphen and end in ".apk"; a null
 * prefix is matched as the text "null".
 */
package app.inapp.core;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFileFilter implements FilenameFilter {
    public final String prefix;

    public ApkFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        return name.startsWith(String.valueOf(prefix).concat("-")) && name.endsWith(".apk");
    }
}
