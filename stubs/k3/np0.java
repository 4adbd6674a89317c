// Stands in for the ad SDK's ad request options under their short name (a plain object).
package k3;

public final class np0 {
}
