/*
 * Returns the wrapped fragment itself on every call, as a producer function.
 */
package com.melvotra.shop.ui.settings

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
