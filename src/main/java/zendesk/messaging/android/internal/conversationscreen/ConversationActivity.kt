/*
 * Screen that builds its Dagger component from itself and its intent extras, then has the
 * component fill its message log field.
 */
package zendesk.messaging.android.internal.conversationscreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import messagelog.MessageLog
import messaging.screens.DaggerConversationActivityComponent

/**
 * The conversation screen; its injector gives it the message log.
 */
class ConversationActivity : AppCompatActivity() {
    @Inject
    lateinit var messageLog: MessageLog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which may recreate fragments, so the field is
        // already set by then. Reading messageLog before this line throws.
        DaggerConversationActivityComponent.factory().create(this, this, intent.extras).inject(this)
        super.onCreate(savedInstanceState)
    }
}
