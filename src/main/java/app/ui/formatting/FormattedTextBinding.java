/*
 * Pairs a string formatter with a TextWatcher. After each edit, the watcher runs the field's text
 * through the formatter and passes the result to onFormattedText. bindFormattedText attaches the
 * watcher to an EditText and sets onFormattedText to write the result back. It removes the watcher
 * during the write, so that write does not trigger another pass.
 */
package app.ui.formatting;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * An object used to capture an [EditText]'s output with some `Formatter` function applied to it.
 */
public final class FormattedTextBinding {
  /**
   * Must be assigned before the first text change, or afterTextChanged throws
   * UninitializedPropertyAccessException.
   */
  public Function1<? super String, Unit> onFormattedText;
  public final Function1<String, String> formatter;
  public final FormattedTextBinding.Watcher watcher;

  public FormattedTextBinding(Function1<? super String, String> formatter) {
    super();
    this.formatter = (Function1<String, String>) formatter;
    this.watcher = new Watcher(this);
  }

  public static final class Watcher implements TextWatcher {
    public final FormattedTextBinding binding;

    public Watcher(FormattedTextBinding binding) {
      super();
      this.binding = binding;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // Nothing
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
      // Nothing
    }

    @Override
    public final void afterTextChanged(Editable editable) {
      // When the text changes, pass the text through our formatter:
      Function1 onFormattedText = this.binding.onFormattedText;
      if (onFormattedText == null) {
        Intrinsics.throwUninitializedPropertyAccessException("onFormattedText");
      }
      // String.valueOf turns a null editable into the text "null" before it is formatted.
      onFormattedText.invoke(this.binding.formatter.invoke(String.valueOf(editable)));
    }
  }
}
