// Replacement for the coroutine library's buffer-overflow policy: kotlinx-coroutines' own.
package channels

typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow
