package app.wallet;

import android.content.Context;

public final class ActivityContextListener implements c.b_2 {
    public ActivityContextListener(CardSelectionActivityBase base) {
        this.activity = base;
    }

    public final CardSelectionActivityBase activity;

    @Override
    public void a(Context context) {
        activity.inject();
    }
}
