package app.common

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.melvotra.shop.R

object NavigationHelper {
    /** The controller of the host's navigation graph, found through its fragNavHost container. */
    @JvmStatic
    fun findNavController(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.fragNavHost) as NavHostFragment).navController
}
