/*
 * Holds process-wide singletons: a TaskExecutor, returned by getExecutor, and an ExecutorSource.
 */
package app.ads.wiring;

public final class ExecutorHolder {

  public static final TaskExecutor executor = new TaskExecutor(1);

  public static final ExecutorSource INSTANCE = new ExecutorSource();

  public static TaskExecutor getExecutor() {
    return executor;
  }
}
