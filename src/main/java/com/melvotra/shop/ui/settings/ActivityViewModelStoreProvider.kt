/*
 * Returns the host activity's ViewModelStore, so view models stored there are shared across the
 * activity's fragments.
 */
package com.melvotra.shop.ui.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
