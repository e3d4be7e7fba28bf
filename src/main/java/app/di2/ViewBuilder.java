/*
 * Builder for plain views: it requires a View, then returns a ViewInjector that holds only the
 * app-wide component.
 */
package app.di2;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.internal.Preconditions;

public final class ViewBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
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

    @Override
    public ViewBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponent build() {
        // Throws if view was never set, even though the View itself is not passed to ViewInjector.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewInjector(singletonComponent);
    }
}
