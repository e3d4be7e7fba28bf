/*
 * Holds the views of a referral search screen: a text input layout around an autocomplete search
 * field, a results RecyclerView and a message text, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ReferralSearchBinding extends ViewDataBinding {

    public final TextInputLayout inputLayout;

    public final TextView messageText;

    public final RecyclerView resultsList;

    public final AppCompatAutoCompleteTextView searchField;

    public ReferralSearchBinding(Object bindingComponent, View root, TextInputLayout iTextInputLayout, RecyclerView iRecyclerView, AppCompatAutoCompleteTextView iAppCompatAutoCompleteTextView, TextView iTextView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked. Views are assigned by
        // argument position, which differs from the field declaration order.
        super(bindingComponent, root, 0);
        this.inputLayout = iTextInputLayout;
        this.resultsList = iRecyclerView;
        this.searchField = iAppCompatAutoCompleteTextView;
        this.messageText = iTextView;
    }
}
