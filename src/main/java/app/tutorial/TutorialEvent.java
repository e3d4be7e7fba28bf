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

    // The tutorial binding's names: next on the last step closes it (Done); the last step's
    // link goes on to the rewards (ShowRewards).
    public static final class Finished {
        public static final TutorialEvent INSTANCE = Done.INSTANCE;
    }

    public static final class Skipped {
        public static final TutorialEvent INSTANCE = ShowRewards.INSTANCE;
    }
}
