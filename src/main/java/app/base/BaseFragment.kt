package app.base

import androidx.fragment.app.Fragment
import app.callback.SocialSignInViewModel
import app.product.base.BaseViewModel
import app.shared.helpers.AppHelper

/**
 * Base of the account screen: the subclass hands its view model out as [baseViewModel]; a
 * screen with Google / Facebook sign-in calls [observeAuthEvent] once its view exists.
 */
abstract class BaseFragment : Fragment() {

    abstract val baseViewModel: BaseViewModel

    /**
     * Drops whatever the screen keeps for its current view.
     */
    open fun clearCache() {}

    /**
     * Registers the sign-in launcher and observes the sign-in view model's messages and states.
     */
    fun observeAuthEvent() {
        AppHelper().setupSocialLogin(this, baseViewModel as SocialSignInViewModel)
    }
}
