package app.rewards;

/**
 * Implemented by the object generatedComponent() returns; BaseHiltFragment calls inject() once, on first attach.
 */
public interface RewardsInjectable {
    void inject();
}
