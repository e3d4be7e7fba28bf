/*
 * ViewModel with no fields; its constructor creates a MutableLiveData and sets a fixed string on
 * it.
 */
package ui.suggest;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SuggestViewModel extends ViewModel {
    public SuggestViewModel() {
        new MutableLiveData<>().setValue("This is screen to suggest new products");
    }
}
