package base;

import android.widget.Toast;

import app.product.base.BaseViewModel;
import app.util.ViewUtils;
import app.warning2.EventObserver;

import kotlin.Unit;

import loader.LoaderFragment;

/**
 * Base of the app's screens. A screen that hands its view model out through getViewModel and calls
 * injectDependencies (or setupViews) once its view exists shows that view model's messages as
 * toasts. The blocking loader (showLoading / hideLoading) is LoaderFragment's.
 */
public abstract class BaseFragment extends LoaderFragment {

    public BaseViewModel getViewModel() {
        return provideViewModel();
    }

    /** The view model under the name some screens hand it out by (getViewModel reads it). */
    public BaseViewModel provideViewModel() {
        return null;
    }

    public void injectDependencies() {
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.messageEvent.observe(getViewLifecycleOwner(), new EventObserver<String>(message -> {
                ViewUtils.showToast(requireContext(), message, Toast.LENGTH_SHORT);
                return Unit.INSTANCE;
            }));
        }
    }

    public void setupViews() {
        injectDependencies();
    }

    public void observeBaseViewModel() {
        injectDependencies();
    }

    public final void showLoader() {
        showLoading();
    }

    public final void hideLoader() {
        hideLoading();
    }
}
