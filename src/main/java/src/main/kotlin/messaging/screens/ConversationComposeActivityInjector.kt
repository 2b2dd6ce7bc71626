package messaging.screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import p4.f_2
import zendesk.messaging.android.internal.conversationscreen.ConversationComposeActivity

interface ConversationComposeActivityInjector {

    interface Factory {
        /**
         * Builds an injector bound to the given activity; savedStateRegistryOwner and defaultArgs
         * are nullable.
         */
        fun create(activity: AppCompatActivity, savedStateRegistryOwner: f_2?,
                   defaultArgs: Bundle?
        ): ConversationComposeActivityInjector
    }

    fun inject(conversationComposeActivity: ConversationComposeActivity)
}
