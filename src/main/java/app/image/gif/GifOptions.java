/*
 * Declares two option keys with their defaults: decode format, PREFER_ARGB_8888 unless set, and
 * disable animation, false unless set. StreamGifDecoder reads DISABLE_ANIMATION to decide whether
 * it handles a stream.
 */
package app.image.gif;

import g8.g_2;

public final class GifOptions {
    public static final g_2<g8.b_2> DECODE_FORMAT = g_2.a("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
            g8.b_2.PREFER_ARGB_8888);
    public static final g_2<Boolean> DISABLE_ANIMATION = g_2.a("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation",
            Boolean.FALSE);
}
