/*
 * Gives typed access to a tab strip and a ViewPager2 pager, built by inflating
 * wallet_history_fragment. Nothing here links the tabs to the pages, so the caller must connect
 * them after inflating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvotra.shop.R;

/**
 * The wallet history screen's tab strip and pager (wallet_history_fragment); TabsBinding binds it.
 * It declares no variables.
 */
public abstract class WalletHistoryFragmentBinding extends ViewDataBinding {
    public final TabLayout tabs;
    public final ViewPager2 viewPager;

    public WalletHistoryFragmentBinding(Object _bindingComponent, View _root, TabLayout tabs, ViewPager2 viewPager) {
        // No observed fields and no variables, so tab and page content come only from code holding
        // tabs and viewPager.
        super(_bindingComponent, _root, 0);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    public static WalletHistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WalletHistoryFragmentBinding>inflateInternal(inflater, R.layout.wallet_history_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
