/*
 * Routes phone events on step seven to screen actions. Dismiss leaves the auth flow, Retry opens a
 * consent dialog whose result feeds AuthStepSevenConsentCallback, and PhoneEntered opens
 * forgot-password verification; any other event is ignored.
 */
package app.auth.flow;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.auth2.PhoneEvent;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.ComplaintButtonBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtils;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.view.AuthStepSevenFragment;

public final class AuthStepSevenEventHandler extends Lambda implements Function1 {
  public final AuthStepSevenFragment fragment;

  @Override
  public final Object invoke(Object p1) {
    PhoneEvent event = (PhoneEvent) p1;

    Intrinsics.checkNotNullParameter(event, "event");
    if (event instanceof PhoneEvent.Dismiss) {
      // Passing true pops up to and including authStepOneFragment, so step one is removed as well.
      NavHostFragment.findNavController(this.fragment).popBackStack(R.id.authStepOneFragment, true);
    } else if (Intrinsics.areEqual(event, (Object) PhoneEvent.Retry.INSTANCE)) {
      // Ask for consent to use the social login token; the answer is passed on when the dialog closes
      AuthStepSevenFragment fragment = this.fragment;
      AuthStepSevenConsentCallback callback = new AuthStepSevenConsentCallback(fragment);
      // One mutable flag is shared by both click listeners and the dismiss listener. It starts
      // false, so closing the dialog without tapping either view hands false to the callback.
      Ref.BooleanRef consentGiven = new Ref.BooleanRef();
      // Inflated with no parent and not attached, so the dialog decides how the root is laid out.
      ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(fragment.requireContext()),
          R.layout.dialog_social_token_user_consent, null, false, null);
      ComplaintButtonBinding binding = (ComplaintButtonBinding) inflated;
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
      builder.setView(binding.getRoot());
      Dialog dialog = builder.create();
      Window window = dialog.getWindow();
      if (window != null) {
        Context context = fragment.requireContext();
        // The rounded background is applied only when the dialog has a window.
        window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.dialog_bg_rounded));
      }
      // Cancelable, so a back press also closes the dialog, and that close still goes through the
      // dismiss listener.
      dialog.setCancelable(true);
      dialog.show();
      binding.actionButton.setOnClickListener(new MultiActionClickListener(consentGiven, dialog, 0));
      binding.statusIcon.setOnClickListener(new DialogClickListener(consentGiven, dialog, 0));
      dialog.setOnDismissListener(new AuthStepSevenDismissListener(callback, consentGiven));
    } else if (event instanceof PhoneEvent.PhoneEntered) {
      PhoneEvent.PhoneEntered entered = (PhoneEvent.PhoneEntered) event;
      // The event's phone number and country code become the two string arguments of the
      // direction.
      ActionAuthStepSevenToForgotPasswordVerification direction = new ActionAuthStepSevenToForgotPasswordVerification(entered.phoneNumber, entered.countryCode);
      AppUtils.navigateFragment(this.fragment, direction, null);
    }

    Unit instance = Unit.INSTANCE;

    return instance;
  }

  public AuthStepSevenEventHandler(AuthStepSevenFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
