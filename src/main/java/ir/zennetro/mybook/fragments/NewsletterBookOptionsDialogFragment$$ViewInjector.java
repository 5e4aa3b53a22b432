/*
 * Binds the newsletter book options dialog's views from the inflated layout into the fragment's
 * fields and attaches click listeners that forward to the fragment. Every lookup is optional, so a
 * layout without an id leaves that field null and skips its listener. reset clears the same fields
 * when the views are released.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class NewsletterBookOptionsDialogFragment$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.fragments.NewsletterBookOptionsDialogFragment> {
  /**
   * Looks up each id in source, the root view handed to ButterKnife.inject, and writes the result
   * straight into the target's public field. Each cast assumes the layout gives that id this
   * widget type; a different type throws ClassCastException here.
   */
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.NewsletterBookOptionsDialogFragment target, Object source) {
    View view;
    target.cover = (ir.zennetro.presentation.BookCoverImageView) finder.findOptionalView(source, R.id.dialog_book_options_cover, null);
    target.title = (android.widget.TextView) finder.findOptionalView(source, R.id.dialog_book_options_title, null);
    target.author = (android.widget.TextView) finder.findOptionalView(source, R.id.dialog_book_options_author, null);
    target.reason = (android.widget.TextView) finder.findOptionalView(source, R.id.reason_tv, null);
    // The subscribe button is both stored and wired. The listener is attached only when the view
    // exists, so a missing button is tolerated.
    view = finder.findOptionalView(source, R.id.btn_subscribe, null);
    target.btnSubscribe = (ir.zennetro.presentation.views.Button) view;
    if (view != null) {
      view.setOnClickListener(new unnamed.SubscribeClickListener(target));
    }
    view = finder.findOptionalView(source, R.id.subscription_btn_newsletter_options, null);
    target.btnUnsubscribe = (ir.zennetro.presentation.views.Button) view;
    if (view != null) {
      view.setOnClickListener(new unnamed.UnsubscribeClickListener(target));
    }
    target.download = (ir.zennetro.mybook.fragments.bookDetails.textButtons.OptionDialogDownloadProgressBar) finder.findOptionalView(source, R.id.btn_newsletter_download, null);
    target.btnReadState = (ir.zennetro.presentation.views.Button) finder.findOptionalView(source, R.id.btn_newsletter_mark_read, null);
    target.btnRemove = (ir.zennetro.presentation.views.Button) finder.findOptionalView(source, R.id.btn_newsletter_remove, null);
    // The close and details views are not kept in fields; only their listeners hold them, so reset
    // has nothing to clear for them.
    view = finder.findOptionalView(source, R.id.cancel_dialog_newsletter_options, null);
    if (view != null) {
      view.setOnClickListener(new unnamed.CloseClickListener(target));
    }
    view = finder.findOptionalView(source, R.id.btn_newsletter_details, null);
    if (view != null) {
      view.setOnClickListener(new unnamed.DetailsClickListener(target));
    }
  }

  /**
   * Nulls the nine fields that inject assigns; listeners already set on the views stay attached.
   */
  public void reset(ir.zennetro.mybook.fragments.NewsletterBookOptionsDialogFragment target) {
    target.cover = null;
    target.title = null;
    target.author = null;
    target.reason = null;
    target.btnSubscribe = null;
    target.btnUnsubscribe = null;
    target.download = null;
    target.btnReadState = null;
    target.btnRemove = null;
  }
}
