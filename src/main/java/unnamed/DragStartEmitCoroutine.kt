package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Emits the drag start on the source chosen by isFocus, suspending until emit returns.
 */
internal suspend fun dragStartEmitCoroutine(
    sources: ExpandableViews,
    isFocus: Boolean,
    interaction: DragInteraction.Start,
) {
    // Picks one of the two interaction sources held by the owner
    val source = (if (isFocus) sources.firstInteractionSource else sources.secondInteractionSource) as MutableInteractionSource
    source.emit(interaction)
}
