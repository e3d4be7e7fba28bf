/*
 * Wraps a ChallengeResultHandler as the ChallengeCallback that ThreeDsController.startChallenge
 * passes to doChallenge.
 */
package app.checkout.ui;

import com.oppwa.mobile.connect.threeds.ChallengeCallback;

public final class ChallengeCallbackWrapper implements ChallengeCallback {

    public final ChallengeResultHandler handler;

    public ChallengeCallbackWrapper(ChallengeResultHandler handler) {
        this.handler = handler;
    }
}
