/*
 * An item model that removes itself from its parent's children by its key, or by the default key
 * when key is null; parent must be set first.
 */
package unnamed;

public final class RemovableEntry extends ItemModel {
    public PlainText defaultKey;
    public HtmlText key;
    public ItemModel parent;

    public RemovableEntry(String text, boolean flag) {
        super(text, flag);
    }

    @Override
    public final ItemModel getParent() {
        return null;
    }

    @Override
    public final void removeFromParent() {
        BaseText baseText = this.key;
        if (baseText == null) {
            baseText = this.defaultKey;
        }
        this.parent.children.remove(baseText);
    }
}
