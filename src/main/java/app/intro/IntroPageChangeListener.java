/*
 * Keeps the intro screen's three navigation buttons in step with the pager. The ViewPager calls
 * onPageSelected with each newly selected position. The listener first has the activity refresh
 * its page indicators. On positions 0 to 2 it then shows next and skip and hides finish; on any
 * other position it shows finish and hides next and skip. Buttons are looked up by id on every
 * call rather than cached, and both scroll callbacks do nothing.
 */
package app.intro;

import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import com.melvotra.shop.R;
import app.util.ViewUtils;

import com.melvotra.shop.onboarding.intro.IntroActivity;

public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    public final IntroActivity activity;

    @Override
    public final void onPageSelected(int position) {
        IntroActivity introActivity = this.activity;
        int defaultFlag = IntroActivity.DEFAULT_FLAG;
        introActivity.updateIndicators(position);
        // Any position outside 0 to 2, for example 3, takes this branch. The return stops the code
        // below from reversing the visibility just set.
        if (position != 0 && position != 1 && position != 2) {
            Button finishButton = (Button) this.activity.findViewById(R.id.finishButton);
            // Throws at once if the activity's layout has no such button, instead of failing later
            // on a null view.
            Intrinsics.checkNotNullExpressionValue(finishButton, "finishButton");
            ViewUtils.show(finishButton);
            Button nextButton = (Button) this.activity.findViewById(R.id.nextButton);
            Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
            ViewUtils.hide(nextButton);
            Button skipButton = (Button) this.activity.findViewById(R.id.skipButton);
            Intrinsics.checkNotNullExpressionValue(skipButton, "skipButton");
            ViewUtils.hide(skipButton);
            return;
        }
        Button finishButton = (Button) this.activity.findViewById(R.id.finishButton);
        Intrinsics.checkNotNullExpressionValue(finishButton, "finishButton");
        ViewUtils.hide(finishButton);
        Button nextButton = (Button) this.activity.findViewById(R.id.nextButton);
        Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
        ViewUtils.show(nextButton);
        Button skipButton = (Button) this.activity.findViewById(R.id.skipButton);
        Intrinsics.checkNotNullExpressionValue(skipButton, "skipButton");
        ViewUtils.show(skipButton);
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
