// Stand-in for the task runtime's success continuation: turns a task's value into the next task.
package async;

public interface SuccessHandler<T, R> {
    TaskResult<R> toTask(T value);
}
