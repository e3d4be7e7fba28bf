package app.di2;

import android.app.Activity;

public final class ActivityComponentBuilder implements pl.a_2 {

    public final AppComponentImpl singletonImpl;
    public final ActivityRetainedComponent appModule;

    /**
     * Not set by the constructor. It stays null until assigned after construction.
     */
    public Activity activity;

    public ActivityComponentBuilder(
            AppComponentImpl singletonImpl,
            ActivityRetainedComponent appModule) {
        this.singletonImpl = singletonImpl;
        this.appModule = appModule;
    }
}
