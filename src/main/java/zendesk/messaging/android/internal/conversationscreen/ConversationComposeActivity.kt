/*
 * Screen that only builds its Dagger component from itself and its extras, then injects itself
 * before super.onCreate. It declares no @Inject fields.
 */
package zendesk.messaging.android.internal.conversationscreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import messaging.screens.DaggerConversationComposeActivityComponent

class ConversationComposeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity serves as both the AppCompatActivity binding and the
        // SavedStateRegistryOwner binding.
        DaggerConversationComposeActivityComponent.factory().create(this, this, intent.extras).inject(this)
        super.onCreate(savedInstanceState)
    }
}
