/*
 * Abstract binding for an address search screen that exposes a text input and a results
 * RecyclerView. A SearchAddressAdapter handler and a SearchAddressViewModel are set through the
 * abstract setters, and inflate builds the binding from the fragment_search_addresses layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.address.tasks.SearchAddressAdapter;
import com.melvotra.shop.address.SearchAddressViewModel;
import com.google.android.material.textfield.TextInputEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

@SuppressWarnings({"ALL"})
public abstract class SearchAddressBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public SearchAddressAdapter handler;
    public final RecyclerView resultsList;
    public final TextInputEditText searchInput;
    public SearchAddressViewModel viewModel;

    public SearchAddressBinding(Object obj, View view, TextInputEditText textInputEditText, RecyclerView recyclerView) {
        // 1 observable field is tracked for change notifications; the two views are kept in final
        // fields for direct access.
        super(obj, view, 1);
        this.searchInput = textInputEditText;
        this.resultsList = recyclerView;
    }

    public abstract void setHandler(SearchAddressAdapter searchAddressAdapter);

    public abstract void setViewModel(SearchAddressViewModel searchAddressViewModel);

    public static SearchAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SearchAddressBinding>inflateInternal(inflater, R.layout.fragment_search_addresses, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
