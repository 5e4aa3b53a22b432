package unnamed;

/**
 * Where a ToolTipView's bubble sits against its anchor.
 */
public enum ToolTipPosition {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    CENTER
}
