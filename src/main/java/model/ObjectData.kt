package model

import kotlinx.serialization.Serializable

/**
 * Data of the object that an event is about, such as a catalogue item.
 */
@Serializable
data class ObjectData(val data: Map<String, String>)
