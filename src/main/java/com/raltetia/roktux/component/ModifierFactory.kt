/*
 * Converts per-breakpoint network style lists into Compose values. createTextUiProperties builds a
 * TextStyle and a line limit. createModifier builds the element's Modifier chain.
 * createContainerUiProperties yields the arrangement, the alignment bias and the flex-child
 * values. Each of them picks its style with atBreakpoint from the column count and stacks layers
 * with the over helpers, where the upper layer's non-null values win. createModifier also applies
 * the conditional styles whose predicates all hold against the offer state and dark mode. The
 * order of steps in that chain fixes where margin, size, clipping, background, border and padding
 * sit relative to each other.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import model.FlexAlignment
import model.TextTransform
import network.model.BooleanWhenCondition
import network.model.BorderColor
import network.model.BorderStyle
import network.model.ConditionalStyleTransition
import network.model.DimensionHeightValue
import network.model.DimensionStylingProperties
import network.model.DimensionValue
import network.model.EqualityWhenCondition
import network.model.ExistenceWhenCondition
import network.model.FontBaselineAlignment
import network.model.FontJustification
import network.model.JustifyContent
import network.model.Overflow
import network.model.PredicateCondition
import network.model.RowStyle
import network.model.TextStylingProperties
import network.model.WhenPredicate
import network.model.Width
import viewmodel.ComponentEvent
import viewmodel.OfferState
import androidx.compose.ui.text.font.FontStyle as ComposeFontStyle
import androidx.compose.ui.text.style.TextDecoration as ComposeTextDecoration
import network.model.FlexAlignment as NetworkFlexAlignment
import network.model.FontStyle as NetworkFontStyle
import network.model.TextDecoration as NetworkTextDecoration

/**
 * Turns the elements' network styles into Compose text styles, modifiers and container
 * properties. Style lists hold one entry per breakpoint, a breakpoint per column count (1 column:
 * the first entry; more columns than entries: the last). Colours take their dark value in dark
 * mode. Background images are not drawn: nothing in this part loads images.
 */
class ModifierFactory {
    /**
     * Result of createTextUiProperties. A lineLimit of Int.MAX_VALUE means unlimited.
     * textTransform is passed through as given and is not applied to text here.
     */
    data class TextUiProperties(
        val text: String,
        val textStyle: TextStyle,
        val lineLimit: Int,
        val textTransform: TextTransform?,
    )

    /**
     * Result of createContainerUiProperties. Biases come from model FlexAlignment values. weight
     * and alignSelf stay null when the style sets no flex-child values.
     */
    data class ContainerUiProperties(
        val horizontalArrangement: Arrangement.Horizontal,
        val verticalAlignmentBias: Float,
        val weight: Float?,
        val alignSelf: Float?,
    )

