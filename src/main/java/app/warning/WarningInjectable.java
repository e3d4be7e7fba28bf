/*
 * Declares the inject hook that HiltBaseFragment calls on its generated component during the first
 * attach.
 */
package app.warning;

public interface WarningInjectable {
    void inject();
}
