/*
 * Holds the email input, a LoadingButton to save and a cancel button for the email-update dialog;
 * a subclass binds an EmailUpdateViewModel through two observed-field slots, and inflate builds it
 * from the dialog_email_update layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;
import com.melvotra.shop.ui.settings.EmailUpdateViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class EmailUpdateBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final Button cancelButton;
    public final EditText emailInput;
    public final LoadingButton saveButton;
    public EmailUpdateViewModel viewModel;

    public abstract void setViewModel(EmailUpdateViewModel emailUpdateViewModel);

    public EmailUpdateBinding(Object bindingComponent, View root, LoadingButton saveButton, EditText emailInput, Button cancelButton) {
        super(bindingComponent, root, 2);
        this.saveButton = saveButton;
        this.emailInput = emailInput;
        this.cancelButton = cancelButton;
    }

    /**
     * Uses the library's default DataBindingComponent; attachToRoot has the usual LayoutInflater
     * meaning and adds the inflated view to root when true.
     */
    public static EmailUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EmailUpdateBinding>inflateInternal(inflater, R.layout.dialog_email_update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
