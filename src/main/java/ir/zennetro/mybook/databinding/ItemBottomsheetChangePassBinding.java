/*
 * Maps the views of the password-change bottom-sheet layout to typed, final fields so callers need
 * no findViewById calls. inflate builds the view tree from the layout resource and passes its root
 * to bind. bind can also be called on a root that was inflated elsewhere. bind looks up each
 * required child by id and hands them all to the private constructor, so an instance exists only
 * when every view was found. The fields are set once, so an instance describes one inflated tree,
 * and a newly inflated tree needs a new bind call.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ItemBottomsheetChangePassBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object it stores in clRootLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonWithLoading buttonOtpLoading;

  @NonNull
  public final ButtonWithLoading buttonPasswordLoading;

  @NonNull
  public final LinearLayout chooseMethodLayout;

  /**
   * Not looked up by id: bind casts the root itself to FrameLayout, so this and rootView are one
   * instance.
   */
  @NonNull
  public final FrameLayout clRootLayout;

  @NonNull
  public final EditText edtOtpInputLayout;

  @NonNull
  public final EditText edtPasswordInputLayout;

  @NonNull
  public final ImageView emailImage;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final LinearLayout linearEmail;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final LProgressWheel otpProgressbar;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final LProgressWheel progressBarEmail;

  @NonNull
  public final LProgressWheel progressBarPhone;

  @NonNull
  public final TextInputLayout txtOtpInputLayout;

  /**
   * Declared as the platform android.widget.TextView, unlike emailTitle and phoneTitle, which use
   * the presentation TextView; the view under this id must be an instance of that type or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final android.widget.TextView txtOtpRemainder;

  @NonNull
  public final TextInputLayout txtPasswordInputLayout;

  /**
   * Typed only as View, so any view class carrying this id satisfies the binding; the same holds
   * for view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup returned
   * non-null.
   */
  private ItemBottomsheetChangePassBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonWithLoading buttonOtpLoading,
      @NonNull ButtonWithLoading buttonPasswordLoading,
      @NonNull LinearLayout chooseMethodLayout, @NonNull FrameLayout clRootLayout,
      @NonNull EditText edtOtpInputLayout, @NonNull EditText edtPasswordInputLayout,
      @NonNull ImageView emailImage, @NonNull TextView emailTitle,
      @NonNull LinearLayout linearEmail, @NonNull LinearLayout linearPhone,
      @NonNull LinearLayout otpLayout, @NonNull LProgressWheel otpProgressbar,
      @NonNull LinearLayout passwordLayout, @NonNull ImageView phoneImage,
      @NonNull TextView phoneTitle, @NonNull LProgressWheel progressBarEmail,
      @NonNull LProgressWheel progressBarPhone, @NonNull TextInputLayout txtOtpInputLayout,
      @NonNull android.widget.TextView txtOtpRemainder, @NonNull TextInputLayout txtPasswordInputLayout,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.buttonOtpLoading = buttonOtpLoading;
    this.buttonPasswordLoading = buttonPasswordLoading;
    this.chooseMethodLayout = chooseMethodLayout;
    this.clRootLayout = clRootLayout;
    this.edtOtpInputLayout = edtOtpInputLayout;
    this.edtPasswordInputLayout = edtPasswordInputLayout;
    this.emailImage = emailImage;
    this.emailTitle = emailTitle;
    this.linearEmail = linearEmail;
    this.linearPhone = linearPhone;
    this.otpLayout = otpLayout;
    this.otpProgressbar = otpProgressbar;
    this.passwordLayout = passwordLayout;
    this.phoneImage = phoneImage;
    this.phoneTitle = phoneTitle;
    this.progressBarEmail = progressBarEmail;
    this.progressBarPhone = progressBarPhone;
    this.txtOtpInputLayout = txtOtpInputLayout;
    this.txtOtpRemainder = txtOtpRemainder;
    this.txtPasswordInputLayout = txtPasswordInputLayout;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomsheetChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no parent from which to build LayoutParams for the root's
    // layout_ attributes, so a caller adding the root to a container later must supply suitable
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomsheetChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type, but
    // attachToRoot stays false: with true, LayoutInflater returns the parent instead of the
    // inflated root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.item_bottomsheet_change_pass, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    // May throw NullPointerException naming the first missing view, as bind does.
    return bind(root);
  }

  /**
   * Looks up ids in field order and stops at the first one that is absent; if both otpLayout and
   * view2 were missing, the exception would name only otpLayout, and view2 would surface only
   * after otpLayout was restored.
   */
  @NonNull
  public static ItemBottomsheetChangePassBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view whose id is held in `id` is missing.
    int id;
    missingId: {
      id = R.id.button_otp_loading;
      ButtonWithLoading buttonOtpLoading = ViewBindings.findChildViewById(rootView, id);
      if (buttonOtpLoading == null) {
        break missingId;
      }

      id = R.id.button_password_loading;
      ButtonWithLoading buttonPasswordLoading = ViewBindings.findChildViewById(rootView, id);
      if (buttonPasswordLoading == null) {
        break missingId;
      }

      id = R.id.chooseMethodLayout;
      LinearLayout chooseMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseMethodLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout; that failure
      // is not turned into a missing-id message.
      FrameLayout clRootLayout = (FrameLayout) rootView;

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

      id = R.id.emailImage;
      ImageView emailImage = ViewBindings.findChildViewById(rootView, id);
      if (emailImage == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.linear_email;
      LinearLayout linearEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearEmail == null) {
        break missingId;
      }

      id = R.id.linear_phone;
      LinearLayout linearPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearPhone == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otpProgressbar;
      LProgressWheel otpProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (otpProgressbar == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phoneImage;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.progressBarEmail;
      LProgressWheel progressBarEmail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEmail == null) {
        break missingId;
      }

      id = R.id.progressBarPhone;
      LProgressWheel progressBarPhone = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPhone == null) {
        break missingId;
      }

      id = R.id.txtOtpInputLayout;
      TextInputLayout txtOtpInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpInputLayout == null) {
        break missingId;
      }

      id = R.id.txtOtpRemainder;
      // The found view is cast to the platform TextView here, so a view of a different class under
      // this id fails at this line.
      android.widget.TextView txtOtpRemainder = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpRemainder == null) {
        break missingId;
      }

      id = R.id.txtPasswordInputLayout;
      TextInputLayout txtPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast again for the root field; this yields the same object already held in
      // clRootLayout.
      return new ItemBottomsheetChangePassBinding((FrameLayout) rootView, buttonOtpLoading,
          buttonPasswordLoading, chooseMethodLayout, clRootLayout, edtOtpInputLayout,
          edtPasswordInputLayout, emailImage, emailTitle, linearEmail, linearPhone, otpLayout,
          otpProgressbar, passwordLayout, phoneImage, phoneTitle, progressBarEmail,
          progressBarPhone, txtOtpInputLayout, txtOtpRemainder, txtPasswordInputLayout, view1,
          view2);
    }
    // id still holds the last id tried, which is the one that was not found; getResourceName turns
    // it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
