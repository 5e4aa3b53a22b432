/*
 * Shows an overlay dialog in the epub reader for editing a note and choosing its highlight color.
 * The caller stores the theme name, font, color index, offsets, text size and note text through
 * setBundleArguments; onCreate reads them back in deserializeBundle, and onCreateView inflates the
 * layout, collects five color swatches, styles the views in init and posts a slide-in animation.
 * Save, overlay and title taps, the back key, the back-invoked callback and close() all go through
 * dismissInternal. That method plays the slide-out only once the open animation has finished, and
 * only once. Color changes and saves are reported to the ReaderCallback delegate, which onDismiss
 * clears.
 */
package ir.zennetro.mybook.reader.epub.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.privazo.privazo_epub.view.Circle;

import unnamed.AppUtils3;
import unnamed.AnimationEndListener;
import unnamed.BackDispatcherCompat;
import unnamed.CoroutineScopeFactory;
import unnamed.ErrorLogger;
import unnamed.ProgressOverlayBinding;
import unnamed.ReaderCallback;
import unnamed.ReaderThemeResources;
import unnamed.TypefaceCache;

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
public class EpubNoteDialogFragment extends Hilt_EpubNoteDialogFragment {
    /**
     * Argument keys shared by setBundleArguments, which writes them, and deserializeBundle, which
     * reads them; renaming one side breaks the other.
     */
    public static final String CURRENT_COLOR_INDEX_KEY = "CURRENT_COLOR_INDEX_KEY";
    public static final String NOTE_KEY = "NOTE_KEY";
    public static final String FONT_KEY = "FONT_KEY";
    public static final String TOP_MARGIN_KEY = "TOP_MARGIN_KEY";
    public static final String POINTER_LEFT_KEY = "POINTER_LEFT_KEY";
    public static final String TEXT_SIZE_KEY = "TEXT_SIZE_KEY";
    public static final String THEME_KEY = "THEME_KEY";
    /**
     * Duration in milliseconds for both the open and the close translations.
     */
    public static final int ANIMATION_DURATION = 200;
    /**
     * Scales each RGB channel to 90%, giving the darker shade used for the right arrow and the
     * divider.
     */
    private static final float DARKEN_FACTOR = 0.9f;
    /**
     * Set to false by close() before it dismisses the dialog.
     */
    boolean callDismissEnd = true;
    private ProgressOverlayBinding layoutBinding;
    /**
     * Five swatches whose array positions match indexes into the theme's gradient colors and the
     * numeric view tags.
     */
    private Circle[] circles;
    private int colorIndex;
    private ReaderCallback delegate;
    private String note;
    private Typeface font;
    private int topMargin;
    private float textSize;
    private int pointerLeft;
    private ReaderThemeResources theme;

    /**
     * Set once the slide-out has started, so further dismiss requests do nothing.
     */
    private boolean isCanceled = false;
    /**
     * These two flags are set only through the static setters at the end of the class and are
     * never reset.
     */
    private boolean isOpenAnimationStarted = false;
    private boolean isOpenAnimationFinished = false;

    /**
     * Multiplies RGB and keeps alpha; for example 0xFF806040 at 0.9 gives red 115, green 86 and
     * blue 58 (57.6 rounded), with alpha still 0xFF. The min calls cap channels at 255 when the
     * factor is above 1.
     */
    private int applyFactor(int color, float factor) {
        int a = Color.alpha(color);

        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        int red = Math.round(r * factor);
        int green = Math.round(g * factor);
        int blue = Math.round(b * factor);

        return Color.argb(
                a,
                Math.min(red, 255),
                Math.min(green, 255),
                Math.min(blue, 255)
        );
    }

    private void dismissInternal() {
        // Before the open animation has started, the delegate is told the dismissal ended and the
        // dialog is dismissed at once, with no slide-out.
        if (!this.isOpenAnimationStarted) {
            if (this.delegate != null)
                this.delegate.noteDialogDismissEnd();
            this.dismiss();
        }

        // Requests made while the dialog is still sliding in are ignored.
        if (!this.isOpenAnimationFinished)
            return;

        if (!this.isCanceled) {

            // Slides from its place up by the container's height; fillAfter keeps the view off
            // screen until the dialog goes away.
            Animation closeAnimation1 = new TranslateAnimation(0, 0, 0, -layoutBinding.linearContainer.getHeight());
            closeAnimation1.setDuration(ANIMATION_DURATION);
            closeAnimation1.setFillAfter(true);

            layoutBinding.contentScroll.startAnimation(closeAnimation1);
            // Only the scroll view's animation gets a listener, so end handling happens once per
            // close even though two views move.
            closeAnimation1.setAnimationListener(
                    new NoteDialogAnimationListener(this));

            Animation closeAnimation2 = new TranslateAnimation(0, 0, 0, -layoutBinding.linearContainer.getHeight());
            closeAnimation2.setDuration(ANIMATION_DURATION);
            closeAnimation2.setFillAfter(true);

            layoutBinding.linearContainer.startAnimation(closeAnimation2);
            // Makes any later call a no-op, so repeated taps cannot restart the slide-out.
            isCanceled = true;
        }
    }

