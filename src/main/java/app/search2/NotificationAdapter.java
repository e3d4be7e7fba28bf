/*
 * Shows notifications in a RecyclerView and tracks one applied coupon code, which decides the
 * promo button each row shows. appliedCoupon starts from the stored preference. It changes in
 * applyPromo and in the delete listener, and each change is followed by notifyDataSetChanged so
 * every row rebinds. Each bind fills text, relative date and banner, and attaches fresh listeners:
 * PromoActionClickListener for apply, MultiActionClickListener for delete, ItemActionClickListener
 * for notify, and ItemClickListener for the row.
 */
package app.search2;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Coupon;
import com.melvotra.shop.data.Notification;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;


import java.util.List;

import app.inapp.core.ShopHelper;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;


import app.shop.support.Utils;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationAdapter extends RecyclerView.Adapter {
	/**
	 * The list is stored as given, not copied; rows read it by position on each bind.
	 */
	public final List<Notification> notifications;
	/**
	 * Nullable; ItemActionClickListener checks for null before invoking it.
	 */
	public final Function2<Notification, Boolean, Unit> onItemAction;
	/**
	 * Nullable; run when a coupon cannot be applied yet, after a message is shown.
	 */
	public final Function0<Unit> onApplyPromo;
	/**
	 * Code of the applied coupon, or null when none is applied. It is compared with equals against
	 * each notification's coupon code.
	 */
	public String appliedCoupon;

	// Initializes the adapter with the notification list and restores any previously applied coupon code from preferences.
	public NotificationAdapter(List<Notification> notifications, Function2<? super Notification, ? super Boolean, Unit> onItemAction, Function0<Unit> onApplyPromo) {
		this.notifications = notifications;
		this.onItemAction = (Function2<Notification, Boolean, Unit>) onItemAction;
		this.onApplyPromo = onApplyPromo;
		// The stored value is read once here. Later changes to KEY_COUPON made outside this
		// adapter are not seen.
		this.appliedCoupon = ShopHelper.getUserPreferences().getString("KEY_COUPON", null);
	}

	// Returns true when the currently applied coupon code matches this notification's coupon, which hides the "apply promo" action for that item.
	public final boolean isPromoApplied(Notification notification) {
		String applied = this.appliedCoupon;
		boolean isApplied = false;
		if (applied != null) {
			// A notification without a coupon yields a null code, which never equals a non-null
			// applied code.
			Coupon coupon = notification.getCoupon();
			String couponCode = coupon != null ? coupon.getCouponCode() : null;
			if (Intrinsics.areEqual(applied, couponCode)) {
				isApplied = true;
			}
		}

		return isApplied;
	}

	// Persists the coupon code as applied, updates the applied state, shows a confirmation toast, and refreshes the list so the apply/delete buttons update.
	public final void applyPromo(Context context, Coupon coupon) {
		// The code is stored through ShopHelper first and then mirrored in the field that
		// isPromoApplied reads.
		ShopHelper.setCoupon(coupon.getCouponCode());
		this.appliedCoupon = coupon.getCouponCode();
		String message = context.getString(R.string.promo_successfully_applied_msg);
		Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…successfully_applied_msg)");
		ViewUtils.showToast(context, message, Toast.LENGTH_SHORT);
		this.notifyDataSetChanged();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
		Intrinsics.checkNotNullParameter(holder, "holder");
		Notification notification = this.notifications.get(position);
		// The apply and delete listeners capture this context for strings and toasts.
		Context context = holder.title.getContext();
		holder.title.setText(notification.getTitle());
		holder.detail.setText(notification.getDetail());
		TextView dateView = holder.date;
		Utils utils = Utils.instance;
		String dateTime = notification.getDateTime();
		CharSequence dateText = dateTime;
		Intrinsics.checkNotNullParameter(dateText, "dateTime");
		// The date string must match yyyy-MM-dd HH:mm:ss. When parsing yields null, the raw string
		// is shown instead of a relative time.
		Number millis = utils.parseToMillis(dateTime, "yyyy-MM-dd HH:mm:ss");
		if (millis != null) {
			// The relative span uses a minimum resolution of one second.
			dateText = DateUtils.getRelativeTimeSpanString(millis.longValue(), System.currentTimeMillis(), 1000L);
		}

		dateView.setText(dateText);
		// Apply shows only when the row's coupon is not the applied one, and delete only when it
		// is, so a row never shows both.
		ViewUtils.setVisible(holder.applyPromoButton, notification.getCoupon() != null && !this.isPromoApplied(notification));
		holder.applyPromoButton.setOnClickListener(new PromoActionClickListener(notification, context, this, 0));
		// The notify button shows only for notifications whose type is replenishment.
		ViewUtils.setVisible(holder.notifyButton, Intrinsics.areEqual(notification.getType(), "replenishment"));
		ViewUtils.setVisible(holder.deletePromoButton, this.isPromoApplied(notification));
		// The delete listener clears the coupon for the whole list, not just this row.
		holder.deletePromoButton.setOnClickListener(new MultiActionClickListener(this, context, 0));
		Context bannerContext = holder.title.getContext();
		// With no image the banner is hidden, but Glide still gets the null model and shows the
		// fallback drawable.
		ViewUtils.setVisible(holder.banner, notification.getImage() != null);
		View banner = holder.banner;
		// The banner is half as tall as it is wide; wait for a layout pass if its width is not known yet.
		if (ViewCompat.isLaidOut(banner) && !banner.isLayoutRequested()) {
			// Example: a banner 600 px wide gets a height of 300 px.
			holder.banner.getLayoutParams().height = banner.getWidth() / 2;
		} else {
			// The listener removes itself after its first call and then sets the height from the
			// measured width.
			banner.addOnLayoutChangeListener(new BannerLayoutChangeListener(holder));
		}

		// Glide.with(view) ties the request to that view; loading into a recycled banner replaces
		// its earlier request.
		RequestBuilder<Drawable> request = Glide.with(holder.banner).load(notification.getImage());
		Intrinsics.checkNotNullExpressionValue(bannerContext, "context");
		CircularProgressDrawable progress = new CircularProgressDrawable(bannerContext);
		// Loading indicator drawn while the banner loads.
		progress.setStrokeWidth(5.0F);
		progress.setCenterRadius(30.0F);
		// The spinner is started before it becomes the placeholder, so it animates while the image
		// loads.
		progress.start();
		// error covers a failed load and fallback covers a null image; both use the same drawable.
		request.placeholder(progress)
				.error(R.drawable.ic_redesign_placeholder).fallback(R.drawable.ic_redesign_placeholder).into(holder.banner);
		holder.notifyButton.setOnClickListener(new ItemActionClickListener(this, notification, 0));
		holder.itemView.setOnClickListener(new ItemClickListener(this, notification, 0));
	}

	@Override
	public final int getItemCount() {
		return this.notifications.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// attachToRoot is false because RecyclerView adds the row view itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list_item, parent, false);
		Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …list_item, parent, false)");
		return new NotificationViewHolder(view);
	}

	// Views of a single notification row: title, detail, relative date, banner and the promo/notify buttons.
	public final class NotificationViewHolder extends RecyclerView.ViewHolder {
		public final TextView title;
		public final TextView detail;
		public final ImageView banner;
		public final TextView date;
		public final TextView applyPromoButton;
		public final TextView deletePromoButton;
		public final AppCompatButton notifyButton;

		/**
		 * Each view is looked up once here. A missing id fails at creation through the not-null
		 * check.
		 */
		public NotificationViewHolder(View view) {
			super(view);
			View titleView = view.findViewById(R.id.tvTitle);
			Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.tvTitle)");
			this.title = (TextView) titleView;
			View detailView = view.findViewById(R.id.tvDetail);
			Intrinsics.checkNotNullExpressionValue(detailView, "view.findViewById(R.id.tvDetail)");
			this.detail = (TextView) detailView;
			View bannerView = view.findViewById(R.id.ivBanner);
			Intrinsics.checkNotNullExpressionValue(bannerView, "view.findViewById(R.id.ivBanner)");
			this.banner = (ImageView) bannerView;
			View dateView = view.findViewById(R.id.tvDate);
			Intrinsics.checkNotNullExpressionValue(dateView, "view.findViewById(R.id.tvDate)");
			this.date = (TextView) dateView;
			View applyView = view.findViewById(R.id.btnApplyPromo);
			Intrinsics.checkNotNullExpressionValue(applyView, "view.findViewById(R.id.btnApplyPromo)");
			this.applyPromoButton = (TextView) applyView;
			View deleteView = view.findViewById(R.id.btnDeletePromo);
			Intrinsics.checkNotNullExpressionValue(deleteView, "view.findViewById(R.id.btnDeletePromo)");
			this.deletePromoButton = (TextView) deleteView;
			View notifyView = view.findViewById(R.id.btnNotifyItems);
			Intrinsics.checkNotNullExpressionValue(notifyView, "view.findViewById(R.id.btnNotifyItems)");
			this.notifyButton = (AppCompatButton) notifyView;
		}
	}
}
