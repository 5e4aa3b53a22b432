/*
 * Runs a dialog whose content depends on an integer state read from the fragment arguments: -1
 * shows a phone entry form, and -2 shows a remove screen with yes and no buttons. In the phone
 * flow, a valid number is sent through the repository, and initOtp and showOtpAnim switch the
 * dialog to a code entry panel; the code is then sent with sendConfirmListener or requested again
 * with retryConfirmListener. The state field selects which widgets startProgress locks and
 * finishProgress unlocks, so each handler updates the state before it starts progress. Outside
 * listener and callback classes reach the private logic through the static dispatch methods. An
 * OtpCountdown singleton listener is attached only while the fragment is resumed.
 */
package ir.zennetro.mybook.dialogfragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Inject;

import unnamed.AddPhoneCallback;
import unnamed.AddPhoneEditorListener;
import unnamed.AddPhoneFocusListener;
import unnamed.AddPhoneTouchListener;
import unnamed.AppHelper;
import unnamed.BundleUtils;
import unnamed.OtpCountdown;
import unnamed.OtpFragmentCallbacks;
import unnamed.DialogAddPhoneBinding;
import unnamed.ItemTextBinding;
import unnamed.GlobalLayoutListener;
import unnamed.NumberFormatter;
import unnamed.PhoneRequestCallback;
import unnamed.Strings;
import unnamed.ThemeResourceProvider;
import unnamed.ToastHelper;
import unnamed.ActivityCallbackHolder;

/**
 * Hilt injects the repository and event bus fields, so they are only usable after injection has
 * run in the fragment lifecycle.
 */
@AndroidEntryPoint
public class AddPhoneDialogFragment extends Hilt_AddPhoneDialogFragment {
   /**
    * These argument keys are also written as literal strings in deserializeBundle and
    * setBundleArgument, so a key must be changed in both places.
    */
   private static final String BUNDLE_CALLBACK = "CALLBACK";
   private static final String CAN_DELETE = "CAN_DELETE";
   private static final String INITIAL_STATE = "INITIAL_STATE";
   private static final String PHONE = "PHONE";
   /**
    * Passed as the state argument to open the remove screen; startProgress, finishProgress, init
    * and onCreateDialog all test for the same value -2.
    */
   public static final int REMOVE_PHONE = -2;
   /**
    * The code entry state; initOtp sets it literally as 1.
    */
   private static final int STATE_CONFIRM_CODE = 1;
   /**
    * Set by retryConfirmListener before it starts progress, so startProgress and finishProgress
    * take the resend branch.
    */
   private static final int STATE_RETRY_CONFIRM_CODE = 2;
   /**
    * Stays null when the arguments come from the canDelete overload of setBundleArgument, because
    * that overload stores no callback.
    */
   private AddPhoneCallback callback;
   private boolean canDelete;
   DialogAddPhoneBinding layoutBinding;

   @Inject
   EventFlowBus eventFlowBus;

   ItemTextBinding headerBinding;
   private String phone;

   @Inject
   PrivazoAppRepository repository;

   private SpannableString spannableString;
   /**
    * Defaults to 0 when the arguments have no INITIAL_STATE; at 0, init, startProgress and
    * finishProgress change no widgets.
    */
   private int state;
   /**
    * Holds an empty string until initView loads the retry text, so getRetryConfirmText returns
    * empty if it is called before the view exists.
    */
   private String retryConfirmText = "";
   /**
    * One flag shared by both input fields: once either field has opened the keyboard, neither
    * opens it again until resetShowKeyboard sets this back to true.
    */
   private boolean showKeyboard = true;
   /**
    * Created once per fragment, so onPause removes from the countdown listeners the same instance
    * that onResume added.
    */
   private final OtpFragmentCallbacks listener = new CountdownListener(this, 1);
   /**
    * Passed as the state argument to open the phone entry form; it pairs with REMOVE_PHONE as the
    * two starting states.
    */
   public static final int ADD_PHONE = -1;

   // Entry points used by the listener and callback classes.
   public static boolean dispatchAddPhoneTouch(AddPhoneDialogFragment fragment, View view, MotionEvent event) {
      return fragment.handleAddPhoneTouch(view, event);
   }

