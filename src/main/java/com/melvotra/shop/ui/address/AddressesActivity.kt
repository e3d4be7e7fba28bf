/*
 * Shows AddressesFragment in selection mode and hands the address the user picks back to the
 * caller as RESULT_OK, with the address in the EXTRA_ADDRESS extra.
 */
package com.melvotra.shop.ui.address

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melvotra.shop.R
import com.melvotra.shop.data.UserAddress
import address.AddressesBaseActivity

class AddressesActivity : AddressesBaseActivity(), AddressesFragment.AddressSelectionListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addresses)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores it by itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.fcv,
                AddressesFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("ARG_FOR_SELECTION", true)
                    }
                }
            ).commit()
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // This runs for restored fragments too, so the listener is set again on every attach.
        if (fragment is AddressesFragment) {
            fragment.listner = this
        }
    }

    override fun onAddressSelected(address: UserAddress) {
        val resultIntent = Intent().apply {
            putExtra("EXTRA_ADDRESS", address)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
