/*
 * A factory that builds a LibraryVersion when the container asks for it, taking the version from
 * the resolver applied to the container's Context.
 */
package app.versioning;

import android.content.Context;

import id.AddressState;

public final class LibraryVersionRegistrar implements id.InstanceFactory {
    public final String libraryName;
    public final LibraryVersionComponents.VersionResolver versionResolver;

    public LibraryVersionRegistrar(String str, LibraryVersionComponents.VersionResolver versionResolver) {
        this.libraryName = str;
        this.versionResolver = versionResolver;
    }

    @Override
    public final Object create(id.DependencyContainer container) {
        String str = this.libraryName;
        // The cast assumes the container is an AddressState; any other container throws
        // ClassCastException.
        AddressState addressState = (AddressState) container;
        // If the resolver returns null, the LibraryVersion constructor throws
        // NullPointerException.
        return new LibraryVersion(str, this.versionResolver.resolve((Context) addressState.get(Context.class)));
    }
}
