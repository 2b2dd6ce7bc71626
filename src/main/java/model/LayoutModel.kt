package model

import network.model.ConditionalStyleTransition
import network.model.LinkOpenTarget
import network.model.RowStyle
import network.model.TextStylingProperties
import network.model.WhenPredicate

/**
 * The layout elements that the components render. Style lists hold one entry per breakpoint;
 * conditional modifiers apply their style while all their predicates hold.
 */
sealed class LayoutModel {
    abstract val modifierStyles: List<RowStyle>
    abstract val conditionalModifiers: List<ConditionalStyleTransition<RowStyle, WhenPredicate>>

    /** The element's container and flex-child styles, which its parent reads too. */
    val containerStyles: List<RowStyle>
        get() = modifierStyles

    data class RichText(
        val value: String,
        val styles: List<TextStylingProperties> = emptyList(),
        val linkStyles: List<TextStylingProperties> = emptyList(),
        val baseStyle: TextStylingProperties? = null,
        val openLinks: LinkOpenTarget? = null,
        override val modifierStyles: List<RowStyle> = emptyList(),
        override val conditionalModifiers: List<ConditionalStyleTransition<RowStyle, WhenPredicate>> = emptyList(),
    ) : LayoutModel()

    data class Row(
        val children: List<LayoutModel?>,
        val scrollable: Boolean = false,
        override val modifierStyles: List<RowStyle> = emptyList(),
        override val conditionalModifiers: List<ConditionalStyleTransition<RowStyle, WhenPredicate>> = emptyList(),
    ) : LayoutModel()
}
