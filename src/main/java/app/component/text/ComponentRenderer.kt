/*
 * Declares the single Render signature for one layout element kind. ComponentFactory calls Render
 * on its components with these seven arguments in this order.
 */
package app.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.LayoutModel
import viewmodel.ComponentEvent
import viewmodel.OfferState

/**
 * Renders one kind of layout element.
 */
internal interface ComponentRenderer<T : LayoutModel> {
    /**
     * The type parameter T narrows model to one LayoutModel subtype, so each implementation
     * receives its own kind without casting.
     */
    @Composable
    fun Render(
        model: T,
        modifier: Modifier,
        isExpanded: Boolean,
        state: OfferState,
        layoutDirectionRtl: Boolean,
        totalCols: Int,
        onEventSent: (ComponentEvent) -> Unit
    )
}
