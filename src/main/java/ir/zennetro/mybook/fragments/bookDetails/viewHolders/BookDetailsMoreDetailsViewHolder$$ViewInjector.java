package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.ExpandablePanel;
import ir.zennetro.presentation.views.TextView;

public class BookDetailsMoreDetailsViewHolder$$ViewInjector {
  /**
   * All bindings are optional, so any id missing from source leaves its field null rather than
   * failing here.
   */
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsMoreDetailsViewHolder target, Object source) {
    target.descriptionTextView = (TextView) finder.findOptionalView(source, R.id.bookDescription);
    target.foo = (ExpandablePanel) finder.findOptionalView(source, R.id.foo);
    target.authorsPanel = (LinearLayout) finder.findOptionalView(source, R.id.authorsPanel);
    target.translatorsPanel = (LinearLayout) finder.findOptionalView(source, R.id.translatorsPanel);
    target.collectorsPanel = (LinearLayout) finder.findOptionalView(source, R.id.collectorsPanel);
    target.narratorsPanel = (LinearLayout) finder.findOptionalView(source, R.id.narratorsPanel);
    target.editorsPanel = (LinearLayout) finder.findOptionalView(source, R.id.editorsPanel);
    target.publisherPanel = (LinearLayout) finder.findOptionalView(source, R.id.publisherPanel);
    target.categoryPanel = (LinearLayout) finder.findOptionalView(source, R.id.categoryPanel);
    target.pagesNumTextView = (TextView) finder.findOptionalView(source, R.id.numberOfPages_text);
    // The three panel containers are bound without a cast because their fields are plain View.
    target.pagesNumPanel = finder.findOptionalView(source, R.id.numberOfPagesPanel);
    target.sizeTextView = (TextView) finder.findOptionalView(source, R.id.bookSizeText);
    target.sizeTitleView = (TextView) finder.findOptionalView(source, R.id.bookSizeTitle);
    target.sizePanel = finder.findOptionalView(source, R.id.bookSizePanel);
    target.physicalPriceTextView = (TextView) finder.findOptionalView(source, R.id.physicalPrice_text);
    target.physicalPriceTextTitle = (TextView) finder.findOptionalView(source, R.id.physicalPrice_title);
    target.physicalPricePanel = finder.findOptionalView(source, R.id.physicalPricePanel);
  }

  /**
   * Clears all seventeen references so the holder no longer keeps the inflated views.
   */
  public static void reset(ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsMoreDetailsViewHolder target) {
    target.descriptionTextView = null;
    target.foo = null;
    target.authorsPanel = null;
    target.translatorsPanel = null;
    target.collectorsPanel = null;
    target.narratorsPanel = null;
    target.editorsPanel = null;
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
  }
}
