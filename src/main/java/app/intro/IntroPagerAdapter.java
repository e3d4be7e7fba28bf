package app.intro;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.e0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter with a fixed count of four pages. The context is only null-checked and is never
 * stored.
 */
public final class IntroPagerAdapter extends e0_2 {
    public IntroPagerAdapter(Context context, FragmentManager manager) {
        super(manager);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final int getCount() {
        return 4;
    }
}
