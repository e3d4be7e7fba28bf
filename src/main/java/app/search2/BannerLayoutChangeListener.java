package app.search2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

// Stops listening after the first layout pass, then sets the banner's height to half of the view's width.
public final class BannerLayoutChangeListener implements View.OnLayoutChangeListener {
	public final NotificationAdapter.NotificationViewHolder holder;

	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Removed first so the height change, which lays the view out again, does not call back
		// here. For example, width 600 gives height 300.
		view.removeOnLayoutChangeListener(this);
		this.holder.banner.getLayoutParams().height = view.getWidth() / 2;
		this.holder.banner.requestLayout();
	}

	public BannerLayoutChangeListener(NotificationAdapter.NotificationViewHolder holder) {
		this.holder = holder;
	}
}
