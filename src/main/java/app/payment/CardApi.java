/*
 * Declares one suspend-style call that sends a CardRequest and delivers a Resource of CardResponse
 * through a Kotlin Continuation.
 */
package app.payment;

import com.melvotra.shop.ui.addcard.remote.models.CardRequest;
import com.melvotra.shop.ui.addcard.remote.models.CardResponse;

import app.network.Resource;

import kotlin.coroutines.Continuation;

public interface CardApi {
    Object fetchCard(
            CardRequest cardRequest,
            Continuation<? super Resource<CardResponse>> continuation
    );
}
