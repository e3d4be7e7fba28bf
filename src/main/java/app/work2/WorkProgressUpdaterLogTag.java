/*
 * Passes the tag "WorkProgressUpdater" to k_2.e once, when the class loads.
 */
package app.work2;

import e2.k_2;

public final class WorkProgressUpdaterLogTag {
  static {
    k_2.e("WorkProgressUpdater");
  }
}
