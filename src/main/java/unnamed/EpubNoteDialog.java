/*
 * Shows a highlight's note in a full-screen translucent dialog, with a five-color picker and a
 * pointer placed by offsets passed in the arguments bundle. onCreate reads the theme, font, color
 * index, note text, margins and text size from the arguments. onCreateView inflates the binding,
 * paints the pointer and frame from the theme's highlight palette, and wires clicks to
 * HighlightNoteClickListener by tag. selectColor recolors this dialog and, through the listener
 * cast to EpubReaderActivity, the activity's inline note view, highlight selector and saved
 * highlight. hideNote restores the activity's frame and dismisses, and onDismiss then clears the
 * listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import ir.zennetro.mybook.databinding.DialogEpubNoteBinding;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.privazo_epub.view.Circle;
import ir.privazo.privazo_epub.view.EpubReaderView;

@SuppressLint("NonConstantResourceId")
public class EpubNoteDialog extends BaseDialogFragment {
    // STATIC DATA
    // -------------------------------------------------------------------------------------------------------------------

    public static final int DEFAULT_STYLE = 0;


    // VARIABLES
    // -------------------------------------------------------------------------------------------------------------------


    // Data
    public String noteText;
    /**
     * Indexes both theme.getHighlightColors() and colorCircles without bounds checks, so it must
     * be 0 to 4.
     */
    public int colorIndex;
    /**
     * Already reduced by the status bar height in onCreate; applied as the note frame's top
     * margin.
     */
    public int topMargin;
    /**
     * Applied as the left margin of the pointer container in onCreateView.
     */
    public int pointerLeft;
    public float textSize;
    public ReaderConfig theme;
    public Typeface typeface;
    /**
     * Every use casts this to EpubReaderActivity, so a host set here must be that activity; while
     * it is null, all activity updates are skipped.
     */
    public NoteHost listener;
    public boolean cancelable = true;

    /**
     * Filled in palette order, so circle i shows highlight color i and selectColor can index it
     * directly.
     */
    public Circle[] colorCircles;

    public DialogEpubNoteBinding binding;
    /**
     * Set when the slide-out starts, so a repeated hideNote does not start the animation again.
     */
    public boolean animating = false;
    public boolean dismissed = false;
    public boolean slideOut = false;


    public EpubNoteDialog() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView reads theme without a null check, so the dialog needs an arguments bundle
        // to show.
        Bundle arguments = getArguments();
        if (arguments != null) {
            theme = EpubReaderActivity.themeFromKey(arguments.getString("THEME_KEY"));
            String bundleFont = arguments.getString("FONT_KEY");
            // A missing or blank font name falls back to the default typeface instead of loading a
            // font file.
            if (bundleFont == null || bundleFont.trim().equalsIgnoreCase(""))
                typeface = Typeface.DEFAULT;
            else
                typeface = FontLoader.load(getActivity(), bundleFont);
            colorIndex = arguments.getInt("CURRENT_COLOR_INDEX_KEY");
            noteText = arguments.getString("NOTE_KEY");
            topMargin = arguments.getInt("TOP_MARGIN_KEY");
            // Example: a value of 400 with a 60-pixel status bar leaves a top margin of 340.
            topMargin -= DimensionUtils.getStatusBarHeight(getActivity());
            textSize = arguments.getFloat("TEXT_SIZE_KEY");
            pointerLeft = arguments.getInt("POINTER_LEFT_KEY");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A translucent theme with no title lets the layout cover the reader, and the margins
        // place the note under the highlight.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setOnKeyListener(new DialogKeyListener(this, 2));
        // Keeps the soft keyboard hidden when the dialog window opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogEpubNoteBinding.inflate(inflater, container, false);
        // The fixed size of five matches the five circles in the layout and the palette indexes
        // used by selectColor.
        colorCircles = new Circle[5];
        colorCircles[0] = binding.epubNoteColor1;
        colorCircles[1] = binding.epubNoteColor2;
        colorCircles[2] = binding.epubNoteColor3;
        colorCircles[3] = binding.epubNoteColor4;
        colorCircles[4] = binding.epubNoteColor5;
        // Disabled at first, so the note is shown read-only.
        binding.txtEpubNoteContent.setEnabled(false);

        //run after rendering
        binding.getRoot().post(new Workspace(this, 27));


        //set color
        binding.npOuterPointer.setColor(darken(theme.getHighlightColors()[colorIndex]));
        binding.npInnerPointer.setColor(theme.getHighlightColors()[colorIndex]);
        binding.npInnerFrameBackground.setBackgroundColor(theme.getHighlightColors()[colorIndex]);
        binding.npBorder.setBackgroundColor(darken(theme.getHighlightColors()[colorIndex]));

        //set top margin
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.npPointerContainer.getLayoutParams();
        // Only the horizontal offset moves the pointer. The frame below it is moved down by
        // topMargin.
        params.setMargins(pointerLeft, 0, 0, 0);
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) binding.npInnerNoteFrame.getLayoutParams();
        frameParams.setMargins(0, topMargin, 0, 0);

        //set text color
        binding.txtSubmitNote.setTextColor(theme.getAccentColor(getActivity()));
        binding.txtCancelNote.setTextColor(theme.getAccentColor(getActivity()));

        // Tags 0 to 3 mark submit, a tap on the background, cancel and a color circle. All five
        // circles share tag 3, so the tag alone does not say which color was tapped.
        binding.txtSubmitNote.setOnClickListener(new HighlightNoteClickListener(this, 0));
        binding.getRoot().setOnClickListener(new HighlightNoteClickListener(this, 1));
        binding.txtCancelNote.setOnClickListener(new HighlightNoteClickListener(this, 2));

        for (int i = 0; i < colorCircles.length; i++) {
            // Reads palette entries 0 to 4, so the theme must supply at least five highlight
            // colors.
            colorCircles[i].setColor(theme.getHighlightColors()[i]);
            colorCircles[i].setOnClickListener(new HighlightNoteClickListener(this, 3));
        }
        // If a listener is already set, this also pushes the initial color into the activity.
        selectColor(colorIndex);

        binding.txtEpubNoteContent.setTextColor(theme.getTextColor());
        binding.txtEpubNoteContent.setTextSize(textSize);
        binding.txtEpubNoteContent.setText(noteText);
        // With text present, the cursor goes after the last character; null text skips this so
        // length() is never called on null.
        if (noteText != null) {
            binding.txtEpubNoteContent.setSelection(noteText.length());
        }
        binding.txtEpubNoteContent.setTypeface(typeface);

        return binding.getRoot();
    }

    /**
     * Scales each RGB channel by 0.9 with rounding and keeps alpha. For example, red 200 becomes
     * 180, and 255 becomes 230 because 229.5 rounds up.
     */
    public static int darken(int color) {
        int alpha = Color.alpha(color);
        int red = Math.round((float) Color.red(color) * 0.9f);
        int green = Math.round((float) Color.green(color) * 0.9f);
        int blue = Math.round((float) Color.blue(color) * 0.9f);

        return Color.argb(alpha, Math.min(red, 255), Math.min(green, 255), Math.min(blue, 255));
    }

    public final void hideNote() {
        // The first branch hands control back to the reader: it shows the activity's inline note
        // frame, reports the close and re-enables reader input before dismissing.
        if (!dismissed) {
            if (listener != null) {
                ((EpubReaderActivity) listener).binding.layoutEpubNoteView.npFrame.setVisibility(View.VISIBLE);
                ((EpubReaderActivity) listener).onNoteClosed();
                ((EpubReaderActivity) listener).setReaderInteractive(true);
            }
            dismiss();
        }
        // Runs independently of dismissed, only when slideOut is set and no slide is in progress.
        if (slideOut && !animating) {
            // The scroll area and the bar both move up by the bar's height over 200 ms, and
            // fillAfter keeps them at the end position.
            TranslateAnimation anim = new TranslateAnimation(0, 0, 0, -binding.epubNoteBar.getHeight());
            anim.setDuration(200);
            anim.setFillAfter(true);
            binding.npNoteScroll.startAnimation(anim);
            // The listener is attached only to the first of the two animations.
            anim.setAnimationListener(new NoteAnimationListener(this, 1));
            TranslateAnimation anim2 = new TranslateAnimation(0, 0, 0, -binding.epubNoteBar.getHeight());
            anim2.setDuration(200);
            anim2.setFillAfter(true);
            binding.epubNoteBar.startAnimation(anim2);
            animating = true;
        }

    }

    /**
     * Clears every selected circle and redraws only those that changed, then marks the chosen one,
     * so afterwards exactly one circle shows as selected.
     */
    public final void selectColor(int index) {
        colorIndex = index;
        for (Circle colorCircle : colorCircles) {
            if (colorCircle.selected) {
                colorCircle.selected = false;
                colorCircle.invalidate();
            }
        }
        if (!colorCircles[colorIndex].selected) {
            colorCircles[colorIndex].selected = true;
            colorCircles[colorIndex].invalidate();
        }

        binding.npOuterPointer.setColor(darken(theme.getHighlightColors()[colorIndex]));
        binding.npInnerPointer.setColor(theme.getHighlightColors()[colorIndex]);
        binding.npInnerFrameBackground.setBackgroundColor(theme.getHighlightColors()[colorIndex]);
        binding.npBorder.setBackgroundColor(darken(theme.getHighlightColors()[colorIndex]));

        // Mirrors the choice into the activity only while a listener is attached and the activity
        // has a highlight selector.
        if (listener != null) {
            int selectedIndex = colorIndex;
            EpubReaderActivity activity = (EpubReaderActivity) listener;
            boolean nightMode = activity.settings.isNightMode();
            HighlightSelector selector = activity.highlightSelector;
            if (selector != null) {
                selector.setColor(activity.readerTheme.getHighlightColors()[selectedIndex]);
                activity.binding.layoutEpubNoteView.npOuterPointer.setColor(EpubReaderActivity.darkenColor(activity.readerTheme.getHighlightColors()[selectedIndex]));
                activity.binding.layoutEpubNoteView.npInnerPointer.setColor(activity.readerTheme.getHighlightColors()[selectedIndex]);
                // The inline frame background gets alpha 255 in night mode and 245 otherwise.
                if (nightMode) {
                    activity.binding.layoutEpubNoteView.npInnerFrameBackground.setBackgroundColor(EpubReaderActivity.applyAlpha(activity.readerTheme.getHighlightColors()[selectedIndex],
                            255));
                } else {
                    activity.binding.layoutEpubNoteView.npInnerFrameBackground.setBackgroundColor(EpubReaderActivity.applyAlpha(activity.readerTheme.getHighlightColors()[selectedIndex],
                            245));
                }
                activity.binding.layoutEpubNoteView.npBorder.setBackgroundColor(EpubReaderActivity.darkenColor(activity.readerTheme.getHighlightColors()[selectedIndex]));
                BookHighlight highlight = activity.selectedHighlight;
                // Only a stored highlight with a non-empty note is recolored in the reader view,
                // in the current chapter.
                if (highlight != null && !TextHelper.isEmpty(highlight.getNote())) {
                    EpubReaderView readerView = activity.readerController.readerView;
                    int id = activity.selectedHighlight.getId();
                    int color = activity.readerTheme.getHighlightColors()[selectedIndex];
                    int chapterIndex = activity.pageInfo.chapterIndex;
                    readerView.updateHighlight(activity.highlightSelector, id, color, -1, chapterIndex);
                }
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Cleared before the superclass call, so a later selectColor or hideNote no longer touches
        // the activity.
        listener = null;
        super.onDismiss(dialog);
    }

}
