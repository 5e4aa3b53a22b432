/*
 * Gives typed access to the fragment_epub_highlight_list_view layout: a RelativeLayout root
 * holding a ListView and a noteNotExist text view. inflate creates the views and delegates to
 * bind, which checks both children and fails on the first one absent.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class FragmentEpubHighlightListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView noteNotExist;

  private FragmentEpubHighlightListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listView, @NonNull TextView noteNotExist) {
    this.rootView = rootView;
    this.listView = listView;
    this.noteNotExist = noteNotExist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpubHighlightListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpubHighlightListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, so it can be added to the parent by
    // hand below and then bound.
    View root = inflater.inflate(R.layout.fragment_epub_highlight_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpubHighlightListViewBinding bind(@NonNull View rootView) {
    int id;
    // listView is checked before noteNotExist, so when both are missing the exception names
    // listView.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.noteNotExist;
      TextView noteNotExist = ViewBindings.findChildViewById(rootView, id);
      if (noteNotExist == null) {
        break missingId;
      }

      return new FragmentEpubHighlightListViewBinding((RelativeLayout) rootView, listView,
          noteNotExist);
    }
    // Reaching here means a lookup failed. The resource name of the id being searched at that
    // moment goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
