/*
 * Builder for views hosted inside a fragment: it carries all four enclosing components, requires a
 * View and returns an AddCartButtonInjector as the resulting component.
 */
package app.di2;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.internal.Preconditions;

import push.base.StorageModule;

public final class ViewWithFragmentBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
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

    @Override
    public ViewWithFragmentBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
        // Throws if view was never set; the view itself is not passed on. Each build makes a new
        // StorageModule and a new injector, so each injector owns its own coroutine scope.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new AddCartButtonInjector(singletonComponent, retainedComponent, activityComponent,
                fragmentComponent, new StorageModule());
    }
}
