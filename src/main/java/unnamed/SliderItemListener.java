package unnamed;

/**
 * Tap on an item of a slider-like row of the store home. mode 0: a banner of the auto slider;
 * 1: a generic slider item; 2: a generic list item. Banners open their destination; generic items
 * open theirs when they carry one.
 */
public final class SliderItemListener implements ItemsAdapter.ItemListener {
    public final Object holder;
    public final int mode;

    public SliderItemListener(Object holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onItemClicked(Object item, int position) {
        Object host = mode == 0 ? ((AutoSliderController) holder).activity
                : mode == 1 ? ((GenericSliderHolder) holder).activity
                : ((GenericListHolder) holder).activity;
        Destination destination = null;
        if (item instanceof Banner) {
            destination = ((Banner) item).getDestination();
        } else if (item instanceof Shortcut) {
            destination = ((Shortcut) item).getDestination();
        } else if (item instanceof GenericItem) {
            // A generic item opens its destination, as the first commit's generic rows do.
            destination = ((GenericItem) item).getDestination();
        }
        if (destination != null && host instanceof MainActivityInterface) {
            ((MainActivityInterface) host).actOnBoxClicked(destination);
        }
    }
}
