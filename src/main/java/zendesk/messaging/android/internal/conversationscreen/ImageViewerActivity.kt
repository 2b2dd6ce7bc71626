/*
 * Screen that builds its Dagger component from itself and its intent extras and injects itself
 * before super.onCreate.
 */
package zendesk.messaging.android.internal.conversationscreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import messaging.screens.DaggerImageViewerActivityComponent

class ImageViewerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // A null extras bundle is accepted because the factory's defaultArgs parameter is
        // nullable.
        DaggerImageViewerActivityComponent.factory().create(this, this, intent.extras).inject(this)
        super.onCreate(savedInstanceState)
    }
}
