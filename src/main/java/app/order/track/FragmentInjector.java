/*
 * Injection hook that InjectableBaseFragment calls on its generated component at first attach.
 */
package app.order.track;

public interface FragmentInjector {
    void injectFragment();
}
