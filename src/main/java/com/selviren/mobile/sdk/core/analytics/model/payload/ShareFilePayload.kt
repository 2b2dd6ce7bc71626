package com.selviren.mobile.sdk.core.analytics.model.payload

import com.selviren.mobile.sdk.core.util.DataUri

internal interface AnalyticsPayload {
    fun valueMap(): Map<String, String?>
}

/**
 * What a share request asked for: the file name, the data URI's MIME type and its length.
 */
internal data class ShareFilePayload(
    val filename: String?,
    val mimeType: String?,
    val dataUriLength: Int?
) : AnalyticsPayload {
    override fun valueMap(): Map<String, String?> = mapOf(
        "fileName" to filename, "mimeType" to mimeType, "dataUriLength" to dataUriLength?.toString()
    )

    companion object {
        fun create(filename: String?, dataUri: DataUri?, dataUriRawValue: String?): ShareFilePayload =
            ShareFilePayload(filename, dataUri?.mimeType, dataUriRawValue?.length)
    }
}
