package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.HorizontalTextPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.SmallTabHeight
import androidx.compose.material3.TextDistanceFromLeadingIcon
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.PrimaryNavigationTabTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign

/**
 * Composable function for rendering a tab with a leading icon.
 *
 * @param modifier Modifier for the tab content layout.
 * @param selected Whether this tab is currently selected.
 * @param interactionSource Interaction sources for the tab.
 * @param indication Indication for the tab's click interaction.
 * @param enabled Whether the tab is enabled (clickable).
 * @param onClick Callback for when the tab is clicked.
 * @param icon Composable for the leading icon.
 * @param content Composable for the tab's label content.
 */
@Composable
public fun LeadingIconTabContent(
    modifier: Modifier,
    selected: Boolean,
    interactionSource: MutableInteractionSource,
    indication: Indication,
    enabled: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    content: @Composable () -> Unit,
): Unit {
    // Order matters: height and selectable come before padding, so the full tab height and the
    // padded edges are all part of the touch and indication area. fillMaxWidth then fills the
    // width left inside the padding.
    val newModifier: Modifier = modifier
        .height(SmallTabHeight)
        .selectable(
            selected = selected,
            enabled = enabled,
            role = Role.Tab,
            interactionSource = interactionSource,
            indication = indication,
            onClick = onClick,
        )
        .padding(horizontal = HorizontalTextPadding)
        .fillMaxWidth()

    // Center arrangement keeps the icon and label together in the middle of the full width instead
    // of pinning them to the start.
    Row(
        modifier = newModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        // requiredWidth keeps this gap fixed even when the Row is measured too narrow to fit
        // everything.
        Spacer(Modifier.requiredWidth(TextDistanceFromLeadingIcon))
        // Centered text keeps multi-line labels aligned with the centered icon group.
        ProvideTextStyle(
            value = MaterialTheme.typography.fromToken(PrimaryNavigationTabTokens.LabelTextFont)
                .copy(textAlign = TextAlign.Center),
            content = content,
        )
    }
}
