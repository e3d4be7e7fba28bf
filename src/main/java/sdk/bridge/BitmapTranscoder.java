/*
 * Contract for turning a resource of type Z into one of type R under the given load options.
 */
package sdk.bridge;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Transcoder interface
 */
public interface BitmapTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
