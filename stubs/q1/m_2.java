// Replacement for the event transport's log response: how long to wait before the next request.
package q1;

public final class m_2 {
    public final long a;

    public m_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }
}
