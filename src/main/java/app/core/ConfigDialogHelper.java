/*
 * Builds confirmation dialogs from a custom inflated layout shown in a rounded Material alert
 * dialog. showConfirmDialog does all view setup and showing. showErrorDialog and the two static
 * variants only resolve strings, labels and flags, then hand off to it. No instance state exists,
 * so all three instances behave the same.
 */
package app.core;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.io.Closeable;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.orders.OrderClickListener;
import app.shop.support.NoOpAction;
import app.util.ViewUtils;
import androidx.core.content.ContextCompat;
import app.warning.DialogClickListener;
import com.melvotra.shop.R;

/**
 * Dialog helpers; the static dialog methods use secondaryInstance.
 */
public final class ConfigDialogHelper {
    public static final ConfigDialogHelper primaryInstance = new ConfigDialogHelper();
    public static final ConfigDialogHelper secondaryInstance = new ConfigDialogHelper();
    public static final ConfigDialogHelper tertiaryInstance = new ConfigDialogHelper();

    /**
     * The int title is used as the format argument of cx_error_code. The result shows one OK
     * button, no description and no No button, and it cannot be cancelled.
     */
    public void showErrorDialog(Context _this, int title, Function0 listener) {

        String fullMessage = _this.getString(R.string.cx_error_code, title);
        Intrinsics.checkNotNullExpressionValue(fullMessage, "if (formatArgs.isEmpty()\u2026 formatArgs[0])\n        }");
        String okLabel = _this.getString(R.string.label_ok);
        Intrinsics.checkNotNullExpressionValue(okLabel, "context.getString(positiveLabelId)");
        this.showConfirmDialog(_this, listener, fullMessage, "", okLabel, null, false);
    }

    public void showConfirmDialog(Context _this, Function0 listener, String title, String description, String yesButtonlabel, String noButtonLabel, boolean cancelable) {
        // These checks throw on null for the listed arguments. title is not checked but is
        // dereferenced below. noButtonLabel may be null, which hides the No button.
        Intrinsics.checkNotNullParameter(_this, "context");
        Intrinsics.checkNotNullParameter(listener, "deleteListener");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(yesButtonlabel, "yesButtonlabel");

        View view = LayoutInflater.from(_this).inflate(R.layout.dialog_cancel_custom_view, null);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(_this, R.style.RoundedCornersDialog);
        builder.setView(view);
        Dialog dialog = builder.create();

        Drawable drawable = ContextCompat.getDrawable(_this, R.drawable.dialog_bg_rounded);

        // The background gets a 10 px inset on the left, right and bottom, and none on top.
        drawable = new InsetDrawable(drawable, 10 ,0, 10, 10);

        // getWindow can return null, so the background is only set when a window exists.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(drawable);
        }

        // An empty title hides the label view instead of showing a blank line.
        if (title.length() == 0) {
            TextView labelView = (TextView) view.findViewById(R.id.tvLabel);
            Intrinsics.checkNotNullExpressionValue(labelView, "view.tvLabel");
            ViewUtils.hide(labelView);
        } else {
            TextView labelView = (TextView) view.findViewById(R.id.tvLabel);
            Intrinsics.checkNotNullExpressionValue(labelView, "view.tvLabel");
            ViewUtils.show(labelView);
            labelView.setText(title);
        }

        boolean descriptionEmpty = description.length() == 0;
        TextView tvDescription = (TextView) view.findViewById(R.id.tvDescription);
        Intrinsics.checkNotNullExpressionValue(tvDescription, "view.tvDescription");
        if (descriptionEmpty) {
            ViewUtils.hide(tvDescription);
        } else {
            ViewUtils.show(tvDescription);
            tvDescription.setText(description);
        }

        Button btnNo = (Button) view.findViewById(R.id.btnNo);
        // A null label sets GONE, so the No button also takes no layout space.
        if (noButtonLabel == null) {
         btnNo.setVisibility(View.GONE);
        } else {
            btnNo.setText(noButtonLabel);
            btnNo.setOnClickListener(new DialogClickListener(dialog, 11));
        }

        Button btnYes = (Button)view.findViewById(R.id.btnYes);
        // The Yes button always gets the listener together with the dialog, whichever other
        // options are set.
        btnYes.setOnClickListener(new OrderClickListener(listener, dialog, 4));
        btnYes.setText(yesButtonlabel);

        // This must be set before show() so the dialog opens with the chosen cancel behaviour.
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    // Bits of mask select the default for the matching argument.
    public static void showDialogWithDefaults(Context _this, Function0 listener, String title, String description, String yesButtonlabel, String noButtonLabel, int mask) {
        // The bits 8, 16 and 32 override the description, the Yes label and the No label. For
        // example, mask 24 gives an empty description and "YES", and keeps the passed No label.
        if ((8 & mask) != 0) {
            description = "";
        }

        if ((16 & mask) != 0) {
            yesButtonlabel = "YES";
        }

        if ((32 & mask) != 0) {
            noButtonLabel = "NO";
        }

        // Only bit 64 makes the dialog cancelable. With mask 24 it is not.
        boolean cancelable = (64 & mask) != 0;

        secondaryInstance.showConfirmDialog(_this, listener, title, description, yesButtonlabel, noButtonLabel, cancelable);
    }

    /**
     * Takes string resource ids instead of text. Bit 16 drops the No button, bit 32 makes the
     * dialog cancelable and bit 64 swaps in NoOpAction. For example, mask 48 gives no No button
     * and a cancelable dialog.
     */
    public static void showDialogWithResIds(Context _this, int title, Integer description, int yesButtonlabel, Integer noButtonLabel, Function0 listener, int mask) {
        ConfigDialogHelper helper = secondaryInstance;
        if ((16 & mask) != 0) {
            noButtonLabel = null;
        }

        boolean cancelable = (32 & mask) != 0;
        if ((64 & mask) != 0) {
            listener = NoOpAction.INSTANCE;
        }
        // The check runs after the bit-64 swap, so a null listener passes when that bit is set.
        Intrinsics.checkNotNullParameter(listener, "listener");

        // A null description id becomes an empty string, which showConfirmDialog then hides.
        String message = description != null ? _this.getString(description) : "";
        Intrinsics.checkNotNullExpressionValue(message, "if (desId != null) conte\u2026(desId) else EMPTY_STRING");
        String titleText = _this.getString(title);
        Intrinsics.checkNotNullExpressionValue(titleText, "context.getString(titleId)");
        String yesText = _this.getString(yesButtonlabel);
        Intrinsics.checkNotNullExpressionValue(yesText, "context.getString(positiveLabelId)");

        // A null No id is passed on as a null label, so the No button is hidden.
        helper.showConfirmDialog(_this, listener, titleText, message, yesText, noButtonLabel != null ? _this.getString(noButtonLabel) : null, cancelable);
    }


}
