package app.di2;

import android.view.View;

/**
 * Like ViewBuilder, but it also carries the fragment component, so a view built through it can
 * reach fragment-level bindings. view starts null.
 */
public final class ViewWithFragmentBuilder implements pl.f_2 {
    public final AppComponentImpl singletonComponent;

    public final ActivityRetainedComponent retainedComponent;

    public final SingletonComponentImpl activityComponent;

    public final FragmentComponent fragmentComponent;

    public View view;

    public ViewWithFragmentBuilder(AppComponentImpl singletonComponent,
        ActivityRetainedComponent retainedComponent, SingletonComponentImpl activityComponent,
        FragmentComponent fragmentComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
    }
}
