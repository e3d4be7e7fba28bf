/*
 * Shows a two-button dialog about removed cart items that cannot be cancelled. The primary button
 * passes true to onDismiss and closes the dialog. The secondary button asks the view model to
 * remove all products and closes without calling onDismiss. Before the dialog is built, the host
 * activity's support action bar is set up through ViewUtils and shown.
 */
package app.products

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.databinding.TwoButtonBinding
import app.util.ViewUtils
import com.melvotra.shop.products.RemovedCartItemsViewModel

class RemovedCartItemsDialog(private val onDismiss: (Boolean) -> Unit) : HiltFragmentBase() {

    lateinit var binding: TwoButtonBinding

    private val viewModel: RemovedCartItemsViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding =
            TwoButtonBinding.inflate(LayoutInflater.from(context), null, false)

        binding.primaryButton.setOnClickListener { onDismiss(true); dismiss() }
        binding.secondaryButton.setOnClickListener {
            viewModel.removeAllProducts()
            dismiss()
        }

        // This cast throws if the host activity is not an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.let { ViewUtils.setupActionBar(it) }
        appCompatActivity.supportActionBar?.show()

        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }
        // With cancelling turned off, the two buttons are the only ways to close the dialog.
        setCancelable(false)
        return dialog
    }
}
