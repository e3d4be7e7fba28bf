package app.optin;

import app.dialogs.OptInDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// The opt-in dialog's success: the choice is saved, so the dialog closes.
public final class SuccessHandler extends Lambda implements Function1 {
    public final OptInDialog dialog;

    public SuccessHandler(OptInDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object value) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
