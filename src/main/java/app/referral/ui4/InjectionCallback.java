/*
 * Single-method callback that HiltFragment obtains by casting its generated component; it is
 * called once, on the first attach.
 */
package app.referral.ui4;

public interface InjectionCallback {

    void onInjected();

}
