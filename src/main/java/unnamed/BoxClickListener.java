package unnamed;

import android.view.View;

/**
 * Tap on a box header row of the store home (mode 0): opens the destination of the box, usually
 * the full list of its books.
 */
public final class BoxClickListener implements View.OnClickListener {
    public final BoxAdapter adapter;
    public final ListItem item;
    public final int position;
    public final int mode;

    public BoxClickListener(BoxAdapter adapter, ListItem item, int position, int mode) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        BannerData box = item.headerBox != null ? item.headerBox : item.box;
        if (box != null) {
            ((MainActivityInterface) BoxAdapter.activity).actOnBoxClicked(box.getDestination());
        }
    }
}
