// Replacement for the A/B testing SDK's error: experiments that could not be taken.
package experiments;

public final class ExperimentException extends Exception {
    public ExperimentException(String message) {
        super(message);
    }
}
