/*
 * Member-injection hook that HiltFragment casts its generated component to.
 */
package app.variants;

public interface FragmentInjector {

    void inject(ProductVariantSelectFragment fragment);
}
