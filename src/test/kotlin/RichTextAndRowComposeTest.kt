/*
 * Robolectric tests render layout models through ComponentFactory inside a fixed-width Box and
 * check the Compose semantics that result: rich text built from bound copy, its span and link
 * styles, and how rows divide, align and scroll their children. Each test builds a model and calls
 * render with copy and a width. It then reads the text node's AnnotatedString or TextLayoutResult
 * through the two semantics helpers. Component events, such as link clicks, are collected into
 * events and compared with expected ComponentEvent values.
 */
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.height
import androidx.compose.ui.unit.width
import androidx.compose.ui.unit.sp
import app.component.text.ComponentFactory
import model.LayoutModel
import model.TextTransform
import network.model.BorderColor
import network.model.ContainerStylingProperties
import network.model.DimensionStylingProperties
import network.model.FlexAlignment
import network.model.FlexChild
import network.model.JustifyContent
import network.model.LinkOpenTarget
import network.model.RowStyle
import network.model.TextStylingProperties
import network.model.Width
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewmodel.ComponentEvent
import viewmodel.OfferState

@RunWith(RobolectricTestRunner::class)
class RichTextAndRowComposeTest {
    @get:Rule
    val rule = createComposeRule()
    /**
     * The callback passed in render appends every event the rendered component emits, and tests
     * read the list after triggering a click.
     */
    private val events = mutableListOf<ComponentEvent>()

    /**
     * The width defaults to 400 dp. A row's children share that width unless a test narrows it, as
     * the scrolling test does with 100.
     */
    private fun render(model: LayoutModel, copy: Map<String, String> = emptyMap(), width: Int = 400) = rule.setContent {
        Box(Modifier.width(width.dp)) {
            // Copy goes in as OfferState.creativeCopy, which is where placeholders such as
            // {{body}} get their values in these tests.
            ComponentFactory().CreateComponent(model, Modifier.fillMaxWidth(), false, OfferState(creativeCopy = copy), false, 1) { events += it }
        }
    }

    /**
     * Returns the first AnnotatedString from the node's Text semantics, which carries the span
     * styles and link annotations the rich text produced.
     */
    private fun SemanticsNodeInteraction.annotated(): AnnotatedString = fetchSemanticsNode().config[SemanticsProperties.Text].first()

    /**
     * Calls the GetTextLayoutResult semantics action, which fills the passed list, and returns the
     * first entry. Its layoutInput shows the style and maxLines the text was laid out with.
     */
    private fun SemanticsNodeInteraction.layout(): TextLayoutResult =
        mutableListOf<TextLayoutResult>().also { fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(it) }.first()

    /**
     * Builds a RichText whose single RowStyle sets the flex weight and alignSelf. It adds a fixed
     * width only when width is given, which is how row children get their sizing in the row tests.
     */
    private fun text(value: String, weight: Float? = null, alignSelf: FlexAlignment? = null, width: Float? = null) = LayoutModel.RichText(
        value, modifierStyles = listOf(RowStyle(flexChild = FlexChild(weight, alignSelf), dimension = width?.let { DimensionStylingProperties(width = Width.Fixed(it)) }))
    )

    @Test
    fun richTextRendersBoundHtmlWithLinkStylesAndSendsLinkClicks() {
        val model = LayoutModel.RichText(
            "{{body}}", openLinks = LinkOpenTarget.Externally,
            linkStyles = listOf(TextStylingProperties(textColor = BorderColor("#FF0000"), textTransform = TextTransform.Uppercase)),
        )
        // The HTML in the copy becomes spans: bold for the b tag and a link for the a tag. The
        // link style's textTransform uppercases the link text.
        render(model, mapOf("body" to """<b>Hi</b> there <a href="https://example.test/terms">terms</a>"""))
        // Finding the node by this plain string shows that the tags were stripped and the link
        // text was uppercased.
        val text = rule.onNodeWithText("Hi there TERMS").annotated()
        assertTrue(text.spanStyles.any { it.item.fontWeight == FontWeight.Bold && text.substring(it.start, it.end) == "Hi" })
        assertTrue(text.spanStyles.any { it.item.color == Color.Red && text.substring(it.start, it.end) == "TERMS" })
        // single() requires exactly one link annotation across the whole text.
        val link = text.getLinkAnnotations(0, text.length).single().item as LinkAnnotation.Clickable
        // Invoking the listener directly stands in for a tap. It should add one UrlClicked event
        // carrying the href and the model's openLinks target.
        link.linkInteractionListener!!.onClick(link)
        assertEquals(listOf(ComponentEvent.UrlClicked("https://example.test/terms", LinkOpenTarget.Externally)), events)
    }

