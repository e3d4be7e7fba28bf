package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the form layout's views. Every field is final and set only by the constructor.
 */
public abstract class FormContentBinding extends ViewDataBinding {

    public final EditText addressInput;
    public final ImageView imgFlag;
    public final LinearLayout contentLayout;
    public final EditText etEmailSignup;
    public final EditText etName;
    public final EditText etPass;
    public final EditText etPhone;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ScrollView scrollContainer;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameter order differs from field order. Five EditText and two Button parameters share
     * types, so swapping two of them still compiles but binds the wrong view.
     */
    public FormContentBinding(Object bindingComponent, View view, Button primaryButton, Button secondaryButton, EditText emailInput, EditText passwordInput, EditText nameInput, EditText phoneInput, EditText addressInput, ImageView avatarImage, LinearLayout contentLayout, ScrollView scrollContainer, TextView titleText, TextView subtitleText) {
        // A local field count of zero means this binding observes no fields.
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.etEmailSignup = emailInput;
        this.etPass = passwordInput;
        this.etName = nameInput;
        this.etPhone = phoneInput;
        this.addressInput = addressInput;
        this.imgFlag = avatarImage;
        this.contentLayout = contentLayout;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
