/*
 * Holds the views of a feedback dialog (two buttons, a text field, an image and the root layout)
 * plus a title and view model for a subclass to bind. A static inflate builds the concrete binding
 * from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.vm.ObtaTixDetailFragmentViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class ObtaTixDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final ImageView imageView;
    /**
     * imgFeedback receives the same ImageView as imageView, and rootView the same layout as
     * rootLayout, so each pair names one view.
     */
    public final ImageView imgFeedback;
    @NonNull
    public final Button secondaryButton;
    /**
     * title and viewModel are not set by the constructor and stay null until assigned.
     */
    public String title;
    public ObtaTixDetailFragmentViewModel viewModel;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout rootView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ObtaTixDetailBinding(Object obj, View view, Button button, Button button2, EditText editText2, ImageView imageView2, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.editText = editText2;
        this.imageView = imageView2;
        this.imgFeedback = imageView2;
        this.rootLayout = constraintLayout;
        this.rootView = constraintLayout;
    }

    public abstract void setTitle(@Nullable String str);

    public abstract void setViewModel(@Nullable ObtaTixDetailFragmentViewModel obtaTixDetailFragmentViewModel);

    public static ObtaTixDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates R.layout.ticket_resolution_feeback_dialog with the default
        // DataBindingComponent and returns the binding the library creates for that layout, typed
        // as this class.
        return ViewDataBinding.<ObtaTixDetailBinding>inflateInternal(inflater, R.layout.ticket_resolution_feeback_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
