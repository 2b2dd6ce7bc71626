package util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal object ErrorUtils {
    fun stackTrace(throwable: Throwable): String = throwable.stackTraceToString()

    /**
     * The client timestamp's format: ISO 8601 in UTC, to the millisecond.
     */
    fun dateFormat(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
