package app.network3;

import com.melvotra.shop.common.BaseUrls;

/**
 * Activity-retained module of the checkout network: the checkout service is built on baseUrl, the
 * store API address setting.
 */
public final class PreferenceTranscoder {
    public final Object baseUrl = BaseUrls.storeApi();
}
