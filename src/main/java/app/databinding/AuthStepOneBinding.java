/*
 * Declares the abstract binding for the fragment_onboarding_step_1 layout, holding eight view
 * references and a public AuthStepOneViewModel field. inflate() creates the concrete subclass
 * through inflateInternal. The caller then supplies the view model through setViewModel(), and
 * onSubmitClick() is left for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.auth.vm.AuthStepOneViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class AuthStepOneBinding extends ViewDataBinding {
    public static final int includeIndex;

    static {
        includeIndex = 0;
    }

    /**
     * Public and not final, so a direct assignment here does not go through setViewModel().
     */
    public AuthStepOneViewModel viewModel;

    public final Button submitButton;
    public final EditText inputField;
    public final ImageView logoImage;
    public final ProgressBar loadingBar;
    public final TextView messageText;
    public final View topDivider;
    public final View bottomDivider;
    public final View footerView;

    public AuthStepOneBinding(Object _bindingComponent, View _root,
            Button submitButton, EditText inputField, ImageView logoImage,
            ProgressBar loadingBar, TextView messageText, View topDivider, View bottomDivider,
            View footerView) {
        // Reserves one observed local field slot in the base class.
        super(_bindingComponent, _root, 1
              );
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.logoImage = logoImage;
        this.loadingBar = loadingBar;
        this.messageText = messageText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.footerView = footerView;
    }

    public abstract void onSubmitClick();
    public abstract void setViewModel(AuthStepOneViewModel viewModel);

    public static AuthStepOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_onboarding_step_1 with the default binding component; attachToRoot has
        // the same meaning as in LayoutInflater.
        return ViewDataBinding.<AuthStepOneBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
