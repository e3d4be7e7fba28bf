package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.work2.SerialExecutor;

/**
 * Holds an executor that posts to the main thread and runs submitted work through a
 * serial executor.
 */
public final class MainThreadExecutor implements ForegroundProcessor {

  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Each command is posted to the main looper's queue, so it runs on the main thread later, even
   * when execute is called from the main thread.
   */
  public final Executor mainExecutor = new Executor() {

    @Override public void execute(Runnable command) {
      mainHandler.post(command);
    }
  };
  public final SerialExecutor serialExecutor;

  /**
   * @param opExecutor executor that the serial executor runs its work on.
   */
  public MainThreadExecutor(Executor opExecutor) {
    this.serialExecutor = new SerialExecutor(opExecutor);
  }

  /**
   * Work is handed to the serial executor built over the executor passed to the constructor.
   */
  public void executeSerially(Runnable runnable) {
    serialExecutor.execute(runnable);
  }
}
