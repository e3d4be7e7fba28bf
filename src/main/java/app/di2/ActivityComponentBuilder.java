/*
 * Builds the activity-level component. activity(...) stores the activity and returns the builder
 * for chaining, and build() checks it was set. build() then returns a new SingletonComponentImpl
 * wired to the stored app component, the activity-retained component and a fresh AppHelper.
 */
package app.di2;

import android.app.Activity;

import app.shared.helpers.AppHelper;

import dagger.hilt.android.components.ActivityComponent;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public final AppComponentImpl singletonImpl;
    public final ActivityRetainedComponent appModule;

    public Activity activity;

    public ActivityComponentBuilder(
            AppComponentImpl singletonImpl,
            ActivityRetainedComponent appModule) {
        this.singletonImpl = singletonImpl;
        this.appModule = appModule;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // A null activity throws NullPointerException here, before build() can be reached.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Throws IllegalStateException naming Activity if activity(...) was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new SingletonComponentImpl(singletonImpl, appModule, new AppHelper());
    }
}
