/*
 * View-model contract through which the add-cart view saves and restores its ViewState; onCleared
 * is bound to the ON_DESTROY lifecycle event.
 */
package addcart;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface AddCartViewModel<T extends ViewState> extends LifecycleObserver {
    T getState();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onCleared();

    void restoreState(T t);
}
