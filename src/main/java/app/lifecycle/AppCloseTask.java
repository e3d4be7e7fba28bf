/*
 * Runs the dispatcher's app-close handling as a task named APP_CLOSE, which reports that it may
 * not run synchronously.
 */
package app.lifecycle;

import android.content.Context;

import app.compliance.MoEDispatcher;
import logger.Logger3;
import task.Task2;
import task.TaskResult;

public final class AppCloseTask extends Task2 {
   public final String tag;

   @Override
   public boolean isSyncAllowed() {
      return false;
   }

   @Override
   public String getTaskName() {
      return "APP_CLOSE";
   }

   @Override
   public TaskResult execute() {
      try {
         Logger3.verbose(this.tag + " execute() : Executing.");
         MoEDispatcher.getInstance(this.context).onAppClose();
         Logger3.verbose(this.tag + " execute() : Completed.");
      } catch (Exception e) {
         Logger3.error(this.tag + " execute() : Exception: ", e);
      }

      // The same taskResult is returned whether or not onAppClose threw, because exceptions are
      // only logged.
      return this.taskResult;
   }

   public AppCloseTask(Context context) {
      super(context);

      this.tag = "Core_AppCloseTask";
   }
}
