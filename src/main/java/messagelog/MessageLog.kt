package messagelog

/**
 * The conversation's message log, with the providers that label and time its messages.
 */
class MessageLog(
    val labelProvider: MessageLabelProvider,
    val timestampFormatter: MessageTimestampFormatter
)
