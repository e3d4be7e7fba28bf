package app.payment;

import com.melvotra.shop.ui.addcard.remote.models.SaveCardRequest;
import com.melvotra.shop.ui.addcard.remote.models.SaveCardResponse;

import app.network.Resource;

import km.d_2;

/**
 * The response, wrapped in a Resource, is delivered through the last parameter.
 */
public interface SaveCardApi {

    Object saveCard(
            SaveCardRequest saveCardRequest,
            d_2<? super Resource<SaveCardResponse>> continuation
    );
}
