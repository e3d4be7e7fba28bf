package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.address.tasks.AddressUiModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A form with sixteen view references and an AddressUiModel held in handler.
 */
@SuppressWarnings({"deprecation"})
public abstract class FormBinding extends ViewDataBinding {
    public final TextView captionText;
    public final Button primaryButton;
    public final TextView titleText;
    public final Button secondaryButton;
    public final TextView subtitleText;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final FloatingActionButton fab;
    public final ImageView logo;
    public final ImageView icon;

    public final LinearLayout buttonRow;
    public final TextView helperText;
    public final TextView errorText;
    public final TextView hintText;
    public final TextView footnoteText;
    public final TextView labelText;
    public AddressUiModel handler;

    // Parameter order differs from field declaration order; captionText is the 14th argument.
    // Eight TextView parameters share a type, so a misordered call compiles and binds the wrong
    // views.
    public FormBinding(Object obj, View view, Button primaryButton, TextView titleText, Button secondaryButton, TextView subtitleText, EditText emailInput, EditText passwordInput, FloatingActionButton fab, ImageView logo, ImageView icon, LinearLayout buttonRow, TextView helperText, TextView errorText, TextView hintText, TextView captionText, TextView footnoteText, TextView labelText) {
        // No local field slots are used.
        super(obj, view, 0);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.fab = fab;
        this.logo = logo;
        this.icon = icon;
        this.buttonRow = buttonRow;
        this.helperText = helperText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.captionText = captionText;
        this.footnoteText = footnoteText;
        this.labelText = labelText;
    }

    public abstract void setHandler(AddressUiModel addressUiModel);
}
