/*
 * Item with an optional title; both constructors pass an empty string and two false flags to
 * ItemBase, and the no-argument one leaves title null.
 */
package unnamed;

public final class TitledItem2  extends ItemBase{

    private String title;

    public TitledItem2() {
        super("", false, false);
    }

    public String getTitle() {
        return title;
    }

    public TitledItem2(String title) {
        super("", false, false);
        this.title = title;
    }
}
