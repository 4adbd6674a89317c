// Stand-in for the sign-in SDK's credential manager (sign-in is not rebuilt): with nobody signed in there is nothing to refresh.
package sdk;

public final class CredentialManager {
    public void refresh(Credential.Callback callback) {
    }
}
