/*
 * Writes a byte array to a file, replacing any existing contents.
 */
package com.selviren.mobile.sdk.core.io.assets.writer

import java.io.File

internal object FileWriter {
    fun write(file: File, data: ByteArray) {
        file.writeBytes(data)
    }
}
