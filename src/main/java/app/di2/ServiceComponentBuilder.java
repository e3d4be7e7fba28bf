/*
 * Builds the activity-retained component. savedStateHandleHolder(...) must be supplied first and
 * returns the builder for chaining. build() then returns a new app.di2.ActivityRetainedComponent
 * over the shared app component with a fresh PreferenceTranscoder.
 */
package app.di2;

import app.network3.PreferenceTranscoder;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

  public final AppComponentImpl singletonImpl;

  public ServiceComponentBuilder(AppComponentImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ServiceComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
    // A null holder throws NullPointerException immediately.
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Throws IllegalStateException naming SavedStateHandleHolder if the holder was never supplied.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new app.di2.ActivityRetainedComponent(singletonImpl, new PreferenceTranscoder());
  }
}
