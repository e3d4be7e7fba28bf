/*
 * Returns the host activity's default ViewModel factory on each call; requireActivity throws if
 * the fragment is detached then.
 */
package com.melvotra.shop.ui.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
