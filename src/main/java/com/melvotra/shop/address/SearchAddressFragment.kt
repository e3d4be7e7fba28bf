/*
 * Runs an address search screen: it binds a data-bound layout to SearchAddressViewModel, delays
 * searches while the user types through a Handler, and hands the chosen place back to the previous
 * screen. Text of three or more characters schedules a task 1500 ms later and cancels any earlier
 * one, so only the last burst of typing runs. When selectedPlace turns non-null, the place is
 * posted as a fragment result and the fragment pops itself off the back stack.
 */
package com.melvotra.shop.address

import app.address.tasks.BaseSearchAddressFragment
import app.address.tasks.SearchAddressAdapter
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.product.base.BaseViewModel
import app.databinding.SearchAddressBinding as FragmentSearchAddressesBinding
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.room.flow.ActionTask

class SearchAddressFragment : BaseSearchAddressFragment() {

    /**
     * Renamed on the JVM because the property getter would otherwise have the same signature as
     * the getViewModel() override below.
     */
    @get:JvmName("viewModelLazy") private val viewModel : SearchAddressViewModel by viewModels()

    private lateinit var binding : FragmentSearchAddressesBinding
    /**
     * Created with no Looper argument, so posted tasks run on the looper of the thread that builds
     * the fragment.
     */
    private val handler = Handler()
    /**
     * Last scheduled search task, kept so the next keystroke can cancel it; null until the first
     * input of three or more characters.
     */
    private var pendingSearch: Runnable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchAddressesBinding.inflate(
            inflater,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.handler = SearchAddressAdapter(viewModel)
        // Ties LiveData updates in the layout to the view's lifecycle, so they stop when the view
        // is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.executePendingBindings()

        binding.searchInput.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Restart the delayed search each time the input changes
                if (text.length >= 3) {
                    pendingSearch?.let { handler.removeCallbacks(it) }
                    pendingSearch = ActionTask(this@SearchAddressFragment, text, 1)
                    pendingSearch?.let { handler.postDelayed(it, 1500) }
                }
            }
            override fun afterTextChanged(s: Editable) {

            }
        })

        super.injectDependencies()

        // Null values are ignored; a place is returned under the result key "search_location" with
        // bundle key "place_model".
        viewModel.selectedPlace.observe(viewLifecycleOwner) { place ->
            place?.let {
                parentFragmentManager.setFragmentResult("search_location", bundleOf("place_model" to place))
                findNavController().popBackStack()
            }

        }




    }

    override fun getViewModel(): SearchAddressViewModel {
        return viewModel
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
