package messaging.screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import p4.f_2
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

/**
 * Injects dependencies into a ConversationActivity.
 */
interface ConversationActivityInjector {

    interface Factory {
        /**
         * Builds an injector for one activity; savedStateRegistryOwner and defaultArgs may be
         * null.
         */
        fun create(activity: AppCompatActivity, savedStateRegistryOwner: f_2?,
                   defaultArgs: Bundle?
        ): ConversationActivityInjector
    }

    fun inject(conversationActivity: ConversationActivity)
}
