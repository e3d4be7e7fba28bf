/*
 * Builder for the view-model-scoped component. It collects a SavedStateHandle and a
 * ViewModelLifecycle and checks both on build. It then returns a ViewModelFactory given the two
 * parent components, five newly created modules and the handle.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import auth.AuthModule;
import cards.CardModule;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.Preconditions;
import data.RepositoryModule;
import domain.UseCaseModule;
import network.ServiceModule;

public final class ServiceComponentBuilder2 implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponentImpl singletonComponent;

    public final ActivityRetainedComponent retainedComponent;

    public ServiceComponentBuilder2(AppComponentImpl singletonComponent,
        ActivityRetainedComponent retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public ServiceComponentBuilder2 savedStateHandle(SavedStateHandle handle) {
        // Null is rejected when set; a value that was never set is caught only in build.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ServiceComponentBuilder2 viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // build throws if either setter was never called. The lifecycle is checked here but is not
        // handed to ViewModelFactory.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelFactory(singletonComponent, retainedComponent, new AuthModule(), new CardModule(),
                new RepositoryModule(), new ServiceModule(), new UseCaseModule(), savedStateHandle);
    }
}
