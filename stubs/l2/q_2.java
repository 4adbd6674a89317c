// Stands in for an ad SDK internal listener type under its short name (a plain object the ad graphs collect).
package l2;

public final class q_2 {
}
