/*
 * Holds one final reference for each view with an id in R.layout.layout_text_top_detail, plus one
 * bindable header holder, for the book detail header. The inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id, which return
 * the instance built for that layout. Callers then pass an EbookHeaderHolder to
 * setTextBookDetailTopCellViewHolder, and the subclass wires the bookmark, gift and share click
 * handlers from it.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.RatingBar;

import unnamed.EbookHeaderHolder;

public abstract class LayoutTextTopDetailBinding extends ViewDataBinding {

    /**
     * Marked non-null, and like every view field below it is assigned exactly once in the
     * constructor.
     */
    @NonNull
    public final TextView bookDetailsCommentNumber;

    @NonNull
    public final LinearLayout bookDetailsDurationPanel;

    @NonNull
    public final RatingBar bookDetailsRatingBar;

    @NonNull
    public final AppCompatImageView bookDetailsTypeImage;

    @NonNull
    public final TextView currentPrice;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView durationHourValue;

    @NonNull
    public final TextView durationMinuteValue;

    @NonNull
    public final AppCompatImageView imageViewBookmark;

    @NonNull
    public final AppCompatImageView imageViewGift;

    @NonNull
    public final AppCompatImageView imageViewShare;

    @NonNull
    public final TextView oldPrice;

    @NonNull
    public final LinearLayout pricePanel;

    @NonNull
    public final LinearLayout ratingBarPanel;

    @Bindable
    protected unnamed.EbookHeaderHolder mTextBookDetailTopCellViewHolder;

    /**
     * _localFieldCount is the number of observable fields the binding tracks and is forwarded
     * unchanged to ViewDataBinding; the remaining arguments are stored in the matching fields.
     */
    public LayoutTextTopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bookDetailsCommentNumber, LinearLayout bookDetailsDurationPanel,
        RatingBar bookDetailsRatingBar, AppCompatImageView bookDetailsTypeImage, TextView currentPrice,
        View divider1, View divider2, TextView durationHourValue, TextView durationMinuteValue,
        AppCompatImageView imageViewBookmark, AppCompatImageView imageViewGift, AppCompatImageView imageViewShare,
        TextView oldPrice, LinearLayout pricePanel, LinearLayout ratingBarPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookDetailsCommentNumber = bookDetailsCommentNumber;
        this.bookDetailsDurationPanel = bookDetailsDurationPanel;
        this.bookDetailsRatingBar = bookDetailsRatingBar;
        this.bookDetailsTypeImage = bookDetailsTypeImage;
        this.currentPrice = currentPrice;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.durationHourValue = durationHourValue;
        this.durationMinuteValue = durationMinuteValue;
        this.imageViewBookmark = imageViewBookmark;
        this.imageViewGift = imageViewGift;
        this.imageViewShare = imageViewShare;
        this.oldPrice = oldPrice;
        this.pricePanel = pricePanel;
        this.ratingBarPanel = ratingBarPanel;
    }

    /**
     * The subclass implements this: it stores the holder, marks it dirty and schedules a rebind.
     * Null is accepted and removes the three click handlers on the next bind.
     */
    public abstract void setTextBookDetailTopCellViewHolder(@Nullable EbookHeaderHolder textBookDetailTopCellViewHolder);
    @Nullable
    public EbookHeaderHolder getTextBookDetailTopCellViewHolder() {
      return mTextBookDetailTopCellViewHolder;
    }

    @NonNull
    public static LayoutTextTopDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses the app-wide default binding component and creates the views without a parent.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTextTopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Same as the four-argument overload but with the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTextTopDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Every inflate path ends here or in the next overload with the same layout id. The
      // component may be null.
      return ViewDataBinding.<LayoutTextTopDetailBinding>inflateInternal(inflater, R.layout.layout_text_top_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutTextTopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is passed, so the root's layout params from the XML are not resolved against any
      // container.
      return ViewDataBinding.<LayoutTextTopDetailBinding>inflateInternal(inflater, R.layout.layout_text_top_detail, null, false, component);
    }

    public static LayoutTextTopDetailBinding bind(@NonNull View view) {
      // Attaches to a view already inflated from this layout instead of inflating a new one.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTextTopDetailBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast assumes the view came from layout_text_top_detail, since bind resolves the
      // binding by that layout id.
      return (LayoutTextTopDetailBinding)bind(component, view, R.layout.layout_text_top_detail);
    }
}
