/*
 * Serializable page descriptor made of three required strings; decoding fails if any of them is
 * missing.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPage(
    val pageId: String,
    val pageType: String,
    val platformType: String
)
