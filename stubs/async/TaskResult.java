// Stand-in for the task runtime's task: completes once with a value or an error, then runs its continuations and listeners.
package async;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskResult<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private List<Runnable> waiting = new ArrayList<>();

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (!complete || exception != null) {
            throw new IllegalStateException("Task has no result", exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public <R> TaskResult<R> then(Executor executor, ContinueHandler<T, R> continuation) {
        TaskResult<R> next = new TaskResult<>();
        whenDone(executor, () -> {
            R value;
            try {
                value = continuation.continueWith(this);
            } catch (Exception e) {
                next.finish(null, e);
                return;
            }
            next.finish(value, null);
        });
        return next;
    }

    public <R> TaskResult<R> onSuccessTask(Executor executor, SuccessHandler<T, R> handler) {
        TaskResult<R> next = new TaskResult<>();
        whenDone(executor, () -> {
            if (exception != null) {
                next.finish(null, exception);
                return;
            }
            try {
                TaskResult<R> task = handler.toTask(result);
                task.whenDone(Runnable::run, () -> next.finish(task.result, task.exception));
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }

    public TaskResult<T> addOnFailureListener(Executor executor, FailureListener listener) {
        whenDone(executor, () -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    void whenDone(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    void finish(T value, Exception error) {
        List<Runnable> actions;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            actions = waiting;
            waiting = null;
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
