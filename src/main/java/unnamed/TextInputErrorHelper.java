/*
 * Manages the error and helper captions under a TextInputLayout, tracking three caption states: 0
 * for none, 1 for the error view and 2 for the helper view. Caption views go into a lazily built
 * container row. State changes go through changeTextState, which either cross-fades the outgoing
 * and incoming views with an AnimatorSet or swaps their visibility at once. pendingState holds the
 * state the caller wants and errorState the one last applied, and refreshErrorState and
 * shouldAnimateTextChange compare the two.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class TextInputErrorHelper {
  public final Context context;

  public final TextInputLayout inputLayout;

  public LinearLayout helperContainer;

  public FrameLayout errorFrame;

  public int pendingState;

  public int errorState;

  public boolean errorEnabled;

  public boolean helperEnabled;

  public CharSequence pendingErrorText;

  public AppCompatTextView errorView;

  public CharSequence errorText;

  public int errorTextAppearance;

  public ColorStateList errorTextColor;

  public CharSequence helperText;

  public AppCompatTextView helperView;

  public int helperTextAppearance;

  public ColorStateList helperTextColor;

  public Animator currentAnimator;

  /**
   * Read once from a dimension resource; newly shown captions slide down from this distance above
   * their resting place.
   */
  public final float captionTranslationY;

  /**
   * Counts caption views added through displayError; removeHelperView hides the container when the
   * count drops to zero.
   */
  public int errorViewCount;

  public Typeface typeface;

  public TextInputErrorHelper(TextInputLayout inputLayout) {
    context = inputLayout.getContext();
    this.inputLayout = inputLayout;
    captionTranslationY =
        (context.getResources().getDimensionPixelSize(2131166212));
  }

  public final void displayError(TextView helperView, int viewType) {
    // The container row is built once and spans the layout's width; errorFrame takes all remaining
    // width with weight 1, so later views sit at its end.
    if (helperContainer == null && errorFrame == null) {
      helperContainer = new LinearLayout(context);
      helperContainer.setOrientation(LinearLayout.HORIZONTAL);
      LinearLayout helperContainer = this.helperContainer;
      inputLayout.addView(helperContainer, -1, -2);
      errorFrame = new FrameLayout(context);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0f);
      helperContainer.addView(errorFrame, params);
      if (inputLayout.getEditText() != null) {
        updateEditTextPadding();
      }
    }
    // Types 0 and 1 share errorFrame and stack over each other; any other type is added beside it
    // at its own wrapped size.
    if (viewType == 0 || viewType == 1) {
      errorFrame.setVisibility(View.VISIBLE);
      errorFrame.addView(helperView);
    } else {
      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(-2, -2);
      helperContainer.addView(helperView, params);
    }
    helperContainer.setVisibility(View.VISIBLE);
    errorViewCount++;
  }

  /**
   * Aligns the container's start and end padding with the EditText, or uses fixed dimensions when
   * the font scale is large; top padding comes from one of two dimensions and bottom padding is
   * always zero.
   */
  public final void updateEditTextPadding() {
    if (helperContainer == null) {
      return;
    }
    if (inputLayout.getEditText() == null) {
      return;
    }
    EditText editText = inputLayout.getEditText();
    Context context = this.context;
    boolean isFontScaleAtLeast2x =
        AttributeResolver.isLargeFontScale(context);
    LinearLayout helperContainer = this.helperContainer;
    int paddingStart = ViewCompat.getPaddingStart(editText);
    int largePaddingStart =
        isFontScaleAtLeast2x
            ? context
                .getResources()
                .getDimensionPixelSize(2131166394)
            : paddingStart;
    int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166393);
    int largePaddingTop =
        isFontScaleAtLeast2x
            ? context
                .getResources()
                .getDimensionPixelSize(2131166395)
            : dimensionPixelSize;
    int paddingEnd = ViewCompat.getPaddingEnd(editText);
    ViewCompat.setPaddingRelative(helperContainer, largePaddingStart, largePaddingTop,
        isFontScaleAtLeast2x
            ? context
                .getResources()
                .getDimensionPixelSize(2131166394)
            : paddingEnd, 0);
  }

  public final void cancelCurrentAnimation() {
    if (currentAnimator != null) {
      currentAnimator.cancel();
    }
  }

  public final void addFadeAnimators(
      ArrayList list, boolean shouldAnimate, TextView textView, int expectedState, int state, int previousState) {
    if (textView == null || !shouldAnimate) {
      return;
    }
    // Only a view whose state is leaving or arriving gets animators; the last argument carries the
    // new state from changeTextState.
    if (expectedState != previousState && expectedState != state) {
      return;
    }
    // For example, going from state 1 to 2, the helper view (expected 2) fades to 1 and slides in
    // from -captionTranslationY over 217 ms, while the error view (expected 1) only fades to 0
    // over 167 ms.
    float toAlpha = previousState == expectedState ? 1.0f : 0.0f;
    ObjectAnimator fade = ObjectAnimator.ofFloat(textView, View.ALPHA, toAlpha);
    fade.setDuration(167L);
    fade.setInterpolator(AnimationMath.FADE_INTERPOLATOR);
    list.add(fade);
    if (previousState == expectedState) {
      ObjectAnimator translationY =
              ObjectAnimator.ofFloat(
                      textView,
                      View.TRANSLATION_Y,
                      -captionTranslationY,
                      0.f);
      translationY.setDuration(217L);
      translationY.setInterpolator(AnimationMath.SLIDE_INTERPOLATOR);
      list.add(translationY);
    }
  }

  public final boolean isErrorShowing() {
    // Requires the error state to be requested and an existing error view with non-empty error
    // text.
    return pendingState == 1 && errorView != null && !TextUtils.isEmpty(errorText);
  }

  public final TextView getTextView(int state) {
    switch (state) {
      case 1:
        return errorView;
      case 2:
        return helperView;
    }
    return null;
  }

  /**
   * Clears the error text first; if the error is currently applied, the target falls back to the
   * helper when it is enabled and has text, otherwise to no caption.
   */
  public final void refreshErrorState() {
    errorText = null;
    cancelCurrentAnimation();
    if (errorState == 1) {
      if (helperEnabled && !TextUtils.isEmpty(helperText)) {
        pendingState = 2;
      } else {
        pendingState = 0;
      }
    }
    changeTextState(errorState, pendingState, shouldAnimateTextChange(errorView, null));
  }

  public final void removeHelperView(TextView textView, int viewType) {
    if (helperContainer == null) {
      return;
    }
    if ((viewType == 0 || viewType == 1) && errorFrame != null) {
      errorFrame.removeView(textView);
    } else {
      helperContainer.removeView(textView);
    }
    // Each removal should pair with an earlier displayError call, so the count stays equal to the
    // number of views still added.
    int i = errorViewCount - 1;
    errorViewCount = i;
    if (i == 0) {
      helperContainer.setVisibility(View.GONE);
    }
  }

  public final boolean shouldAnimateTextChange(TextView textView, CharSequence newText) {
    TextInputLayout textInputLayout = inputLayout;
    // Animates only once the layout is laid out and enabled, and only if the state changes, the
    // view is missing or its text differs from the new text.
    return ViewCompat.isLaidOut(textInputLayout) && textInputLayout.isEnabled()
        && (pendingState != errorState || textView == null || !TextUtils.equals(textView.getText(), newText));
  }

  public final void changeTextState(
      final int oldState,
      final int newState,
      boolean animate) {
    // Equal states return before the layout is refreshed at the end.
    if (oldState == newState) {
      return;
    }
    if (animate) {
      AnimatorSet set = new AnimatorSet();
      // Stored so cancelCurrentAnimation can stop it if another change starts.
      currentAnimator = set;
      ArrayList list = new ArrayList();
      addFadeAnimators(list, helperEnabled, helperView, 2, oldState, newState);
      addFadeAnimators(list, errorEnabled, errorView, 1, oldState, newState);
      AnimatorUtils.playTogether(set, list);
      final TextView oldTextView = getTextView(oldState);
      final TextView newTextView = getTextView(newState);
      set.addListener(
          new TextStateAnimatorListener(this, newState, oldTextView, oldState, newTextView));
      set.start();
    } else if (oldState != newState) {
      if (newState != 0) {
        TextView textView = getTextView(newState);
        if (textView != null) {
          textView.setVisibility(View.VISIBLE);
          textView.setAlpha(1.0f);
        }
      }
      if (oldState != 0) {
        TextView textView = getTextView(oldState);
        if (textView != null) {
          // INVISIBLE rather than GONE keeps the old caption's space, and an outgoing error view
          // also loses its text.
          textView.setVisibility(View.INVISIBLE);
          if (oldState == 1) {
            textView.setText(null);
          }
        }
      }
      // Without animation the applied state is updated right away.
      errorState = newState;
    }
    inputLayout.q();
    inputLayout.s(animate, false);
    inputLayout.z();
  }
}
