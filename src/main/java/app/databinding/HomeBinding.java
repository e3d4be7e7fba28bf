/*
 * Holds a home screen's single TextView and a HomeViewModel reference for a subclass to bind, and
 * reserves one observed-field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.home.HomeViewModel;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    public HomeViewModel viewModel;

    public HomeBinding(Object obj, View view, TextView textView2) {
        // The 1 is the local field count: one slot a subclass can use to watch an observable
        // value.
        super(obj, view, 1);
        this.textView = textView2;
    }

    public abstract void setViewModel(@Nullable HomeViewModel homeViewModel);
}
