/*
 * Suspends until the given drawer state finishes closing its drawer.
 */
package unnamed

import androidx.compose.material3.DrawerState

class CloseDrawerCoroutine(private val drawerState: DrawerState) {
    suspend fun run() {
        drawerState.close()
    }
}
