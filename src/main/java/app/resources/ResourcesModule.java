package app.resources;

/**
 * Hilt module of the app's resources; AppComponentImpl holds it. It keeps no state.
 */
public final class ResourcesModule {
}
