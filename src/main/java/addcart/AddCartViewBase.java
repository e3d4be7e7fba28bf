/*
 * Base FrameLayout that ties the add-cart button to its host fragment. On attach it stores the
 * fragment's parent FragmentManager and subscribes the button's handlers to six view-model streams
 * under the fragment's view lifecycle. It also registers the view model as a fragment lifecycle
 * observer. Saved state is built from the view model's state packed with the FrameLayout state in
 * SavedState.
 */
package addcart;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.melvotra.shop.widgets.addcart.AddCartButton;

import app.address.tasks.ScreenObserver;
import app.warning2.EventObserver;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class AddCartViewBase<V extends ViewState, T extends AddCartViewModel<V>> extends FrameLayout {
    /**
     * Set in onAttachedToWindow; getFm fails until then.
     */
    public FragmentManager fragmentManager;

    public AddCartViewBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        new LinkedHashMap<>();
    }

    /**
     * Returns the stored manager, or throws UninitializedPropertyAccessException naming "fm" if
     * the view has not yet attached to a window.
     */
    public final FragmentManager getFm() {
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager != null) {
            return fragmentManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fm");
        // Unreachable, because the call above always throws.
        throw null;
    }

    public final void setFm(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<set-?>");
        this.fragmentManager = fragmentManager;
    }

    public abstract T getViewModel();

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Throws IllegalStateException if the view is not inside a fragment's view hierarchy.
        Fragment fragment = FragmentManager.findFragment(this);
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        // Stored before the observers below are registered, because AddCartDialogHandler reads it
        // through getFm.
        setFm(parentFragmentManager);
        // Observing under the view lifecycle stops delivery once the fragment's view is destroyed,
        // even if the fragment lives on.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "this.viewLifecycleOwner");
        AddCartButton addCartButton = (AddCartButton) this;
        addCartButton.getViewModel().screenState.observe(viewLifecycleOwner, new ScreenObserver(addCartButton, 8));
        addCartButton.getViewModel().addedProducts.observe(viewLifecycleOwner, new EventObserver<>(new AddCartProductHandler(addCartButton)));
        addCartButton.getViewModel().messages.observe(viewLifecycleOwner, new EventObserver<>(new AddCartMessageHandler(addCartButton)));
        addCartButton.getViewModel().bindRequests.observe(viewLifecycleOwner, new EventObserver<>(new AddCartViewModelHandler(addCartButton)));
        addCartButton.getViewModel().dialogRequests.observe(viewLifecycleOwner, new EventObserver<>(new AddCartDialogHandler(addCartButton)));
        addCartButton.getViewModel().clickedProducts.observe(viewLifecycleOwner, new EventObserver<>(new AddCartItemHandler(addCartButton)));
        // Lets the view model's ON_DESTROY hook, onCleared, run when the fragment itself is
        // destroyed.
        fragment.getLifecycle().addObserver(getViewModel());
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return new SavedState(super.onSaveInstanceState(), getViewModel().getState());
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Only a SavedState is restored; any other Parcelable leaves both the view model and the
        // FrameLayout state untouched.
        if (parcelable instanceof SavedState) {
            T viewModel = getViewModel();
            SavedState savedState = (SavedState) parcelable;
            // Unchecked cast: the parceled state is taken to be of type V.
            viewModel.restoreState((V) savedState.viewState);
            super.onRestoreInstanceState(savedState.superState);
        }
    }
}
