/*
 * Binds each referee model in a list to a row of the referral layout through data binding. Each
 * row binding receives the model and the shared remind listener through its setPrice and setStock
 * setters. Bindings are executed immediately, so the row is current before it is drawn.
 */
package referral;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.product.base.ProductListAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ProductDetailsBinding2;

import app.referee.model.RefereeUiModel;
import androidx.databinding.DataBindingUtil;

public final class ReferralAdapter extends ProductListAdapter {
    public final RemindListener listener;

    @Override
    public final int getItemCount() {
        // The row count equals the size of the inherited items list, so an empty list shows no
        // rows.
        return super.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReferralViewHolder referralViewHolder = (ReferralViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(referralViewHolder, "holder");
        RefereeUiModel refereeUiModel = (RefereeUiModel) getItem(i);
        // A null item is left unbound, keeping whatever the recycled holder last showed.
        if (refereeUiModel != null) {
            RemindListener listener = this.listener;
            Intrinsics.checkNotNullParameter(listener, "listener");
            referralViewHolder.binding.setPrice(refereeUiModel);
            referralViewHolder.binding.setStock(listener);
            // Executing pending bindings now applies the new values in this pass rather than on
            // the next frame.
            referralViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Every row inflates row_referral_v3, whatever the view type.
        ProductDetailsBinding2 productDetailsBinding2 = DataBindingUtil.inflate(layoutInflater, com.melvotra.shop.R.layout.row_referral_v3, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(productDetailsBinding2, "inflate(layoutInflater, parent, false)");
        return new ReferralViewHolder(productDetailsBinding2);
    }

    public ReferralAdapter(RemindListener listener) {
        this.listener = listener;
    }

    public static final class ReferralViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion();
        public final ProductDetailsBinding2 binding;

        public static final class Companion {
        }

        public ReferralViewHolder(ProductDetailsBinding2 productDetailsBinding2) {
            super(productDetailsBinding2.getRoot());
            this.binding = productDetailsBinding2;
        }
    }
}
