// Replacement for the standard library's hash-map capacity helper.
package collections

/** A capacity that holds [expectedSize] entries below the default load factor of 0.75. */
fun mapCapacity(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else (expectedSize / 0.75f + 1).toInt()
