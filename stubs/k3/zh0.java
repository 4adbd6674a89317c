// Stands in for an ad SDK internal product under its short name (a plain object; s2.f_2 makes it too).
package k3;

public final class zh0 {
}
