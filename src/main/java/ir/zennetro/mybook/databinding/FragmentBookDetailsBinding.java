/*
 * Binds a layout whose root is a FrameLayout holding one RecyclerView, through view binding rather
 * than data binding: inflate creates the tree detached and adds it to the parent only when asked.
 * bind then looks up the recycler by id and throws if it is absent.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bookDetailsListView;

  private FragmentBookDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bookDetailsListView) {
    this.rootView = rootView;
    this.bookDetailsListView = bookDetailsListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means bind always gets the layout's own root, while a non-null
    // parent still supplies layout parameters; asking to attach requires a non-null parent.
    View root = inflater.inflate(2131558597, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailsBinding bind(@NonNull View rootView) {

    int id;
    // Breaking out of the labelled block skips construction and falls through to the error path,
    // with id still holding the id of the view not found.
    missingId: {
      id = 2131362062;
      RecyclerView bookDetailsListView = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailsListView == null) {
        break missingId;
      }

      // The cast assumes the root view is a FrameLayout; any other root throws ClassCastException.
      return new FragmentBookDetailsBinding((FrameLayout) rootView, bookDetailsListView);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
