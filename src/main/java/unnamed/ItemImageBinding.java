/*
 * A view holder that inflates one of five image item layouts, chosen by a type number, and shows
 * an ImageItem's drawable in that layout's image view. The constructor maps types 1–4 to their own
 * layouts and any other value to a default layout. bindItem casts the generated binding to the
 * class for the type: 0 to DefaultImageItemBinding, 1–3 to First, Second and Third, and all other
 * values to FourthImageItemBinding.
 */
package unnamed;

import android.view.ViewGroup;

import java.io.Serializable;

public final class ItemImageBinding extends BindingViewHolder {
    public final int type;

    public ItemImageBinding(final ViewGroup viewGroup, int n) {
        super(viewGroup, (n == 1) ? 2131558467 : ((n == 2) ? 2131558475 : ((n == 3) ? 2131558476 : ((n == 4) ? 2131558479 : 2131558466))));
        this.type = n;
    }

    /**
     * Each case first runs the base bind, then gets the drawable using the root view's context.
     */
    public final void bindItem(final ImageItem a) {
        switch (this.type) {
            case 0: {
                super.bind(a);
                ((DefaultImageItemBinding) this.binding).image.setImageDrawable(a.getDrawable(this.root.getContext()));
                return;
            }
            case 1: {
                super.bind(a);
                ((FirstImageItemBinding) this.binding).image.setImageDrawable(a.getDrawable(this.root.getContext()));
                return;
            }
            case 2: {
                super.bind(a);
                ((SecondImageItemBinding) this.binding).image.setImageDrawable(a.getDrawable(this.root.getContext()));
                return;
            }
            case 3: {
                super.bind(a);
                ((ThirdImageItemBinding) this.binding).image.setImageDrawable(a.getDrawable(this.root.getContext()));
                return;
            }
            default: {
                super.bind(a);
                ((FourthImageItemBinding) this.binding).image.setImageDrawable(a.getDrawable(this.root.getContext()));
                return;
            }
        }
    }

    /**
     * Every branch does the same cast and call; a value that is not an ImageItem throws
     * ClassCastException.
     */
    @Override
    public final void bind(final Serializable serializable) {
        switch (this.type) {
            case 0: {
                this.bindItem((ImageItem) serializable);
                return;
            }
            case 1: {
                this.bindItem((ImageItem) serializable);
                return;
            }
            case 2: {
                this.bindItem((ImageItem) serializable);
                return;
            }
            case 3: {
                this.bindItem((ImageItem) serializable);
                return;
            }
            default: {
                this.bindItem((ImageItem) serializable);
                return;
            }
        }
    }
}
