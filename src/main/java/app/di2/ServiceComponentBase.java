/*
 * Application-wide component type: Hilt's SingletonComponent plus ApplicationInitializer, the
 * fragment-context flag entry points and the activity-retained builder entry point.
 */
package app.di2;

public abstract class ServiceComponentBase implements
        ApplicationInitializer,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        fragment.FragmentContextFlag.FlagProvider,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.components.SingletonComponent,
        dagger.hilt.internal.GeneratedComponent {
}
