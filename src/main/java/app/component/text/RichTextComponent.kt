/*
 * Renders a bound HTML string as Compose text. The value is read from the offer state and parsed
 * with HtmlCompat, and each supported platform span is mapped to a SpanStyle over the same
 * character range. Two style resolutions run on each render. The paragraph one (baseStyle plus
 * styles) sets the Text's style and line limit, and the link one (linkStyles inheriting styles)
 * styles and transforms only the URL ranges. A link click becomes a UrlClicked event that carries
 * the model's openLinks setting.
 */
package app.component.text

import android.graphics.Typeface
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import binding.bindValue
import com.raltetia.roktux.component.ModifierFactory
import java.util.Locale
import model.LayoutModel
import model.TextTransform
import viewmodel.ComponentEvent
import viewmodel.OfferState

/**
 * Renderer for LayoutModel.RichText; it holds only the modifier factory, so all per-render data
 * comes from the Render arguments.
 */
class RichTextComponent(
    private val modifierFactory: ModifierFactory
) : ComponentRenderer<LayoutModel.RichText> {
    @Composable
    override fun Render(
        model: LayoutModel.RichText,
        modifier: Modifier,
        isExpanded: Boolean,
        state: OfferState,
        layoutDirectionRtl: Boolean,
        totalCols: Int,
        onEventSent: (ComponentEvent) -> Unit
    ) {
        // When the binding yields null the composable returns before any style is resolved, so
        // nothing is drawn.
        val text = bindValue(model.value, state, state.customState) ?: return

        // Paragraph properties start from baseStyle and apply model.styles; their text, font size,
        // line limit and text style drive the Text call below.
        val paragraphStyle = modifierFactory.createTextUiProperties(
            text = text,
            children = model.styles,
            totalCols = totalCols,
            isExpanded = isExpanded,
            layoutDirectionRtl = layoutDirectionRtl,
            offerModel = state,
            parentStyle = model.baseStyle,
            onEventSent = onEventSent
        )
        // Link properties apply linkStyles on top of model.styles, with no parent style; only
        // their text style fields and text transform are used, and only on URL ranges.
        val spanStyle = modifierFactory.createTextUiProperties(
            text = text,
            children = model.linkStyles,
            totalCols = totalCols,
            isExpanded = isExpanded,
            layoutDirectionRtl = layoutDirectionRtl,
            offerModel = state,
            inheritedStyles = model.styles,
            onEventSent = onEventSent
        )

        // An empty bound string still resolves both styles but draws no Text, so no link can send
        // an event.
        if (text.isNotEmpty()) {
            // Keyed on the event callback and the model, so a new lambda is made only when either
            // changes; each click sends the clicked URL together with model.openLinks.
            val onUrlClick = remember(onEventSent, model) {
                { url: String -> onEventSent(ComponentEvent.UrlClicked(url, model.openLinks)) }
            }

            // Relative HTML sizes scale from the paragraph font size, so a 1.5 size change on 14sp
            // gives 21sp. The factory's modifier comes first and the caller's is chained after it,
            // and text past lineLimit lines ends in an ellipsis.
            Text(
                text = paragraphStyle.text.asHTML(
                    value = paragraphStyle.textStyle.fontSize,
                    textStyle = SpanStyle(
                            color = spanStyle.textStyle.color,
                            fontSize = spanStyle.textStyle.fontSize,
                            fontWeight = spanStyle.textStyle.fontWeight,
                            fontStyle = spanStyle.textStyle.fontStyle,
                            fontFamily = spanStyle.textStyle.fontFamily,
                            letterSpacing = spanStyle.textStyle.letterSpacing,
                            baselineShift = spanStyle.textStyle.baselineShift,
                            textDecoration = spanStyle.textStyle.textDecoration,
                        ),
                    textTransform = spanStyle.textTransform,
                    onLinkClick = onUrlClick
                ),
                modifier = modifierFactory.createModifier(model.modifierStyles, model.conditionalModifiers, totalCols, isExpanded, layoutDirectionRtl, state).then(modifier),
                overflow = TextOverflow.Ellipsis,
                maxLines = paragraphStyle.lineLimit,
                style = paragraphStyle.textStyle,
            )
        }
    }
}

