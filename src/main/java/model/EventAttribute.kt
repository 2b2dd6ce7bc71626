package model

import kotlinx.serialization.Serializable

/**
 * One name and value of an event's attributes or metadata.
 */
@Serializable
data class EventAttribute(val name: String, val value: String)
