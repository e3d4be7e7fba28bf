/*
 * Observes a list of wallet cards and updates the card screen to match. An empty list shows the
 * no-card group and hides the add-card text, and a non-empty list does the reverse. The adapter
 * then takes the new list and is told that all of its data changed.
 */
package app.wallet;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import app.databinding.ManageCardsBinding;

import cardlist.CardAdapter;

import com.melvotra.shop.ui.wallet.mywallet.CardSelectionActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class WalletCardsObserver implements Observer {
    public final CardSelectionActivity activity;
    public final CardAdapter adapter;

    public WalletCardsObserver(
            CardSelectionActivity activity,
            CardAdapter adapter
    ) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object items) {
        CardSelectionActivity activity = this.activity;
        CardAdapter adapter = this.adapter;
        int defaultValue = CardSelectionActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        // The emitted value must be a List; any other type fails the cast.
        boolean isEmpty = ((List) items).isEmpty();
        ManageCardsBinding binding = activity.binding;
        // Binding is read again before each use; if it is null at either read, control falls
        // through to the uninitialized-property error for "binding".
        if (binding != null) {
            Group noCardGroup = binding.noCardGroup;
            Intrinsics.checkNotNullExpressionValue(noCardGroup, "binding.noCardGroup");
            ViewUtils.setVisible(noCardGroup, isEmpty);
            binding = activity.binding;
            if (binding != null) {
                TextView tvAddCard = binding.tvAddCard;
                Intrinsics.checkNotNullExpressionValue(tvAddCard, "binding.tvAddCard");
                ViewUtils.setVisible(tvAddCard, !isEmpty);
                // The adapter keeps the emitted list reference itself, not a copy.
                adapter.items = (List) items;
                adapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
