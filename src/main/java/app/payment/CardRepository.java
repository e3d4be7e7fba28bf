package app.payment;

import gm.n_2;

import payment.CardData;

import rm.l_2;
import rm.p_2;

/**
 * Outcomes arrive only through the callbacks. onSuccess gets a String, and onError gets a message
 * plus a Boolean flag.
 */
public interface CardRepository {

    void payWithCard(
            CardData data,
            String checkoutId,
            l_2<? super String, n_2> onSuccess, p_2<? super String, ? super Boolean, n_2> onError
    );

    void tokenizeCard(
            String number,
            String name,
            String expiry,
            l_2<? super String, n_2> onSuccess,
            p_2<? super String, ? super Boolean, n_2> onError
    );
}
