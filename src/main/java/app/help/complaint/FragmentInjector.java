/*
 * Injection hook: HiltFragmentBase casts its generated component to this type and calls inject
 * once per fragment.
 */
package app.help.complaint;

public interface FragmentInjector {
    void inject();
}
