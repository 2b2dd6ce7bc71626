package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Static link element.
 *
 * @param Children The type of children.
 * @param Predicates The type of layout predicates.
 */
@Serializable
@SerialName("com.raltetia.network.model.StaticLinkModel")
public data class StaticLinkModel<Children, Predicates>(
    /**
     * Source that the link points to.
     */
    public val src: String,
    /**
     * The target where the link opens.
     */
    public val open: LinkOpenTarget,
    /**
     * Styles applied to the link.
     */
    public val styles: LayoutStyle<StaticLinkElements, ConditionalStyleTransition<StaticLinkTransitions, Predicates>>? = null,
    /**
     * The children content.
     */
    public val children: List<Children>,
)
