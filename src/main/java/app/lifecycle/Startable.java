package app.lifecycle;

/**
 * Something that follows its owner's start and stop.
 */
public interface Startable {
    void start();

    void stop();
}
