/*
 * Has no state. toString returns one fixed description of card settings.
 */
package config;

public final class CardConfig {
    @Override
    public final String toString() {
        return "CardConfig{cardPlaceHolderImage=-1, inboxEmptyImage=-1, cardsDateFormat='MMM dd, hh:mm a', isSwipeRefreshEnabled=true}";
    }
}