    /**
     * The text's style: the breakpoint's entry of [children] over [parentStyle], or over the
     * breakpoint's entry of [inheritedStyles]. An expanded text shows all its lines.
     */
    @Composable
    fun createTextUiProperties(
        text: String,
        children: List<TextStylingProperties>,
        totalCols: Int,
        isExpanded: Boolean,
        layoutDirectionRtl: Boolean,
        offerModel: OfferState,
        parentStyle: TextStylingProperties? = null,
        inheritedStyles: List<TextStylingProperties>? = null,
        onEventSent: (ComponentEvent) -> Unit,
    ): TextUiProperties {
        /**
         * parentStyle replaces inheritedStyles entirely; inheritedStyles is consulted only when
         * parentStyle is null. Example: with totalCols 3 and two child entries, child entry 1 is
         * used. If it sets only fontSize 14 and the parent sets textColor, the result carries
         * both.
         */
        val style = children.atBreakpoint(totalCols) over (parentStyle ?: inheritedStyles.atBreakpoint(totalCols))
        /**
         * Unset fields become Unspecified or null so Compose defaults apply. fontWeight "600"
         * becomes FontWeight(600), "bold" becomes Bold, and any other word becomes Normal. Only
         * the four generic family names map to a family; any other name becomes
         * FontFamily.Default.
         */
        val textStyle = TextStyle(
            color = style?.textColor?.toColor(isSystemInDarkTheme()) ?: Color.Unspecified,
            fontSize = style?.fontSize?.sp ?: TextUnit.Unspecified,
            fontWeight = style?.fontWeight?.let { it.toIntOrNull()?.let(::FontWeight) ?: if (it == "bold") FontWeight.Bold else FontWeight.Normal },
            fontStyle = style?.fontStyle?.let { if (it == NetworkFontStyle.Italic) ComposeFontStyle.Italic else ComposeFontStyle.Normal },
            fontFamily = style?.fontFamily?.let { genericFontFamilies[it] ?: FontFamily.Default },
            letterSpacing = style?.letterSpacing?.sp ?: TextUnit.Unspecified,
            baselineShift = when (style?.baselineTextAlign) {
                FontBaselineAlignment.Super -> BaselineShift.Superscript
                FontBaselineAlignment.Sub -> BaselineShift.Subscript
                FontBaselineAlignment.Baseline -> BaselineShift.None
                // A missing baseline alignment leaves baselineShift unset rather than forcing
                // None.
                null -> null
            },
            textDecoration = when (style?.textDecoration) {
                NetworkTextDecoration.Underline -> ComposeTextDecoration.Underline
                NetworkTextDecoration.StrikeThrough -> ComposeTextDecoration.LineThrough
                NetworkTextDecoration.None -> ComposeTextDecoration.None
                null -> null
            },
            textAlign = when (style?.horizontalTextAlign) {
                FontJustification.Left -> TextAlign.Left
                FontJustification.Right -> TextAlign.Right
                FontJustification.Center -> TextAlign.Center
                FontJustification.Start -> TextAlign.Start
                FontJustification.End -> TextAlign.End
                FontJustification.Justify -> TextAlign.Justify
                // A missing justification becomes TextAlign.Unspecified, so alignment falls to the
                // surrounding default.
                null -> TextAlign.Unspecified
            },
            lineHeight = style?.lineHeight?.sp ?: TextUnit.Unspecified,
            textDirection = if (layoutDirectionRtl) TextDirection.Rtl else TextDirection.Ltr,
        )
        /**
         * Example: a collapsed text with lineLimit 2 shows 2 lines, while an expanded one shows
         * all lines. A missing lineLimit also means no limit.
         */
        val lineLimit = if (isExpanded) Int.MAX_VALUE else style?.lineLimit ?: Int.MAX_VALUE
        /**
         * The breakpoint's textTransform is returned for the caller to apply to the text.
         */
        return TextUiProperties(text, textStyle, lineLimit, style?.textTransform)
    }

