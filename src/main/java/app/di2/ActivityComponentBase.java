/*
 * Activity-retained component type: Hilt's ActivityRetainedComponent plus the entry points that
 * hand out the activity component builder and the retained lifecycle.
 */
package app.di2;

public abstract class ActivityComponentBase implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
