// Stand-in for the sign-in SDK's access credential (sign-in is not rebuilt): nobody is signed in, so there is no current credential.
package sdk;

public final class Credential {
    public static final Companion COMPANION = new Companion();

    private Credential() {
    }

    public interface Callback {
    }

    public static final class Companion {
        public Credential current() {
            return null;
        }
    }
}
