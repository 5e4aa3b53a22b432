package unnamed;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

/** The case numbers of a switch over the sliding panel's state: 1 expanded, 2 collapsed, 0 the rest. */
public final class PanelStateMappings {
    public static final int[] $SwitchMap$unnamed$PanelState = new int[PanelState.values().length];

    static {
        $SwitchMap$unnamed$PanelState[PanelState.EXPANDED.ordinal()] = 1;
        $SwitchMap$unnamed$PanelState[PanelState.COLLAPSED.ordinal()] = 2;
    }

    private PanelStateMappings() {
    }
}
