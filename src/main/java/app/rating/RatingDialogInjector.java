/*
 * Injection entry point the generated component implements to fill an OrderRatingFragment's
 * dependencies.
 */
package app.rating;

public interface RatingDialogInjector {
    void inject(OrderRatingFragment orderRatingFragment);
}
