/*
 * Keeps the value of workDatabase.w() and two collaborators passed at construction. Its static
 * block passes the tag "WMFgUpdater" to e2.k_2.e once, when the class loads.
 */
package app.work2;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater implements e2.e_2 {

  static {
    e2.k_2.e("WMFgUpdater");
  }

  public final o2.p_2 workSpecDao;
  public final r2.a_2 foregroundProcessor;
  public final n2.a_2 taskExecutor;

  public WorkForegroundUpdater(WorkDatabase workDatabase,
                               n2.a_2 taskExecutor,
                               r2.a_2 foregroundProcessor) {

    this.taskExecutor = taskExecutor;
    this.foregroundProcessor = foregroundProcessor;
    this.workSpecDao = workDatabase.w();
  }

}
