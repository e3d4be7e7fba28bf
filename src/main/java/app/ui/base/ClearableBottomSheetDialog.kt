/*
 * Base bottom sheet fragment that applies the app's bottom sheet theme to its dialog and keeps a
 * private key-value cache. The cache is emptied through clearCache whenever the fragment's view is
 * destroyed, and subclasses may override clearCache.
 */
package app.ui.base

import android.app.Dialog
import android.os.Bundle
import com.melvotra.shop.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class ClearableBottomSheetDialog : BottomSheetDialogFragment() {

  private val cache = mutableMapOf<Any, Any>()

  override fun getTheme(): Int = R.style.BottomSheetDialogTheme

  open fun clearCache() {
    cache.clear()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // theme here is the value returned by getTheme, so the dialog uses that style.
    return BottomSheetDialog(requireContext(), theme)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Runs after the superclass has torn down the view, on every view destruction.
    clearCache()
  }
}
