// Replacement for the event transport's schedule callback: told null once the event is stored, else the error.
package o1;

public interface h_2 {
    void a(Exception error);
}
