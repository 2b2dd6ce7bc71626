package app.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.roktux.component.ModifierFactory
import model.LayoutModel
import viewmodel.ComponentEvent
import viewmodel.OfferState

/**
 * Renders each kind of layout element through its component; the components share one
 * ModifierFactory, and containers render their children back through this factory.
 */
internal class ComponentFactory(modifierFactory: ModifierFactory = ModifierFactory()) {
    private val richTextComponent = RichTextComponent(modifierFactory)
    private val rowComponent = RowComponent(this, modifierFactory)

    @Composable
    fun CreateComponent(
        element: LayoutModel,
        modifier: Modifier,
        isExpanded: Boolean,
        state: OfferState,
        layoutDirectionRtl: Boolean,
        totalCols: Int,
        onEventSent: (ComponentEvent) -> Unit
    ) {
        when (val model = resolveLayoutModel(element)) {
            is LayoutModel.RichText ->
                richTextComponent.Render(model, modifier, isExpanded, state, layoutDirectionRtl, totalCols, onEventSent)
            is LayoutModel.Row ->
                rowComponent.Render(model, modifier, isExpanded, state, layoutDirectionRtl, totalCols, onEventSent)
        }
    }
}

/**
 * The model that renders for a child: every kind here renders as itself.
 */
internal fun resolveLayoutModel(child: LayoutModel): LayoutModel = child
