package app.ui.base;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.u0_2;

import app.warning2.Event;

import java.io.Serializable;

/**
 * Holds result, loading and error values for a screen; the result accepts any Serializable value.
 */
public final class StateViewModel extends u0_2 {

    public final h0_2<Serializable> resultLiveData = new h0_2<>();

    public final h0_2<Event<Boolean>> loadingLiveData;

    public final h0_2 errorLiveData;

    public StateViewModel() {
        new h0_2<>();
        loadingLiveData = new h0_2<>();
        errorLiveData = new h0_2<>();
    }

}
