package unnamed;

/**
 * General library empty view; kind is kept for the caller, showIcon hides the icon when false.
 */
public final class BaseEmptyView extends EmptyView {
    public final int kind;
    public final boolean showIcon;

    public BaseEmptyView(int kind, boolean showIcon) {
        super();
        this.kind = kind;
        this.showIcon = showIcon;
    }

    @Override
    public void createView(android.content.Context context) {
        super.createView(context);
        iconView.setVisibility(showIcon ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
