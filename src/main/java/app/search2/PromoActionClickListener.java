/*
 * Handles two click actions chosen by type, casting target, payload and owner to what each needs.
 * Type 0 takes a notification, a context and the notification adapter. It does nothing without a
 * coupon, and shows a message and runs onApplyPromo when ShopHelper.canApplyCoupon is false.
 * Otherwise it applies the coupon directly, or first asks through a dialog whose confirm action is
 * ApplyPromoAction. Any other type passes a product's image URL and a binding's thumbnail to the
 * variant adapter's image loader.
 */
package app.search2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.variants.VariantAdapter;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Coupon;
import com.melvotra.shop.data.Notification;
import com.melvotra.shop.data.Product;


import app.inapp.core.ShopHelper;

import app.core.ConfigDialogHelper;

import app.databinding.ProductItemBinding6;


import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Applies a notification's promo coupon, asking first when another coupon is already applied;
// the other type loads a variant's product image.
public final class PromoActionClickListener implements View.OnClickListener {
	/**
	 * Values other than 0 take the variant image branch.
	 */
	public final int type;
	public final Object target;
	public final Object payload;
	public final Object owner;

	@Override
	public final void onClick(View view) {
		Unit result;
		Coupon coupon;
		switch (this.type) {
			case 0:
				Notification notification = (Notification) this.target;
				Context context = (Context) this.payload;
				NotificationAdapter adapter = (NotificationAdapter) this.owner;
				Intrinsics.checkNotNullParameter(notification, "$notification");
				Intrinsics.checkNotNullParameter(adapter, "this$0");
				coupon = notification.getCoupon();
				if (coupon != null) {
					// When coupons cannot be applied yet, nothing is stored; onApplyPromo runs
					// only if it was set.
					if (!ShopHelper.canApplyCoupon()) {
						Intrinsics.checkNotNullExpressionValue(context, "context");
						String message = context.getString(R.string.notification_apply_promo_msg);
						Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…fication_apply_promo_msg)");
						ViewUtils.showToast(context, message, Toast.LENGTH_SHORT);
						Function0<Unit> onApplyPromo = adapter.onApplyPromo;
						if (onApplyPromo != null) {
							onApplyPromo.invoke();
						}
					} else {
						// result records whether the dialog path ran. It stays null when no coupon
						// is applied, so the direct apply below runs.
						result = null;
						// Confirmation is asked whenever some coupon is already applied, because
						// applying replaces the single stored code.
						if (adapter.appliedCoupon != null) {
							Intrinsics.checkNotNullExpressionValue(context, "context");
							ApplyPromoAction confirmAction = new ApplyPromoAction(adapter, context, coupon);
							String confirmation = context.getString(R.string.promo_confirmation_msg);
							Intrinsics.checkNotNullExpressionValue(confirmation, "context.getString(R.string.promo_confirmation_msg)");
							// On confirm, the dialog runs ApplyPromoAction, which calls the same
							// applyPromo as the direct path.
							ConfigDialogHelper.showDialogWithDefaults(context, confirmAction, confirmation, null, null, null, 120);
							result = Unit.INSTANCE;
						}

						if (result == null) {
							Intrinsics.checkNotNullExpressionValue(context, "context");
							// With no coupon applied, the coupon is applied at once without a
							// dialog.
							adapter.applyPromo(context, coupon);
						}
					}
				}

				return;
			default:
				VariantAdapter variantAdapter = (VariantAdapter) this.target;
				Product product = (Product) this.payload;
				ProductItemBinding6 binding = (ProductItemBinding6) this.owner;
				Intrinsics.checkNotNullParameter(variantAdapter, "this$0");
				Intrinsics.checkNotNullParameter(product, "$item");
				Intrinsics.checkNotNullParameter(binding, "$this_apply");
				// Image loading is left to the adapter's loader, which receives the product URL
				// and the binding's thumbnail view.
				Function2<String, ImageView, Unit> imageLoader = variantAdapter.imageLoader;
				String imageUrl = product.getImageUrl();
				ImageView thumbnail = binding.thumbnail;
				Intrinsics.checkNotNullExpressionValue(thumbnail, "ivProductThumbnail");
				imageLoader.invoke(imageUrl, thumbnail);
		}
	}

	/**
	 * Arguments come in the order target, payload, owner, type; the type is stored without a range
	 * check.
	 */
	public PromoActionClickListener(Object target, Object payload, Object owner, int type) {
		this.type = type;
		this.target = target;
		this.payload = payload;
		this.owner = owner;
	}
}
