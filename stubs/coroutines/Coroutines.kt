// Replacement for the coroutine library's scope and job types: kotlinx-coroutines' own.
package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Job = kotlinx.coroutines.Job
