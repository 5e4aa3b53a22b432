/*
 * Shows a slide-down note editor anchored under a pointer arrow. The caller fills the arguments
 * with setBundleArguments and hands over a theme and a listener. onCreate reads the arguments,
 * onCreateDialog builds a translucent dialog whose back key closes it, and onCreateView inflates
 * the panel, applies the colors and starts the slide-in. Save, cancel, outside taps and back all
 * go through dismissInternal, which plays the slide-out and reports to the listener once the
 * animation ends.
 */
package ir.zennetro.mybook.reader.pdf.ui;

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

import ir.zennetro.mybook.R;
import ir.privazo.privazo_epub.view.Circle;

import unnamed.BackDispatcherCompat;
import unnamed.BundleFactory2;
import unnamed.CoroutineScopeFactory;
import unnamed.ErrorLogger;
import unnamed.NoteDialogListener;
import unnamed.PdfReaderTheme;
import unnamed.ProgressOverlayBinding;
import unnamed.TypefaceCache;
import unnamed.ViewUtils2;

/**
 * setTheme must be called before onCreateView, because init reads theme colors with no null check.
 * The theme's circle color array needs at least five entries, one per circle.
 */
@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
public class PdfNoteDialogFragment extends Hilt_PdfNoteDialogFragment {

    /**
     * Darkens the selected color for the arrow shadow and the darker backing strip; init uses the
     * same 0.9 as a literal.
     */
    private static final float DARKEN_FACTOR = 0.9f;

    /**
     * These keys are shared by setBundleArguments, which writes the arguments, and
     * deserializeBundle, which reads them back.
     */
    public static final String FONT_KEY = "FONT_KEY";
    public static final String CURRENT_COLOR_INDEX_KEY = "CURRENT_COLOR_INDEX_KEY";
    public static final String TOP_MARGIN_KEY = "TOP_MARGIN_KEY";
    public static final String NOTE_KEY = "NOTE_KEY";
    public static final String TEXT_SIZE_KEY = "TEXT_SIZE_KEY";
    public static final String POINTER_LEFT_KEY = "POINTER_LEFT_KEY";
    public static final int ANIMATION_DURATION = 200;

    private ProgressOverlayBinding layoutBinding;
    private Circle[] circles;

    private PdfReaderTheme theme;
    /**
     * close() clears this so that the slide-out's end listener skips noteDialogDismissEnd.
     */
    boolean callDismissEnd = true;
    private String note;
    private Typeface font;
    private NoteDialogListener delegate;
    private int colorIndex;
    private int topMargin;
    private float textSize;
    private int pointerLeft;
    /**
     * Set once the slide-out starts, so repeated dismiss requests do not start it again.
     */
    private boolean isCanceled = false;
    private boolean isOpenAnimationStarted = false;
    private boolean isOpenAnimationFinished = false;

