/*
 * Holds one book tile in a RecyclerView and lays it out in code: the cover on top, then the title
 * and the author below it, with the item sized to fit. Cover sizes come from CoverSizes and are
 * shared across holders through static params. visibleView and inVisibleView show or hide the
 * cover for BookEventListener callbacks.
 */
package ir.zennetro.mybook.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;

import unnamed.CoverSizes;
import unnamed.BookEventListener;
import unnamed.KeyboardUtils;

public class BooksBoxRecyclerHolder extends RecyclerView.ViewHolder implements BookEventListener {

	public static FrameLayout.LayoutParams defaultLayoutParams;
	public static FrameLayout.LayoutParams largeLayoutParams;
	public static boolean initialized;

	@InjectView(R.id.cover) @Optional public BookCoverImageView cover;
	@InjectView(R.id.title) @Optional public TextView txtBookTitle;
	@InjectView(R.id.author) @Optional public TextView txtBookAuthor;

	@Override
	public void visibleView() {
		getCover().setVisibility (View.VISIBLE);
	}

	@Override
	public void inVisibleView() {
		getCover().setVisibility(View.INVISIBLE);
	}

	public BooksBoxRecyclerHolder(Activity activity, View view, boolean largeSize) {
		super(view);
		ButterKnife.inject(this, view);

		// Built once per process by the first holder. Later holders share these objects, so
		// changing one affects every tile of that size.
		if (!initialized) {
			initialized = true;

			defaultLayoutParams = new FrameLayout.LayoutParams(CoverSizes.coverWidth, CoverSizes.coverHeight);
			// A square cover, coverWidth on both sides.
			largeLayoutParams = new FrameLayout.LayoutParams(CoverSizes.coverWidth, CoverSizes.coverWidth);
		}

		FrameLayout.LayoutParams coverLayoutParams;
		if (largeSize) {
			coverLayoutParams = largeLayoutParams;
		} else {
			coverLayoutParams = defaultLayoutParams;
		}

		FrameLayout.LayoutParams titleLayoutParams = (FrameLayout.LayoutParams) txtBookTitle.getLayoutParams();
		// The title sits below the cover and its shadow. For example, a cover height of 150 px and
		// a shadow of 6 px give a topMargin of 156.
		titleLayoutParams.topMargin = coverLayoutParams.height + KeyboardUtils.getShadowInPx(activity);

		FrameLayout.LayoutParams authorLayoutParams = (FrameLayout.LayoutParams) txtBookAuthor.getLayoutParams();
		authorLayoutParams.topMargin = titleLayoutParams.topMargin + titleLayoutParams.height;

		ViewGroup.MarginLayoutParams itemLayoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
		itemLayoutParams.width = CoverSizes.coverWidth;
		// The sum of the shadow, cover, title and author heights, e.g. 6+150+40+30 = 226 px. The
		// title and author must have fixed layout heights for this sum to hold.
		itemLayoutParams.height = KeyboardUtils.getShadowInPx(activity) + coverLayoutParams.height + titleLayoutParams.height + authorLayoutParams.height;

		getCover().setClickable(true);
		getCover().setLongClickable(true);
		getCover().setLayoutParams(coverLayoutParams);
		getCover().setAudioBookCover(largeSize);
	}

	public BookCoverImageView getCover() {
		return cover;
	}
}
