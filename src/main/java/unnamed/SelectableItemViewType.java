/*
 * A ViewTypeInfo that adds a click handler and a state-observer hook, both of which act on the
 * item's ImageView.
 */
package unnamed;

import android.widget.ImageView;

import ir.zennetro.presentation.LProgressWheel;

public interface SelectableItemViewType extends ViewTypeInfo {
    void onSelectedItemClick(ImageView imageView);

    void subscribeItemStateObserver(ImageView imageView, LProgressWheel progressWheel);
}
