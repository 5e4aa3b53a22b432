/*
 * Item holding an icon, a name and a state, which getState returns as stored.
 */
package unnamed;

public final class StatefulItem extends ArrayBase implements StateHolder {

    public Dimension icon;
    public String name;
    public ItemState state;

    @Override
    public final ItemState getState() {
        return state;
    }
}
