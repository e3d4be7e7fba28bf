/*
 * Holds the two buttons of the gender widget layout, exposed as firstButton/secondButton and also
 * as tvMale/tvFemale, which refer to the same two Button objects. Two ProfileViewModel fields,
 * mViewModel and viewModel, sit beside them. getViewModel reads mViewModel, so a setViewModel
 * implementation has to fill that field for the getter to see the model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.settings.ProfileViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class ProfileSettingsBinding extends ViewDataBinding {
    public static final int NONE;
    public final Button firstButton;
    public final Button secondButton;
    public ProfileViewModel mViewModel;
    // Names the gender widget's click handler reads: male = firstButton, female = secondButton
    // (GenderWidget's pairing); viewModel is the bound model.
    public final Button tvMale;
    public final Button tvFemale;
    public ProfileViewModel viewModel;

    static {
        NONE = 0;
    }

    public ProfileSettingsBinding(Object _bindingComponent, View _root,
            Button firstButton, Button secondButton) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        // These are aliases, not copies: tvMale is firstButton and tvFemale is secondButton.
        this.tvMale = firstButton;
        this.tvFemale = secondButton;
    }

    public abstract void setViewModel(ProfileViewModel viewModel);

    /**
     * Returns mViewModel rather than viewModel; it is null until set.
     */
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    public static ProfileSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates gender_widget_layout with the default DataBindingComponent.
        return ViewDataBinding.<ProfileSettingsBinding>inflateInternal(inflater, R.layout.gender_widget_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
