package app.notification;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;

/**
 * Action from a notification to the list of the products it names; product_ids is the argument
 * NotifyProductsListFragmentArgs reads.
 */
public final class ToNotifyProductsAction implements NavDirections {
    public final String[] productIds;

    public ToNotifyProductsAction(String[] productIds) {
        this.productIds = productIds;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_to_notifyProductsListFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putStringArray("product_ids", productIds);
        return bundle;
    }
}
