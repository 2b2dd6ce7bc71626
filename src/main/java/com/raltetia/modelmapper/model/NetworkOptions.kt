/*
 * Serializable options with one flag that has no default, so decoding fails when
 * useDiagnosticEvents is missing.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkOptions(
    val useDiagnosticEvents: Boolean
)
