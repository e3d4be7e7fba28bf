package app.warning2;

import kotlinx.coroutines.flow.Flow;

/**
 * Interface for reading, setting and observing a boolean flag.
 * Implemented by [FlagStore].
 */
public interface FlagSource {
    // --- STATE ---
    
    /**
     * Observes the state of the flag.
     * @return A flow that emits the flag events.
     */
    Flow<Event<Boolean>> observeFlag();

    /**
     * Checks the current state of the flag synchronously.
     * @return true if the flag is set, false otherwise.
     */
    boolean isFlagSet();
    
    // --- ACTIONS ---
    
    /**
     * Sets the flag.
     */
    void setFlag();
}
