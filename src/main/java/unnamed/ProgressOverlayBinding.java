/*
 * Binds the progress_overlay layout to typed fields. inflate inflates the layout without attaching
 * it and looks up each required child by id in a fixed order. It then either builds the binding or
 * throws, naming the first id it could not find. The constructor stores every view under its
 * primary field and again under two sets of alias fields. Several fields of one instance therefore
 * point at the same view object, and a change made through one is seen through all of them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.EditText;
import ir.privazo.privazo_epub.view.Circle;
import ir.privazo.privazo_epub.view.Triangle;

public final class ProgressOverlayBinding implements ViewBinding {
    public final LinearLayout bottomLinearProgressBar;
    public final EditText etProgressPage;
    public final Circle firstPageCircle;
    /**
     * Holds the view with id fitst_page, passed as the fifth circle; firstPageCircle holds
     * first_page, a different view.
     */
    public final Circle fitstPageCircle;
    public final Circle fourthPageCircle;
    public final TextView heySeeProgress;
    /**
     * Typed as plain View, so middle_bookmark may be any view class in the layout.
     */
    public final View middleBookmark;
    public final FrameLayout progressBottomContainer;
    public final FrameLayout progressPage;
    public final Triangle progressPageLeftArrow;
    public final ScrollView progressPageScroll;
    public final Triangle progressPageRightArrow;
    public final FrameLayout progressPageLayout;
    public final TextView progressPercent;
    /**
     * The inflated top-level view itself, which getRoot returns. It must be a FrameLayout, or
     * inflate fails on the cast.
     */
    public final FrameLayout rootLayout;
    public final Circle secondPageCircle;
    public final Circle thirdPageCircle;
    // The note dialog (EpubNoteDialogFragment and its listeners) reads these same views under its own names:
    public final Circle firstCircle, secondCircle, thirdCircle, fourthCircle, fifthCircle;
    public final LinearLayout linearContainer;
    public final ScrollView contentScroll;
    /**
     * leftArrow is progress_page_left_arrow and rightArrow is progress_page_right_arrow.
     */
    public final Triangle leftArrow, rightArrow;
    /**
     * startPanel is progress_page, endPanel is progress_bottom_container and bottomPanel is
     * progress_page_layout.
     */
    public final FrameLayout startPanel, endPanel, bottomPanel;
    public final View divider;
    /**
     * titleText and dismissButton are both hey_see_progress, one TextView under two names;
     * footerText is progress_percent.
     */
    public final TextView titleText, dismissButton, footerText;
    /**
     * inputField and noteInput are the same et_progress_page EditText.
     */
    public final EditText inputField, noteInput;
    // PdfNoteDialogFragment reads the same views under its names:
    public final Circle circle1, circle2, circle3, circle4, circle5;
    /**
     * pointerArrow is the left arrow and pointerArrowShadow is the right arrow, two distinct
     * Triangle views.
     */
    public final Triangle pointerArrow, pointerArrowShadow;
    /**
     * root is the top-level layout, colorBackground is progress_page, pointer is
     * progress_page_layout and noteContainer is progress_bottom_container.
     */
    public final FrameLayout root, colorBackground, pointer, noteContainer;
    public final View darkColorBackground;
    public final LinearLayout notePanel;
    public final ScrollView pointerLayout;
    /**
     * saveButton is progress_percent and cancelButton is hey_see_progress, so they are the same
     * objects as footerText and titleText.
     */
    public final TextView saveButton, cancelButton;

    /**
     * Parameters arrive in the order inflate finds them: the root, the linear layout, the five
     * circles and the bookmark view. Then come the frame layouts interleaved with the arrows and
     * scroll view, and finally the two text views around the edit text. Swapping two arguments of
     * the same type would still compile but would bind the wrong view to every alias of both.
     */
    public ProgressOverlayBinding(FrameLayout rootFrameLayout, LinearLayout linearLayout, Circle circle, Circle circle2, Circle circle3, Circle circle4, Circle circle5, View view, FrameLayout frameLayout, FrameLayout frameLayout2, Triangle triangle, ScrollView scrollView, Triangle triangle2, FrameLayout frameLayout3, TextView textView, EditText editText, TextView textView2) {
        this.rootLayout = rootFrameLayout;
        this.bottomLinearProgressBar = linearLayout;
        this.firstPageCircle = circle;
        this.secondPageCircle = circle2;
        this.thirdPageCircle = circle3;
        this.fourthPageCircle = circle4;
        this.fitstPageCircle = circle5;
        this.middleBookmark = view;
        this.progressPage = frameLayout;
        this.progressBottomContainer = frameLayout2;
        this.progressPageLeftArrow = triangle;
        this.progressPageScroll = scrollView;
        this.progressPageRightArrow = triangle2;
        this.progressPageLayout = frameLayout3;
        this.heySeeProgress = textView;
        this.etProgressPage = editText;
        this.progressPercent = textView2;
        firstCircle = circle; secondCircle = circle2; thirdCircle = circle3; fourthCircle = circle4; fifthCircle = circle5;
        linearContainer = linearLayout; contentScroll = scrollView; leftArrow = triangle; rightArrow = triangle2;
        startPanel = frameLayout; endPanel = frameLayout2; bottomPanel = frameLayout3; divider = view;
        // Chained assignment runs right to left, giving both names the same reference.
        titleText = dismissButton = textView; footerText = textView2; inputField = noteInput = editText;
        this.circle1 = circle; this.circle2 = circle2; this.circle3 = circle3; this.circle4 = circle4; this.circle5 = circle5;
        pointerArrow = triangle; pointerArrowShadow = triangle2; root = rootFrameLayout; colorBackground = frameLayout;
        pointer = frameLayout3; noteContainer = frameLayout2; darkColorBackground = view; notePanel = linearLayout;
        pointerLayout = scrollView; saveButton = textView2; cancelButton = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Passing false leaves the inflated view detached: the parent only supplies layout parameters,
     * and the caller must add the returned root itself. The LayoutInflater parameter carries the
     * name progressOverlayBinding.
     */
    public static ProgressOverlayBinding inflate(LayoutInflater progressOverlayBinding, ViewGroup viewGroup) {
        View inflate = progressOverlayBinding.inflate(R.layout.progress_overlay, viewGroup, false);
        // i always holds the id currently being looked up. When a lookup returns null, control
        // falls out of the nested ifs and the throw below names that id. For example, if
        // second_page is absent, i is R.id.second_page at the throw.
        int i = R.id.bottom_linear_progress_bar;
        // Each cast assumes the layout declares that view class. A different class throws
        // ClassCastException here, not the missing-view error.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.bottom_linear_progress_bar);
        if (linearLayout != null) {
            i = R.id.first_page;
            Circle circle = (Circle) ViewBindings.findChildViewById(inflate, R.id.first_page);
            if (circle != null) {
                i = R.id.second_page;
                Circle circle2 = (Circle) ViewBindings.findChildViewById(inflate, R.id.second_page);
                if (circle2 != null) {
                    i = R.id.third_page;
                    Circle circle3 = (Circle) ViewBindings.findChildViewById(inflate, R.id.third_page);
                    if (circle3 != null) {
                        i = R.id.fourth_page;
                        Circle circle4 = (Circle) ViewBindings.findChildViewById(inflate, R.id.fourth_page);
                        if (circle4 != null) {
                            i = R.id.fitst_page;
                            Circle circle5 = (Circle) ViewBindings.findChildViewById(inflate, R.id.fitst_page);
                            if (circle5 != null) {
                                i = R.id.middle_bookmark;
                                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.middle_bookmark);
                                if (findChildViewById != null) {
                                    i = R.id.progress_page;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.progress_page);
                                    if (frameLayout != null) {
                                        i = R.id.progress_bottom_container;
                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.progress_bottom_container);
                                        if (frameLayout2 != null) {
                                            i = R.id.progress_page_left_arrow;
                                            Triangle triangle = (Triangle) ViewBindings.findChildViewById(inflate, R.id.progress_page_left_arrow);
                                            if (triangle != null) {
                                                i = R.id.progress_page_scroll;
                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.progress_page_scroll);
                                                if (scrollView != null) {
                                                    i = R.id.progress_page_right_arrow;
                                                    Triangle triangle2 = (Triangle) ViewBindings.findChildViewById(inflate, R.id.progress_page_right_arrow);
                                                    if (triangle2 != null) {
                                                        i = R.id.progress_page_layout;
                                                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.progress_page_layout);
                                                        if (frameLayout3 != null) {
                                                            i = R.id.hey_see_progress;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.hey_see_progress);
                                                            if (textView != null) {
                                                                i = R.id.et_progress_page;
                                                                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_progress_page);
                                                                if (editText != null) {
                                                                    i = R.id.progress_percent;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.progress_percent);
                                                                    if (textView2 != null) {
                                                                        // Reached only when all sixteen child lookups
                                                                        // returned non-null.
                                                                        return new ProgressOverlayBinding((FrameLayout) inflate, linearLayout, circle, circle2, circle3, circle4, circle5, findChildViewById, frameLayout, frameLayout2, triangle, scrollView, triangle2, frameLayout3, textView, editText, textView2);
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
        // getResourceName gives the full package:type/entry form of the id, so the message ends
        // with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
