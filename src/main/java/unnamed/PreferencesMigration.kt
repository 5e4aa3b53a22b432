/*
 * Copies entries from a SharedPreferencesView into Preferences, keeping keys the Preferences
 * already hold, and returns the result as a new Preferences. cleanUp closes the previous resource
 * holder and hands back the next one. Two small helpers each return a value only when one of two
 * arguments is null.
 */
package unnamed

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.floatKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.longKey
import androidx.datastore.preferences.core.stringKey
import androidx.datastore.preferences.core.stringSetKey

object PreferencesMigration {

    internal suspend fun migrate(
        view: SharedPreferencesView,
        preferences: Preferences
    ): Preferences {
        // Keys already present win: if preferences holds "theme" and the view holds "theme" and
        // "size", only "size" is copied.
        val keysToMigrate = preferences.asMap().keys.map { it.name }
        val preferencesMap = view.getAll()

        // A linked map keeps the view's iteration order when the entries are written below.
        val preferencesToMigrate: MutableMap<String, Any?> = linkedMapOf()

        preferencesMap.forEach { (key, value) ->
            if (!keysToMigrate.contains(key)) {
                preferencesToMigrate[key] = value
            }
        }

        return preferences.toMutablePreferences().apply {
            // Values that match no branch, including null, are dropped. A set is cast to
            // Set<String> without checking its elements.
            preferencesToMigrate.forEach { (key, value) ->
                when (value) {
                    is Boolean -> set(booleanKey(key), value)
                    is Float -> set(floatKey(key), value)
                    is Int -> set(intKey(key), value)
                    is Long -> set(longKey(key), value)
                    is String -> set(stringKey(key), value)
                    is Set<*> -> {
                        set(stringSetKey(key), value as Set<String>)
                    }
                }
            }
        }.toPreferences()
    }

    internal suspend fun cleanUp(previous: ResourceHolder, next: ResourceHolder): ResourceHolder {
        // The previous resource is closed before returning, and next is passed through still open.
        previous.resource.close()
        return next
    }

    // Returns [value] when [second] is missing, otherwise null.
    internal suspend fun valueIfSecondMissing(first: Any?, second: Any?, value: Any?): Any? {
        return if (second == null) value else null
    }

    // Returns [value] when [first] is missing, otherwise null.
    internal suspend fun valueIfFirstMissing(first: Any?, second: Any?, value: Any?): Any? {
        return if (first == null) value else null
    }
}
