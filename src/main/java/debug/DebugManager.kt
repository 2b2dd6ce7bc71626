package debug

/**
 * Whether the SDK's debugging output is on; off unless the host turns it on.
 */
object DebugManager {
    @Volatile
    var enabled: Boolean = false

    fun isEnabled(): Boolean = enabled
}
