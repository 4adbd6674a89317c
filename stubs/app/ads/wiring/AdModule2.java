// Stands in for the ad SDK's ad request holder under the AdComponentImpl graph's name (a ContextHolder): its request
// string and server response besides the holder's request, configuration and id.
package app.ads.wiring;

public final class AdModule2 extends ContextHolder {
    final Object requestString = identifier;

    public AdModule2(AppComponent3 root) {
        super(root, 13);
    }

    AdServerResponse serverResponse() {
        return new AdServerResponse();
    }
}
