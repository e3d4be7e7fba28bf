package app.warning2;

import app.inapp.core.ShopHelper;

/**
 * Implementation of FlagSource.
 * Reads the flag through ShopHelper and publishes set-flag events through a state flow.
 */
public final class FlagStore implements FlagSource {
    // Flag events, initially holding false.
    public final kp.v_2 flagState = new kp.v_2<>(new Event<>(false));

    /**
     * Wraps the flag state for observers.
     */
    @Override
    public kp.d_2<Event<Boolean>> observeFlag() {
        return new kp.p_2<>(flagState);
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
        flagState.h(new Event<>(true));
    }
}