    /**
     * The element's modifier: its breakpoint style, with each conditional style over it while all
     * that conditional's predicates hold on [state]. Spacing values go top, end, bottom, start.
     */
    @Composable
    fun createModifier(
        modifierStyles: List<RowStyle>,
        conditionalModifiers: List<ConditionalStyleTransition<RowStyle, WhenPredicate>>,
        totalCols: Int,
        isExpanded: Boolean,
        layoutDirectionRtl: Boolean,
        state: OfferState,
    ): Modifier {
        // Dark mode is read once, so colours and the DarkMode predicates agree within one call.
        val dark = isSystemInDarkTheme()
        // Matching conditionals fold in list order, each laid over the result so far, so the last
        // match wins. Whole groups such as border or spacing are replaced, not merged field by
        // field. Example: a base with a red border and padding, plus a matching conditional with a
        // blue border, gives a blue border and keeps the padding. With no base entry and no match,
        // a plain Modifier is returned.
        val style = conditionalModifiers
            .filter { conditional -> conditional.predicates.all { it.holds(state, totalCols, dark) } }
            .fold(modifierStyles.atBreakpoint(totalCols)) { base, conditional -> conditional.value over base }
            ?: return Modifier
        // One rounded shape from borderRadius is shared by the shadow, clip, background and solid
        // border, so their corners line up.
        val shape = RoundedCornerShape((style.border?.borderRadius ?: 0f).dp)
        // Compose applies modifiers from the outside in. So margin, added first, sits outside the
        // size, and padding, added last, sits inside the border and background.
        var modifier: Modifier = Modifier
        style.spacing?.margin?.let { modifier = modifier.padding(it.toPadding(layoutDirectionRtl)) }
        style.spacing?.offset?.let { offset ->
            val (x, y) = offset.toDps().let { dps -> dps.first() to dps.getOrElse(1) { dps.first() } }
            modifier = modifier.offset(x, y)
        }
        // A missing blur, spread or offset counts as 0dp; only the colour is required.
        style.container?.shadow?.let {
            modifier = modifier.dropShadow(
                shape,
                Shadow(
                    radius = (it.blurRadius ?: 0f).dp,
                    color = it.color.toColor(dark),
                    spread = (it.spreadRadius ?: 0f).dp,
                    offset = DpOffset((it.offsetX ?: 0f).dp, (it.offsetY ?: 0f).dp),
                )
            )
        }
        // Size is applied after margin and offset, so fixed widths and heights exclude the margin.
        style.dimension?.let { modifier = modifier.then(it.toModifier()) }
        // Stretch is applied by filling the height available from the parent.
        if (style.flexChild?.alignSelf == NetworkFlexAlignment.Stretch) modifier = modifier.fillMaxHeight()
        // rotateZ is taken as degrees, which is what Modifier.rotate expects.
        style.dimension?.rotateZ?.let { modifier = modifier.rotate(it) }
        style.container?.blur?.let { modifier = modifier.blur(it.dp) }
        // Clipping happens only with Overflow.Hidden, and before the background and border, so
        // those are drawn inside the clipped area.
        if (style.container?.overflow == Overflow.Hidden) modifier = modifier.clip(shape)
        style.background?.backgroundColor?.let { modifier = modifier.background(it.toColor(dark), shape) }
        style.border?.let { border ->
            val width = border.borderWidth?.toFloatOrNull()?.dp
            val color = border.borderColor?.toColor(dark)
            // A border is drawn only when both its width and its colour are present.
            if (width != null && color != null) {
                modifier = if (border.borderStyle == BorderStyle.Dashed) {
                    // Dashed borders are drawn by hand. Any other style, including a missing one,
                    // becomes a solid border.
                    modifier.dashedBorder(width, color, (border.borderRadius ?: 0f).dp)
                } else {
                    modifier.border(width, color, shape)
                }
            }
        }
        // Padding is applied last, so it insets content inside the background and border.
        style.spacing?.padding?.let { modifier = modifier.padding(it.toPadding(layoutDirectionRtl)) }
        return modifier
    }

    /**
     * How a container lays out its children (justify-content, gap, align-items) and how it sits
     * in its own parent (weight, align-self), from its breakpoint style.
     */
    fun createContainerUiProperties(children: List<RowStyle>, totalCols: Int, isExpanded: Boolean): ContainerUiProperties {
        val style = children.atBreakpoint(totalCols)
        val gap = (style?.container?.gap ?: 0f).dp
        // gap is applied only to start, center and end arrangements. The three space-distributing
        // arrangements ignore it.
        val arrangement = when (style?.container?.justifyContent) {
            JustifyContent.Center -> Arrangement.spacedBy(gap, Alignment.CenterHorizontally)
            JustifyContent.FlexEnd -> Arrangement.spacedBy(gap, Alignment.End)
            JustifyContent.SpaceBetween -> Arrangement.SpaceBetween
            JustifyContent.SpaceAround -> Arrangement.SpaceAround
            JustifyContent.SpaceEvenly -> Arrangement.SpaceEvenly
            // With no justifyContent set, children pack at the start with the gap between them.
            JustifyContent.FlexStart, null -> Arrangement.spacedBy(gap, Alignment.Start)
        }
        return ContainerUiProperties(
            horizontalArrangement = arrangement,
            verticalAlignmentBias = style?.container?.alignItems?.bias() ?: FlexAlignment.Start.bias,
            weight = style?.flexChild?.weight,
            alignSelf = style?.flexChild?.alignSelf?.bias(),
        )
    }

