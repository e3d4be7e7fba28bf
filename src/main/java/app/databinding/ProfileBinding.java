/*
 * Holds a dialog's LoadingButton and name text plus a ProfileViewModel reference for a subclass,
 * and inflates the concrete binding from R.layout.dialog_opt_in with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;
import com.melvotra.shop.ui.settings.ProfileViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class ProfileBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final LoadingButton loadingButton;
    @NonNull
    public final TextView nameText;
    /**
     * The constructor leaves viewModel null; setViewModel is abstract, so filling it is up to the
     * subclass.
     */
    public ProfileViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileBinding(Object obj, View view, LoadingButton loadingButton2, TextView textView) {
        super(obj, view, 0);
        this.loadingButton = loadingButton2;
        this.nameText = textView;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel profileViewModel);

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root.
        return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.dialog_opt_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
