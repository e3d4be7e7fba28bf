package base;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.product.base.BaseViewModel;
import app.util.ViewUtils;
import app.warning2.EventObserver;

import kotlin.Unit;

/**
 * Base of the app's screens. A screen that hands its view model out through getViewModel and calls
 * injectDependencies once its view exists shows that view model's messages as toasts.
 */
public abstract class BaseFragment extends Fragment {

    public BaseViewModel getViewModel() {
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
}
