package unnamed;

/** One row of a list adapter: its data (a category, a placeholder) and its view type. */
public final class AdapterItem {
    public final Object data;
    public final int viewType;

    public AdapterItem(Object data, int viewType) {
        this.data = data;
        this.viewType = viewType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdapterItem)) {
            return false;
        }
        AdapterItem item = (AdapterItem) other;
        return viewType == item.viewType && java.util.Objects.equals(data, item.data);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(data, viewType);
    }
}
