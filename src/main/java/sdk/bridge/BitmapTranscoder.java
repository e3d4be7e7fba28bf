package sdk.bridge;

import app.image.options.TranscodeOptions;

import app.image.pipeline.Resource;

/**
 * Transcoder interface
 */
public interface BitmapTranscoder<Z, R> {
    /**
     * Converts a resource of type Z into type R. Both implementations here ignore the options.
     */
    Resource<R> transcode(Resource<Z> toTranscode, TranscodeOptions options);
}
