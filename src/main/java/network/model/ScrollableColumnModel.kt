/*
 * Generic scrollable-column layout node: optional styles whose conditional transitions are typed
 * by Predicates, and a required list of Children. Equality and hashing are by value over both
 * properties.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ScrollableColumnModel")
public class ScrollableColumnModel<Children, Predicates>(
    public val styles: LayoutStyle<ScrollableColumnElements, ConditionalStyleTransition<ScrollableColumnTransitions, Predicates>>? = null,
    public val children: List<Children>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Type arguments are erased at runtime, so models with different type arguments but equal
        // contents compare equal.
        if (other !is ScrollableColumnModel<*, *>) return false

        if (styles != other.styles) return false
        if (children != other.children) return false

        return true
    }

    override fun hashCode(): Int {
        // Null styles contributes 0 as the hash seed.
        var result = styles?.hashCode() ?: 0
        result = 31 * result + children.hashCode()

        return result
    }

    override fun toString(): String {
        return "ScrollableColumnModel(" +
            "styles=$styles, " +
            "children=$children" +
            ")"
    }
}
