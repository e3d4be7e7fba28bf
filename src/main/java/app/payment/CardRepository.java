/*
 * Contract for charging a card against a checkout and for tokenizing card details; both report
 * only through onSuccess with a String, or through onError with a message and a Boolean.
 */
package app.payment;

import kotlin.Unit;

import payment.CardData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface CardRepository {

    void payWithCard(
            CardData data,
            String checkoutId,
            Function1<? super String, Unit> onSuccess, Function2<? super String, ? super Boolean, Unit> onError
    );

    void tokenizeCard(
            String number,
            String name,
            String expiry,
            Function1<? super String, Unit> onSuccess,
            Function2<? super String, ? super Boolean, Unit> onError
    );
}
