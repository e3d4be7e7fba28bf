package app.di2;

import android.view.View;

/**
 * Keeps the parent components for a view-scoped build. view starts null, and nothing in this class
 * sets it.
 */
public final class ViewBuilder implements pl.d_2 {
    public final AppComponentImpl singletonComponent;

    public final ActivityRetainedComponent retainedComponent;

    public final SingletonComponentImpl activityComponent;

    public View view;

    public ViewBuilder(AppComponentImpl singletonComponent,
        ActivityRetainedComponent retainedComponent, SingletonComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }
}
