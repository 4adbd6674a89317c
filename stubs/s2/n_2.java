// Stands in for an ad SDK factory without inputs under its short name (a source of plain objects).
package s2;

public interface n_2 extends app.ads.wiring.Provider<Object> {
}
