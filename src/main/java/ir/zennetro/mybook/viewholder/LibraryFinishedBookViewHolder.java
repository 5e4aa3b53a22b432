/*
 * Builds a list row for a finished book. It inflates the finished-book layout, themes the title
 * and icons, and embeds a smaller LibraryBookViewHolder in coverContainer to draw the cover. The
 * row's more button reuses the embedded cell's more icon, so the dialog, logging and rebinding
 * logic stay in LibraryBookViewHolder. The row keeps no book state of its own.
 */
package ir.zennetro.mybook.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.views.TextView;

import unnamed.BaseViewHolder;
import unnamed.DensityUtils;
import unnamed.ScreenUtils;
import unnamed.ThemeColors;
import unnamed.ThemeManager;

public class LibraryFinishedBookViewHolder extends BaseViewHolder {

    public TextView date;
    public ImageView finishedBookMoreBtn;
    public FrameLayout coverContainer;
    public TextView title;
    public TextView subtitle;
    public View topLine;
    public View bottomLine;
    public ImageView cloudImage;
    public View linesPanel;

    public RelativeLayout rootLayout;
    public LibraryBookViewHolder bookHolder;
    public FragmentActivity activity;
    private int type;

    public LibraryFinishedBookViewHolder(final FragmentActivity activity, int type2) {
        super(activity);
        this.activity = activity;
        this.type = type2;
        LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        rootLayout = (RelativeLayout) mInflater.inflate(R.layout.library_finished_book, null);
        ButterKnife.inject(this, rootLayout);
        ThemeColors themeColors = ThemeManager.getCurrentTheme();
        title.setTextColor(themeColors.textColor(this.activity));
        cloudImage.setColorFilter(themeColors.textColor(this.activity));
        finishedBookMoreBtn.setColorFilter(themeColors.textColor(this.activity));
        // The inner cell is built with type 7, so its more-click event is not logged. This row's
        // type2 goes into the cell's position parameter, and that value is what the more dialog
        // later receives.
        bookHolder = new LibraryBookViewHolder((MainActivity) activity, 7, type2);
        // Resizes both covers to 72x107 dp with 8sdp margins on every side, replacing the
        // page-margin and bar-height margins the cell's constructor set. At density 2 this gives
        // 144x214 px. This must run after the cell is constructed, because its layout params exist
        // only from then on.
        bookHolder.audioCoverView.getLayoutParams().width = DensityUtils.dpToPx(72.0F, bookHolder.activity);
        bookHolder.audioCoverView.getLayoutParams().height = DensityUtils.dpToPx(107.0F, bookHolder.activity);
        bookHolder.coverView.getLayoutParams().width = DensityUtils.dpToPx(72.0F, bookHolder.activity);
        bookHolder.coverView.getLayoutParams().height = DensityUtils.dpToPx(107.0F, bookHolder.activity);
        ((ViewGroup.MarginLayoutParams) bookHolder.audioCoverView.getLayoutParams()).setMargins(
                bookHolder.activity.getResources().getDimensionPixelSize(R.dimen._8sdp),
                bookHolder.activity.getResources().getDimensionPixelSize(R.dimen._8sdp),
                bookHolder.activity.getResources().getDimensionPixelSize(R.dimen._8sdp),
                bookHolder.activity.getResources().getDimensionPixelSize(R.dimen._8sdp));

        ((ViewGroup.MarginLayoutParams) bookHolder.coverView.getLayoutParams()).setMargins(
                bookHolder.activity.getResources().getDimensionPixelSize(R.dimen._8sdp),
                bookHolder.activity.getResources().getDimensionPixelSize(R.dimen._8sdp),
                bookHolder.activity.getResources().getDimensionPixelSize(R.dimen._8sdp),
                bookHolder.activity.getResources().getDimensionPixelSize(R.dimen._8sdp));

        coverContainer.addView(bookHolder);
        // On tablets the date column is fixed at 80 dp; on other devices it keeps its width from
        // the layout.
        if (ScreenUtils.isTablet()) {
            date.getLayoutParams().width = DensityUtils.dpToPx(80.0F, activity);
        }
    }

    @Override
    public final View getRootView() {
        return rootLayout;
    }

    /**
     * Triggers the inner cell's more-icon listener, which exists only after bookHolder.bind has
     * set it; before that, callOnClick has no effect.
     */
    void finishedBookMoreBtnClick() {
        bookHolder.moreImage.callOnClick();
    }
}
