/*
 * Shows a prompt that asks the user for an in-app review, with a title, a message, approve and
 * decline buttons, and a close icon. newInstance keeps the InAppReviewData in a field, not in the
 * arguments. onCreateView builds the binding, fills each text from that data or from a string
 * resource, wires the clicks and applies the theme. It also adjusts the dialog window: a
 * transparent background, system-bar inset margins, status bar icon appearance, and back handling.
 * Approve runs the optional onYesClick callback and then dismisses; decline and close only
 * dismiss.
 */
package ir.zennetro.mybook.dialogfragments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;

import ir.zennetro.presentation.views.TextView;
import kotlin.jvm.functions.Function0;
import ir.zennetro.presentation.views.ButtonWithLoading;

import unnamed.DarkTheme;
import unnamed.ClickUtils;
import unnamed.InAppReviewBinding;
import unnamed.ThemeManager;
import androidx.core.view.WindowCompat;
import kotlin.text.StringsKt;
import unnamed.InAppReviewCompanion;
import unnamed.InAppReviewData;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class InAppReviewDialogFragment extends Hilt_InAppReviewDialogFragment {
   public static final InAppReviewCompanion Companion = new InAppReviewCompanion();
   public static final int $stable = 8;
   public static final String TAG = "InAppReviewDialog";
   private InAppReviewBinding binding;
   private InAppReviewData data;
   /**
    * Optional. When it is null, approve behaves like decline.
    */
   private Function0 onYesClick;

   /**
    * The data is stored only in a field, so after the system recreates the fragment it is null and
    * every text falls back to its string resource.
    */
   public static final InAppReviewDialogFragment newInstance(InAppReviewData data) {
      InAppReviewDialogFragment fragment = new InAppReviewDialogFragment();
      fragment.setData(data);
      return fragment;
   }

   /**
    * The callback is invoked before dismiss, so it runs while the fragment is still attached.
    */
   private void handleApprove(View view) {
      Function0 onYesClick = this.onYesClick;
      if (onYesClick != null) {
         onYesClick.invoke();
      }
      this.dismiss();
   }

   private void handleDecline(View view) {
      this.dismiss();
   }

   private void handleClose(View view) {
      this.dismiss();
   }

   // Keeps the content clear of the status and navigation bars.
   private static WindowInsetsCompat applySystemBarInsets(View v, WindowInsetsCompat insets) {
      Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
      ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
      // Layout params without margins are left alone, and the view is not laid out again.
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
         // Only the top and bottom margins are replaced, and the side margins stay. For example, a
         // 24 px status bar and a 48 px navigation bar give margins of (left, 24, right, 48). The
         // insets are returned unconsumed, so child views still receive them.
         params.setMargins(params.leftMargin, systemBars.top, params.rightMargin, systemBars.bottom);
         v.requestLayout();
      }
      return insets;
   }

   @Override
   public CharSequence getAnalyticPageName() {
      return "InAppReviewDialog";
   }

   public final InAppReviewData getData() {
      return this.data;
   }

   public final Function0 getOnYesClick() {
      return this.onYesClick;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(2131558563, container, false);
      // Each lookup first sets missingId to its own ID, so the exception below names the first
      // required view that is absent.
      int missingId = 2131362116;
      ButtonWithLoading declineButton = (ButtonWithLoading) ViewBindings.findChildViewById(view, 2131362116);
      if (declineButton != null) {
         missingId = 2131362134;
         ButtonWithLoading approveButton = (ButtonWithLoading) ViewBindings.findChildViewById(view, 2131362134);
         if (approveButton != null) {
            missingId = 2131362197;
            // This LinearLayout must exist for the layout to be accepted, but it is not kept in
            // the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362197) != null) {
               missingId = 2131362409;
               ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131362409);
               if (closeButton != null) {
                  missingId = R.id.message;
                  TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.message);
                  if (messageView != null) {
                     missingId = 2131364004;
                     ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131364004);
                     if (contentLayout != null) {
                        missingId = R.id.title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (titleView != null) {
                           this.binding = new InAppReviewBinding((FrameLayout) view, declineButton, approveButton,
                                   closeButton, messageView, contentLayout, titleView);
                           // getDialog can be null, for example when the fragment is used without
                           // a dialog. Every window step below checks for that and is skipped.
                           Dialog dialog = this.getDialog();
                           if (dialog != null) {
                              Window window = dialog.getWindow();
                              if (window != null) {
                                 // A transparent window background, so only the layout's own
                                 // backgrounds show.
                                 window.setBackgroundDrawable(new ColorDrawable(0));
                              }
                           }

                           // Each text falls back to its string resource when data is null, the
                           // value is null, or StringsKt.isBlank reports it blank.
                           String title = this.data != null ? this.data.getTitle() : null;
                           if (title == null || StringsKt.isBlank(title)) {
                              title = this.getString(2131952416);
                           }
                           this.binding.titleView.setText(title);

                           String message = this.data != null ? this.data.getMessage() : null;
                           if (message == null || StringsKt.isBlank(message)) {
                              message = this.getString(2131952414);
                           }
                           this.binding.messageView.setText(message);

                           String approveText = this.data != null ? this.data.getApproveText() : null;
                           if (approveText == null || StringsKt.isBlank(approveText)) {
                              approveText = this.getString(2131952417);
                           }
                           this.binding.approveButton.setText(approveText);

                           String declineText = this.data != null ? this.data.getDeclineText() : null;
                           if (declineText == null || StringsKt.isBlank(declineText)) {
                              declineText = this.getString(2131952415);
                           }
                           this.binding.declineButton.setText(declineText);

                           View.OnClickListener approveListener = this::handleApprove;
                           // Approve and decline go through ClickUtils.setSafeClickListener, while
                           // the close icon gets a plain listener.
                           ClickUtils.setSafeClickListener(this.binding.approveButton, approveListener);
                           View.OnClickListener declineListener = this::handleDecline;
                           ClickUtils.setSafeClickListener(this.binding.declineButton, declineListener);
                           this.binding.closeButton.setOnClickListener(this::handleClose);
                           // Must come after binding is assigned, because syncTheme dereferences
                           // it.
                           this.syncTheme(ThemeManager.getCurrentTheme());
                           // The listener goes on contentLayout, and applySystemBarInsets sets
                           // that layout's margins.
                           ViewCompat.setOnApplyWindowInsetsListener(this.binding.contentLayout,
                                   InAppReviewDialogFragment::applySystemBarInsets);

                           // The theme is read again here to choose the status bar appearance
                           // below.
                           ThemeResourceProvider currentTheme = ThemeManager.getCurrentTheme();
                           Dialog flagsDialog = this.getDialog();
                           if (flagsDialog != null) {
                              Window window = flagsDialog.getWindow();
                              if (window != null) {
                                 // Lets the window draw the system bar backgrounds, which is why
                                 // the content is moved clear of the bars with margins.
                                 window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                              }
                           }

                           // Any theme other than DarkTheme asks for light status bars, meaning
                           // dark status bar icons.
                           boolean lightStatusBar = !(currentTheme instanceof DarkTheme);
                           Dialog statusBarDialog = this.getDialog();
                           Window statusBarWindow = statusBarDialog != null ? statusBarDialog.getWindow() : null;
                           if (statusBarWindow != null) {
                              WindowCompat.getInsetsController(statusBarWindow, statusBarWindow.getDecorView())
                                      .setAppearanceLightStatusBars(lightStatusBar);
                           }
                           Dialog keyDialog = this.getDialog();
                           if (keyDialog != null) {
                              // Returning false consumes no key, so the dialog's normal key
                              // handling still applies.
                              keyDialog.setOnKeyListener((dialogInterface, keyCode, event) -> false);
                           }

                           // The dispatcher exists only from API 33. On older versions this block
                           // is skipped.
                           if (Build.VERSION.SDK_INT >= 33) {
                              Dialog backDialog = this.getDialog();
                              if (backDialog != null) {
                                 OnBackInvokedDispatcher dispatcher = backDialog.getOnBackInvokedDispatcher();
                                 if (dispatcher != null) {
                                    // An empty callback registered at default priority, so nothing
                                    // runs when it is invoked.
                                    OnBackInvokedCallback backCallback = () -> {
                                    };
                                    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback);
                                 }
                              }
                           }

                           return this.binding.rootView;
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void setData(InAppReviewData data) {
      this.data = data;
   }

   public final void setOnYesClick(Function0 onYesClick) {
      this.onYesClick = onYesClick;
   }

   /**
    * A null theme leaves every view as inflated. requireContext throws if the fragment is not
    * attached, so this should only run while the view exists.
    */
   private final void syncTheme(ThemeResourceProvider appTheme) {
      if (appTheme != null) {
         this.binding.contentLayout.setBackground(appTheme.getCardBackground(this.requireContext()));
         this.binding.titleView.setTextColor(appTheme.getPrimaryTextColor(this.requireContext()));
         this.binding.messageView.setTextColor(appTheme.getPrimaryTextColor(this.requireContext()));
         this.binding.approveButton.setBackground(appTheme.getPrimaryButtonBackground(this.requireContext()));
         this.binding.declineButton.setBackground(appTheme.getSecondaryButtonBackground(this.requireContext()));
      }
   }
}
