// Stand-in for the crash reporter's native (NDK) crash component, a native library this app does not ship.
package l4;

public interface a_2 {
}
