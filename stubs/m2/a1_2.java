// Stands in for an ad SDK internal product under its short name (a plain object of the ad graphs).
package m2;

public final class a1_2 {
}
