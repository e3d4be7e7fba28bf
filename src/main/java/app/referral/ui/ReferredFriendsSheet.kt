/*
 * A sheet that lists referred friends, using the parent fragment's ReferralViewModel, so it shows
 * the state the parent screen fills instead of loading its own. Its adapter is built from the
 * injected currencyManager, which must be set before onCreateView or the lateinit access throws.
 * Tapping the logo dismisses the sheet even after state has been saved.
 */
package app.referral.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.currency.CurrencyFormatter
import app.databinding.SheetReferredFriendsBinding
import com.melvotra.shop.referral.ReferralViewModel

class ReferredFriendsSheet : InjectableFragmentBase() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    // Shares the view model of the parent fragment.
    private val viewModel by viewModels<ReferralViewModel>({ requireParentFragment() })

    lateinit var currencyManager: CurrencyFormatter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SheetReferredFriendsBinding.inflate(
                inflater, container, false
        )

        binding.rewards = ReferredFriendsAdapter(currencyManager)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.logo.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}
