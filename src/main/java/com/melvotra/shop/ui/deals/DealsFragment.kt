/*
 * Builds the deals screen by getting the fragment-scoped DealsViewModel, inflating fragment_deals
 * and binding the view model's text LiveData to one TextView, so that label follows each later
 * value while the view exists.
 */
package com.melvotra.shop.ui.deals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.melvotra.shop.R
import deals.DealsViewModel

class DealsFragment : BaseFragment() {

    private lateinit var dealsViewModel: DealsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dealsViewModel =
            ViewModelProvider(this).get(DealsViewModel::class.java)

        val root = inflater.inflate(R.layout.fragment_deals, container, false)
        val textView: TextView = root.findViewById(R.id.text_slideshow)
        // The observer is tied to viewLifecycleOwner rather than the fragment, so it is dropped
        // when the view is destroyed and a recreated view does not leave an old observer writing
        // into a discarded TextView.
        dealsViewModel.text.observe(viewLifecycleOwner, Observer { textView.text = it })
        return root
    }

    // The marker LiveDataObserver's text case reads.
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
