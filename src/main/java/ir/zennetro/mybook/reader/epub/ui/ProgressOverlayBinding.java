package ir.zennetro.mybook.reader.epub.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import ir.privazo.privazo_epub.view.Circle;
import ir.privazo.privazo_epub.view.Triangle;
import ir.zennetro.mybook.databinding.DialogEpubNoteBinding;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextView;

/**
 * The note panel's views (layout dialog_epub_note, bound by DialogEpubNoteBinding) under the names
 * that EpubNoteDialogFragment and its listeners use.
 */
public final class ProgressOverlayBinding {
    public final FrameLayout rootLayout;
    public final LinearLayout linearContainer;
    public final ScrollView contentScroll;
    public final Circle firstCircle, secondCircle, thirdCircle, fourthCircle, fifthCircle;
    public final Triangle rightArrow, leftArrow;
    public final FrameLayout startPanel, endPanel, bottomPanel;
    public final View divider;
    public final TextView footerText, titleText, dismissButton;
    public final EditText inputField, noteInput;

    private ProgressOverlayBinding(DialogEpubNoteBinding b) {
        rootLayout = b.getRoot();
        linearContainer = b.epubNoteBar;
        contentScroll = b.npNoteScroll;
        firstCircle = b.epubNoteColor1;
        secondCircle = b.epubNoteColor2;
        thirdCircle = b.epubNoteColor3;
        fourthCircle = b.epubNoteColor4;
        fifthCircle = b.epubNoteColor5;
        rightArrow = b.npOuterPointer;
        leftArrow = b.npInnerPointer;
        startPanel = b.npInnerFrameBackground;
        endPanel = b.npInnerNoteFrame;
        bottomPanel = b.npPointerContainer;
        divider = b.npBorder;
        footerText = b.txtSubmitNote;
        titleText = b.txtCancelNote;
        dismissButton = b.txtCancelNote;
        inputField = b.txtEpubNoteContent;
        noteInput = b.txtEpubNoteContent;
    }

    public static ProgressOverlayBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new ProgressOverlayBinding(DialogEpubNoteBinding.inflate(inflater, container, false));
    }
}
