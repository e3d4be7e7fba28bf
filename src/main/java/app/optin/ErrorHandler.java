package app.optin;

import android.widget.Toast;

import app.dialogs.OptInDialog;
import app.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// The opt-in dialog's error: the message is shown and the dialog stays open for another try.
public final class ErrorHandler extends Lambda implements Function1 {
    public final OptInDialog dialog;

    public ErrorHandler(OptInDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object message) {
        ViewUtils.showToast(dialog.requireContext(), (String) message, Toast.LENGTH_SHORT);
        return Unit.INSTANCE;
    }
}
