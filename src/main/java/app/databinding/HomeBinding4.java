/*
 * Abstract binding that carries a HomeViewModel variable and passes one observed field to
 * ViewDataBinding; subclasses store and bind the model through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.home.HomeViewModel;

public abstract class HomeBinding4 extends ViewDataBinding {

    public HomeViewModel mviewModel;

    public HomeBinding4(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);

    }




    public abstract void setViewModel(HomeViewModel viewModel);

}