// Builds the annotated text from HTML; the style and link are applied to each URL span.
@Composable
private fun String.asHTML(
    value: TextUnit,
    textStyle: SpanStyle,
    textTransform: TextTransform?,
    onLinkClick: (String) -> Unit
): AnnotatedString {
    // Compact mode parses the HTML into a Spanned, whose plain text and span offsets are both used
    // below.
    val spannedText = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)

    return buildAnnotatedString {
        // Spans of every type are read over the whole text; nested tags give overlapping spans,
        // and each is styled on its own range.
        val spans = spannedText.getSpans(0, spannedText.length, Any::class.java)
        // Kept as a separate string so that URL ranges can be rewritten while the spans keep their
        // parsed offsets.
        var processedText = spannedText.toString()

        // Bullet spans are skipped entirely: their range is not styled.
        spans.filterNot { it is BulletSpan }.forEach { span ->
            val start = spannedText.getSpanStart(span)
            // Start and end come from the original Spanned; end is exclusive, as replaceRange and
            // addStyle expect.
            val end = spannedText.getSpanEnd(span)
            // The link transform reaches only characters inside a link's range; other text keeps
            // its case.
            if (span is URLSpan) processedText = processedText.replaceRange(
                start,
                end,
                processedText.substring(start, end).applyTextTransform(textTransform)
            )
            // Each supported span maps to one SpanStyle; a StyleSpan that is not bold, italic or
            // both, and any span type not listed, yields null and adds no style.
            when (span) {
                is RelativeSizeSpan -> span.getCompatStyle(value)
                is StyleSpan -> span.getCompatStyle()
                is StrikethroughSpan -> span.getCompatStyle()
                is UnderlineSpan -> span.getCompatStyle()
                is ForegroundColorSpan -> span.getCompatStyle()
                is BackgroundColorSpan -> span.getCompatStyle()
                is SuperscriptSpan -> span.getCompatStyle()
                is SubscriptSpan -> span.getCompatStyle()
                is URLSpan -> {
                    // The clickable annotation carries the URL as its tag and passes it to
                    // onLinkClick; no URL is opened here.
                    addLink(
                        LinkAnnotation.Clickable(
                            tag = span.url,
                            linkInteractionListener = { onLinkClick(span.url) }
                        ),
                        start,
                        end
                    )
                    // The link's SpanStyle is returned so the shared let below adds it over the
                    // same range as the link annotation.
                    textStyle
                }
                else -> null
            }?.let {
                addStyle(
                    style = it,
                    start = start,
                    end = end
                )
            }
        }
        // Appended only after the loop, so the whole transformed text backs every style and link
        // range recorded above.
        append(processedText)
    }
}

/**
 * Transforms the text of one URL range; a null or unlisted transform falls to the else branch and
 * the text comes back as given.
 */
@Stable
private fun String.applyTextTransform(textTransform: TextTransform?): String {
    return when (textTransform) {
        // Cased one character at a time, so the length and the parsed span offsets stay.
        TextTransform.Uppercase -> {
            // For example "Shop now" becomes "SHOP NOW".
            this.map { it.uppercaseChar() }.joinToString("")
        }

        TextTransform.Lowercase -> {
            this.map { it.lowercaseChar() }.joinToString("")
        }

        TextTransform.Capitalize -> {
            // Splitting on single spaces keeps runs of spaces: "buy  now" splits into "buy", ""
            // and "now", the empty piece stays empty, and the join gives "Buy  Now".
            this.split(" ").joinToString(" ", transform = { value ->
                value.replaceFirstChar {
                    // Only a lowercase first character is title-cased, using the default locale
                    // unless that takes more than one character; digits and capitals stay as they are.
                    if (it.isLowerCase()) (it.titlecase(Locale.getDefault()).singleOrNull() ?: it.titlecaseChar()).toString() else it.toString()
                }
            })
        }

        TextTransform.None -> {
            this
        }

        else -> null
    } ?: this
}

@Stable
private fun BackgroundColorSpan.getCompatStyle(): SpanStyle {
    // Color(Int) reads the span's colour as a packed ARGB int; the foreground colour below is read
    // the same way.
    return SpanStyle(background = Color(backgroundColor))
}

@Stable
private fun ForegroundColorSpan.getCompatStyle(): SpanStyle {
    return SpanStyle(color = Color(foregroundColor))
}

@Stable
private fun StrikethroughSpan.getCompatStyle(): SpanStyle {
    return SpanStyle(textDecoration = TextDecoration.LineThrough)
}

@Stable
private fun StyleSpan.getCompatStyle(): SpanStyle? {
    // Only the three bold and italic constants map; Typeface.NORMAL or any other value returns
    // null, so the caller adds nothing.
    return when (style) {
        Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
        Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
        Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
        else -> null
    }
}

@Stable
private fun SubscriptSpan.getCompatStyle(): SpanStyle {
    return SpanStyle(baselineShift = BaselineShift.Subscript)
}

@Stable
private fun SuperscriptSpan.getCompatStyle(): SpanStyle {
    // Only the baseline moves; the font size stays the same unless a RelativeSizeSpan covers the
    // same range.
    return SpanStyle(baselineShift = BaselineShift.Superscript)
}

@Stable
private fun UnderlineSpan.getCompatStyle(): SpanStyle {
    return SpanStyle(textDecoration = TextDecoration.Underline)
}

@Stable
private fun RelativeSizeSpan.getCompatStyle(value: TextUnit): SpanStyle {
    // Scales the paragraph size by the span's factor, so a 16sp base with sizeChange 0.8 gives
    // 12.8sp; only the number is kept, and it is wrapped again as sp.
    return SpanStyle(fontSize = (value.value * sizeChange).sp)
}