    /**
     * Unhighlights every circle, highlights the chosen one, recolors the arrow and backgrounds,
     * then reports the index to the listener. The index must lie within 0..4 or the array access
     * throws.
     */
    private void setCurrentColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
        for (Circle circle : circles) {
            circle.unhighlight();
        }
        circles[this.colorIndex].highlight();
        layoutBinding.pointerArrowShadow.setColor(applyFactor(this.theme.getCircleColors()[this.colorIndex], DARKEN_FACTOR));
        layoutBinding.pointerArrow.setColor(this.theme.getCircleColors()[this.colorIndex]);
        layoutBinding.colorBackground.setBackgroundColor(this.theme.getCircleColors()[this.colorIndex]);
        layoutBinding.darkColorBackground.setBackgroundColor(applyFactor(this.theme.getCircleColors()[this.colorIndex], DARKEN_FACTOR));
        if (delegate != null)
            delegate.noteDialogColorIndexChanged(this.colorIndex);
    }

    // Scales the RGB channels of a color by the given factor, keeping its alpha.
    private int applyFactor(int color, float factor) {
        // With factor 0.9, red 200 becomes round(180.0) = 180. The min calls cap each channel at
        // 255 if a factor above 1 is ever passed.
        int alpha = Color.alpha(color);
        int r = Math.round(Color.red(color) * factor);
        int g = Math.round(Color.green(color) * factor);
        int b = Math.round(Color.blue(color) * factor);
        return Color.argb(alpha, Math.min(r, 255), Math.min(g, 255), Math.min(b, 255));
    }


    /**
     * Dismisses without the dismiss-end callback whenever the slide-out runs; disabling the input
     * can fail once the view is gone, so errors are only logged.
     */
    public void close() {
        try {
            layoutBinding.noteInput.setEnabled(false);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        callDismissEnd = false;
        dismissInternal();
    }


    /**
     * A blank or missing font name falls back to Typeface.DEFAULT. Missing numeric keys read as 0.
     */
    public void deserializeBundle() {
        Bundle bundle = this.getArguments();
        if (bundle == null)
            return;
        String fontFileName = bundle.getString(FONT_KEY);

        if (fontFileName != null && !fontFileName.trim().equalsIgnoreCase("")) {
            this.font = TypefaceCache.loadTypeface(getActivity(), fontFileName);
        } else {
            this.font = Typeface.DEFAULT;
        }

        colorIndex = bundle.getInt(CURRENT_COLOR_INDEX_KEY);
        note = bundle.getString(NOTE_KEY);
        // The stored margin is measured from the screen top, and the status bar height is
        // subtracted from it. For example, 500 minus a 60-pixel bar places the note container 440
        // pixels down.
        this.topMargin = bundle.getInt(TOP_MARGIN_KEY) - ViewUtils2.getStatusBarHeight(getActivity());
        this.textSize = bundle.getFloat(TEXT_SIZE_KEY);
        this.pointerLeft = bundle.getInt(POINTER_LEFT_KEY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserializeBundle();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Acting only on ACTION_UP makes one back press close the dialog once rather than on
            // both down and up.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismissInternal();
                return true;
            }
            return false;
        });
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later, back presses can also arrive through the dispatcher, so the
            // same close path is registered there.
            BackDispatcherCompat.registerOnBackInvokedCallback(dialog.getOnBackInvokedDispatcher(),
                    () -> dismissInternal());
        }
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutBinding = ProgressOverlayBinding.inflate(inflater, container);
        circles = new Circle[5];

        circles[0] = layoutBinding.circle1;
        circles[1] = layoutBinding.circle2;
        circles[2] = layoutBinding.circle3;
        circles[3] = layoutBinding.circle4;
        circles[4] = layoutBinding.circle5;
        // The input stays disabled until the slide-in ends.
        layoutBinding.noteInput.setEnabled(false);
        layoutBinding.noteInput.setHighlightColor(getResources().getColor(R.color.highlight_note_delete_button_disabled));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int contextColor = getResources().getColor(R.color.primary_reader);
            CoroutineScopeFactory.setCursorColor(layoutBinding.noteInput, contextColor);
        }

        // Posted so that it runs after the current pass, once notePanel has a height to use as the
        // slide distance.
        layoutBinding.root.post(() -> startOpenAnimation());

        init();

        return layoutBinding.root;
    }


    /**
     * Places the pointer arrow at pointerLeft and the note container at topMargin. Each circle
     * gets the theme color at its own index, and then the initial selection runs through
     * setCurrentColorIndex so the listener also hears the starting index.
     */
    private void init() {
        layoutBinding.pointerArrowShadow.setColor(applyFactor(theme.getCircleColors()[colorIndex], 0.9f));
        layoutBinding.pointerArrow.setColor(theme.getCircleColors()[colorIndex]);

        layoutBinding.colorBackground.setBackgroundColor(theme.getCircleColors()[colorIndex]);
        layoutBinding.darkColorBackground.setBackgroundColor(applyFactor(theme.getCircleColors()[colorIndex], 0.9f));

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutBinding.pointer.getLayoutParams();
        lp.setMargins(pointerLeft, 0, 0, 0);

        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) layoutBinding.noteContainer.getLayoutParams();
        lp2.setMargins(0, topMargin, 0, 0);

        layoutBinding.saveButton.setTextColor(theme.getTextColor(getActivity()));
        layoutBinding.cancelButton.setTextColor(theme.getTextColor(getActivity()));

        layoutBinding.saveButton.setOnClickListener(this::onSaveClicked);
        layoutBinding.root.setOnClickListener(this::onDismissClicked);
        layoutBinding.cancelButton.setOnClickListener(this::onCancelClicked);

        for (int i = 0; i < circles.length; i++) {
            circles[i].setColor(theme.getCircleColors()[i]);
            circles[i].setOnClickListener(this::onColorClicked);
        }

        setCurrentColorIndex(colorIndex);


        layoutBinding.noteInput.setTextColor(theme.getInputColor(getActivity()));
        layoutBinding.noteInput.setTextSize(textSize);
        layoutBinding.noteInput.setText(note);
        // Moves the cursor to the end of any existing note; a null note leaves the field empty.
        if (note != null)
            layoutBinding.noteInput.setSelection(note.length());
        layoutBinding.noteInput.setTypeface(this.font);
    }

    /**
     * Passes the current color and text to the listener before the dismissal starts.
     */
    private void onSaveClicked(View v) {
        if (delegate != null)
            delegate.noteDialogSaveNoteClicked(colorIndex, layoutBinding.noteInput.getText().toString());
        dismissInternal();
    }

    private void onCancelClicked(View v) {
        dismissInternal();
    }

    /**
     * Attached only to the pointer layout's slide-out. Its end drives the callback and the real
     * dismiss, and the panel's parallel animation runs for the same duration.
     */
    private class NoteDialogAnimationEndListener implements Animation.AnimationListener {

        @Override
        public void onAnimationEnd(Animation animation) {
            if (callDismissEnd && delegate != null)
                delegate.noteDialogDismissEnd();
            dismiss();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
            layoutBinding.noteInput.setEnabled(false);
        }
    }

    private void onDismissClicked(View v) {
        dismissInternal();
    }

    private void onColorClicked(View v) {
        // Each circle's tag must be a decimal index from 0 to 4, since it is parsed and used to
        // index circles.
        setCurrentColorIndex(Integer.parseInt(v.getTag().toString()));
    }

    /**
     * Three cases. If the slide-in has not started, the listener is told and the dialog closes at
     * once. If the slide-in has started but not finished, the request is ignored. After it
     * finishes, the first request slides both views up by the panel height, and isCanceled blocks
     * later requests.
     */
    private void dismissInternal() {
        if (!isOpenAnimationStarted) {
            if (delegate != null)
                delegate.noteDialogDismissEnd();
            dismiss();
        }
        if (isOpenAnimationFinished && !isCanceled) {
            Animation animation = new TranslateAnimation(0, 0, 0, -layoutBinding.notePanel.getHeight());
            animation.setDuration(ANIMATION_DURATION);
            // Fill-after keeps the views at their slid-up offset until dismiss removes them.
            animation.setFillAfter(true);
            layoutBinding.pointerLayout.startAnimation(animation);
            animation.setAnimationListener(new NoteDialogAnimationEndListener());

            Animation animation2 = new TranslateAnimation(0, 0, 0, -layoutBinding.notePanel.getHeight());
            animation2.setDuration(ANIMATION_DURATION);
            animation2.setFillAfter(true);
            layoutBinding.notePanel.startAnimation(animation2);
            isCanceled = true;
        }
    }

    /**
     * Slides the pointer layout and the panel down from one panel height above into place. The
     * flags that dismissInternal checks are updated only by the pointer layout's animation.
     */
    private void startOpenAnimation() {
        Animation animation = new TranslateAnimation(0, 0, -layoutBinding.notePanel.getHeight(), 0);
        animation.setDuration(ANIMATION_DURATION);
        animation.setFillAfter(true);
        layoutBinding.pointerLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                isOpenAnimationFinished = true;
                // The input was disabled while the panel slid in; nothing else enables it.
                layoutBinding.noteInput.setEnabled(true);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                isOpenAnimationStarted = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        Animation animation2 = new TranslateAnimation(0, 0, -layoutBinding.notePanel.getHeight(), 0);
        animation2.setDuration(ANIMATION_DURATION);
        animation2.setFillAfter(true);
        layoutBinding.notePanel.startAnimation(animation2);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the listener here stops any further callbacks after the dialog is gone.
        setDelegate(null);
        super.onDismiss(dialog);
    }

    /**
     * The color index and note go to createBundle together with their keys, and the other values
     * are put directly. fontSize is stored under TEXT_SIZE_KEY.
     */
    public void setBundleArguments(String fontFileName, int colorIndex, int topMargin, int pointerLeft, float fontSize, String note) {
        Bundle bundle = BundleFactory2.createBundle(colorIndex, CURRENT_COLOR_INDEX_KEY, NOTE_KEY, note);
        bundle.putString(FONT_KEY, fontFileName);
        bundle.putInt(TOP_MARGIN_KEY, topMargin);
        bundle.putFloat(TEXT_SIZE_KEY, fontSize);
        bundle.putInt(POINTER_LEFT_KEY, pointerLeft);
        setArguments(bundle);
    }

    public void setDelegate(NoteDialogListener delegate) {
        this.delegate = delegate;
    }

    public void setTheme(PdfReaderTheme theme) {
        this.theme = theme;
    }

}
