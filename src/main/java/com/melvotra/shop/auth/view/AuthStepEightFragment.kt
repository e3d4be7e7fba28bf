/*
 * Drives one step of the sign-in flow. onCreate copies the verification response and social
 * provider out of the navigation arguments. onCreateView hands them and the view model to the
 * data-bound layout. onViewCreated logs a screen-view event, sets up social login and routes the
 * view model's toast and UI events to handler objects. Because onCreateView reads the fields set
 * in onCreate, that order matters. The companion's consent dialog reports an allow or deny choice
 * to a callback.
 */
package com.melvotra.shop.auth.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.auth.flow.AuthStepEightEventHandler
import app.auth.flow.AuthStepEightFragmentArgs
import app.auth.flow.AuthStepEightFragmentBase
import app.auth.flow.AuthStepEightToastHandler
import app.databinding.AuthStepEightBinding
import app.databinding.ComplaintButtonBinding
import com.melvotra.shop.R
import com.melvotra.shop.auth.models.SocialProvider
import com.melvotra.shop.auth.models.VerifyCustomerResponse
import com.melvotra.shop.auth.vm.AuthStepEightViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.warning2.EventObserver
import app.shared.helpers.AppHelper

public class AuthStepEightFragment : AuthStepEightFragmentBase() {
  private var verifyCustomerResponse: VerifyCustomerResponse? = null
  private var socialProvider: SocialProvider? = null
  /**
   * viewModels() scopes the view model to this fragment, so it survives view recreation and keeps
   * its state across a rotation.
   */
  val viewModel: AuthStepEightViewModel by viewModels()
  private val cache: MutableMap<Any, Any?> = LinkedHashMap<Any, Any?>()
  public override fun onCreate(savedInstanceState: Bundle?): Unit {
    super.onCreate(savedInstanceState)
    var args: AuthStepEightFragmentArgs? = null;
    // Without arguments both fields stay null and the binding receives nulls.
    if (arguments != null) { args = AuthStepEightFragmentArgs.fromBundle(requireArguments()) }
    if (args != null) {
      verifyCustomerResponse = args.verifyCustomerResponse
      socialProvider = args.socialProvider
    }
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding: AuthStepEightBinding = AuthStepEightBinding.inflate(
        inflater,
        container,
        false
    )
    // Binding to viewLifecycleOwner rather than to the fragment stops LiveData in the layout from
    // updating a destroyed view.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    binding.socialProvider = socialProvider
    binding.verifyResponse = verifyCustomerResponse
    return binding.root
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit {
    super.onViewCreated(view, savedInstanceState)
    viewModel.tracker.trackEvent("Viewed_Welcome_Back_Screen")
    AppHelper().setupSocialLogin(this, viewModel)
    // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
    // they are not added twice after the view is recreated.
    viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver(AuthStepEightToastHandler(this)))
    viewModel.uiEvent.observe(viewLifecycleOwner, EventObserver(AuthStepEightEventHandler(this)))
  }

  public override fun onDestroyView(): Unit {
    super.onDestroyView()
    cache.clear()
  }

  public companion object {
    public const val defaultIndex: Int = 0

    // Shows the social token consent dialog and reports the user's choice once it is dismissed.
    @JvmStatic
    public fun showConsentDialog(fragment: AuthStepEightFragment, clickHandler: (Boolean) -> Unit): Unit {
      // This stays false unless allow is tapped, so closing the dialog by back press or an outside
      // tap reports false, just as deny does.
      var clicked = false
      val binding: ComplaintButtonBinding = DataBindingUtil.inflate(
          LayoutInflater.from(fragment.requireContext()),
          R.layout.dialog_social_token_user_consent, null, false
      )
      val dialog: Dialog = MaterialAlertDialogBuilder(fragment.requireContext(), 0)
          .setView(binding.root)
          .create()
      dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.dialog_bg_rounded)
      )
      dialog.setCancelable(true)
      dialog.show()
      binding.allowButton.setOnClickListener {
        clicked = true
        dialog.dismiss()
      }
      binding.denyButton.setOnClickListener {
        clicked = false
        dialog.dismiss()
      }
      // The dismiss listener is the single place where the result is delivered, whichever way the
      // dialog closes.
      dialog.setOnDismissListener { clickHandler(clicked) }
    }
  }
}

// The consent dialog's binding holds its allow button (button_okay) and its close icon (image_close) as
// actionButton and statusIcon.
private val ComplaintButtonBinding.allowButton get() = actionButton
private val ComplaintButtonBinding.denyButton get() = statusIcon
