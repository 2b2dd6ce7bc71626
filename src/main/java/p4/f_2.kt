package p4

import androidx.savedstate.SavedStateRegistryOwner

/**
 * The saved-state registry owner that the screen injectors' factories take.
 */
typealias f_2 = SavedStateRegistryOwner
