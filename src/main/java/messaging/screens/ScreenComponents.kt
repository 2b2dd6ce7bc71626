/*
 * Declares three Dagger components, one per screen, and each extends its screen's injector
 * interface. Every factory takes the activity, an optional saved-state owner and optional default
 * arguments, and binds them with @BindsInstance so the graph can inject them. Dagger generates the
 * Dagger-prefixed classes that the activities build in onCreate. Only the conversation component
 * lists a module.
 */
package messaging.screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.savedstate.SavedStateRegistryOwner
import dagger.BindsInstance
import dagger.Component

/**
 * The Dagger components that implement the screens' injectors, binding each factory's arguments.
 */
@Component(modules = [MessageLogModule::class])
interface ConversationActivityComponent : ConversationActivityInjector {
    /**
     * Overrides the injector's factory so the generated code returns this component type, which
     * still satisfies the injector.
     */
    @Component.Factory
    interface Factory : ConversationActivityInjector.Factory {
        /**
         * The owner and the extras are nullable, so callers can pass null, for example for an
         * intent without extras.
         */
        override fun create(
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance savedStateRegistryOwner: SavedStateRegistryOwner?,
            @BindsInstance defaultArgs: Bundle?
        ): ConversationActivityComponent
    }
}

@Component
interface ConversationComposeActivityComponent : ConversationComposeActivityInjector {
    @Component.Factory
    interface Factory : ConversationComposeActivityInjector.Factory {
        override fun create(
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance savedStateRegistryOwner: SavedStateRegistryOwner?,
            @BindsInstance defaultArgs: Bundle?
        ): ConversationComposeActivityComponent
    }
}

/**
 * Has the same shape as the compose screen's component: bound instances only and no modules.
 */
@Component
interface ImageViewerActivityComponent : ImageViewerActivityInjector {
    @Component.Factory
    interface Factory : ImageViewerActivityInjector.Factory {
        override fun create(
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance savedStateRegistryOwner: SavedStateRegistryOwner?,
            @BindsInstance defaultArgs: Bundle?
        ): ImageViewerActivityComponent
    }
}
