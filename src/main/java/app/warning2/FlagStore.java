package app.warning2;

import app.inapp.core.ShopHelper;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Implementation of FlagSource.
 * Reads the flag through ShopHelper and publishes set-flag events through a state flow.
 */
public final class FlagStore implements FlagSource {
    // Flag events, initially holding false.
    public final MutableStateFlow flagState = StateFlowKt.MutableStateFlow(new Event<>(false));

    /**
     * Wraps the flag state for observers.
     */
    @Override
    public Flow<Event<Boolean>> observeFlag() {
        return FlowKt.asStateFlow(flagState);
    }

    /**
     * Reads the flag through ShopHelper.
     */
    @Override
    public boolean isFlagSet() {
        // This reads the login state through ShopHelper, not the events published by setFlag, so
        // the two can differ.
        return ShopHelper.isLoggedIn();
    }
    
    /**
     * Sets the flag by emitting a new event holding true.
     */
    @Override
    public void setFlag() {
        flagState.setValue(new Event<>(true));
    }
}
