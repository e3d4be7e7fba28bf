/*
 * Counts down a banner on TrackOrderActivity in one-second ticks, writing the whole seconds left
 * into tvBannerTime; at the end it hides the banner, marks the cancel window expired on the
 * activity and refreshes the cancel title.
 */
package app.order.track;

import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotra.shop.ui.track.TrackOrderActivity;

import com.melvotra.shop.R;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

public final class BannerCountdownTimer extends CountDownTimer {
    public final TrackOrderActivity activity;

    public BannerCountdownTimer(long millisInFuture, TrackOrderActivity trackOrderActivity) {
        // Ticks every 1000 ms; onTick truncates, so 2999 ms left shows "2 sec".
        super(millisInFuture, 1000L);
        this.activity = trackOrderActivity;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        // Runs once, when the countdown reaches zero.
        LinearLayout linearLayout = (LinearLayout) this.activity.findViewById(R.id.containerBanner);
        // Fails fast if the layout has no containerBanner view.
        Intrinsics.checkNotNullExpressionValue(linearLayout, "containerBanner");
        ViewUtils.setVisible(linearLayout, false);
        TrackOrderActivity trackOrderActivity = this.activity;
        trackOrderActivity.cancelExpired = true;
        ((TextView) trackOrderActivity.findViewById(R.id.tvBannerTime)).setText("0 sec");
        this.activity.updateCancelTitle(false);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        ((TextView) this.activity.findViewById(R.id.tvBannerTime)).setText(ViewUtils.formatNumber(Long.valueOf(millisUntilFinished / 1000)) + " sec");
    }
}
