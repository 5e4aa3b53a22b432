/*
 * Connects the more-details holder's seventeen view fields to the inflated details layout, and
 * detaches them again. inject looks up each id with findOptionalView, so a missing id leaves its
 * field null. reset nulls the same seventeen fields. The holder's constructor starts this through
 * ButterKnife.inject(this, view), and fillContent reads the fields afterward.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.ExpandablePanel;
import ir.zennetro.presentation.views.TextView;

public class BookDetailsMoreDetailsViewHolder$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsMoreDetailsViewHolder> {
  /**
   * Casts follow the declared field types: text fields go to the custom TextView, the contributor,
   * publisher and category containers go to LinearLayout, and foo goes to ExpandablePanel.
   */
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsMoreDetailsViewHolder target, Object source) {
    target.descriptionTextView = (TextView) finder.findOptionalView(source, R.id.bookDescription, null);
    target.foo = (ExpandablePanel) finder.findOptionalView(source, R.id.foo, null);
    target.authorsPanel = (LinearLayout) finder.findOptionalView(source, R.id.authorsPanel, null);
    target.translatorsPanel = (LinearLayout) finder.findOptionalView(source, R.id.translatorsPanel, null);
    target.collectorsPanel = (LinearLayout) finder.findOptionalView(source, R.id.collectorsPanel, null);
    target.narratorsPanel = (LinearLayout) finder.findOptionalView(source, R.id.narratorsPanel, null);
    target.editorsPanel = (LinearLayout) finder.findOptionalView(source, R.id.editorsPanel, null);
    target.publisherPanel = (LinearLayout) finder.findOptionalView(source, R.id.publisherPanel, null);
    target.categoryPanel = (LinearLayout) finder.findOptionalView(source, R.id.categoryPanel, null);
    target.pagesNumTextView = (TextView) finder.findOptionalView(source, R.id.numberOfPages_text, null);
    // The three panel fields stay plain View, since fillContent only changes their visibility.
    target.pagesNumPanel = finder.findOptionalView(source, R.id.numberOfPagesPanel, null);
    target.sizeTextView = (TextView) finder.findOptionalView(source, R.id.bookSizeText, null);
    target.sizeTitleView = (TextView) finder.findOptionalView(source, R.id.bookSizeTitle, null);
    target.sizePanel = finder.findOptionalView(source, R.id.bookSizePanel, null);
    target.physicalPriceTextView = (TextView) finder.findOptionalView(source, R.id.physicalPrice_text, null);
    target.physicalPriceTextTitle = (TextView) finder.findOptionalView(source, R.id.physicalPrice_title, null);
    target.physicalPricePanel = finder.findOptionalView(source, R.id.physicalPricePanel, null);
  }

  /**
   * view, activity and book are left untouched; only the injected references are cleared.
   */
  public void reset(ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsMoreDetailsViewHolder target) {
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
