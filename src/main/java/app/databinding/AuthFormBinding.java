/*
 * Declares an abstract binding with no bound variables that only holds view references: two text
 * inputs, an image, a LinearLayout, a helper text and three buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AuthFormBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final ImageView logoImage;
    public final LinearLayout formLayout;
    public final Button signInButton;
    public final Button signUpButton;
    public final TextView helperText;
    // The same views under the sign-in screen's names (ids etEmailSignup, tvForgotPassword, login).
    public final EditText etEmailSignup;
    public final Button btnForgotPassword;
    public final Button loginButton;
    // The forgot-password button under the name the sign-in screen's submit click reads.
    public final Button submitButton;

    public AuthFormBinding(Object _bindingComponent, View _root,
            Button primaryButton, EditText emailInput, EditText passwordInput, ImageView logoImage,
            LinearLayout formLayout, Button signInButton, Button signUpButton,
            TextView helperText) {
        // Passes 0 because the binding observes no local fields.
        super(_bindingComponent, _root, 0
              );
        this.primaryButton = primaryButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.logoImage = logoImage;
        this.formLayout = formLayout;
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
        this.helperText = helperText;
        // The alias fields are assigned from the constructor parameters, not from separate views.
        // etEmailSignup is emailInput, loginButton is signInButton, and both btnForgotPassword and
        // submitButton are signUpButton. A click listener set through any of those last three
        // names therefore replaces one set through the others.
        this.etEmailSignup = emailInput;
        this.btnForgotPassword = signUpButton;
        this.loginButton = signInButton;
        this.submitButton = signUpButton;
    }
}
