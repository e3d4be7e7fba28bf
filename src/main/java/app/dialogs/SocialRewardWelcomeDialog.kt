/*
 * Shows a welcome popup bound to SocialRewardWelcomeViewModel. Its welcome event dismisses the
 * dialog and navigates to the refer-a-friend destination, and its close event dismisses it on a
 * later main-thread turn. Optional arguments replace the two paragraph texts after the dialog is
 * created, each formatted by TextFormatter.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.databinding.SocialRewardWelcomeBinding
import app.text.TextFormatter
import app.util2.AppUtils
import app.warning2.EventObserver
import com.melvotra.shop.R
import com.melvotra.shop.socialrewards.SocialRewardWelcomeViewModel

class SocialRewardWelcomeDialog : HiltSupportFragmentBase() {
  private val viewModel: SocialRewardWelcomeViewModel by viewModels()
  private lateinit var binding: SocialRewardWelcomeBinding

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    binding =
      SocialRewardWelcomeBinding.inflate(
          LayoutInflater.from(context),
          null,
          false
        )
        .apply {
          viewModel = this@SocialRewardWelcomeDialog.viewModel
          // Binding updates follow the host activity's lifecycle, not this dialog's.
          lifecycleOwner = activity
        }
    viewModel.welcomeEvent.observe(this, EventObserver {
      // Dismisses first, then hands this fragment and the destination id to AppUtils.navigateTo.
      dismiss()
      AppUtils.navigateTo(this, R.id.referaFriendFragmentV3)
    })
    viewModel.popupClosedEvent.observe(this, EventObserver {
      // Refer a friend closes the popup and then posts welcomeEvent: dismissed on the next turn
      // of the main thread, the dialog still observes that event.
      binding.root.post { dismiss() }
    })
    return AlertDialog.Builder(activity)
      .setView(binding.root)
      .create()
      .apply {
        window?.apply {
          setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
          requestFeature(Window.FEATURE_NO_TITLE)
        }
        // Back presses and outside touches do not dismiss the dialog, while the two events above
        // do.
        this@SocialRewardWelcomeDialog.isCancelable = false
      }.also {
        // Without arguments, or when a key is missing, the layout's own text for that paragraph
        // stays, and the views are found through the binding root.
        arguments?.apply {
          getString("ARG_POPUP_LINE_1")?.let {
            binding.root.findViewById<TextView>(R.id.tvParaFirst).text =
              TextFormatter.format(it)
          }
          getString("ARG_POPUP_LINE_2")?.let {
            binding.root.findViewById<TextView>(R.id.tvParaSecond).text =
              TextFormatter.format(it)
          }
        }
      }
  }

  companion object {
  }
}
