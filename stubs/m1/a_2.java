// Stands in for the ad SDK's signals module under its short name (a plain object the ad graphs are built with).
package m1;

public final class a_2 {
}
