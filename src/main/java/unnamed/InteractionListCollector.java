/*
 * Keeps a snapshot list of the interactions that are currently active. Each start event (hover
 * enter, focus or press) is appended, and each end event (hover exit, unfocus, release or cancel)
 * removes the start it refers to. Composables reading the list see these changes because it is
 * snapshot state. Any other Interaction type is ignored, and emit returns Unit without suspending.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class InteractionListCollector implements FlowCollector {
    public final SnapshotStateList interactions;

    public InteractionListCollector(SnapshotStateList snapshotStateList) {
        this.interactions = snapshotStateList;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        Interaction interaction = (Interaction) obj;
        boolean z = interaction instanceof HoverInteraction.Enter;
        SnapshotStateList snapshotStateList = this.interactions;
        if (z) {
            snapshotStateList.add(interaction);
        } else if (interaction instanceof HoverInteraction.Exit) {
            // Removes the referenced start object rather than matching by type, so overlapping
            // hovers or presses end independently; an end whose start is not in the list leaves
            // the list unchanged.
            snapshotStateList.remove(((HoverInteraction.Exit) interaction).getEnter());
        } else if (interaction instanceof FocusInteraction.Focus) {
            snapshotStateList.add(interaction);
        } else if (interaction instanceof FocusInteraction.Unfocus) {
            snapshotStateList.remove(((FocusInteraction.Unfocus) interaction).getFocus());
        } else if (interaction instanceof PressInteraction.Press) {
            snapshotStateList.add(interaction);
        } else if (interaction instanceof PressInteraction.Release) {
            snapshotStateList.remove(((PressInteraction.Release) interaction).getPress());
        } else if (interaction instanceof PressInteraction.Cancel) {
            // A cancelled press is removed exactly like a released one.
            snapshotStateList.remove(((PressInteraction.Cancel) interaction).getPress());
        }
        return Unit.INSTANCE;
    }
}
