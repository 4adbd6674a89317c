// Stand-in for the task runtime's task factory.
package async;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static <T> TaskResult<T> completed(T value) {
        TaskResult<T> task = new TaskResult<>();
        task.finish(value, null);
        return task;
    }
}
