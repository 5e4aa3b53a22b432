/*
 * Wraps the item_bottomsheet_profile layout in an object whose final fields reference its views,
 * so callers reach them without their own findViewById calls. inflate creates the view tree and
 * hands it to bind. bind looks up each required child by resource id in a fixed order, takes the
 * root itself as clRootLayout, and only then calls the private constructor. A missing child aborts
 * with a NullPointerException naming that id. The instance holds nothing but these references, set
 * once and never reassigned, so a binding stays tied to the one tree it was built from.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;

public final class ItemBottomsheetProfileBinding implements ViewBinding {
  /**
   * The inflated root, typed as FrameLayout because bind casts it so; the same object is also
   * exposed as clRootLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonWithLoading buttonLoginLoading;

  @NonNull
  public final ButtonWithLoading buttonOtpLoading;

  @NonNull
  public final ButtonWithLoading buttonPasswordLoading;

  /**
   * Not a separate child: bind assigns the root view here, so clRootLayout and getRoot() return
   * the same instance.
   */
  @NonNull
  public final FrameLayout clRootLayout;

  @NonNull
  public final EditText edtLoginInputLayout;

  @NonNull
  public final EditText edtNewPassInputLayout;

  @NonNull
  public final EditText edtOtpInputLayout;

  @NonNull
  public final EditText edtPasswordInputLayout;

  @NonNull
  public final LProgressWheel forgotPassProgressbar;

  /**
   * Uses the app's own TextView from the presentation views package, unlike loginForgotPassTxt,
   * txtGoogle and txtOtpRemainder, which use android.widget.TextView and must be written fully
   * qualified because the import already takes the simple name.
   */
  @NonNull
  public final TextView later;

  @NonNull
  public final LProgressWheel laterProgressbar;

  @NonNull
  public final LinearLayout linearGoogle;

  @NonNull
  public final LinearLayout linearLater;

  @NonNull
  public final android.widget.TextView loginForgotPassTxt;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LProgressWheel loginProgressbar;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final LProgressWheel otpProgressbar;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final ButtonWithLoading registerPass;

  @NonNull
  public final LinearLayout setNewPassLayout;

  @NonNull
  public final android.widget.TextView txtGoogle;

  @NonNull
  public final TextInputLayout txtLoginInputLayout;

  @NonNull
  public final TextInputLayout txtNewPassInputLayout;

  @NonNull
  public final TextInputLayout txtOtpInputLayout;

  @NonNull
  public final android.widget.TextView txtOtpRemainder;

  @NonNull
  public final TextInputLayout txtPasswordInputLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Argument order
   * must match the call in bind exactly, since many neighbours share a type and a swap would still
   * compile.
   */
  private ItemBottomsheetProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonWithLoading buttonLoginLoading, @NonNull ButtonWithLoading buttonOtpLoading,
      @NonNull ButtonWithLoading buttonPasswordLoading, @NonNull FrameLayout clRootLayout,
      @NonNull EditText edtLoginInputLayout, @NonNull EditText edtNewPassInputLayout,
      @NonNull EditText edtOtpInputLayout, @NonNull EditText edtPasswordInputLayout,
      @NonNull LProgressWheel forgotPassProgressbar, @NonNull TextView later,
      @NonNull LProgressWheel laterProgressbar, @NonNull LinearLayout linearGoogle,
      @NonNull LinearLayout linearLater, @NonNull android.widget.TextView loginForgotPassTxt,
      @NonNull LinearLayout loginLayout, @NonNull LProgressWheel loginProgressbar,
      @NonNull LinearLayout otpLayout, @NonNull LProgressWheel otpProgressbar,
      @NonNull LinearLayout passwordLayout, @NonNull ButtonWithLoading registerPass,
      @NonNull LinearLayout setNewPassLayout, @NonNull android.widget.TextView txtGoogle,
      @NonNull TextInputLayout txtLoginInputLayout, @NonNull TextInputLayout txtNewPassInputLayout,
      @NonNull TextInputLayout txtOtpInputLayout, @NonNull android.widget.TextView txtOtpRemainder,
      @NonNull TextInputLayout txtPasswordInputLayout) {
    this.rootView = rootView;
    this.buttonLoginLoading = buttonLoginLoading;
    this.buttonOtpLoading = buttonOtpLoading;
    this.buttonPasswordLoading = buttonPasswordLoading;
    this.clRootLayout = clRootLayout;
    this.edtLoginInputLayout = edtLoginInputLayout;
    this.edtNewPassInputLayout = edtNewPassInputLayout;
    this.edtOtpInputLayout = edtOtpInputLayout;
    this.edtPasswordInputLayout = edtPasswordInputLayout;
    this.forgotPassProgressbar = forgotPassProgressbar;
    this.later = later;
    this.laterProgressbar = laterProgressbar;
    this.linearGoogle = linearGoogle;
    this.linearLater = linearLater;
    this.loginForgotPassTxt = loginForgotPassTxt;
    this.loginLayout = loginLayout;
    this.loginProgressbar = loginProgressbar;
    this.otpLayout = otpLayout;
    this.otpProgressbar = otpProgressbar;
    this.passwordLayout = passwordLayout;
    this.registerPass = registerPass;
    this.setNewPassLayout = setNewPassLayout;
    this.txtGoogle = txtGoogle;
    this.txtLoginInputLayout = txtLoginInputLayout;
    this.txtNewPassInputLayout = txtNewPassInputLayout;
    this.txtOtpInputLayout = txtOtpInputLayout;
    this.txtOtpRemainder = txtOtpRemainder;
    this.txtPasswordInputLayout = txtPasswordInputLayout;
  }

  /**
   * Returns the root as a FrameLayout, narrower than the View declared by ViewBinding, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout parameters from the XML are not applied; use
   * the three-argument form when the view will sit inside a known ViewGroup.
   */
  @NonNull
  public static ItemBottomsheetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemBottomsheetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attachToRoot even when attaching, so the parent only supplies layout
    // params and inflate returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_bottomsheet_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over a tree that is already inflated. rootView must be a FrameLayout, or the
   * casts throw ClassCastException, and every listed id must be found below it.
   */
  @NonNull
  public static ItemBottomsheetProfileBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the lookup that failed,
    // which the error path reads.
    int id;
    // The labeled block lets each failed lookup jump past the return to one shared error path.
    // Checks run in this fixed order, so when several views are absent only the first one is
    // reported.
    missingId: {
      id = R.id.buttonLoginLoading;
      // findChildViewById gives null when no view with the id exists below the root. The result is
      // cast to the declared type through generics, so a view with this id but another class
      // throws ClassCastException instead of breaking out.
      ButtonWithLoading buttonLoginLoading = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginLoading == null) {
        break missingId;
      }

      id = R.id.buttonOtpLoading;
      ButtonWithLoading buttonOtpLoading = ViewBindings.findChildViewById(rootView, id);
      if (buttonOtpLoading == null) {
        break missingId;
      }

      id = R.id.buttonPasswordLoading;
      ButtonWithLoading buttonPasswordLoading = ViewBindings.findChildViewById(rootView, id);
      if (buttonPasswordLoading == null) {
        break missingId;
      }

      // The root is not searched for by id but cast directly, so this step can never take the
      // error path.
      FrameLayout clRootLayout = (FrameLayout) rootView;

      id = R.id.edtLoginInputLayout;
      EditText edtLoginInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginInputLayout == null) {
        break missingId;
      }

      id = R.id.edtNewPassInputLayout;
      EditText edtNewPassInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassInputLayout == null) {
        break missingId;
      }

      id = R.id.edtOtpInputLayout;
      EditText edtOtpInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpInputLayout == null) {
        break missingId;
      }

      id = R.id.edtPasswordInputLayout;
      EditText edtPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordInputLayout == null) {
        break missingId;
      }

      // Lookups use the resource id names from the layout, some with underscores, while fields are
      // camel case; renaming a field does not change which view is found.
      id = R.id.forgot_pass_progressbar;
      LProgressWheel forgotPassProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassProgressbar == null) {
        break missingId;
      }

      id = R.id.later;
      TextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.later_progressbar;
      LProgressWheel laterProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (laterProgressbar == null) {
        break missingId;
      }

      id = R.id.linear_google;
      LinearLayout linearGoogle = ViewBindings.findChildViewById(rootView, id);
      if (linearGoogle == null) {
        break missingId;
      }

      id = R.id.linear_later;
      LinearLayout linearLater = ViewBindings.findChildViewById(rootView, id);
      if (linearLater == null) {
        break missingId;
      }

      id = R.id.login_forgot_pass_txt;
      android.widget.TextView loginForgotPassTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassTxt == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_progressbar;
      LProgressWheel loginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbar == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otp_progressbar;
      LProgressWheel otpProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (otpProgressbar == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.registerPass;
      ButtonWithLoading registerPass = ViewBindings.findChildViewById(rootView, id);
      if (registerPass == null) {
        break missingId;
      }

      id = R.id.set_new_pass_layout;
      LinearLayout setNewPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (setNewPassLayout == null) {
        break missingId;
      }

      id = R.id.txtGoogle;
      android.widget.TextView txtGoogle = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogle == null) {
        break missingId;
      }

      id = R.id.txtLoginInputLayout;
      TextInputLayout txtLoginInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginInputLayout == null) {
        break missingId;
      }

      id = R.id.txtNewPassInputLayout;
      TextInputLayout txtNewPassInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPassInputLayout == null) {
        break missingId;
      }

      id = R.id.txtOtpInputLayout;
      TextInputLayout txtOtpInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpInputLayout == null) {
        break missingId;
      }

      id = R.id.txtOtpRemainder;
      android.widget.TextView txtOtpRemainder = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpRemainder == null) {
        break missingId;
      }

      id = R.id.txtPasswordInputLayout;
      TextInputLayout txtPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordInputLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the root field, giving
      // the same object as clRootLayout.
      return new ItemBottomsheetProfileBinding((FrameLayout) rootView, buttonLoginLoading,
          buttonOtpLoading, buttonPasswordLoading, clRootLayout, edtLoginInputLayout,
          edtNewPassInputLayout, edtOtpInputLayout, edtPasswordInputLayout, forgotPassProgressbar,
          later, laterProgressbar, linearGoogle, linearLater, loginForgotPassTxt, loginLayout,
          loginProgressbar, otpLayout, otpProgressbar, passwordLayout, registerPass,
          setNewPassLayout, txtGoogle, txtLoginInputLayout, txtNewPassInputLayout,
          txtOtpInputLayout, txtOtpRemainder, txtPasswordInputLayout);
    }
    // Reached only through break, with id holding the first missing view. The message carries its
    // full resource name, for example "ir.zennetro.mybook:id/later" when the later view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and inflate give either a complete binding or
    // an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
