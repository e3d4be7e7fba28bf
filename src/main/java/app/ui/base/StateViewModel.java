/*
 * View model holding four LiveData holders: a serializable result, loading events carrying Unit
 * and carrying Boolean, and an untyped error holder. All start with no value, and the class has no
 * methods of its own.
 */
package app.ui.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.warning2.Event;
import kotlin.Unit;

import java.io.Serializable;

public final class StateViewModel extends ViewModel {

    public final MutableLiveData<Serializable> resultLiveData = new MutableLiveData<>();

    public final MutableLiveData<Event<Unit>> loading;

    public final MutableLiveData<Event<Boolean>> loadingLiveData;

    /**
     * Raw type, so any value can be posted here and readers must cast it.
     */
    public final MutableLiveData errorLiveData;

    public StateViewModel() {
        loading = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>();
        errorLiveData = new MutableLiveData<>();
    }

}
