package app.intro;

import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import com.melvotra.shop.R;
import app.util.ViewUtils;

import com.melvotra.shop.onboarding.intro.IntroActivity;

/**
 * Keeps the intro navigation buttons in step with the selected page: Next and Skip on the early
 * pages, only Finish on any later one.
 */
public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    public final IntroActivity activity;

    @Override
    public final void onPageSelected(int position) {
        IntroActivity introActivity = this.activity;
        int defaultFlag = IntroActivity.DEFAULT_FLAG;
        // Indicators are updated for every position, before the buttons are swapped.
        introActivity.updateIndicators(position);
        // Positions 0, 1 and 2 fall through to the Next/Skip branch below. Any other index shows
        // Finish and hides both. With a four-page adapter, only index 3 lands here.
        if (position != 0 && position != 1 && position != 2) {
            Button button = (Button) this.activity.findViewById(R.id.finishButton);
            Intrinsics.checkNotNullExpressionValue(button, "finishButton");
            ViewUtils.show(button);
            Button button2 = (Button) this.activity.findViewById(R.id.nextButton);
            Intrinsics.checkNotNullExpressionValue(button2, "nextButton");
            ViewUtils.hide(button2);
            Button button3 = (Button) this.activity.findViewById(R.id.skipButton);
            Intrinsics.checkNotNullExpressionValue(button3, "skipButton");
            ViewUtils.hide(button3);
            return;
        }
        Button button4 = (Button) this.activity.findViewById(R.id.finishButton);
        Intrinsics.checkNotNullExpressionValue(button4, "finishButton");
        ViewUtils.hide(button4);
        Button button5 = (Button) this.activity.findViewById(R.id.nextButton);
        Intrinsics.checkNotNullExpressionValue(button5, "nextButton");
        ViewUtils.show(button5);
        Button button6 = (Button) this.activity.findViewById(R.id.skipButton);
        Intrinsics.checkNotNullExpressionValue(button6, "skipButton");
        ViewUtils.show(button6);
    }

    public IntroPageChangeListener(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
