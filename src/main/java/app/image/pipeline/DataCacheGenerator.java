/*
 * Tries to serve a request from the data disk cache. startNext walks the helper's cache keys in
 * order and combines each with the helper's signature into a DataCacheKey. When the disk cache
 * returns a file for that key, it fetches the file's model loaders and tries them in turn until
 * one builds load data whose data class has a load path. It then starts that fetch with this
 * object as callback. sourceIndex and modelLoaderIndex persist across calls, so a later startNext
 * resumes where the last one stopped. Results go to the callback tagged DATA_DISK_CACHE.
 */
package app.image.pipeline;

import com.bumptech.glide.load.data.DataFetcher;

import g8.DataSource;
import g8.Key;

import m8.ModelLoader;

import java.io.File;
import java.util.List;

public final class DataCacheGenerator implements DataGenerator,
        DataFetcher.DataCallback<Object> {

    public final List<Key> cacheKeys;
    public final DecodeHelper<?> helper;
    public final DataGenerator.Callback callback;

    /**
     * Starts at -1 so the first increment in startNext selects index 0.
     */
    public int sourceIndex = -1;
    /**
     * Volatile so cancel sees the latest load data without locking.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public Key currentKey;
    public List<ModelLoader<File, ?>> modelLoaders;
    public File cacheFile;
    public int modelLoaderIndex;

    public DataCacheGenerator(List<Key> cacheKeys, DecodeHelper<?> helper,
                              DataGenerator.Callback cb) {
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = cb;
    }

    public DataCacheGenerator(DecodeHelper<?> helper, DataGenerator.Callback cb) {
        this(helper.getCacheKeys(), helper, cb);
    }

    @Override
    public final boolean startNext() {
        // Loops until some key has loaders left to try. A key with no file leaves modelLoaders
        // unchanged, so the loop moves on. Example: for keys [A, B], where A has no file and B's
        // file has two loaders, sourceIndex goes to 0 and then 1, and the loop exits with
        // modelLoaderIndex 0.
        while (modelLoaders == null || !hasNextModelLoader()) {
            sourceIndex++;
            // Every key has been tried without a usable file, so there is no cached data to start.
            if (sourceIndex >= cacheKeys.size()) {
                return false;
            }

            Key sourceId = cacheKeys.get(sourceIndex);
            Key originalKey = new DataCacheKey(sourceId, helper.signature);
            // Only a non-null file makes this key current; currentKey is the key both callbacks
            // report.
            cacheFile = helper.getDiskCache().a(originalKey);
            if (cacheFile != null) {
                this.currentKey = sourceId;
                modelLoaders = helper.glideContext.registry.getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        // Cleared first so cancel does not reach a fetcher from an earlier attempt.
        loadData = null;
        boolean started = false;
        while (!started && hasNextModelLoader()) {
            // The post-increment means the next call resumes at the following loader, even after
            // this one started a fetch.
            ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
            loadData =
                    modelLoader.buildLoadData(
                            cacheFile, helper.width, helper.height, helper.options);
            // A loader is used only if it built load data and the helper has a load path for its
            // data class; otherwise the next loader is tried. If every loader for this file is
            // skipped, the method returns false.
            if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                started = true;
                loadData.fetcher.loadData(helper.priority, this);
            }
        }

        return started;
    }

    private boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public final void cancel() {
        // Copied to a local so a concurrent change to the field cannot null it between the check
        // and the call.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        // currentKey is passed as both the source key and the attempted key.
        callback.onDataReady(currentKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, currentKey);
    }

    @Override
    public final void onLoadFailed(Exception e) {
        callback.onDataFetchFailed(currentKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
