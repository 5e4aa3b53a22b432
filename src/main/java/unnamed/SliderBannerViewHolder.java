/*
 * Holds a slider banner item; it passes the binding and list adapter to ClickableViewHolder, keeps
 * both itself, and declares view type 0.
 */
package unnamed;

import ir.zennetro.mybook.databinding.ItemSliderBannerBoxBinding;

public final class SliderBannerViewHolder extends ClickableViewHolder {
    public static final int viewType = 0;
    public final ItemSliderBannerBoxBinding binding;
    public final ListAdapter2 listener;

    public SliderBannerViewHolder(ItemSliderBannerBoxBinding itemSliderBannerBoxBinding, ListAdapter2 listener) {
        super(itemSliderBannerBoxBinding, listener);
        this.binding = itemSliderBannerBoxBinding;
        this.listener = listener;
    }
}
