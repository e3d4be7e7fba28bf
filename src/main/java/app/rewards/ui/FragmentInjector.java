/*
 * Contract the fragment component is cast to so that a VoucherDetailFragment can be injected.
 */
package app.rewards.ui;

public interface FragmentInjector {
    void inject(VoucherDetailFragment voucherDetailFragment);
}
