/*
 * Bundles an encoder, the data to encode and the options as one immutable value, adding no methods
 * beyond its constructor.
 */
package app.image.pipeline;

public final class DataEncoderWriter<DataType> implements k8.a_2.b_2 {

    public final g8.d_2<DataType> encoder;
    public final DataType data;
    public final g8.h_2 options;

    public DataEncoderWriter(g8.d_2<DataType> encoder, DataType data, g8.h_2 options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }
}
