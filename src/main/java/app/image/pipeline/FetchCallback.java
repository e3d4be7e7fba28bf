/*
 * Receives the result of a fetch started by a DecodeJob. It acts only if the job's current load
 * data is still the exact object this callback was built with, so results from a superseded fetch
 * are dropped. When the disk cache strategy deems the data's source cacheable, the data is stored
 * on the job and the job asks to be rescheduled. Other data and all failures go straight to the
 * job's callback.
 */
package app.image.pipeline;

import com.bumptech.glide.load.data.DataFetcher;

import m8.ModelLoader;

public final class FetchCallback implements DataFetcher.DataCallback<Object> {
    public final DecodeJob decodeJob;
    public final ModelLoader.LoadData<?> loadData;

    public FetchCallback(DecodeJob decodeJob, ModelLoader.LoadData<?> loadData) {
        this.decodeJob = decodeJob;
        this.loadData = loadData;
    }

    @Override
    public final void onDataReady(Object data) {
        boolean z;
        DecodeJob decodeJob = this.decodeJob;
        ModelLoader.LoadData<?> loadData = this.loadData;
        ModelLoader.LoadData<?> currentLoadData = decodeJob.currentLoadData;
        // Identity comparison: once a newer fetch replaces currentLoadData, this callback does
        // nothing.
        if (currentLoadData == null || currentLoadData != loadData) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            DecodeHelper<?> decodeHelper = decodeJob.decodeHelper;
            DiskCacheStrategy diskCacheStrategy = decodeHelper.diskCacheStrategy;
            // Null data is never treated as cacheable and is passed on directly.
            boolean isDataCacheable = data != null && diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource());
            if (!isDataCacheable) {
                decodeJob.callback.onDataReady(loadData.sourceKey, data, loadData.fetcher, loadData.fetcher.getDataSource(), decodeJob.currentKey);
                return;
            }
            // Stored on the job, which is then rescheduled instead of being handed the data now.
            decodeJob.decodedData = data;
            decodeJob.callback.reschedule();
        }
    }

    @Override
    public final void onLoadFailed(Exception e) {
        boolean z;
        DecodeJob decodeJob = this.decodeJob;
        ModelLoader.LoadData<?> loadData = this.loadData;
        ModelLoader.LoadData<?> currentLoadData = decodeJob.currentLoadData;
        if (currentLoadData == null || currentLoadData != loadData) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            // Failures are reported with the job's currentKey, whereas successes use
            // loadData.sourceKey.
            decodeJob.callback.onDataFetchFailed(decodeJob.currentKey, e, loadData.fetcher, loadData.fetcher.getDataSource());
        }
    }
}
