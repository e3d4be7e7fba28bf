/*
 * Shows the suggest-product screen: onCreateView inflates its layout without attaching it, and
 * onViewCreated, which receives that inflated root, gives the submit, add-new-suggestion and
 * continue-shopping buttons their click listeners. Each listener is built from this fragment and
 * an integer code.
 */
package com.melvotra.shop.ui.suggest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import app.analytics.ShopView
import app.categories.DispatchingClickListener
import ui.suggest.BaseHiltFragment
import ui.suggest.SuggestViewModel
import app.variants.ActionClickListener
import app.warning.DialogClickListener
import com.melvotra.shop.R

class SuggestProductFragment : BaseHiltFragment() {

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    /**
     * Being lateinit, it must be assigned before its first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventLogger: ShopView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Scoped to this fragment, so a view re-created after a configuration change gets the same
        // instance back.
        val viewModel = ViewModelProvider(this)[SuggestViewModel::class.java]
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself; container is still passed so the root gets its layout params.
        val root =
            inflater.inflate(R.layout.fragment_suggest_product, container, false)


        return root
    }


    /**
     * A view of the fragment's layout by its id; null before the view exists or after it is gone.
     */
    fun getCachedView(id: Int): View? = view?.findViewById(id)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each id must exist in fragment_suggest_product; a missing id makes findViewById return
        // null and this call throw.
        view.findViewById<Button>(R.id.btnSubmit)
            .setOnClickListener(DispatchingClickListener(this, 10))
        view.findViewById<Button>(R.id.btnAddNewSuggestion)
            .setOnClickListener(ActionClickListener(this, 11))
        view.findViewById<Button>(R.id.btnContinueShopping)
            .setOnClickListener(DialogClickListener(this, 8))
    }


}