    private void init() {
        // The same four colorings are repeated in setCurrentColorIndex, which init also calls.
        layoutBinding.rightArrow.setColor(applyFactor(theme.getGradientColors()[colorIndex], DARKEN_FACTOR));
        layoutBinding.leftArrow.setColor(theme.getGradientColors()[colorIndex]);
        layoutBinding.startPanel.setBackgroundColor(theme.getGradientColors()[colorIndex]);
        layoutBinding.divider.setBackgroundColor(applyFactor(theme.getGradientColors()[colorIndex], DARKEN_FACTOR));

        FrameLayout.LayoutParams bottomPanelLayoutParams = (FrameLayout.LayoutParams) layoutBinding.bottomPanel.getLayoutParams();
        // The cast needs the bottom panel's parent to be a FrameLayout; pointerLeft moves the
        // panel horizontally.
        bottomPanelLayoutParams.setMargins(this.pointerLeft, 0, 0, 0);

        FrameLayout.LayoutParams framLayoutParams = (FrameLayout.LayoutParams) layoutBinding.endPanel.getLayoutParams();
        // topMargin has already had the status bar height subtracted in deserializeBundle.
        framLayoutParams.setMargins(0, this.topMargin, 0, 0);

        layoutBinding.footerText.setTextColor(theme.getSelectedColor(getActivity()));
        layoutBinding.titleText.setTextColor(theme.getSelectedColor(getActivity()));

        layoutBinding.footerText.setOnClickListener(this::onSaveClicked);
        layoutBinding.rootLayout.setOnClickListener(this::onOverlayClicked);
        layoutBinding.titleText.setOnClickListener(this::onDismissViewClicked);

        // Needs the theme's gradient array to have at least five entries, one for each swatch.
        for (int i = 0; i < circles.length; ++i) {
            circles[i].setColor(theme.getGradientColors()[i]);
            circles[i].setOnClickListener(this::onColorSwatchClicked);
        }
        // Highlights the starting swatch and also sends the initial index to the delegate.
        setCurrentColorIndex(colorIndex);

        layoutBinding.inputField.setTextColor(theme.getTabTextColor(getActivity()));
        layoutBinding.inputField.setTextSize(textSize);
        layoutBinding.inputField.setText(note);
        // Puts the cursor at the end of the existing note; a null note leaves the selection alone.
        if (note != null) {
            layoutBinding.inputField.setSelection(note.length());
        }
        layoutBinding.inputField.setTypeface(font);
    }

    private void onSaveClicked(View view) {
        if ((delegate != null)) {
            delegate.noteDialogSaveNoteClicked(colorIndex, layoutBinding.inputField.getText().toString());
        }

        dismissInternal();
    }

    private void onDismissViewClicked(View view) {
        dismissInternal();
    }

    private void onOverlayClicked(View view) {
        dismissInternal();
    }

