/*
 * Hands out byte arrays by requested size: when no arrayPool was given, each call allocates a
 * fresh array, and otherwise the call returns whatever arrayPool's d yields for that size and
 * byte[].class, cast to byte[].
 */
package app.image.gif;

public final class GifByteArrayAllocator implements f8.a_2.a_3 {

    public final j8.d_2 bitmapPool;

    public final j8.b_2 arrayPool;

    public GifByteArrayAllocator(j8.d_2 bitmapPool, j8.b_2 arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    public byte[] a(int size) {
        j8.b_2 pool = this.arrayPool;
        return pool == null ? new byte[size] : (byte[]) pool.d(size, byte[].class);
    }
}
