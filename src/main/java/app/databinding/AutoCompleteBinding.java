/*
 * Abstract data-binding base that holds one CustomAutoCompleteTextView from its layout and passes
 * a count of 0 observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.widgets.CustomAutoCompleteTextView;

public abstract class AutoCompleteBinding extends ViewDataBinding {

    public final CustomAutoCompleteTextView autoCompleteView;
    public final CustomAutoCompleteTextView searchEditText;

    public AutoCompleteBinding(Object _bindingComponent, View _root, CustomAutoCompleteTextView autoCompleteView) {
        super(_bindingComponent, _root, 0);
        this.autoCompleteView = autoCompleteView;
        // Both fields hold the same view, so code using either name reaches the one widget.
        this.searchEditText = autoCompleteView;

    }




}
