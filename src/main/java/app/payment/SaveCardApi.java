/*
 * Declares one suspend-style call that sends a SaveCardRequest and delivers a Resource of
 * SaveCardResponse through a Kotlin Continuation.
 */
package app.payment;

import com.melvotra.shop.ui.addcard.remote.models.SaveCardRequest;
import com.melvotra.shop.ui.addcard.remote.models.SaveCardResponse;

import app.network.Resource;

import kotlin.coroutines.Continuation;

public interface SaveCardApi {

    Object saveCard(
            SaveCardRequest saveCardRequest,
            Continuation<? super Resource<SaveCardResponse>> continuation
    );
}
