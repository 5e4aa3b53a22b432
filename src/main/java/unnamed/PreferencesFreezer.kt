/*
 * Wraps a suspending Preferences transform so that its result is frozen before it is returned. The
 * transform must return MutablePreferences, or the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private class PreferencesFreezer(
    private val transform: suspend (Preferences) -> Preferences
) {

    // Applies the transform and freezes the resulting preferences.
    internal suspend fun freeze(
        preferences: Preferences
    ): Preferences {
        val transformedPreferences = transform(preferences)
        (transformedPreferences as MutablePreferences).freeze()
        return transformedPreferences
    }
}
