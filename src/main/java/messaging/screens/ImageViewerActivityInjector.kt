/*
 * Same two-step contract for ImageViewerActivity: Factory.create builds the injector, then inject
 * is called with the viewer activity.
 */
package messaging.screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.savedstate.SavedStateRegistryOwner
import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity

interface ImageViewerActivityInjector {

    interface Factory {
        /**
         * Both saved-state parameters are nullable, so implementations must handle their absence.
         */
        fun create(activity: AppCompatActivity, savedStateRegistryOwner: SavedStateRegistryOwner?,
                   defaultArgs: Bundle?
        ): ImageViewerActivityInjector
    }

    fun inject(imageViewerActivity: ImageViewerActivity)
}
