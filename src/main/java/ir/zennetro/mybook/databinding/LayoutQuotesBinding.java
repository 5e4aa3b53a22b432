/*
 * Binds the quotes section, a LinearLayout root that holds a divider, a header FrameLayout, a
 * title, a "more" text view and a RecyclerView. Callers get an instance from inflate, which builds
 * the tree and then calls bind, or they call bind on a tree they already have. bind resolves the
 * children one by one inside a labelled block and throws on the first one missing. quotesLayout is
 * not a separate child: it is the root cast to LinearLayout, so it and getRoot() return the same
 * view.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class LayoutQuotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerUnderQoute;

  @NonNull
  public final FrameLayout headerCommentsLayout;

  @NonNull
  public final TextView moreQuotes;

  @NonNull
  public final RecyclerView quoteRecyclerView;

  @NonNull
  public final LinearLayout quotesLayout;

  @NonNull
  public final TextView quotesTitle;

  /**
   * Private, called only from bind once every child is known to be non-null.
   */
  private LayoutQuotesBinding(@NonNull LinearLayout rootView, @NonNull View dividerUnderQoute,
      @NonNull FrameLayout headerCommentsLayout, @NonNull TextView moreQuotes,
      @NonNull RecyclerView quoteRecyclerView, @NonNull LinearLayout quotesLayout,
      @NonNull TextView quotesTitle) {
    this.rootView = rootView;
    this.dividerUnderQoute = dividerUnderQoute;
    this.headerCommentsLayout = headerCommentsLayout;
    this.moreQuotes = moreQuotes;
    this.quoteRecyclerView = quoteRecyclerView;
    this.quotesLayout = quotesLayout;
    this.quotesTitle = quotesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; actual attachment happens
    // through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so the code after the block can report exactly
    // which one failed.
    missingId: {
      id = R.id.divider_under_qoute;
      View dividerUnderQoute = ViewBindings.findChildViewById(rootView, id);
      if (dividerUnderQoute == null) {
        break missingId;
      }

      id = R.id.headerCommentsLayout;
      FrameLayout headerCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerCommentsLayout == null) {
        break missingId;
      }

      id = R.id.more_quotes;
      TextView moreQuotes = ViewBindings.findChildViewById(rootView, id);
      if (moreQuotes == null) {
        break missingId;
      }

      id = R.id.quoteRecyclerView;
      // The RecyclerView is only found here; no adapter or layout manager is set in this class, so
      // the caller has to set them.
      RecyclerView quoteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quoteRecyclerView == null) {
        break missingId;
      }

      // The root is itself the quotes layout, so a cast replaces the search, and a root of any
      // other type throws ClassCastException.
      LinearLayout quotesLayout = (LinearLayout) rootView;

      id = R.id.quotes_title;
      TextView quotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (quotesTitle == null) {
        break missingId;
      }

      // The same root is passed both as rootView and as quotesLayout.
      return new LayoutQuotesBinding((LinearLayout) rootView, dividerUnderQoute,
          headerCommentsLayout, moreQuotes, quoteRecyclerView, quotesLayout, quotesTitle);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