    private void onColorSwatchClicked(View view) {
        // Each swatch's tag must be a numeric string from 0 to 4, or parsing or the array lookup
        // throws.
        int currentTag = Integer.parseInt(view.getTag().toString());
        setCurrentColorIndex(currentTag);
    }

    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Acting only on ACTION_UP means one press does not dismiss twice; returning true
            // consumes the event, and other keys return false.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismissInternal();
                return true;
            }
        }
        return false;
    }

    private void playOpenAnimation() {
        // Starts above its place by the container's height and slides down to zero; this is posted
        // from onCreateView so the height has been measured.
        Animation openAnimation1 = new TranslateAnimation(0, 0, -layoutBinding.linearContainer.getHeight(), 0);
        openAnimation1.setDuration(ANIMATION_DURATION);
        openAnimation1.setFillAfter(true);

        layoutBinding.contentScroll.startAnimation(openAnimation1);
        // Only the first animation has a listener, created with case 1.
        openAnimation1.setAnimationListener(new AnimationEndListener(this, 1));

        Animation openAnimation2 = new TranslateAnimation(0, 0, -layoutBinding.linearContainer.getHeight(), 0);
        openAnimation2.setDuration(ANIMATION_DURATION);
        openAnimation2.setFillAfter(true);

        layoutBinding.linearContainer.startAnimation(openAnimation2);
    }

    private void setCurrentColorIndex(int currentTag) {
        colorIndex = currentTag;
        // Unhighlights every swatch and then highlights the chosen one, so exactly one stays
        // highlighted.
        for (Circle circle : circles) {
            circle.unhighlight();
        }
        circles[colorIndex].highlight();

        layoutBinding.rightArrow.setColor(applyFactor(theme.getGradientColors()[colorIndex], DARKEN_FACTOR));
        layoutBinding.leftArrow.setColor(theme.getGradientColors()[colorIndex]);
        layoutBinding.startPanel.setBackgroundColor(theme.getGradientColors()[colorIndex]);
        layoutBinding.divider.setBackgroundColor(applyFactor(theme.getGradientColors()[colorIndex], DARKEN_FACTOR));

        if (delegate != null) {
            delegate.noteDialogColorIndexChanged(colorIndex);
        }
    }

    public void close() {
        try {
            // The catch logs the failure when the binding does not exist yet, and the dismiss
            // still goes ahead.
            layoutBinding.inputField.setEnabled(false);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        callDismissEnd = false;
        dismissInternal();
    }

    public void deserializeBundle() {
        Bundle bundle = this.getArguments();
        // Without arguments every field keeps its default value.
        if (bundle == null) {
            return;
        }

        String selectedTheme = bundle.getString(THEME_KEY);
        this.theme = EpubReaderActivity.getThemeFromProfile(selectedTheme);

        String selectedFont = bundle.getString(FONT_KEY);
        // A null or blank font name falls back to the default typeface; any other name is loaded
        // through TypefaceCache.
        if ((selectedFont == null) || (selectedFont.trim().equalsIgnoreCase(""))) {
            this.font = Typeface.DEFAULT;
        } else {
            this.font = TypefaceCache.loadTypeface(getActivity(), selectedFont);
        }

        this.colorIndex = bundle.getInt(CURRENT_COLOR_INDEX_KEY);
        this.note = bundle.getString(NOTE_KEY);
        this.topMargin = bundle.getInt(TOP_MARGIN_KEY);
        // The status bar height is subtracted; for example, 600 with a 63-pixel bar leaves 537.
        topMargin -= AppUtils3.getStatusBarHeight(getActivity());
        this.textSize = bundle.getFloat(TEXT_SIZE_KEY);
        this.pointerLeft = bundle.getInt(POINTER_LEFT_KEY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.deserializeBundle();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The translucent, title-less theme leaves all visible chrome to the inflated layout.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setOnKeyListener(this::onDialogKey);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later the back-invoked callback also goes to dismissInternal,
            // alongside the key listener.
            BackDispatcherCompat.registerOnBackInvokedCallback(dialog.getOnBackInvokedDispatcher(), this::dismissInternal);
        }
        // Keeps the soft keyboard hidden when the dialog opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutBinding = ProgressOverlayBinding.inflate(inflater, container);
        circles = new Circle[5];
        circles[0] = layoutBinding.firstCircle;
        circles[1] = layoutBinding.secondCircle;
        circles[2] = layoutBinding.thirdCircle;
        circles[3] = layoutBinding.fourthCircle;
        circles[4] = layoutBinding.fifthCircle;
        // The note field starts disabled.
        layoutBinding.inputField.setEnabled(false);

        layoutBinding.inputField.setHighlightColor(getResources().getColor(2131100364));
        // The selection-handle color is set only on Android Q and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int colorAccent = getResources().getColor(2131100362);
            CoroutineScopeFactory.setSelectionHandleColor(layoutBinding.inputField, colorAccent);
        }

        layoutBinding.rootLayout.post(this::playOpenAnimation);

        // init must run after the circles array is filled, because it loops over the swatches.
        this.init();
        return layoutBinding.rootLayout;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The delegate is cleared before the superclass call, so it gets no callbacks after
        // dismissal.
        this.setDelegate(null);
        super.onDismiss(dialog);
    }

    /**
     * Must be called before the fragment is created, since onCreate reads these values.
     */
    public void setBundleArguments(String theme, String font, int colorIndex, int topMargin, int prefernecesPointerLeft, float textSize, String note) {
        Bundle bundle = new Bundle();
        bundle.putString(THEME_KEY, theme);
        bundle.putInt(CURRENT_COLOR_INDEX_KEY, colorIndex);
        bundle.putString(NOTE_KEY, note);
        bundle.putString(FONT_KEY, font);
        bundle.putInt(TOP_MARGIN_KEY, topMargin);
        bundle.putFloat(TEXT_SIZE_KEY, textSize);
        bundle.putInt(POINTER_LEFT_KEY, prefernecesPointerLeft);

        this.setArguments(bundle);
    }

    public void setDelegate(ReaderCallback delegate) {
        this.delegate = delegate;
    }

    // Accessors of the listeners (NoteDialogAnimationListener, AnimationEndListener case 1)
    public static ProgressOverlayBinding getLayoutBinding(EpubNoteDialogFragment fragment) { return fragment.layoutBinding; }
    /**
     * Lets the listeners read the delegate.
     */
    public static ReaderCallback getDelegate(EpubNoteDialogFragment fragment) { return fragment.delegate; }
    /**
     * Sets the flag that dismissInternal checks before it dismisses directly.
     */
    public static void setOpenAnimationStarted(EpubNoteDialogFragment fragment) { fragment.isOpenAnimationStarted = true; }
    /**
     * Once this is set, dismissInternal can play the slide-out.
     */
    public static void setOpenAnimationFinished(EpubNoteDialogFragment fragment) { fragment.isOpenAnimationFinished = true; }


}
