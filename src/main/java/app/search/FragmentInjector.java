package app.search;

/** Injector obtained from the generated component of a Hilt fragment. */
public interface FragmentInjector {
    /**
     * HiltFragment calls this at most once per fragment instance, guarded by its injected flag.
     */
    void inject();
}
