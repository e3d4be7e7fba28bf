/*
 * Contract for one loading step: startNext starts a fetch if one is available and reports whether
 * it did, cancel stops it, and Callback receives the result, the failure or a request to be
 * rescheduled.
 */
package app.image.pipeline;

import com.bumptech.glide.load.data.DataFetcher;

import g8.DataSource;
import g8.Key;

public interface DataGenerator {
    boolean startNext();

    void cancel();

    interface Callback {

        void onDataReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onDataFetchFailed(Key sourceKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);

        void reschedule();
    }
}
