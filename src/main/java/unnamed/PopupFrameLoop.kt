package unnamed

import androidx.compose.ui.platform.withInfiniteAnimationFrameNanos
import androidx.compose.ui.window.PopupLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Polls the popup's on-screen location once per animation frame while the scope is active.
public suspend fun CoroutineScope.popupFrameLoop(popupLayout: PopupLayout) {
    // The loop polls at most once per frame and exits once the scope is cancelled.
    while(this.isActive) {
        withInfiniteAnimationFrameNanos {  }
        popupLayout.pollForLocationOnScreenChange()
    }
}
