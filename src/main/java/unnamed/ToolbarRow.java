package unnamed;

/** The account tab's top bar: the support and the notifications buttons. */
public final class ToolbarRow extends ProfileRow {
    public ToolbarRow() {
        super(ProfileItemType.HEADER_BAR, NavigationType.HEADER_BAR);
    }
}
