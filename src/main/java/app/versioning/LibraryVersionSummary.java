/*
 * Produces a space-separated list of name/version entries for describe. The fixed set passed to
 * the constructor is formatted once. The set held by the registry is read under a lock on that set
 * each time describe is called and appended after it. The registry's value must be a Set; for
 * example, a SettingsStore built with kind other than 1 or 3 holds a HashSet.
 */
package app.versioning;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSummary implements LibraryDescriber {
    public final String libraryList;
    public final SettingsStore registry;

    @Override // app.versioning.LibraryDescriber
    public final String describe() {
        SettingsStore settingsStore = this.registry;
        Set set;
        // Locks on the registry's own set, so writers that also lock on it are not mid-change
        // while it is wrapped.
        synchronized ((Set) settingsStore.value) {
            set = Collections.unmodifiableSet((Set) settingsStore.value);
        }
        // With an empty registry only the fixed part is returned; for example, fixed {a/1, b/2}
        // gives "a/1 b/2".
        if (set.isEmpty()) {
            return this.libraryList;
        }
        StringBuilder sb = new StringBuilder();
        // With registry {c/3} the result is "a/1 b/2 c/3"; the order inside each part follows set
        // iteration.
        sb.append(this.libraryList);
        sb.append(' ');
        SettingsStore settingsStore2 = this.registry;
        Set set2;
        synchronized ((Set) settingsStore2.value) {
            set2 = Collections.unmodifiableSet((Set) settingsStore2.value);
        }
        sb.append(formatLibraries(set2));
        return sb.toString();
    }

    public LibraryVersionSummary(Set<LibraryEntry> set2, SettingsStore settingsStore) {
        this.libraryList = formatLibraries(set2);
        this.registry = settingsStore;
    }

    public static String formatLibraries(Set<LibraryEntry> set2) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryEntry> it = set2.iterator();
        while (it.hasNext()) {
            LibraryEntry next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            // The space is added only between entries, so an empty set gives "" and there is no
            // trailing space.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
