// Replacement for Sentry's scope: the user and the bound transaction.
package io.sentry;

public final class Scope {
    private ITransaction transaction;
    /**
     * A plain string here; Sentry's scope keeps a User object.
     */
    private String user;

    public interface IWithTransaction {
        void accept(ITransaction transaction);
    }

    public synchronized void setTransaction(ITransaction transaction) {
        this.transaction = transaction;
    }

    public synchronized void clearTransaction() {
        transaction = null;
    }

    public synchronized void withTransaction(IWithTransaction callback) {
        callback.accept(transaction);
    }

    public synchronized String getUser() {
        return user;
    }

    public synchronized void setUser(String user) {
        this.user = user;
    }
}
