/*
 * Holds a single isMainProcess flag.
 */
package unnamed

data class ProcessInfo(val isMainProcess: Boolean)
