package app.rewards;

/**
 * Implemented by the object c() returns; BaseHiltFragment calls inject() once, on first attach.
 */
public interface RewardsInjectable {
    void inject();
}