   /**
    * Re-arms the keyboard so that the next focus on either input field opens it again.
    */
   public static void resetShowKeyboard(AddPhoneDialogFragment fragment) {
      fragment.showKeyboard = true;
   }

   public static void dispatchAddPhoneFail(AddPhoneDialogFragment fragment, String message) {
      fragment.addPhoneFail(message);
   }

   public static void dispatchAddPhoneSuccess(AddPhoneDialogFragment fragment, String message) {
      fragment.addPhoneSuccess(message);
   }

   public static void dispatchFinishProgress(AddPhoneDialogFragment fragment) {
      fragment.finishProgress();
   }

   public static void dispatchInitOtp(AddPhoneDialogFragment fragment) {
      fragment.initOtp();
   }

   /**
    * Passing null to showError clears the error text on the given layout.
    */
   public static void clearError(AddPhoneDialogFragment fragment, TextInputLayout textInputLayout) {
      fragment.showError(null, textInputLayout);
   }

   public static void dispatchShowOtpAnim(AddPhoneDialogFragment fragment) {
      fragment.showOtpAnim();
   }

   public static boolean dispatchRetryConfirmTouch(AddPhoneDialogFragment fragment, View view, MotionEvent event) {
      return fragment.handleRetryConfirmTouch(view, event);
   }

   public static boolean dispatchAddPhoneEditorAction(AddPhoneDialogFragment fragment, TextView view, int actionId, KeyEvent event) {
      return fragment.handleAddPhoneEditorAction(view, actionId, event);
   }

   public static boolean dispatchNoTouch(AddPhoneDialogFragment fragment, View view, MotionEvent event) {
      return fragment.handleNoTouch(view, event);
   }

   public static boolean dispatchRemovePhoneTouch(AddPhoneDialogFragment fragment, View view, MotionEvent event) {
      return fragment.handleRemovePhoneTouch(view, event);
   }

   public static void dispatchConfirmFocusChange(AddPhoneDialogFragment fragment, View view, boolean hasFocus) {
      fragment.handleConfirmFocusChange(view, hasFocus);
   }

   public static boolean dispatchYesTouch(AddPhoneDialogFragment fragment, View view, MotionEvent event) {
      return fragment.handleYesTouch(view, event);
   }

   public static boolean dispatchConfirmEditorAction(AddPhoneDialogFragment fragment, TextView view, int actionId, KeyEvent event) {
      return fragment.handleConfirmEditorAction(view, actionId, event);
   }

   public static String getRetryConfirmText(AddPhoneDialogFragment fragment) {
      return fragment.retryConfirmText;
   }

   public static SpannableString getSpannableString(AddPhoneDialogFragment fragment) {
      return fragment.spannableString;
   }

   public static boolean dispatchConfirmTouch(AddPhoneDialogFragment fragment, View view, MotionEvent event) {
      return fragment.handleConfirmTouch(view, event);
   }

   public static void dispatchAddPhoneFocusChange(AddPhoneDialogFragment fragment, View view, boolean hasFocus) {
      fragment.handleAddPhoneFocusChange(view, hasFocus);
   }

   /**
    * Lets outside classes branch on the current flow, using the same values -2, -1, 1 and 2 that
    * this class uses.
    */
   public static int getState(AddPhoneDialogFragment fragment) {
      return fragment.state;
   }

   private void addPhoneBtnListener() {
      String phone = this.layoutBinding.phoneEditText.getText().toString().trim();
      // An input of only spaces is trimmed to empty, so it reports the empty-number error and not
      // the invalid-number error.
      if (phone.equalsIgnoreCase("")) {
         this.showError(this.getResources().getString(R.string.empty_number), this.layoutBinding.phoneLayout);
      } else if (!unnamed.NumberFormatter.phonePattern.matcher(phone).matches()) {
         this.showError(this.getResources().getString(R.string.invalid_phone), this.layoutBinding.phoneLayout);
      } else {
         this.showError(null, this.layoutBinding.phoneLayout);
         this.startProgress();
         // Only a number that matched phonePattern is normalized and sent. Progress starts before
         // the request so the field is locked while it is pending.
         // (requestPhoneCode is ApiRepository.submitDescription: the number in the request's third slot)
         this.repository.api.submitDescription(unnamed.NumberFormatter.normalize(phone), new PhoneRequestCallback(this, 1));
      }

   }

