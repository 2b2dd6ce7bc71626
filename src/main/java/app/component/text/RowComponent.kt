/*
 * Lays out a Row container's children horizontally and takes alignment, weights and scrolling from
 * style properties. The row's arrangement and vertical bias, and each child's weight and
 * alignSelf, come from the modifier factory. A child whose alignSelf is Fill sets the shared
 * expand state through a SideEffect, and the next composition then gives the row an intrinsic
 * minimum height. Each non-null child is drawn by the component factory with its own row-scoped
 * modifier.
 */
package app.component.text

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import com.raltetia.roktux.component.ModifierFactory
import model.FlexAlignment
import model.LayoutModel
import viewmodel.ComponentEvent
import viewmodel.OfferState

internal class RowComponent(
    private val factory: ComponentFactory,
    private val modifierFactory: ModifierFactory
) : ComponentRenderer<LayoutModel.Row> {
    @Composable
    override fun Render(
        model: LayoutModel.Row,
        modifier: Modifier,
        isExpanded: Boolean,
        state: OfferState,
        layoutDirectionRtl: Boolean,
        totalCols: Int,
        onEventSent: (ComponentEvent) -> Unit
    ) {
        // These container styles give the row's horizontal arrangement and its vertical alignment
        // bias; Fill is detected by comparing bias values.
        val styles = modifierFactory.createContainerUiProperties(
            children = model.containerStyles,
            totalCols = totalCols,
            isExpanded = isExpanded
        )
        // Set once a child asks to stretch across the row's height.
        var expand by remember { mutableStateOf(false) }
        // Row cannot align by the Fill bias, so it is drawn as Start while the intrinsic height
        // lets children stretch; the caller's modifier follows the factory's, and horizontal
        // scrolling is added last when model.scrollable is set.
        Row(
            modifier = modifierFactory.createModifier(
                model.modifierStyles,
                model.conditionalModifiers,
                totalCols,
                isExpanded,
                layoutDirectionRtl,
                state
            ).then(modifier).then(
                if (styles.verticalAlignmentBias == FlexAlignment.Fill.bias || expand) {
                    // With Min intrinsic height the row takes the largest minimum intrinsic height
                    // among its children, so a child that fills has a bounded height to match.
                    Modifier.height(IntrinsicSize.Min)
                } else {
                    Modifier
                }
            ).then(
                if (model.scrollable)
                    Modifier.horizontalScroll(rememberScrollState())
                else Modifier
            ),
            horizontalArrangement = styles.horizontalArrangement,
            verticalAlignment = BiasAlignment.Vertical(
                if (styles.verticalAlignmentBias == FlexAlignment.Fill.bias) FlexAlignment.Start.bias else styles.verticalAlignmentBias
            )
        ) {
            // Null entries are skipped, so they take no slot in the row.
            model.children.forEach { rowChild ->
                if (rowChild == null) return@forEach
                // The resolved model is read only for its container styles; the unresolved
                // rowChild is what gets rendered below.
                val child = resolveLayoutModel(rowChild)
                // Starts empty for each child and gathers only RowScope modifiers, weight and
                // align.
                var rowItemModifier: Modifier = Modifier
                val rowItemStyles = modifierFactory.createContainerUiProperties(
                    children = child.containerStyles,
                    totalCols = totalCols,
                    isExpanded = isExpanded
                )
                // The weight is converted to Float, so weights 1 and 2 split the remaining width
                // one third and two thirds.
                rowItemStyles.weight?.let {
                   rowItemModifier = rowItemModifier.then(Modifier.weight(it.toFloat()))
                }
                rowItemStyles.alignSelf?.let { bias ->
                    if (bias.toFloat() == FlexAlignment.Fill.bias) {
                        // Written once the children's composition is applied, after the row modifier
                        // has read it; the state change recomposes the row so the intrinsic height
                        // applies.
                        SideEffect { expand = true }
                    } else {
                        // Any other bias aligns only this child and overrides the row's
                        // verticalAlignment for it.
                        rowItemModifier = rowItemModifier.then(Modifier.align(BiasAlignment.Vertical(bias.toFloat())))
                    }
                }

                // Receives the original element and the row item modifier; isExpanded, state,
                // direction and column count pass through unchanged.
                factory.CreateComponent(
                    element = rowChild,
                    modifier = rowItemModifier,
                    isExpanded = isExpanded,
                    state = state,
                    layoutDirectionRtl = layoutDirectionRtl,
                    totalCols = totalCols,
                    onEventSent = onEventSent
                )
            }
        }
    }
}
