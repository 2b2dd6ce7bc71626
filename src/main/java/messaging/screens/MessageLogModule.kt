/*
 * Supplies a MessageLog to the Dagger graph, built from a label provider and a timestamp formatter
 * that are each created from the AppCompatActivity bound in that graph.
 */
package messaging.screens

import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides
import messagelog.MessageLabelProvider
import messagelog.MessageLog
import messagelog.MessageTimestampFormatter

@Module
class MessageLogModule {
    /**
     * Both arguments come from the providers below, and with no scope annotation each request
     * builds a new MessageLog.
     */
    @Provides
    fun provideMessageLog(
        messageLogLabelProvider: MessageLabelProvider,
        messageLogTimestampFormatter: MessageTimestampFormatter
    ): MessageLog {
        return MessageLog(messageLogLabelProvider, messageLogTimestampFormatter)
    }

    @Provides
    fun provideLabelProvider(activity: AppCompatActivity): MessageLabelProvider {
        return MessageLabelProvider(activity)
    }

    @Provides
    fun provideTimestampFormatter(activity: AppCompatActivity): MessageTimestampFormatter {
        return MessageTimestampFormatter(activity)
    }
}
