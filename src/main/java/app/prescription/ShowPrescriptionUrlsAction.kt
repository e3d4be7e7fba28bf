package app.prescription

import android.content.Intent

import app.shop.support.RemoteConfigManager2
import extensions.navigateFragment

import com.melvotra.shop.prescription.PrescriptionFragment
import com.melvotra.shop.ui.checkout.AddressSelectionActivity

class ShowPrescriptionUrlsAction(private val fragment: PrescriptionFragment) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val originalUrls = fragment.viewModel.pendingRequests.map { it.url }
        // The URLs are copied into an array, since both the navigation argument and the Intent
        // extra take one.
        val directUrls = originalUrls.let { ArrayList(it).toTypedArray() }

        // The remote flag picks the route: in-app navigation when it is on, otherwise
        // AddressSelectionActivity is started through cameraLauncher.
        if (RemoteConfigManager2.getBoolean("is_checkout_address_flag_v3_enabled")) {
            fragment.navigateFragment(
                ActionToAddressSelection(
                    directUrls
                )
            )
        } else {
            // Create an Intent for the next activity
            val intent = Intent(fragment.context, AddressSelectionActivity::class.java)

            // Pass the list of pending requests URLs to the AddressSelectionActivity using an Intent extra
            intent.putExtra("prescription_urls", directUrls)

            // Start the AddressSelectionActivity
            fragment.cameraLauncher.launch(intent)
        }
    }
}
