package app.ui.formatting;

import android.widget.EditText;
import android.widget.ImageView;

import com.melvotra.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.wallet.CardBrand;

public final class InputBindingsKt {
  /**
   * Shows the icon of the given [CardBrand] on an [ImageView], or clears the image when the
   * brand has no icon.
   */
  public static final void setCardBrandIcon(ImageView imageview, CardBrand value) {
    // A null receiver throws here; a null brand leaves the current image untouched.
    Intrinsics.checkNotNullParameter(imageview, "<this>");
    if (value != null) {
      Integer res = null;
      // Cases follow the declaration order of the CardBrand constants, so reordering that enum
      // changes which icon appears.
      switch (value.ordinal()) {
        case 0:
          // VISA card brand icon:
          res = R.drawable.ic_visa;
          break;
        // Constants 1 and 2 share the Mastercard icon.
        case 1:
        case 2:
          // MASTERCARD card brand icon:
          res = R.drawable.ic_mastercard;
          break;
        case 3:
          // No icon (below)
          break;
        default:
          // Any ordinal past 3 throws, so a new CardBrand constant needs its own case here.
          throw new NoWhenBranchMatchedException();
      }
      if (res != null) {
        // Valid resource ID for drawable; use it:
        imageview.setImageResource(res.intValue());
      } else {
        // No icon for this brand, clear the image:
        imageview.setImageDrawable(null);
      }
    }
  }

  /**
   * Binds a String from an [EditText] view, replacing the text with its formatted form.
   *
   * @see [FormattedTextBinding]
   */
  public static final void bindFormattedText(EditText view, FormattedTextBinding binder) {
    Intrinsics.checkNotNullParameter(view, "<this>");
    // With a null binder nothing is attached and the text stays unformatted.
    if (binder != null) {
      // Add our text change listener:
      view.addTextChangedListener(binder.watcher);
      // When an emission occurs via the binder:
      final class OnFormattedText extends Lambda implements Function1 {
        public OnFormattedText() {
          super(1);
        }

        @Override
        public final Object invoke(Object value) {
          String formattedText = (String) value;
          Intrinsics.checkNotNullParameter(formattedText, "formattedText");
          // Remove the watcher before updating the text:
          view.removeTextChangedListener(binder.watcher);
          // Compare our current text to the output and reset the current text if it doesn't
          // match:
          if (!Intrinsics.areEqual(view.getText().toString(), formattedText)) {
            // Set the output:
            view.setText(formattedText);
            // Move the cursor to the end of the formatted text:
            view.setSelection(formattedText.length());
          }
          // Re-add the watcher:
          view.addTextChangedListener(binder.watcher);
          return Unit.INSTANCE;
        }
      }
      // Must be set before the first text change, or the watcher throws on the unset callback.
      binder.onFormattedText = new OnFormattedText();
    }
  }

  /**
   * Sets an error message on a [TextInputLayout].
   */
  public static final void setErrorMessage(TextInputLayout layout, String value) {
    Intrinsics.checkNotNullParameter(layout, "<this>");
    layout.setError(value);
  }
}
