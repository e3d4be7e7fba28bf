/*
 * Hosts another sign-in step. It reads the verification response from the navigation arguments in
 * onCreate and inflates a data-bound layout tied to its view model. While the view exists, it
 * routes the view model's toast and UI events to this step's handlers.
 */
package com.melvotra.shop.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.auth.flow.AuthStepFiveEventHandler
import app.auth.flow.AuthStepFiveFragmentArgs
import app.auth.flow.AuthStepFiveFragmentBase
import app.auth.flow.AuthStepFiveToastHandler
import app.databinding.AuthStepFiveBinding
import com.melvotra.shop.R
import com.melvotra.shop.auth.models.VerifyCustomerResponse
import com.melvotra.shop.auth.vm.AuthStepFiveViewModel
import app.warning2.EventObserver

public class AuthStepFiveFragment : AuthStepFiveFragmentBase() {
  @JvmField var verifyCustomerResponse: VerifyCustomerResponse? = null
  private val viewModel: AuthStepFiveViewModel by viewModels()
  private val cache: MutableMap<Any, Any?> = LinkedHashMap<Any, Any?>()
  public override fun onCreate(savedInstanceState: Bundle?): Unit {
    super.onCreate(savedInstanceState)
    val args: AuthStepFiveFragmentArgs? = arguments?.let { AuthStepFiveFragmentArgs.fromBundle(it)
        }
    if (args != null) {
      verifyCustomerResponse = args.verifyCustomerResponse
    }
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Only the view model is bound here; the verification response is not passed to the layout.
    val binding = AuthStepFiveBinding.inflate(inflater, container,
        false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    return binding.root
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit {
    super.onViewCreated(view, savedInstanceState)
    viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver(AuthStepFiveToastHandler(this)))
    viewModel.uiEvent.observe(viewLifecycleOwner, EventObserver(AuthStepFiveEventHandler(this)))
  }

  public override fun onDestroyView(): Unit {
    super.onDestroyView()
    cache.clear()
  }
}
