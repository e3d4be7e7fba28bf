package app.product.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.warning2.Event;

import kotlin.Unit;

/**
 * The state under BaseViewModel: a loading flag that layouts bind to, and one message stream that
 * the screen shows once per event. Screens with their own streams override setLoading/showMessage.
 */
public abstract class LoadingViewModel extends ViewModel {

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    public final MutableLiveData<Event<String>> messageEvent = new MutableLiveData<>();

    /** The message stream under the name the screens observe it by. */
    public final MutableLiveData<Event<String>> toastEvent = messageEvent;

    /** Posted when a load comes back empty; the list screens show their empty state on it. */
    public final MutableLiveData<Event<Unit>> emptyStateEvent = new MutableLiveData<>();

    public void setLoading(boolean loading) {
        isLoading.setValue(loading);
    }

    public void showError(String message) {
        messageEvent.setValue(new Event<>(message));
    }

    public void showErrorMessage(String message) {
        showError(message);
    }

    public void showMessage(String message) {
        messageEvent.setValue(new Event<>(message));
    }
}
