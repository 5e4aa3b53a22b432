/*
 * View binding that can hold several different item layouts in one class. The root and up to seven
 * child views are stored as untyped fields, and kind records which layout they came from so
 * getRoot can cast the root to the matching container type. bind wraps an existing
 * LinearLayout-rooted view and tags it kind 6, while inflate builds a ConstraintLayout-rooted
 * layout from a resource and tags it kind 2. Both look up each required child by id in a fixed
 * order and stop at the first one that is absent.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ir.zennetro.presentation.LProgressWheel;

public final class ContentItemBinding implements ViewBinding {
    /**
     * Chooses the root's cast in getRoot; callers must read the Object fields with the types their
     * kind implies.
     */
    public final int kind;
    public final Object firstView;
    public final Object fourthView;
    public final Object fifthView;
    public final Object paint;
    public final Object rootView;
    public final Object secondView;
    public final Object sixthView;
    public final Object thirdView;

    /**
     * Arguments are stored in the order given, which does not follow the field names: the fourth
     * argument lands in sixthView, the fifth in thirdView, and the last view in paint.
     */
    public ContentItemBinding(ViewGroup viewGroup, View view, View view2, Object object, Object object2, View view3, View view4, View view5, int n) {
        this.kind = n;
        this.rootView = viewGroup;
        this.firstView = view;
        this.secondView = view2;
        this.sixthView = object;
        this.thirdView = object2;
        this.fourthView = view3;
        this.fifthView = view4;
        this.paint = view5;
    }

    // The Context constructor (the material date picker's calendar styles) had no caller; cut.

    public static ContentItemBinding bind(View view) {
        // n always holds the id currently being looked up, so when a lookup returns null the error
        // reports exactly that id's resource name.
        int n = 2131361968;
        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131361968);
        if (linearLayout != null) {
            n = 2131363108;
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView)ViewBindings.findChildViewById(view, 2131363108);
            if (horizontalScrollView != null) {
                n = 2131363186;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131363186);
                if (imageView != null) {
                    // The passed view itself must be a LinearLayout; it becomes both rootView and
                    // the fifth argument, so thirdView refers to the root as well.
                    LinearLayout linearLayout2 = (LinearLayout)view;
                    n = 2131364458;
                    TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131364458);
                    if (textView != null) {
                        n = 2131364845;
                        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, 2131364845);
                        if (frameLayout != null) {
                            n = 2131364848;
                            ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, 2131364848);
                            if (imageView2 != null) {
                                // In this binding sixthView holds the first ImageView, fourthView
                                // the TextView, fifthView the FrameLayout and paint the second
                                // ImageView.
                                return new ContentItemBinding(linearLayout2, linearLayout, horizontalScrollView, imageView, linearLayout2, textView, frameLayout, imageView2, 6);
                            }
                        }
                    }
                }
            }
        }
        // Any missing child ends here with a NullPointerException naming the resource, rather than
        // returning a partly filled binding.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ContentItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching; the parent only supplies layout parameters, and the caller
        // must add the view itself.
        View view = layoutInflater.inflate(2131558809, viewGroup, false);
        int n = 2131363195;
        AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131363195);
        if (appCompatImageView != null) {
            n = 2131363196;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131363196);
            if (appCompatImageView2 != null) {
                n = 2131363817;
                LProgressWheel lProgressWheel = (LProgressWheel)ViewBindings.findChildViewById(view, 2131363817);
                if (lProgressWheel != null) {
                    n = 2131364544;
                    AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131364544);
                    if (appCompatTextView != null) {
                        n = 2131364545;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131364545);
                        if (appCompatTextView2 != null) {
                            n = 2131364547;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131364547);
                            if (appCompatTextView3 != null) {
                                n = 2131364734;
                                View divider = ViewBindings.findChildViewById(view, 2131364734);
                                if (divider != null) {
                                    // The inflated root must be a ConstraintLayout; the progress
                                    // wheel goes to sixthView, the three text views to thirdView,
                                    // fourthView and fifthView, and the plain View to paint.
                                    return new ContentItemBinding((ConstraintLayout)view, appCompatImageView, appCompatImageView2, lProgressWheel, appCompatTextView, appCompatTextView2, appCompatTextView3, divider, 2);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // Kinds 1, 2, 3 and 5 are ConstraintLayout roots and 4 is a MaterialCardView; anything
        // else, including the 6 used by bind, is cast to LinearLayout. A kind paired with the
        // wrong root type throws ClassCastException.
        switch (this.kind) {
            case 1: {
                return (ConstraintLayout)this.rootView;
            }
            case 2: {
                return (ConstraintLayout)this.rootView;
            }
            case 3: {
                return (ConstraintLayout)this.rootView;
            }
            case 4: {
                return (MaterialCardView)this.rootView;
            }
            case 5: {
                return (ConstraintLayout)this.rootView;
            }
            default: {
                return (LinearLayout)this.rootView;
            }
        }
    }
}
