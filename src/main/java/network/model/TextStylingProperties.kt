/*
 * Text styles for rich text, as LayoutModel.RichText holds them per breakpoint, for links and as a
 * base; every key may be omitted and then decodes as null.
 */
package network.model

import kotlinx.serialization.SerialName
import model.TextTransform
import kotlinx.serialization.Serializable

/**
 * textColor reuses BorderColor, so it carries a light colour and an optional dark one.
 */
@Serializable
@SerialName("com.raltetia.network.model.TextStylingProperties")
data class TextStylingProperties(
    val textColor: BorderColor? = null,
    val fontSize: Float? = null,
    val fontFamily: String? = null,
    val fontWeight: String? = null,
    val lineHeight: Float? = null,
    val horizontalTextAlign: FontJustification? = null,
    val baselineTextAlign: FontBaselineAlignment? = null,
    val fontStyle: FontStyle? = null,
    val textTransform: TextTransform? = null,
    val letterSpacing: Float? = null,
    val textDecoration: TextDecoration? = null,
    val lineLimit: Int? = null,
)
