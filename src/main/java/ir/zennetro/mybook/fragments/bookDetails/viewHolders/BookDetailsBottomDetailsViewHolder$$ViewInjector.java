/*
 * Binds the bottom book-details holder's view fields to the views in its layout. inject looks up
 * each id in source through the ButterKnife finder and writes the result straight into the
 * target's public fields, and reset sets those fields back to null. Every lookup is optional and
 * has a null description, so an id missing from the layout leaves its field null instead of
 * failing. The holder therefore sees null for any view its layout lacks. inject must run before
 * the holder reads a field, and reset undoes it.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public class BookDetailsBottomDetailsViewHolder$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsBottomDetailsViewHolder> {
	/**
	 * source is the root view passed to ButterKnife.inject. Each result is cast to the field's
	 * declared type, so if a layout id points at a different widget class, this method throws a
	 * ClassCastException.
	 */
	public void inject( ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsBottomDetailsViewHolder target, Object source )
	{
		// Contributor panels come in pairs: the LinearLayout that will receive the tag rows, and
		// the TextView title whose text fillContent may switch to a plural string.
		target.authorsPanel = (android.widget.LinearLayout) finder.findOptionalView(source, R.id.details_author_list, null);
		target.authorsTextTitle = (TextView) finder.findOptionalView(source, R.id.details_author_list_title, null);
		target.translatorsPanel = (android.widget.LinearLayout) finder.findOptionalView(source, R.id.details_translator_list, null);
		target.translatorsTextTitle = (TextView) finder.findOptionalView(source, R.id.details_translator_list_title, null);
		target.collectorsPanel = (android.widget.LinearLayout) finder.findOptionalView(source, R.id.details_collection_list, null);
		target.collectorsTextTitle = (TextView) finder.findOptionalView(source, R.id.details_collection_list_title, null);
		target.narratorsPanel = (android.widget.LinearLayout) finder.findOptionalView(source, R.id.details_narrator_list, null);
		target.narratorsTextTitle = (TextView) finder.findOptionalView(source, R.id.details_narrator_list_title, null);
		target.editorsPanel = (android.widget.LinearLayout) finder.findOptionalView(source, R.id.details_editor_list, null);
		target.editorsTextTitle = (TextView) finder.findOptionalView(source, R.id.details_editor_list_title, null);
		target.publisherPanel = (android.widget.LinearLayout) finder.findOptionalView(source, R.id.details_publisher_list, null);
		target.categoryPanel = (android.widget.LinearLayout) finder.findOptionalView(source, R.id.details_category_list, null);
		target.pagesNumTextView = (TextView) finder.findOptionalView(source, R.id.details_pagesNum, null);
		// The row panels for pages, size, price, ISBN and publish date are plain View fields and
		// need no cast. fillContent only hides them, while it fills the matching text views.
		target.pagesNumPanel = finder.findOptionalView(source, R.id.details_pagesNum_panel, null);
		target.sizeTextView = (TextView) finder.findOptionalView(source, R.id.details_size, null);
		target.sizeTitleView = (TextView) finder.findOptionalView(source, R.id.details_size_title, null);
		target.sizePanel = finder.findOptionalView(source, R.id.details_size_panel, null);
		target.physicalPriceTextView = (TextView) finder.findOptionalView(source, R.id.details_physical_price, null);
		target.physicalPriceTextTitle = (TextView) finder.findOptionalView(source, R.id.details_physical_price_title, null);
		target.physicalPricePanel = finder.findOptionalView(source, R.id.details_physical_price_panel, null);
		target.isbnTextView = (TextView) finder.findOptionalView(source, R.id.details_ISBN, null);
		TextView isbnTextTitle = (TextView) finder.findOptionalView(source, R.id.details_ISBN_title, null);
		target.isbnPanel = finder.findOptionalView(source, R.id.details_ISBN_panel, null);
		target.publishDateTextView = (TextView) finder.findOptionalView(source, R.id.details_publish_date, null);
		TextView publishDateTextTitle = (TextView) finder.findOptionalView(source, R.id.details_publish_date_title, null);
		target.publishDatePanel = finder.findOptionalView(source, R.id.details_publish_date_panel, null);
		// The divider is toggled later through setDividerVisibility, not by fillContent.
		target.divider = finder.findOptionalView(source, R.id.details_divider, null);
	}

	/**
	 * After reset the listed fields are null again. fillContent or setDividerVisibility must not
	 * run on this holder until inject has run once more.
	 */
	public void reset( ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsBottomDetailsViewHolder target )
	{
		target.authorsPanel = null;
		target.authorsTextTitle = null;
		target.translatorsPanel = null;
		target.translatorsTextTitle = null;
		target.collectorsPanel = null;
		target.collectorsTextTitle = null;
		target.narratorsPanel = null;
		target.narratorsTextTitle = null;
		target.editorsPanel = null;
		target.editorsTextTitle = null;
		target.publisherPanel = null;
		target.categoryPanel = null;
		target.pagesNumTextView = null;
		target.pagesNumPanel = null;
		target.sizeTextView = null;
		target.sizeTitleView = null;
		target.sizePanel = null;
		target.physicalPriceTextView = null;
		target.physicalPriceTextTitle = null;
		target.physicalPricePanel = null;
		target.isbnTextView = null;
		target.isbnPanel = null;
		target.publishDateTextView = null;
		target.publishDatePanel = null;
		target.divider = null;
	}
}
