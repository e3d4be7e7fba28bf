/*
 * Encodes a Bitmap resource as JPEG bytes at a fixed quality, turning a Bitmap resource into a
 * byte-array resource.
 */
package sdk.bridge;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

/**
 * An implementation of the {@link BitmapTranscoder}
 */
public final class BitmapJpegTranscoder implements BitmapTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapJpegTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        // 100 is the top of the 0 to 100 quality range that Bitmap.compress accepts.
        this.quality = 100;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(format, quality, byteArrayOutputStream);
        // The input resource is recycled once its pixels are written, so callers must not use it
        // after transcode returns; the output bytes come from the stream, not the bitmap.
        toTranscode.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
