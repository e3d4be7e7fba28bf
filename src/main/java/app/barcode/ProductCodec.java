/*
 * Combines three separate jobs in one class. It parses a JSON string into a list of
 * ProductCategory values through the shared Moshi instance, and it hands out a new single-thread
 * executor. It also acts as a ZXing Writer whose encode ends in an IllegalArgumentException on
 * every path. The writerType field is fixed at construction and only picks the encode branch; the
 * other two methods ignore it.
 */
package app.barcode;

import com.melvotra.shop.data.ProductCategory;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.concurrent.ExecutorSource;

import app.inapp.core.ThreadFactoryHolder;

import app.network.MoshiProvider;

import app.ui.util.ActivityScopeKt;

public final class ProductCodec implements MyProvider, ExecutorSource, Writer {

  /**
   * Branch selector for encode: 4 parses the hints before throwing, and any other value throws at
   * once.
   */
  public final int writerType;

  public ProductCodec(int writerType) {
    this.writerType = writerType;
  }

  /**
   * A null input returns null without parsing; otherwise the List<ProductCategory> type is built
   * so the parsed elements are of that class.
   */
  public List parseCategories(String serialized) {
    if (serialized == null) return null;
    ParameterizedType type = Types.newParameterizedType(List.class, ProductCategory.class);
    return (List) MoshiProvider.getMoshi().b(type).a(serialized);
  }

  /**
   * Each call builds a new single-thread executor on the shared thread factory and registers it,
   * so two calls never share a worker thread.
   */
  @Override public Object get() {
    ExecutorService object = Executors.newSingleThreadExecutor(ThreadFactoryHolder.threadFactory);
    ActivityScopeKt.registerExecutor(object);
    return object;
  }

  @Override public BitMatrix encode(String contents, BarcodeFormat format, Map hints) {
    BarcodeFormat qrCode = BarcodeFormat.QR_CODE;
    EncodeHintType errorCorrection = EncodeHintType.ERROR_CORRECTION;
    EncodeHintType characterSet = EncodeHintType.CHARACTER_SET;
    // The hints are only parsed; every requested format is rejected afterwards.
    switch (writerType)
    {
        // hints must be non-null here. A malformed or unsupported charset name, or a non-numeric
        // error-correction or layer value, throws from its parse call before the
        // IllegalArgumentException is reached.
        case 4:
        {
            final Charset charset = StandardCharsets.ISO_8859_1;
            if (hints.containsKey(characterSet)) {
                Charset.forName(hints.get(characterSet).toString());
            }
            if (hints.containsKey(errorCorrection)) {
                Integer.parseInt(hints.get(errorCorrection).toString());
            }
            EncodeHintType aztecLayers = EncodeHintType.AZTEC_LAYERS;
            if (hints.containsKey(aztecLayers)) {
                Integer.parseInt(hints.get(aztecLayers).toString());
            }
            // The message always ends with QR_CODE, taken from the local rather than from the
            // format argument.
            throw new IllegalArgumentException("Can only encode AZTEC, but got ".concat(String.valueOf(qrCode)));
        }

        default:
            throw new IllegalArgumentException("Can only encode PDF_417, but got ".concat(String.valueOf(qrCode)));
    }
  }
}
