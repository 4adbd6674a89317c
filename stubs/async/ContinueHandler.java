// Stand-in for the task runtime's continuation: turns a finished task into the next task's value.
package async;

public interface ContinueHandler<T, R> {
    R continueWith(TaskResult<T> task);
}
