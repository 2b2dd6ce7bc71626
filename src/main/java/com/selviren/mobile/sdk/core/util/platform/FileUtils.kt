/*
 * Wraps Android file helpers: it finds an extension from a file name or a MIME type, checks
 * whether a file exists or can be read, and builds a content URI through FileProvider. It also
 * decodes base64 with Android's default flags.
 */
package com.selviren.mobile.sdk.core.util.platform

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

internal object FileUtils {
    /**
     * The text after the name's last dot, or null where there is none.
     */
    fun getFileExtension(fileName: String): String? =
        fileName.substringAfterLast('.', "").ifEmpty { null }

    /**
     * Gives null when the platform's MIME table has no extension for the type.
     */
    fun getExtensionFromMimeType(mimeType: String): String? =
        MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

    fun fileExists(file: File): Boolean = file.exists()

    fun isFileReadable(file: File): Boolean = file.canRead()

    /**
     * The authority must match a FileProvider that the app declares, otherwise FileProvider
     * throws.
     */
    fun getUriForFile(context: Context, authority: String, file: File): Uri =
        FileProvider.getUriForFile(context, authority, file)
}

internal fun decodeBase64(data: String): ByteArray = Base64.decode(data, Base64.DEFAULT)
