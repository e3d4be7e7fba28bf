package app.notification

import androidx.navigation.fragment.NavHostFragment
import com.melvotra.shop.R
import com.melvotra.shop.ui.notification.NotificationFragment
import kotlin.jvm.internal.Lambda

/** Runs when a promo can't be applied because no one is signed in: opens the sign-in flow. */
class NotificationActionCallback(private val fragment: NotificationFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_notificationFragment_to_authNavigation)
    }
}
