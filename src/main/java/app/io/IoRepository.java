/*
 * Implements RepositoryContract by holding a remote source, a cache provider and a TextProvider
 * exactly as given; it defines no operations of its own.
 */
package app.io;

import app.network.RemoteSource;
import app.warning2.TextProvider;

public final class IoRepository implements RepositoryContract {

    public final RemoteSource remoteSource;
    public final CacheProvider localSource;
    public final TextProvider authDependency;

    public IoRepository(
            final RemoteSource remoteSource,
            final CacheProvider localSource,
            final TextProvider authDependency
    ) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.authDependency = authDependency;
    }


}
