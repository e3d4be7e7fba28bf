/*
 * Builder that takes a Fragment and returns a FragmentComponent sharing the three parent
 * components given to its constructor. fragment must be set before build.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class FragmentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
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

    @Override
    public FragmentBuilder fragment(Fragment fragment) {
        // checkNotNull rejects null at once, so a null fragment fails here rather than later in
        // build.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        // The fragment only gates build; it is not passed to the new component.
        return new FragmentComponent(singletonComponent, retainedComponent, activityComponent);
    }
}
