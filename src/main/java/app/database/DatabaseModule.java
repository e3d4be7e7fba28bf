package app.database;

/**
 * Hilt module of the database bindings; its provider methods only check that it is there.
 */
public final class DatabaseModule {
}
