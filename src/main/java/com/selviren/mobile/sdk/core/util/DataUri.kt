/*
 * Parses a data URI string into its MIME type, base64 flag and raw payload, or gives null when the
 * value is null, lacks the "data:" prefix or has no comma.
 */
package com.selviren.mobile.sdk.core.util

/**
 * A `data:[<mime type>][;base64],<data>` URI; the MIME type defaults to text/plain.
 */
internal data class DataUri(val mimeType: String, val isBase64: Boolean, val data: String) {
    companion object {
        fun parse(value: String?): DataUri? {
            if (value == null || !value.startsWith("data:")) return null
            val comma = value.indexOf(',')
            if (comma < 0) return null
            // The header is the text between the five-character "data:" prefix and the first
            // comma, split on ';', so "data:image/png;base64,AAA" gives ["image/png", "base64"].
            val header = value.substring(5, comma).split(';')
            val mimeType = header.first().ifBlank { "text/plain" }
            // The base64 flag is set by any parameter after the type. The payload is everything
            // after the first comma, left undecoded.
            return DataUri(mimeType, header.drop(1).contains("base64"), value.substring(comma + 1))
        }
    }
}
