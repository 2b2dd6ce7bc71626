package viewmodel

import network.model.LinkOpenTarget

/**
 * What the components send up, such as a tapped link.
 */
sealed class ComponentEvent {
    data class UrlClicked(val url: String, val openLinks: LinkOpenTarget?) : ComponentEvent()
}