    private companion object {
        /**
         * Maps CSS generic family names to Compose's built-in families.
         */
        val genericFontFamilies = mapOf(
            "serif" to FontFamily.Serif,
            "sans-serif" to FontFamily.SansSerif,
            "monospace" to FontFamily.Monospace,
            "cursive" to FontFamily.Cursive,
        )
    }
}

/**
 * Index is totalCols - 1, clamped to the list. Examples with 3 entries: 1 column gives 0, 2
 * columns give 1, 5 columns give 2, and 0 or negative columns give 0. A null or empty list gives
 * null.
 */
private fun <T> List<T>?.atBreakpoint(totalCols: Int): T? =
    if (isNullOrEmpty()) null else this[(totalCols - 1).coerceIn(0, lastIndex)]

private infix fun TextStylingProperties?.over(under: TextStylingProperties?): TextStylingProperties? {
    // When either side is null, the other is returned as is, or null if both are.
    if (this == null || under == null) return this ?: under
    return TextStylingProperties(
        textColor = textColor ?: under.textColor,
        fontSize = fontSize ?: under.fontSize,
        fontFamily = fontFamily ?: under.fontFamily,
        fontWeight = fontWeight ?: under.fontWeight,
        lineHeight = lineHeight ?: under.lineHeight,
        horizontalTextAlign = horizontalTextAlign ?: under.horizontalTextAlign,
        baselineTextAlign = baselineTextAlign ?: under.baselineTextAlign,
        fontStyle = fontStyle ?: under.fontStyle,
        textTransform = textTransform ?: under.textTransform,
        letterSpacing = letterSpacing ?: under.letterSpacing,
        textDecoration = textDecoration ?: under.textDecoration,
        lineLimit = lineLimit ?: under.lineLimit,
    )
}

/**
 * Each group is taken whole from this style when set; otherwise it comes from under.
 */
private infix fun RowStyle.over(under: RowStyle?): RowStyle = if (under == null) this else RowStyle(
    container = container ?: under.container,
    background = background ?: under.background,
    border = border ?: under.border,
    dimension = dimension ?: under.dimension,
    flexChild = flexChild ?: under.flexChild,
    spacing = spacing ?: under.spacing,
)

private fun BorderColor.toColor(dark: Boolean): Color =
    Color(android.graphics.Color.parseColor(if (dark) this.dark ?: light else light))

/**
 * Converts the network alignment to the model alignment's bias; Stretch maps to Fill.
 */
private fun NetworkFlexAlignment.bias(): Float = when (this) {
    NetworkFlexAlignment.Center -> FlexAlignment.Center
    NetworkFlexAlignment.FlexStart -> FlexAlignment.Start
    NetworkFlexAlignment.FlexEnd -> FlexAlignment.End
    NetworkFlexAlignment.Stretch -> FlexAlignment.Fill
}.bias

/**
 * Values are whitespace-separated bare numbers. A part that fails to parse, such as "4px", becomes
 * 0dp.
 */
private fun String.toDps(): List<Dp> = trim().split(Regex("\\s+")).map { (it.toFloatOrNull() ?: 0f).dp }

/** One to four values, as CSS gives them, with end and start in place of right and left. */
private fun String.toPadding(rtl: Boolean): PaddingValues {
    val v = toDps()
    // CSS shorthand rules apply. Example: "8 16" gives top 8, end 16, bottom 8, start 16. "8 16 4"
    // gives top 8, end 16, bottom 4, start 16. Values beyond four are dropped.
    val (top, end, bottom, start) = when (v.size) {
        1 -> listOf(v[0], v[0], v[0], v[0])
        2 -> listOf(v[0], v[1], v[0], v[1])
        3 -> listOf(v[0], v[1], v[2], v[1])
        else -> v.take(4)
    }
    // Absolute padding does not follow layout direction by itself, so the rtl flag swaps the
    // sides. In RTL, end is the left side.
    return PaddingValues.Absolute(left = if (rtl) end else start, top = top, right = if (rtl) start else end, bottom = bottom)
}

