/*
 * Binds a row layout with a LinearLayout root holding a custom TextView, two ImageViews and a
 * FrameLayout. Each inflate overload builds the tree, may attach it to a parent, and passes it to
 * bind. bind looks up all four children and requires every one. The first missing view's ID ends
 * up in the exception message.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.views.TextView;

public final class InfinityRowBtnBinding implements ViewBinding {
    @NonNull
    public final TextView downloadFromInfinityTitle;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    /**
     * Despite its name, this field is typed as a FrameLayout, and bind casts it to FrameLayout.
     */
    @NonNull
    public final FrameLayout progressbar;
    @NonNull
    private final LinearLayout rootView;

    private InfinityRowBtnBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.downloadFromInfinityTitle = textView;
        this.imageView4 = imageView;
        this.imageView5 = imageView2;
        this.progressbar = frameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static InfinityRowBtnBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InfinityRowBtnBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached, then added by hand only when z is true; a null parent with z true
        // throws at addView.
        View inflate = layoutInflater.inflate(2131558647, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static InfinityRowBtnBinding bind(@NonNull View view) {
        // i is updated before each lookup so the exception reports the first child not found. For
        // example, if only imageView5's lookup fails, i holds 2131363002.
        int i = 2131362576;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362576);
        if (textView != null) {
            i = 2131363001;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363001);
            if (imageView != null) {
                i = 2131363002;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131363002);
                if (imageView2 != null) {
                    i = 2131363626;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131363626);
                    if (frameLayout != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        return new InfinityRowBtnBinding((LinearLayout) view, textView, imageView, imageView2, frameLayout);
                    }
                }
            }
        }
        // Reached when any of the four required children is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
