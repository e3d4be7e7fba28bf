package app.payment;

import com.melvotra.shop.ui.addcard.remote.models.CardRequest;
import com.melvotra.shop.ui.addcard.remote.models.CardResponse;

import app.network.Resource;

import km.d_2;

public interface CardApi {
    /**
     * Same shape as saveCard: the Resource-wrapped response is delivered through the last
     * parameter.
     */
    Object fetchCard(
            CardRequest cardRequest,
            d_2<? super Resource<CardResponse>> continuation
    );
}