private fun DimensionStylingProperties.toModifier(): Modifier {
    var modifier: Modifier = Modifier
    // A percentage becomes a fraction; for example, 50 fills half the width. A Fit value other
    // than WrapContent fills the width.
    modifier = when (val width = width) {
        is Width.Fixed -> modifier.width(width.value.dp)
        is Width.Percentage -> modifier.fillMaxWidth(width.value / 100f)
        is Width.Fit -> if (width.value == DimensionValue.WrapContent) modifier.wrapContentWidth() else modifier.fillMaxWidth()
        null -> modifier
    }
    // Height follows the same rules as width: 50 percent fills half the height, and Fit fills
    // unless it is WrapContent.
    modifier = when (val height = height) {
        is DimensionHeightValue.Fixed -> modifier.height(height.value.dp)
        is DimensionHeightValue.Percentage -> modifier.fillMaxHeight(height.value / 100f)
        is DimensionHeightValue.Fit -> if (height.value == DimensionValue.WrapContent) modifier.wrapContentHeight() else modifier.fillMaxHeight()
        null -> modifier
    }
    // An unset bound is passed as Dp.Unspecified, which leaves that side of the range open.
    if (minWidth != null || maxWidth != null) modifier = modifier.widthIn(minWidth?.dp ?: Dp.Unspecified, maxWidth?.dp ?: Dp.Unspecified)
    if (minHeight != null || maxHeight != null) modifier = modifier.heightIn(minHeight?.dp ?: Dp.Unspecified, maxHeight?.dp ?: Dp.Unspecified)
    return modifier
}

/**
 * Dashes are 4 times the stroke width and gaps 2 times; for example, a 2dp border gives 8dp dashes
 * with 4dp gaps.
 */
private fun Modifier.dashedBorder(width: Dp, color: Color, radius: Dp): Modifier = drawBehind {
    drawRoundRect(
        color = color,
        cornerRadius = CornerRadius(radius.toPx()),
        style = Stroke(width.toPx(), pathEffect = PathEffect.dashPathEffect(floatArrayOf(4 * width.toPx(), 2 * width.toPx()))),
    )
}

/**
 * Breakpoint parses its value as a column count and fails when the value is not a number.
 * CreativeCopy counts an empty value as absent, and any condition other than NotExists is treated
 * as exists. Example: NotExists with copy "" holds. A missing custom state key counts as 0.
 * Position and Progression both compare currentProgress.
 */
private fun WhenPredicate.holds(state: OfferState, totalCols: Int, darkMode: Boolean): Boolean = when (this) {
    is WhenPredicate.Breakpoint -> predicate.value.toIntOrNull()?.let { predicate.condition.compare(totalCols, it) } ?: false
    is WhenPredicate.CreativeCopy ->
        state.creativeCopy[predicate.value].isNullOrEmpty() == (predicate.condition == ExistenceWhenCondition.NotExists)
    is WhenPredicate.CustomState -> predicate.condition.compare(state.customState[predicate.key] ?: 0, predicate.value)
    is WhenPredicate.DarkMode -> (darkMode == predicate.value) == (predicate.condition == EqualityWhenCondition.Is)
    // Its predicate is private to the model, so nothing here can test it.
    is WhenPredicate.DomainState -> false
    is WhenPredicate.Position -> predicate.condition.compare(state.currentProgress, predicate.value)
    is WhenPredicate.Progression -> predicate.condition.compare(state.currentProgress, predicate.value)
    is WhenPredicate.StaticBoolean -> predicate.input == (predicate.condition == BooleanWhenCondition.IsTrue)
    is WhenPredicate.StaticString -> (predicate.input == predicate.value) == (predicate.condition == EqualityWhenCondition.Is)
}

/**
 * Compares actual to expected; for example, IsBelow with actual 2 and expected 3 holds.
 */
private fun PredicateCondition.compare(actual: Int, expected: Int): Boolean = when (this) {
    PredicateCondition.Is -> actual == expected
    PredicateCondition.IsNot -> actual != expected
    PredicateCondition.IsBelow -> actual < expected
    PredicateCondition.IsAbove -> actual > expected
}
