/*
 * Defines how a ConversationComposeActivity receives its dependencies: a Factory builds an
 * injector from the activity plus optional saved-state owner and default arguments, and that
 * injector's inject call then fills the activity.
 */
package messaging.screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.savedstate.SavedStateRegistryOwner
import zendesk.messaging.android.internal.conversationscreen.ConversationComposeActivity

interface ConversationComposeActivityInjector {

    interface Factory {
        /**
         * Builds an injector bound to the given activity; savedStateRegistryOwner and defaultArgs
         * are nullable.
         */
        fun create(activity: AppCompatActivity, savedStateRegistryOwner: SavedStateRegistryOwner?,
                   defaultArgs: Bundle?
        ): ConversationComposeActivityInjector
    }

    /**
     * The interface fixes only the target type; which fields get set depends on the
     * implementation.
     */
    fun inject(conversationComposeActivity: ConversationComposeActivity)
}
