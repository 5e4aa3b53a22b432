/*
 * Gives typed access to the views of R.layout.view_study_bar. Its ConstraintLayout root contains
 * progress indicators, playback and cancel image buttons, a book cover, metadata and empty-state
 * texts, and several containers. Callers get an instance from either inflate overload or from bind
 * on a tree that is already inflated; all of these paths end in bind. bind resolves eighteen
 * descendants by ID and passes them, with the root, to the private constructor. Every field is
 * therefore non-null in any instance. A tree missing any required descendant yields a
 * NullPointerException naming the first missing ID, not an instance.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.CircleProgressBar;

public final class ViewStudyBarBinding implements ViewBinding {
    /**
     * This is the same object as studyBar; it is private and exposed through getRoot to meet the
     * ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleProgressBar circleProgressBar;

    @NonNull
    public final LinearLayout flContinueReading;

    @NonNull
    public final LinearLayout flEmpty;

    @NonNull
    public final FrameLayout flProgress;

    @NonNull
    public final FrameLayout flStudyBarPlayPauseContainer;

    @NonNull
    public final AppCompatImageView imgBtmPanelBackward15;

    @NonNull
    public final AppCompatImageView imgBtmPanelCancel;

    @NonNull
    public final BookCoverImageView imgBtmPanelCover;

    @NonNull
    public final AppCompatImageView imgBtmPanelPlayPause;

    @NonNull
    public final ImageView imgSad;

    @NonNull
    public final LinearLayout llBtmPanelController;

    @NonNull
    public final LinearLayout llBtmPanelMetadata;

    @NonNull
    public final LProgressWheel prgBtmPanelLoading;

    @NonNull
    public final ProgressBar prgBtmPanelProgress;

    /**
     * This is not found by ID: bind assigns the root itself here, so studyBar and getRoot() are
     * always the same object.
     */
    @NonNull
    public final ConstraintLayout studyBar;

    @NonNull
    public final AppCompatTextView tvTextBookAction;

    @NonNull
    public final AppCompatTextView txtBtmPanelEmpty;

    @NonNull
    public final AppCompatTextView txtBtmPanelSubtitle;

    @NonNull
    public final AppCompatTextView txtBtmPanelTitle;

    /**
     * The constructor stores the references as given and does not check them. Being private, it is
     * reached only from bind, which has already confirmed that every argument is non-null.
     */
    private ViewStudyBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleProgressBar circleProgressBar,
            @NonNull LinearLayout flContinueReading, @NonNull LinearLayout flEmpty,
            @NonNull FrameLayout flProgress, @NonNull FrameLayout flStudyBarPlayPauseContainer,
            @NonNull AppCompatImageView imgBtmPanelBackward15,
            @NonNull AppCompatImageView imgBtmPanelCancel,
            @NonNull BookCoverImageView imgBtmPanelCover,
            @NonNull AppCompatImageView imgBtmPanelPlayPause, @NonNull ImageView imgSad,
            @NonNull LinearLayout llBtmPanelController,
            @NonNull LinearLayout llBtmPanelMetadata,
            @NonNull LProgressWheel prgBtmPanelLoading,
            @NonNull ProgressBar prgBtmPanelProgress, @NonNull ConstraintLayout studyBar,
            @NonNull AppCompatTextView tvTextBookAction,
            @NonNull AppCompatTextView txtBtmPanelEmpty,
            @NonNull AppCompatTextView txtBtmPanelSubtitle,
            @NonNull AppCompatTextView txtBtmPanelTitle) {
        this.rootView = rootView;
        this.circleProgressBar = circleProgressBar;
        this.flContinueReading = flContinueReading;
        this.flEmpty = flEmpty;
        this.flProgress = flProgress;
        this.flStudyBarPlayPauseContainer = flStudyBarPlayPauseContainer;
        this.imgBtmPanelBackward15 = imgBtmPanelBackward15;
        this.imgBtmPanelCancel = imgBtmPanelCancel;
        this.imgBtmPanelCover = imgBtmPanelCover;
        this.imgBtmPanelPlayPause = imgBtmPanelPlayPause;
        this.imgSad = imgSad;
        this.llBtmPanelController = llBtmPanelController;
        this.llBtmPanelMetadata = llBtmPanelMetadata;
        this.prgBtmPanelLoading = prgBtmPanelLoading;
        this.prgBtmPanelProgress = prgBtmPanelProgress;
        this.studyBar = studyBar;
        this.tvTextBookAction = tvTextBookAction;
        this.txtBtmPanelEmpty = txtBtmPanelEmpty;
        this.txtBtmPanelSubtitle = txtBtmPanelSubtitle;
        this.txtBtmPanelTitle = txtBtmPanelTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the view a caller adds to a hierarchy after using the one-argument inflate.
        return rootView;
    }

    @NonNull
    public static ViewStudyBarBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflating with a null parent and no attachment: the root comes back
        // detached and has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStudyBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because with true LayoutInflater returns the
        // parent, while bind needs the inflated root; the addView below does the attaching.
        View root = inflater.inflate(R.layout.view_study_bar, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStudyBarBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Lookups follow the alphabetical order of the field names, so when several views are
        // missing, the earliest in that order is reported. For example, if img_sad and
        // txt_btm_panel_title are both absent, only img_sad is named.
        missingId: {
            // id is assigned before each lookup so that, on a break, it still holds the ID that
            // failed.
            id = R.id.circle_progress_bar;
            // findChildViewById searches the subtree of each direct child of the root in turn, so
            // nesting depth does not matter. If a view with this ID has an incompatible class, the
            // assignment throws ClassCastException instead of taking the missing-view path.
            CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circleProgressBar == null) {
                break missingId;
            }

            id = R.id.fl_continue_reading;
            LinearLayout flContinueReading = ViewBindings.findChildViewById(rootView, id);
            if (flContinueReading == null) {
                break missingId;
            }

            id = R.id.fl_empty;
            LinearLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
            if (flEmpty == null) {
                break missingId;
            }

            id = R.id.fl_progress;
            FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
            if (flProgress == null) {
                break missingId;
            }

            id = R.id.fl_study_bar_play_pause_container;
            FrameLayout flStudyBarPlayPauseContainer = ViewBindings.findChildViewById(rootView, id);
            if (flStudyBarPlayPauseContainer == null) {
                break missingId;
            }

            id = R.id.img_btm_panel_backward_15;
            AppCompatImageView imgBtmPanelBackward15 = ViewBindings.findChildViewById(rootView, id);
            if (imgBtmPanelBackward15 == null) {
                break missingId;
            }

            id = R.id.img_btm_panel_cancel;
            AppCompatImageView imgBtmPanelCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgBtmPanelCancel == null) {
                break missingId;
            }

            id = R.id.img_btm_panel_cover;
            // The cover view must be a BookCoverImageView; a plain ImageView under this ID fails
            // the assignment's cast.
            BookCoverImageView imgBtmPanelCover = ViewBindings.findChildViewById(rootView, id);
            if (imgBtmPanelCover == null) {
                break missingId;
            }

            id = R.id.img_btm_panel_play_pause;
            AppCompatImageView imgBtmPanelPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (imgBtmPanelPlayPause == null) {
                break missingId;
            }

            id = R.id.img_sad;
            ImageView imgSad = ViewBindings.findChildViewById(rootView, id);
            if (imgSad == null) {
                break missingId;
            }

            id = R.id.ll_btm_panel_controller;
            LinearLayout llBtmPanelController = ViewBindings.findChildViewById(rootView, id);
            if (llBtmPanelController == null) {
                break missingId;
            }

            id = R.id.ll_btm_panel_metadata;
            LinearLayout llBtmPanelMetadata = ViewBindings.findChildViewById(rootView, id);
            if (llBtmPanelMetadata == null) {
                break missingId;
            }

            id = R.id.prg_btm_panel_loading;
            LProgressWheel prgBtmPanelLoading = ViewBindings.findChildViewById(rootView, id);
            if (prgBtmPanelLoading == null) {
                break missingId;
            }

            id = R.id.prg_btm_panel_progress;
            ProgressBar prgBtmPanelProgress = ViewBindings.findChildViewById(rootView, id);
            if (prgBtmPanelProgress == null) {
                break missingId;
            }

            // The root is cast, not looked up, because findChildViewById never matches rootView
            // itself. id keeps its previous value, but the next lookup overwrites it before any
            // break. A root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout studyBar = (ConstraintLayout) rootView;

            id = R.id.tv_text_book_action;
            AppCompatTextView tvTextBookAction = ViewBindings.findChildViewById(rootView, id);
            if (tvTextBookAction == null) {
                break missingId;
            }

            id = R.id.txt_btm_panel_empty;
            AppCompatTextView txtBtmPanelEmpty = ViewBindings.findChildViewById(rootView, id);
            if (txtBtmPanelEmpty == null) {
                break missingId;
            }

            id = R.id.txt_btm_panel_subtitle;
            AppCompatTextView txtBtmPanelSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtBtmPanelSubtitle == null) {
                break missingId;
            }

            id = R.id.txt_btm_panel_title;
            AppCompatTextView txtBtmPanelTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtBtmPanelTitle == null) {
                break missingId;
            }

            // rootView and studyBar are passed the same object; the other eighteen arguments are
            // each confirmed non-null above.
            return new ViewStudyBarBinding((ConstraintLayout) rootView, circleProgressBar,
                    flContinueReading, flEmpty, flProgress, flStudyBarPlayPauseContainer,
                    imgBtmPanelBackward15, imgBtmPanelCancel, imgBtmPanelCover,
                    imgBtmPanelPlayPause, imgSad, llBtmPanelController, llBtmPanelMetadata,
                    prgBtmPanelLoading, prgBtmPanelProgress, studyBar, tvTextBookAction,
                    txtBtmPanelEmpty, txtBtmPanelSubtitle, txtBtmPanelTitle);
        }
        // The break leaves id on the failed lookup. If tv_text_book_action is absent, the message
        // reads "Missing required view with ID: " followed by that ID's full resource name in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
