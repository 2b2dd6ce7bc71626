package messagelog

import android.content.Context

/**
 * Gives the message log its labels from the screen's context.
 */
class MessageLabelProvider(val context: Context)