    @Test
    fun unboundOrEmptyTextRendersNothingAndParagraphStyleReachesTheText() {
        // A missing key and a key bound to an empty string should each render no text node, while
        // the third child keeps its paragraph styles.
        render(LayoutModel.Row(listOf(
            LayoutModel.RichText("{{missing}}"),
            LayoutModel.RichText("{{empty}}"),
            LayoutModel.RichText("a <big>b</big>", styles = listOf(TextStylingProperties(fontSize = 16f, lineLimit = 2))),
        )), mapOf("empty" to ""))
        // The raw placeholder must not be shown when its key is absent from the copy.
        rule.onNodeWithText("{{missing}}").assertDoesNotExist()
        val node = rule.onNodeWithText("a b")
        // The paragraph's fontSize 16 and lineLimit 2 reach the layout as the base style's
        // fontSize and maxLines.
        assertEquals(16.sp to 2, node.layout().layoutInput.style.fontSize to node.layout().layoutInput.maxLines)
        // The big tag yields exactly one span, sized 20 sp, which is larger than the 16 sp base.
        assertEquals(20.sp, node.annotated().spanStyles.single().item.fontSize)
        // An empty substring matches any text node, so a count of 1 means only the styled text
        // rendered.
        assertEquals(1, rule.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().size)
    }

    @Test
    fun rowSplitsWeightsStretchesAndSkipsNullChildren() {
        // In a 400 dp box, weights 1 and 3 split the width into 100 and 300 dp, and the null child
        // is skipped. The br makes A two lines tall, and Stretch should make B match that height.
        render(LayoutModel.Row(listOf(text("A<br>A", weight = 1f), null, text("B", weight = 3f, alignSelf = FlexAlignment.Stretch))))
        val a = rule.onNodeWithText("A\nA").getUnclippedBoundsInRoot()
        val b = rule.onNodeWithText("B").getUnclippedBoundsInRoot()
        // Half a dp of tolerance allows for pixel rounding.
        assertEquals(100f, a.width.value, 0.5f)
        assertEquals(300f, b.width.value, 0.5f)
        assertEquals(a.height.value, b.height.value, 0.5f)
    }

    @Test
    fun rowCentresWithJustifyContentAndScrollsWhenOverflowing() {
        // Two 50 dp children centred in 400 dp leave (400 - 100) / 2 = 150 dp before A.
        render(LayoutModel.Row(listOf(text("A", width = 50f), text("B", width = 50f)),
            modifierStyles = listOf(RowStyle(container = ContainerStylingProperties(justifyContent = JustifyContent.Center)))))
        assertEquals(150f, rule.onNodeWithText("A").getUnclippedBoundsInRoot().left.value, 0.5f)
    }

    @Test
    fun scrollableRowScrollsToOverflowingChildren() {
        // Three 80 dp children total 240 dp in a 100 dp box, so C lies beyond the visible width
        // until the row scrolls.
        render(LayoutModel.Row(listOf(text("A", width = 80f), text("B", width = 80f), text("C", width = 80f)), scrollable = true), width = 100)
        rule.onNodeWithText("C").performScrollTo()
        // After scrolling, C's right edge must lie within the 100 dp box, allowing half a dp for
        // rounding.
        assertTrue(rule.onNodeWithText("C").getUnclippedBoundsInRoot().right.value <= 100.5f)
    }
}
