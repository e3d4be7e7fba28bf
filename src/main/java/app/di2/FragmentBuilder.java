package app.di2;

import androidx.fragment.app.Fragment;

/**
 * Holds the three parent components for a fragment-scoped build. fragment starts null, and nothing
 * in this class assigns it.
 */
public final class FragmentBuilder implements pl.c_2 {
    public final AppComponentImpl singletonComponent;

    public final ActivityRetainedComponent retainedComponent;

    public final SingletonComponentImpl activityComponent;

    public Fragment fragment;

    public FragmentBuilder(AppComponentImpl singletonComponent,
        ActivityRetainedComponent retainedComponent, SingletonComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }
}
