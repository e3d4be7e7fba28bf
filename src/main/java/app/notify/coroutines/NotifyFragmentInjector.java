/*
 * Implemented by the object that generatedComponent returns, which InjectableFragment casts to
 * this type to fill the fragment's injected fields.
 */
package app.notify.coroutines;

import com.melvotra.shop.ui.notify.ui.main.NotifyProductsListFragment;

public interface NotifyFragmentInjector {
    void injectNotifyFragment(NotifyProductsListFragment fragment);
}
