// Stands in for the ad SDK's ad request configuration under its short name (a plain object).
package k3;

public final class fr {
}
