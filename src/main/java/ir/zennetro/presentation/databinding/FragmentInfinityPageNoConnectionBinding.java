/*
 * Gives typed access to the views of one inflated layout, so callers read them as fields instead
 * of looking each one up by ID. Each inflate overload builds the view tree, may attach it to a
 * parent, and then hands it to bind. bind finds each child by ID and passes the views to the
 * private constructor, and getRoot returns the top ConstraintLayout. bind needs arrow, icon,
 * retry, title and txtLibrary and throws when one is absent, but it accepts either guideline being
 * absent.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

public final class FragmentInfinityPageNoConnectionBinding implements ViewBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Nullable because bind stores whatever the lookup returns without checking it, so this is
     * null when the inflated layout has no view with this ID; the same holds for guideline6.
     */
    @Nullable
    public final Guideline guideline;
    @Nullable
    public final Guideline guideline6;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ButtonWithLoading retry;
    /**
     * bind passes the same cast root view for both rootView and root, so root and getRoot() always
     * refer to one object.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView txtLibrary;

    private FragmentInfinityPageNoConnectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @Nullable Guideline guideline, @Nullable Guideline guideline2, @NonNull ImageView imageView2, @NonNull ButtonWithLoading buttonWithLoading, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.arrow = imageView;
        this.guideline = guideline;
        this.guideline6 = guideline2;
        this.icon = imageView2;
        this.retry = buttonWithLoading;
        this.root = constraintLayout;
        this.title = textView;
        this.txtLibrary = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentInfinityPageNoConnectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentInfinityPageNoConnectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToParent false still lets the parent supply layout params, and the
        // manual addView below attaches only when asked, so bind always receives the new root
        // view.
        View inflate = layoutInflater.inflate(2131558614, viewGroup, false);
        // When z is true the parent must be non-null, or addView throws a NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentInfinityPageNoConnectionBinding bind(@NonNull View view) {
        // i holds the ID currently being looked up, so the exception below names the first
        // required view that was missing.
        int i = 2131361987;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361987);
        if (imageView != null) {
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362938);
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, 2131362948);
            // The icon and title IDs come from the imported R class rather than a numeric
            // constant; i2 is set before each lookup so a failure leaves the failing ID in it.
            int i2 = R.id.icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (imageView2 != null) {
                i2 = 2131363768;
                ButtonWithLoading buttonWithLoading = (ButtonWithLoading) ViewBindings.findChildViewById(view, 2131363768);
                if (buttonWithLoading != null) {
                    // The root itself is cast to ConstraintLayout, so a layout with another root
                    // type fails here with ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i2 = R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (textView != null) {
                        i2 = 2131364257;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364257);
                        if (textView2 != null) {
                            return new FragmentInfinityPageNoConnectionBinding(constraintLayout, imageView, guideline, guideline2, imageView2, buttonWithLoading, constraintLayout, textView, textView2);
                        }
                    }
                }
            }
            // Reached only when icon, retry, title or txtLibrary is missing, and i2 then holds
            // that view's ID. For example, if retry is absent, i2 was set to retry's ID just
            // before its lookup.
            i = i2;
        }
        // getResourceName turns the numeric ID into its resource name, so the message reads as a
        // name instead of a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
