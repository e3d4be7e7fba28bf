package app.modules;

/**
 * Application-wide Hilt module of the graph; AppComponentImpl holds two instances. It keeps no state.
 */
public final class AppModule {
}
