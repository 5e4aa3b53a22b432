/*
 * Binds the logged-out library screen: a ScrollView root that holds an image, three text views and
 * a LinearLayout. The inflate overloads create the tree and delegate to bind, which checks the
 * children in a fixed order and throws an exception naming the first one it cannot find. The
 * public scrollView field and the private rootView always refer to the same object, because both
 * come from casting the one root view.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class LayoutLibraryLogoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView igmNotLoggedIn;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout logoutRoot;

  @NonNull
  public final TextView sample;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtNotLoggedIn;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * scrollView.
   */
  private LayoutLibraryLogoutBinding(@NonNull ScrollView rootView,
      @NonNull ImageView igmNotLoggedIn, @NonNull TextView login,
      @NonNull LinearLayout logoutRoot, @NonNull TextView sample, @NonNull ScrollView scrollView,
      @NonNull TextView txtNotLoggedIn) {
    this.rootView = rootView;
    this.igmNotLoggedIn = igmNotLoggedIn;
    this.login = login;
    this.logoutRoot = logoutRoot;
    this.sample = sample;
    this.scrollView = scrollView;
    this.txtNotLoggedIn = txtNotLoggedIn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLibraryLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLibraryLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView itself, so the parent only supplies layout
    // params unless attachToParent is true, in which case the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_library_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLibraryLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, the ID reported after a break follows this
    // order: for example, if both login and sample are missing, login is the one named.
    missingId: {
      id = R.id.igmNotLoggedIn;
      ImageView igmNotLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (igmNotLoggedIn == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logout_root;
      LinearLayout logoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (logoutRoot == null) {
        break missingId;
      }

      id = R.id.sample;
      TextView sample = ViewBindings.findChildViewById(rootView, id);
      if (sample == null) {
        break missingId;
      }

      // The root itself is this ScrollView, so it is taken by cast instead of searched for, and no
      // null check applies.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.txtNotLoggedIn;
      TextView txtNotLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (txtNotLoggedIn == null) {
        break missingId;
      }

      // rootView is cast again here; a root that is not a ScrollView has already failed at the
      // cast above.
      return new LayoutLibraryLogoutBinding((ScrollView) rootView, igmNotLoggedIn, login,
          logoutRoot, sample, scrollView, txtNotLoggedIn);
    }
    // Builds the exception text from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
