/*
 * Callback with one method that receives an auth step one fragment instance.
 */
package app.auth.flow;

import com.melvotra.shop.auth.view.AuthStepOneFragment;

public interface AuthStepOneFragmentCallback {
    void onFragmentAttached(AuthStepOneFragment authStepOneFragment);
}
