package messagelog

import android.content.Context

/**
 * Formats the message log's timestamps for the screen's context.
 */
class MessageTimestampFormatter(val context: Context)
