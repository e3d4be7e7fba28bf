/*
 * Builds container Registrations that expose a LibraryEntry. One form wraps a fixed name and
 * version in a ConstantFactory. The other defers the version until creation, when
 * LibraryVersionRegistrar computes it from the container's Context.
 */
package app.versioning;

import android.content.Context;

import id.DependencySpec;

public final class LibraryVersionComponents {

    public interface VersionResolver<T> {
        String resolve(T t);
    }

    public static id.Registration<?> libraryVersionComponent(String str, String str2) {
        // The name and version are checked for null here, at registration, not later when the
        // entry is requested.
        LibraryVersion libraryVersion = new LibraryVersion(str, str2);
        id.Registration.Builder builder = id.Registration.builder(LibraryEntry.class);
        builder.type = 1;
        builder.factory = new id.ConstantFactory(libraryVersion);
        return builder.build();
    }

    public static id.Registration<?> contextualLibraryVersionComponent(String str, VersionResolver<Context> resolver) {
        id.Registration.Builder builder = id.Registration.builder(LibraryEntry.class);
        builder.type = 1;
        // Declares the Context dependency so the container can supply it when
        // LibraryVersionRegistrar.create runs.
        builder.add(new DependencySpec(Context.class, 1, 0));
        builder.factory = new LibraryVersionRegistrar(str, resolver);
        return builder.build();
    }
}
