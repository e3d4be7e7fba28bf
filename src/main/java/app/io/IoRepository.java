package app.io;

import app.network.RemoteSource;
import app.warning2.TextProvider;

/**
 * Only stores the three sources it is given and never checks them for null.
 */
public final class IoRepository implements RepositoryContract {

    public final RemoteSource remoteSource;
    public final CacheProvider localSource;
    public final TextProvider preferences;

    public IoRepository(
            final RemoteSource remoteSource,
            final CacheProvider localSource,
            final TextProvider preferences
    ) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.preferences = preferences;
    }


}
