/*
 * Holds the views of a quick-book item as public fields, which the generated injector fills and
 * clears, and returns rootView from getRootView.
 */
package ir.zennetro.mybook.viewholder;

import android.view.View;
import android.widget.ImageView;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;

import ir.zennetro.presentation.views.RatingBar;

import unnamed.BaseViewHolder;

public class QuickBookViewHolder extends BaseViewHolder {

	/**
	 * These fields are public so the injector can assign them directly, and any of them may be
	 * null.
	 */
	public ImageView quickBookBg;
	public BookCoverImageView quickBookCover;
	public TextView quickBookTitle;
	public TextView quickBookAuthor;
	public TextView quickBookPublisher;
	public TextView quickBookPrice;
	public RatingBar quickBookRateBar;
	public RatingBar quickBookRateBarWhite;
	private View rootView;

	@Override
	public final View getRootView() {
		return rootView;
	}

}
