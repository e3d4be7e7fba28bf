/*
 * Holds the three ConstraintLayout containers of the fragment_onboarding_step_4 layout and its
 * AuthStepFourViewModel variable, and leaves setViewModel to a concrete subclass. inflate builds
 * the layout through ViewDataBinding.inflateInternal with the default binding component, so
 * callers get a bound instance without naming the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.auth.vm.AuthStepFourViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class AuthStepFourBinding extends ViewDataBinding {
    public static final int UNSET = 0;
    public final ConstraintLayout containerOne;
    public final ConstraintLayout containerThree;
    public final ConstraintLayout containerTwo;
    public AuthStepFourViewModel viewModel;

    public AuthStepFourBinding(Object _bindingComponent, View _root
        , ConstraintLayout containerOne
        , ConstraintLayout containerTwo
        , ConstraintLayout containerThree
    ) {
        // The 0 means this binding reserves no observable field slots of its own.
        super(_bindingComponent, _root, 0);
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
    }
    public abstract void setViewModel(AuthStepFourViewModel ViewModel);

    public static AuthStepFourBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AuthStepFourBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
