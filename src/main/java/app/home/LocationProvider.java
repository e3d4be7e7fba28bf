/*
 * Source of locations: set a listener, then start and stop delivery.
 */
package app.home;

public interface LocationProvider {
   void setListener(LocationListener listener);

   void start();

   void stop();
}
