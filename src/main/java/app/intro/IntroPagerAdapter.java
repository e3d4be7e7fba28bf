/*
 * Feeds a ViewPager a fixed set of four intro pages, creating a new IntroPageFragment for each
 * requested position.
 */
package app.intro;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class IntroPagerAdapter extends FragmentPagerAdapter {
    public IntroPagerAdapter(Context context, FragmentManager manager) {
        super(manager);
        // The context is only null-checked and never stored; the superclass gets only the fragment
        // manager.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final int getCount() {
        // Positions run 0 to 3, so getItem hands out section numbers 1 to 4.
        return 4;
    }

    /**
     * Page position 0 shows section 1; IntroPageFragment reads its section from "section_number".
     */
    @Override
    public final Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt("section_number", position + 1);
        IntroPageFragment fragment = new IntroPageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
