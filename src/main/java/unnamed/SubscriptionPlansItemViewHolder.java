package unnamed;

import android.view.View;

/**
 * One plan card of the subscription plans list (SubscriptionPlansAdapter, layout item_care_plan_v2).
 * The binding's fields hold the card's views in the adapter's argument order: secondView and
 * sixthView the discount percent texts, thirdView the price note.
 */
public final class SubscriptionPlansItemViewHolder extends ClickableViewHolder {
    public final ContentItemBinding binding;

    public SubscriptionPlansItemViewHolder(ContentItemBinding binding, ListAdapter2 listener) {
        super(binding, listener);
        this.binding = binding;
    }

    /** Shows the discount views of a plan that has one; hides them (and the note) otherwise. */
    public final void withOffVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        ((View) binding.secondView).setVisibility(visibility);
        ((View) binding.sixthView).setVisibility(visibility);
        ((View) binding.thirdView).setVisibility(visibility);
    }
}
