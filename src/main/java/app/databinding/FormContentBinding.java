/*
 * Abstract data binding base that keeps final references to a form's views: two buttons, five text
 * inputs, an image, the content layout, the scroll container and two text labels. A subclass
 * constructor supplies the views. The 0 passed to ViewDataBinding means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormContentBinding extends ViewDataBinding {

    public final EditText addressInput;
    public final ImageView avatarImage;
    public final LinearLayout contentLayout;
    public final EditText emailInput;
    public final EditText nameInput;
    public final EditText passwordInput;
    public final EditText phoneInput;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ScrollView scrollContainer;
    public final TextView subtitleText;
    public final TextView titleText;
    // The same views under the sign-up screen's names (slots per SignUpBinding's ids).
    public final EditText etEmailSignup;
    public final EditText etName;
    public final EditText etPass;
    public final EditText etPhone;
    public final EditText etReferral;
    public final ImageView imgFlag;

    /**
     * Parameter order differs from field order and no argument is checked for null, so subclasses
     * must pass views in exactly this sequence.
     */
    public FormContentBinding(Object bindingComponent, View view, Button primaryButton, Button secondaryButton, EditText emailInput, EditText passwordInput, EditText nameInput, EditText phoneInput, EditText addressInput, ImageView avatarImage, LinearLayout contentLayout, ScrollView scrollContainer, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Aliases are assigned from the constructor parameters, not looked up, so each shares its
        // instance with the field set from the same parameter just above.
        this.etEmailSignup = emailInput;
        this.etName = passwordInput;
        this.etPass = nameInput;
        this.etPhone = phoneInput;
        this.etReferral = addressInput;
        this.imgFlag = avatarImage;
    }
}
