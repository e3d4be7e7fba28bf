/*
 * Decodes a GIF from an InputStream by reading the whole stream into memory and passing it as a
 * ByteBuffer to byteBufferDecoder. The a method gates decoding, and b does the work, so the stream
 * is read in full only once a has accepted it.
 */
package app.image.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import g8.h_2;
import g8.j_2;

import app.image.pipeline.w_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class StreamGifDecoder implements j_2 {

    public final List<ImageHeaderParser> parsers;

    public final j_2<ByteBuffer, GifDrawable> byteBufferDecoder;

    public final j8.b_2 arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, j_2<ByteBuffer, GifDrawable> byteBufferDecoder, j8.b_2 arrayPool) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    /**
     * True only when the options leave animation on and the header parsers report GIF; the &&
     * stops before the stream's header is examined when animation is disabled.
     */
    @Override
    public final boolean a(Object source, h_2 options) throws IOException {
        InputStream inputStream = (InputStream) source;
        return !((Boolean) options.c(GifOptions.DISABLE_ANIMATION)).booleanValue() && com.bumptech.glide.load.c_2.c(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    /**
     * Returns null when reading fails; otherwise returns whatever byteBufferDecoder produces. The
     * input stream is not closed here.
     */
    @Override
    public final w_2 b(Object source, int width, int height, h_2 options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // Data is copied in 16384-byte chunks: a 40000-byte stream takes reads of 16384, 16384 and
        // 7232 bytes, then read returns -1 and the loop ends.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        w_2<GifDrawable> result = null;
        byte[] data;
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the warning appears only when that tag is loggable at WARN;
            // the partial data is discarded either way.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }
        // data is null only after a read error, so an empty stream still reaches the decoder as a
        // zero-length buffer.
        if (data != null) {
            ByteBuffer wrap = ByteBuffer.wrap(data);
            result = this.byteBufferDecoder.b(wrap, width, height, options);
        }
        return result;
    }
}
