package extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/**
 * Receives the result another screen sets under [requestKey] (MyReferralsV3Fragment: the status
 * and counts ViewReferralsHandler sends before navigating).
 */
fun Fragment.listenForResult(requestKey: String, listener: (String, Bundle) -> Unit) =
    setFragmentResultListener(requestKey, listener)
