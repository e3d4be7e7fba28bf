/*
 * Binding base for the dialog_profile_update layout. It exposes the avatar image, the
 * date-of-birth mask field, the gender widget, the phone text and the loading save button, and is
 * bound to a ProfileViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;
import com.melvotra.shop.ui.settings.ProfileViewModel;
import com.melvotra.shop.ui.widgets.GenderWidget;
import com.melvotra.shop.util.customWidgets.MaskEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class ProfileBinding3 extends ViewDataBinding {
    public static final int UNSET = 0;
    public final ImageView avatarView;
    public final MaskEditText dob;
    public final GenderWidget genderWidget;
    public final TextView phoneNumber;
    public final LoadingButton saveButton;
    public ProfileViewModel mViewModel;

    public ProfileBinding3(Object _bindingComponent, View _root
        , ImageView avatarView
        , MaskEditText dob
        , GenderWidget genderWidget
        , TextView phoneNumber
        , LoadingButton saveButton
    ) {
        // Two observable slots are reserved, so the concrete binding can register up to two
        // observable values and rebind when either changes.
        super(_bindingComponent, _root, 2);
        this.avatarView = avatarView;
        this.dob = dob;
        this.genderWidget = genderWidget;
        this.phoneNumber = phoneNumber;
        this.saveButton = saveButton;
    }
    public abstract void setViewModel(ProfileViewModel ViewModel);

    /**
     * Uses the default DataBindingComponent. mViewModel starts null on the returned binding.
     */
    public static ProfileBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProfileBinding3>inflateInternal(inflater, R.layout.dialog_profile_update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
