/*
 * View model component type; Hilt obtains view model factories through its
 * ViewModelFactoriesEntryPoint.
 */
package app.di2;

public abstract class ViewModelComponentBase implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
