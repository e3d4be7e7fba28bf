package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.util2.AppUtils

/**
 * Navigates by the directions' action from this fragment's destination (nothing happens when the
 * destination has no such action, see AppUtils.navigateFragment).
 */
fun Fragment.navigateFragment(directions: NavDirections, navOptions: NavOptions?) =
    AppUtils.navigateFragment(this, directions, navOptions)
