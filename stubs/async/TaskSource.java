// Stand-in for the task runtime's completion source: completes its task with a value or an error.
package async;

public class TaskSource<T> {
    public final TaskResult<T> result = new TaskResult<>();

    public void setResult(T value) {
        result.finish(value, null);
    }

    public void setException(Exception error) {
        result.finish(null, error);
    }
}
