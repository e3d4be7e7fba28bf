/*
 * Shared stateless filter accepting a name only when FilePatterns.pattern matches it completely;
 * the directory argument is ignored.
 */
package app.inapp.core;

import java.io.File;
import java.io.FilenameFilter;

public final class PatternFileFilter implements FilenameFilter {
    public static final PatternFileFilter instance = new PatternFileFilter();

    @Override
    public final boolean accept(File file, String str) {
        return FilePatterns.pattern.matcher(str).matches();
    }
}
