/*
 * Abstract binding for an address form that holds sixteen views and an AddressUiModel handler, and
 * observes no fields. A generated subclass passes every view into the constructor and implements
 * setHandler to store and bind the handler.
 */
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

@SuppressWarnings({"deprecation"})
public abstract class FormBinding extends ViewDataBinding {
    // Declared first but taken fourteenth in the constructor, after streetNameText, so field order
    // does not follow parameter order.
    public final TextView pinCodeText;
    public final Button background;
    public final TextView buttonCity;
    public final Button buttonState;
    public final TextView email;
    public final EditText emailInput;
    // Holds an EditText, so code that reads it must treat it as a text field.
    public final EditText encryptionCheckBox;
    public final FloatingActionButton fab;
    public final ImageView image;
    public final ImageView icon;

    public final LinearLayout linearLayout;
    public final TextView label;
    public final TextView completeAddressText;
    public final TextView streetNameText;
    public final TextView messageText;
    public final TextView title;
    public AddressUiModel handler;

    // Views are matched by position only. A caller that swaps two arguments of the same type, such
    // as two TextViews, still compiles but binds each field to the other view.
    public FormBinding(Object obj, View view, Button background, TextView buttonCity, Button buttonState, TextView email, EditText emailInput, EditText encryptionCheckBox, FloatingActionButton fab, ImageView image, ImageView icon, LinearLayout linearLayout, TextView label, TextView completeAddressText, TextView streetNameText, TextView pinCodeText, TextView messageText, TextView title) {
        super(obj, view, 0);
        this.background = background;
        this.buttonCity = buttonCity;
        this.buttonState = buttonState;
        this.email = email;
        this.emailInput = emailInput;
        this.encryptionCheckBox = encryptionCheckBox;
        this.fab = fab;
        this.image = image;
        this.icon = icon;
        this.linearLayout = linearLayout;
        this.label = label;
        this.completeAddressText = completeAddressText;
        this.streetNameText = streetNameText;
        this.pinCodeText = pinCodeText;
        this.messageText = messageText;
        this.title = title;
    }

    public abstract void setHandler(AddressUiModel addressUiModel);
}
