/*
 * Chooses among five click actions by type. Type 0 removes the applied promo from the notification
 * list, and 1 sets a boolean flag true and closes a dialog. Type 2 forwards a product to the
 * variant adapter. Type 3 reports from the complaint add-image tile whether the list holds more
 * than five items. Any other value opens the host screen with an order for its invoice. Case 3
 * reverses the usual roles: the model is the target and the adapter is the argument.
 */
package app.search2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.variants.VariantAdapter;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.view.AuthStepEightFragment;
import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.ui.track.TrackOrderActivity;


import app.inapp.core.ShopHelper;

import app.helpandsupport.ordercomplaint.ComplaintImageAdapter;
import app.helpandsupport.ordercomplaint.ComplaintImageModel;


import kotlin.jvm.internal.Ref;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;

// Click handler shared by several screens; the type picks the action that runs.
public final class MultiActionClickListener implements View.OnClickListener {
	public final int type;
	public final Object target;
	public final Object argument;

	@Override
	public final void onClick(View view) {
		int actionType = this.type;
		boolean hasMoreImages = false;
		switch (actionType) {
			case 0:
				NotificationAdapter adapter = (NotificationAdapter) this.target;
				Context context = (Context) this.argument;
				Intrinsics.checkNotNullParameter(adapter, "this$0");
				// Both the stored coupon and the adapter's copy are cleared. After this,
				// isPromoApplied is false for every row on the next bind.
				ShopHelper.setCoupon(null);
				adapter.appliedCoupon = null;
				Intrinsics.checkNotNullExpressionValue(context, "context");
				String message = context.getString(R.string.notification_remove_promo_msg);
				Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…ication_remove_promo_msg)");
				ViewUtils.showToast(context, message, Toast.LENGTH_SHORT);
				// A full rebind switches the delete button back to apply on each row that has a
				// coupon.
				adapter.notifyDataSetChanged();
				return;
			case 1:
				Ref.BooleanRef attachToken = (Ref.BooleanRef) this.target;
				AlertDialog dialog = (AlertDialog) this.argument;
				int stepIndex = AuthStepEightFragment.defaultIndex;
				Intrinsics.checkNotNullParameter(attachToken, "$attachToken");
				Intrinsics.checkNotNullParameter(dialog, "$dialog");
				// This mirrors ItemActionClickListener type 1, which sets the same kind of flag to
				// false.
				attachToken.element = true;
				dialog.dismiss();
				return;
			case 2:
				VariantAdapter variantAdapter = (VariantAdapter) this.target;
				Product product = (Product) this.argument;
				Intrinsics.checkNotNullParameter(variantAdapter, "this$0");
				Intrinsics.checkNotNullParameter(product, "$item");
				variantAdapter.onProductClick.invoke(product);
				return;
			case 3:
				ComplaintImageModel imageModel = (ComplaintImageModel) this.target;
				ComplaintImageAdapter imageAdapter = (ComplaintImageAdapter) this.argument;
				Intrinsics.checkNotNullParameter(imageModel, "$item");
				Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
				// Only the add-image tile reacts; taps on existing images do nothing here.
				if (imageModel.isAddImage) {
					Function1 callback = imageAdapter.onCheckedChanged;
					// Example: with 6 items the callback gets true, and with 5 or fewer it gets
					// false.
					if (imageAdapter.getItemCount() > 5) {
						hasMoreImages = true;
					}

					callback.invoke(hasMoreImages);
				}

				return;
			default:
				TrackOrderActivity activity = (TrackOrderActivity) this.target;
				OrderModel order = (OrderModel) this.argument;
				int flags = TrackOrderActivity.DEFAULT_FLAGS;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// Navigation happens only when the activity has an order loaded. The order sent is
				// the one captured at construction, not activity.order.
				if (activity.order != null) {
					Bundle bundle = new Bundle();
					bundle.putBoolean("navigate_to_invoice_screen", true);
					// The order is passed as a Serializable extra next to the invoice flag.
					bundle.putSerializable("ORDER_MODEL", order);
					activity.navigateTo(HostActivity.class, bundle, false, false);
				}

		}
	}

	/**
	 * Arguments come in the order target, argument, type; the type is stored without a range
	 * check.
	 */
	public MultiActionClickListener(Object target, Object argument, int type) {
		this.type = type;
		this.target = target;
		this.argument = argument;
	}
}
