/*
 * Wraps the grid item placement animation so a caller can pass any base modifier. The default is a
 * spring with stiffness 400 and the IntOffset visibility threshold, used when no spec is given.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

@ExperimentalFoundationApi
fun LazyGridItemScope.animateItemPlacement(modifier: Modifier, spec: FiniteAnimationSpec<IntOffset> = spring(stiffness = 400.0f, visibilityThreshold = IntOffset.VisibilityThreshold)): Modifier {
    return modifier.animateItemPlacement(spec)
}
