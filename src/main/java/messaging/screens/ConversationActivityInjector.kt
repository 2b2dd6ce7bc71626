/*
 * Two-step contract: a Factory builds an injector for one activity, whose inject method then
 * receives a ConversationActivity.
 */
package messaging.screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.savedstate.SavedStateRegistryOwner
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

interface ConversationActivityInjector {

    interface Factory {
        /**
         * The savedStateRegistryOwner and defaultArgs parameters may be null, so create cannot
         * assume either exists.
         */
        fun create(activity: AppCompatActivity, savedStateRegistryOwner: SavedStateRegistryOwner?,
                   defaultArgs: Bundle?
        ): ConversationActivityInjector
    }

    fun inject(conversationActivity: ConversationActivity)
}
