// Stand-in for the task runtime's failure listener.
package async;

public interface FailureListener {
    void onFailure(Exception error);
}
