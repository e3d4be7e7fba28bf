/*
 * Contract the generated component is cast to so BaseHiltFragment can inject
 * SuggestProductFragment.
 */
package ui.suggest;

import com.melvotra.shop.ui.suggest.SuggestProductFragment;

public interface SuggestFragmentInjector {
    void injectFragment(SuggestProductFragment suggestProductFragment);
}