   /**
    * When AppHelper.isNullOrEmpty accepts the message, no toast is shown, so a failure with no
    * message leaves no visible trace here.
    */
   private void addPhoneFail(String message) {
      if (!unnamed.AppHelper.isNullOrEmpty(message)) {
         unnamed.ToastHelper.instance.showError(this.getActivity(), message);
      }

   }

   private void addPhoneSuccess(String message) {
      if (!unnamed.AppHelper.isNullOrEmpty(message)) {
         unnamed.ToastHelper.instance.showSuccess(this.getActivity(), message);
      }

   }

   /**
    * Reads the arguments written by setBundleArgument; without arguments, the fields keep their
    * defaults: state 0, phone null, canDelete false, callback null.
    */
   private void deserializeBundle() {
      Bundle data = this.getArguments();
      if (data != null) {
         this.state = data.getInt("INITIAL_STATE", 0);
         this.phone = data.getString("PHONE", "");
         this.canDelete = data.getBoolean("CAN_DELETE", false);
         // A missing callback returns early, so an existing callback is not overwritten with null.
         if (data.getSerializable("CALLBACK") == null) {
            return;
         }

         this.callback = (AddPhoneCallback)data.getSerializable("CALLBACK");
      }

   }

   /**
    * Mirrors startProgress branch by branch: it restores the widgets that startProgress locked for
    * the same state.
    */
   private void finishProgress() {
      int state = this.state;
      // This must see the same state as the matching startProgress call; a state change between
      // the two calls would unlock a different set of widgets.
      if (state != -2) {
         if (state != -1) {
            if (state != 1) {
               if (state != 2) {
                  return;
               }
            } else {
               this.layoutBinding.confirmButton.showContent();
               this.layoutBinding.codeEditText.setEnabled(true);
               return;
            }

            // In the resend state the retry button comes back and the progress wheel hides, but
            // the header text cleared by startProgress is not restored here.
            this.layoutBinding.retryButton.setVisibility(View.VISIBLE);
            this.layoutBinding.progressWheel.setVisibility(View.GONE);
            this.layoutBinding.retryButton.setEnabled(true);
            this.layoutBinding.codeEditText.setEnabled(true);
            this.layoutBinding.confirmButton.setEnabled(true);
         } else {
            this.layoutBinding.phoneEditText.setEnabled(true);
            this.layoutBinding.addPhoneButton.showContent();
         }

      } else {
         this.layoutBinding.removeButton.showContent();
      }
   }

   /**
    * Depends on the state that deserializeBundle read in onCreateDialog; with state 1, 2 or 0,
    * nothing is set up here.
    */
   private void init() {
      int state = this.state;
      if (state == -2) {
         this.showRemovePhoneAnim();
      } else if (state == -1) {
         this.showAddPhoneAnim();
      }

   }

