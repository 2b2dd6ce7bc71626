/*
 * Categories under which diagnostics are recorded; EVENT is the only one.
 */
package diagnostic

enum class LogCategory {
    EVENT,
}
