package app.tutorial;

/**
 * Each subtype has a single INSTANCE, which handlers compare against.
 */
public abstract class TutorialEvent {

    public static final class Done extends TutorialEvent {
        public static final TutorialEvent.Done INSTANCE = new TutorialEvent.Done();
    }

    public static final class ShowRewards extends TutorialEvent {
        public static final TutorialEvent.ShowRewards INSTANCE = new TutorialEvent.ShowRewards();
    }
}