   private void initOtp() {
      // The number saved here replaces the PHONE argument, and retryConfirmListener uses it for
      // later resends.
      this.phone = this.layoutBinding.phoneEditText.getText().toString().trim();
      String number = Strings.concat(new StringBuilder("<font color='#199693'>"), phone, "</font>");
      headerBinding.textView.setHtmlText(Html.fromHtml(String.format(this.getResources().getString(R.string.enter_confirmation_code_to_mobile), number)));
      // getDimension already returns pixels, so no second density scaling is applied.
      this.headerBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.header_otp_font_size));
      this.layoutBinding.codeEditText.setText("");
      // While the shared countdown is running, the retry button stays disabled, so a new code
      // cannot be requested before the countdown ends.
      if (OtpCountdown.getInstance().isActive) {
         layoutBinding.retryButton.setEnabled(false);
      }
      // Switching to state 1 sends the next startProgress call to the confirm button branch and
      // not the add phone branch.
      this.state = 1;
   }

   private void initView() {
      this.layoutBinding.phoneEditText.setHighlightColor(this.getActivity().getResources().getColor(R.color.colorAlpha60white87));
      this.layoutBinding.codeEditText.setHighlightColor(this.getActivity().getResources().getColor(R.color.colorAlpha60white87));
      this.retryConfirmText = this.getResources().getString(R.string.retry_confirm);
      Drawable loadingDrawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_nav_refresh);
      // Built once, from the retry text with the refresh drawable; getSpannableString hands it to
      // outside classes.
      this.spannableString = unnamed.DimensionUtils.buildIconSpannable(this.getActivity(), this.getResources().getString(R.string.retry_confirm), loadingDrawable);
      this.spannableString.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.textPrimary)), 0, this.spannableString.length(), 17);
      View rootView = this.rootView;
      ActivityCallbackHolder callbackHolder = new ActivityCallbackHolder(this, 6);
      // The listener is added on each call to initView, and the holder's index selects what it
      // runs on later layout passes.
      rootView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(rootView, callbackHolder, 0));
   }

   /**
    * Returning false leaves the action unconsumed, so the editor's default IME handling still runs
    * after the number is submitted.
    */
   private boolean handleAddPhoneEditorAction(TextView v, int actionId, KeyEvent event) {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
         this.addPhoneBtnListener();
      }

      return false;
   }

   /**
    * Opens the keyboard only on the first gain of focus while the flag is set; later focus changes
    * do nothing until the flag is reset.
    */
   private void handleAddPhoneFocusChange(View v, boolean hasFocus) {
      if (hasFocus && showKeyboard) {
         this.showKeyboard = false;
         unnamed.DensityUtils.showKeyboard(v);
      }

   }

   /**
    * Done on the code field submits the code, the same as releasing the confirm button.
    */
   private boolean handleConfirmEditorAction(TextView v, int actionId, KeyEvent event) {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
         this.sendConfirmListener();
      }

      return false;
   }

   private void handleConfirmFocusChange(View v, boolean hasFocus) {
      if (hasFocus && showKeyboard) {
         showKeyboard = false;
         unnamed.DensityUtils.showKeyboard(v);
      }

   }

   private boolean handleAddPhoneTouch(View v, MotionEvent event) {
      // The handler fires once, on release. Returning true
      // consumes every event, including DOWN and MOVE, so the view's own click handling never
      // runs. The same holds for the other touch handlers below.
      if (event.getAction() == MotionEvent.ACTION_UP) {
         this.addPhoneBtnListener();
      }

      return true;
   }

   private boolean handleConfirmTouch(View v, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_UP) {
         this.sendConfirmListener();
      }

      return true;
   }

   private boolean handleRetryConfirmTouch(View v, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_UP) {
         this.retryConfirmListener();
      }

      return true;
   }

   private boolean handleRemovePhoneTouch(View v, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_UP) {
         this.removePhoneBtnListener();
      }

      return true;
   }

   private boolean handleYesTouch(View v, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_UP) {
         this.yesBtnListener();
      }

      return true;
   }

   private boolean handleNoTouch(View v, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_UP) {
         this.noBtnListener();
      }

      return true;
   }

   /**
    * dismissAllowingStateLoss still dismisses when the fragment state is already saved, where a
    * plain dismiss would throw.
    */
   private void noBtnListener() {
      this.dismissAllowingStateLoss();
   }

   /**
    * Scales the yes and no buttons from 0 to full size over 300 ms. At the same time, the remove
    * container fades out over 200 ms and the content text then fades in over the next 200 ms, so
    * the whole set takes 400 ms.
    */
   private void removePhoneBtnListener() {
      ObjectAnimator yesScaleX = ObjectAnimator.ofFloat(this.layoutBinding.yesButton, "scaleX", 0.0F, 1.0F);
      ObjectAnimator yesScaleY = ObjectAnimator.ofFloat(this.layoutBinding.yesButton, "scaleY", 0.0F, 1.0F);
      ObjectAnimator noScaleX = ObjectAnimator.ofFloat(this.layoutBinding.noButton, "scaleX", 0.0F, 1.0F);
      ObjectAnimator noScaleY = ObjectAnimator.ofFloat(this.layoutBinding.noButton, "scaleY", 0.0F, 1.0F);
      yesScaleX.setDuration(300L);
      yesScaleX.setInterpolator(new DecelerateInterpolator());
      yesScaleY.setDuration(300L);
      yesScaleY.setInterpolator(new DecelerateInterpolator());
      noScaleX.setDuration(300L);
      noScaleX.setInterpolator(new DecelerateInterpolator());
      noScaleY.setDuration(300L);
      noScaleY.setInterpolator(new DecelerateInterpolator());
      ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this.layoutBinding.removeContainer, "alpha", 1.0F, 0.0F);
      fadeOut.setDuration(200L);
      fadeOut.addListener(new PhoneAnimatorListener(this, 2));
      ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this.layoutBinding.contentText, "alpha", 0.0F, 1.0F);
      fadeIn.setDuration(200L);
      fadeIn.addListener(new PhoneAnimatorListener(this, 3));
      AnimatorSet set = new AnimatorSet();
      set.play(fadeIn).after(fadeOut);
      // The four scale animators have no ordering against the fades, so they start with the set at
      // time zero, together with fadeOut.
      set.playTogether(yesScaleX, yesScaleY, noScaleX, noScaleY);
      set.start();
   }

   private void retryConfirmListener() {
      // The state must be 2 before startProgress, which clears the header, hides the retry button
      // and shows the progress wheel.
      this.state = 2;
      this.startProgress();
      String phone = unnamed.NumberFormatter.normalize(this.phone);
      // Resends for the stored phone, normalized as in the first request: the trimmed text saved
      // by initOtp, or the PHONE argument if initOtp has not run.
      this.repository.api.submitDescription(phone, new PhoneRequestCallback(this, 0));
   }

   /**
    * Sends only a non-empty trimmed code; an empty code shows an error on the code layout and
    * sends nothing.
    */
   private void sendConfirmListener() {
      String code = this.layoutBinding.codeEditText.getText().toString().trim();
      if (unnamed.AppHelper.isNullOrEmpty(code)) {
         this.showError(this.getResources().getString(R.string.bank_empty_code), this.layoutBinding.codeLayout);
      } else {
         this.showError(null, this.layoutBinding.codeLayout);
         this.startProgress();
         // The countdown is reset before the request, so the retry button check in initOtp no
         // longer sees it as active.
         OtpCountdown.getInstance().reset();
         this.repository.api.sendPhone(code, new PhoneDialogCallback(this, 1));
      }
   }

   /**
    * Sets up both panels at once: the code field listeners are attached here too, before the code
    * panel is shown.
    */
   @SuppressLint("ClickableViewAccessibility")
   private void showAddPhoneAnim() {
      // Both buttons start disabled; the PhoneSwitchListener text watchers added below are the
      // likely place they are enabled again, since nothing else in this class turns them on.
      this.layoutBinding.addPhoneButton.setEnabled(false);
      this.layoutBinding.confirmButton.setEnabled(false);
      this.headerBinding.textView.setText(this.getResources().getString(R.string.enter_phone_number_header_text));
      this.headerBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.header_font_size));
      // Hides the remove screen and shows the phone entry panel, so the add flow never shows the
      // remove widgets.
      this.layoutBinding.removeContainer.setVisibility(View.GONE);
      this.layoutBinding.phoneContainer.setVisibility(View.VISIBLE);
      this.layoutBinding.phoneLayout.setHint(this.getResources().getString(R.string.enter_your_phone_number_hint));
      this.layoutBinding.phoneEditText.addTextChangedListener(new PhoneSwitchListener(this, 0));
      unnamed.AppHelper.attachTouchListener(this.layoutBinding.phoneLayout, this.layoutBinding.phoneEditText);
      this.layoutBinding.phoneEditText.setOnEditorActionListener(new AddPhoneEditorListener(this, 0));
      this.layoutBinding.phoneEditText.setOnFocusChangeListener(new AddPhoneFocusListener(this, 0));
      this.layoutBinding.codeEditText.addTextChangedListener(new PhoneSwitchListener(this, 1));
      unnamed.AppHelper.attachTouchListener(this.layoutBinding.codeLayout, this.layoutBinding.codeEditText);
      this.layoutBinding.codeEditText.setOnEditorActionListener(new AddPhoneEditorListener(this, 1));
      this.layoutBinding.codeEditText.setOnFocusChangeListener(new AddPhoneFocusListener(this, 1));
      this.layoutBinding.addPhoneButton.setOnTouchListener(new AddPhoneTouchListener(this, 3));
      this.layoutBinding.confirmButton.setOnTouchListener(new AddPhoneTouchListener(this, 4));
      this.layoutBinding.retryButton.setOnTouchListener(new AddPhoneTouchListener(this, 5));
   }

   /**
    * The error icon is cleared before the message is set, so errors show as text only; a null
    * message removes the error.
    */
   private void showError(String message, TextInputLayout textInputLayout) {
      textInputLayout.setErrorIconDrawable(null);
      textInputLayout.setError(message);
   }

   /**
    * Slides the phone panel left by the full screen width and then slides the code panel in from
    * the right, taking 200 ms each. For example, with a 1080 px screen, the phone panel moves from
    * 0 to -1080 and then the code panel moves from 1080 to 0.
    */
   private void showOtpAnim() {
      DisplayMetrics display = new DisplayMetrics();
      this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(display);
      int widthPixels = display.widthPixels;
      ObjectAnimator slideOut = ObjectAnimator.ofFloat(this.layoutBinding.phoneContainer, "translationX", 0.0F, (float)(-widthPixels));
      slideOut.setInterpolator(new AccelerateInterpolator());
      slideOut.setDuration(200L);
      slideOut.addListener(new PhoneAnimatorListener(this, 0));
      ObjectAnimator slideIn = ObjectAnimator.ofFloat(this.layoutBinding.otpContainer, "translationX", (float)widthPixels, 0.0F);
      slideIn.setInterpolator(new DecelerateInterpolator());
      slideIn.setDuration(200L);
      slideIn.addListener(new PhoneAnimatorListener(this, 1));
      AnimatorSet set = new AnimatorSet();
      // playSequentially makes the code panel start only after the phone panel has left, so the
      // two never overlap on screen.
      set.playSequentially(slideOut, slideIn);
      set.start();
   }

   @SuppressLint("ClickableViewAccessibility")
   private void showRemovePhoneAnim() {
      // The header shows the stored PHONE argument as formatted by NumberFormatter.formatPhone.
      this.headerBinding.textView.setText(unnamed.NumberFormatter.formatPhone(this.phone));
      this.headerBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.header_font_size));
      // canDelete selects the message text. When it is false, the remove button is disabled and
      // cannot start the yes and no step.
      if (this.canDelete) {
         this.layoutBinding.removeMessage.setText(this.getResources().getString(R.string.sign_out_account_text));
         this.layoutBinding.removeButton.setLoading(true);
         this.layoutBinding.removeButton.setText(this.getResources().getString(R.string.yes));
      } else {
         this.layoutBinding.removeMessage.setText(this.getResources().getString(R.string.sign_out_dialog_text));
         this.layoutBinding.removeButton.setText(this.getResources().getString(R.string.yes));
         this.layoutBinding.removeButton.setEnabled(false);
      }

      this.layoutBinding.removeContainer.setVisibility(View.VISIBLE);
      this.layoutBinding.removeButton.setOnTouchListener(new AddPhoneTouchListener(this, 0));
      this.layoutBinding.yesButton.setOnTouchListener(new AddPhoneTouchListener(this, 1));
      this.layoutBinding.noButton.setOnTouchListener(new AddPhoneTouchListener(this, 2));
   }

   /**
    * Moving focus to the root first takes focus away from the input that is about to be disabled.
    */
   private void startProgress() {
      this.rootView.requestFocus();
      int state = this.state;
      if (state != -2) {
         if (state != -1) {
            if (state != 1) {
               // For state 0 or any other value, only the focus request above takes effect.
               if (state != 2) {
                  return;
               }
            } else {
               this.layoutBinding.confirmButton.showLoading();
               this.layoutBinding.codeEditText.setEnabled(false);
               return;
            }

            this.headerBinding.textView.setText("");
            this.layoutBinding.retryButton.setVisibility(View.GONE);
            this.layoutBinding.retryButton.setEnabled(false);
            this.layoutBinding.progressWheel.setVisibility(View.VISIBLE);
            this.layoutBinding.codeEditText.setEnabled(false);
            this.layoutBinding.confirmButton.setEnabled(false);
         } else {
            this.layoutBinding.phoneEditText.setEnabled(false);
            this.layoutBinding.addPhoneButton.showLoading();
         }

      } else {
         this.layoutBinding.removeButton.showLoading();
      }
   }

   @Override
   public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
      // Each lookup below first stores its id in i, so when a lookup returns null the exception
      // names the first missing view in this order.
      View view = inflater.inflate(R.layout.dialog_add_phone, container, false);
      int i = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(view, R.id.phone_container);
      if (phoneContainer != null) {
         i = R.id.add_phone_button;
         ButtonWithLoading addPhoneButton = ViewBindings.findChildViewById(view, R.id.add_phone_button);
         if (addPhoneButton != null) {
            i = R.id.confirm_button;
            ButtonWithLoading confirmButton = ViewBindings.findChildViewById(view, R.id.confirm_button);
            if (confirmButton != null) {
               i = R.id.remove_button;
               ButtonWithLoading removeButton = ViewBindings.findChildViewById(view, R.id.remove_button);
               if (removeButton != null) {
                  // The inflated root is cast to FrameLayout, so a layout with another root type
                  // fails here with a ClassCastException.
                  FrameLayout rootLayout = (FrameLayout) view;
                  i = R.id.otp_container;
                  LinearLayout otpContainer = ViewBindings.findChildViewById(view, R.id.otp_container);
                  if (otpContainer != null) {
                     i = R.id.phone_edit_text;
                     EditText phoneEditText = ViewBindings.findChildViewById(view, R.id.phone_edit_text);
                     if (phoneEditText != null) {
                        i = R.id.code_edit_text;
                        EditText codeEditText = ViewBindings.findChildViewById(view, R.id.code_edit_text);
                        if (codeEditText != null) {
                           i = R.id.yes_button;
                           ButtonWithLoading yesButton = ViewBindings.findChildViewById(view, R.id.yes_button);
                           if (yesButton != null) {
                              i = R.id.no_button;
                              LinearLayout noButton = ViewBindings.findChildViewById(view, R.id.no_button);
                              if (noButton != null) {
                                 i = R.id.progressWheel;
                                 LProgressWheel progressWheel = ViewBindings.findChildViewById(view, R.id.progressWheel);
                                 if (progressWheel != null) {
                                    i = R.id.remove_container;
                                    LinearLayout removeContainer = ViewBindings.findChildViewById(view, R.id.remove_container);
                                    if (removeContainer != null) {
                                       i = R.id.content_text;
                                       ir.zennetro.presentation.views.TextView contentText = ViewBindings.findChildViewById(view, R.id.content_text);
                                       if (contentText != null) {
                                          i = R.id.remove_message;
                                          ir.zennetro.presentation.views.TextView removeMessage = ViewBindings.findChildViewById(view, R.id.remove_message);
                                          if (removeMessage != null) {
                                             i = R.id.code_layout;
                                             TextInputLayout codeLayout = ViewBindings.findChildViewById(view, R.id.code_layout);
                                             if (codeLayout != null) {
                                                i = R.id.secondaryText;
                                                TextView secondaryText = ViewBindings.findChildViewById(view, R.id.secondaryText);
                                                if (secondaryText != null) {
                                                   i = R.id.phone_layout;
                                                   TextInputLayout phoneLayout = ViewBindings.findChildViewById(view, R.id.phone_layout);
                                                   if (phoneLayout != null) {
                                                      i = R.id.retry_button;
                                                      ButtonWithLoading retryButton = ViewBindings.findChildViewById(view, R.id.retry_button);
                                                      if (retryButton != null) {
                                                         this.layoutBinding = new DialogAddPhoneBinding(rootLayout, phoneContainer, otpContainer, noButton, removeContainer, secondaryText, progressWheel, contentText, removeMessage, addPhoneButton, confirmButton, removeButton, yesButton, retryButton, phoneEditText, codeEditText, codeLayout, phoneLayout);
                                                         // initView runs before init because it fills
                                                         // retryConfirmText and spannableString and registers
                                                         // the layout listener before any panel is shown.
                                                         this.initView();
                                                         this.init();
                                                         return this.layoutBinding.rootLayout;
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(i);
      // The message carries the full resource name, for example "Missing required view with ID:
      // ir.zennetro.mybook:id/retry_button".
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   @NonNull
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // The arguments are read first so that state is known both for the dialog chosen below and
      // for init when the content view is built.
      this.deserializeBundle();
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      int state = this.state;
      // showExpandDialog is used for the add flow and showHideDialog for the remove flow; other
      // states get neither call.
      if (state == -1) {
         this.showExpandDialog(dialog);
      } else if (state == -2) {
         this.showHideDialog(dialog);
      }

      return dialog;
   }

   @Override
   public View onCreateHeaderView(LayoutInflater inflater, @Nullable ViewGroup container) {
      // The header binding must exist before initOtp, the show methods or syncTheme run, because
      // all of them write to its text view.
      this.headerBinding = ItemTextBinding.inflate(inflater, container);
      return this.headerBinding.rootLayout;
   }

   @Override
   public void onDismiss(@NonNull DialogInterface dialog) {
      // Hides the keyboard before the dialog is torn down, so it does not stay open over the
      // screen underneath.
      unnamed.DensityUtils.hideKeyboard(this.rootView);
      super.onDismiss(dialog);
   }

   @Override
   public void onPause() {
      // Detaching while paused keeps the countdown singleton from calling this fragment when it is
      // not in the foreground.
      OtpCountdown.getInstance().listeners.remove(this.listener);
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Added after super.onResume, so countdown updates reach this fragment only once it is
      // resumed.
      OtpCountdown.getInstance().listeners.add(this.listener);
   }

   /**
    * Stores the state, phone and callback; the callback must be Serializable to go into the
    * bundle, and canDelete is left out, so it reads as false.
    */
   public void setBundleArgument(int state, String phone, AddPhoneCallback callback) {
      Bundle bundle = unnamed.BundleUtils.createBundle(state, "INITIAL_STATE", "PHONE", phone);
      bundle.putSerializable("CALLBACK", callback);
      this.setArguments(bundle);
   }

   /**
    * Writes to both bindings, so it must only be called after the header and content views have
    * been created.
    */
   @Override
   public void syncTheme(ThemeResourceProvider theme) {
      this.headerBinding.textView.setTextColor(theme.getHeaderTextColor(this.getActivity()));
      this.layoutBinding.phoneLayout.setBoxStrokeColorStateList(theme.getBoxStrokeColors(this.getActivity()));
      this.layoutBinding.phoneLayout.setHintTextColor(theme.getHintTextColors(this.getActivity()));
      this.layoutBinding.phoneLayout.setStartIconTintList(theme.getStartIconTint(this.getActivity()));
      this.layoutBinding.codeLayout.setBoxStrokeColorStateList(theme.getBoxStrokeColors(this.getActivity()));
      this.layoutBinding.codeLayout.setHintTextColor(theme.getHintTextColors(this.getActivity()));
      this.layoutBinding.codeLayout.setStartIconTintList(theme.getStartIconTint(this.getActivity()));
      this.layoutBinding.phoneEditText.setTextColor(theme.editTextColor(this.getActivity()));
      this.layoutBinding.codeEditText.setTextColor(theme.editTextColor(this.getActivity()));
      this.layoutBinding.retryButton.setTextColor(theme.getSecondaryTextColor(this.getActivity()));
      this.layoutBinding.progressWheel.setBarColor(theme.getProgressBarColor(this.getActivity()));
      this.layoutBinding.removeMessage.setTextColor(theme.getSecondaryTextColor(this.getActivity()));
      this.layoutBinding.secondaryText.setTextColor(theme.getSecondaryTextColor(this.getActivity()));
   }

   /**
    * Shows loading on the yes button and calls fetchTickets; the PhoneDialogCallback handles the
    * result, and nothing here undoes the loading state.
    */
   public void yesBtnListener() {
      this.layoutBinding.yesButton.showLoading();
      this.repository.api.fetchTickets(new PhoneDialogCallback(this, 0));
   }

   /**
    * setArguments replaces any earlier bundle, so calling this after the callback overload drops
    * the stored callback.
    */
   public void setBundleArgument(int state, String phone, boolean canDelete) {
      Bundle bundle = unnamed.BundleUtils.createBundle(state, "INITIAL_STATE", "PHONE", phone);
      bundle.putBoolean("CAN_DELETE", canDelete);
      this.setArguments(bundle);
   }
}
