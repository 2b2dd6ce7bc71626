/*
 * Wraps the optional ZStackStyle that a z-stack transition applies, with value equality on that
 * single property.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ZStackTransitions")
public class ZStackTransitions(
    public val own: ZStackStyle? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZStackTransitions) return false

        if (own != other.own) return false

        return true
    }

    override fun hashCode(): Int {
        // A null style hashes to 0, so every instance without a style is equal to and hashes the
        // same as any other.
        return own?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ZStackTransitions(" +
            "own=$own" +
            ")"
    }
}
