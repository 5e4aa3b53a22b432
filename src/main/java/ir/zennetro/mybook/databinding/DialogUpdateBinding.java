/*
 * View binding for the update dialog layout. It looks up the description text, its scroll panel
 * and the OK button with loading state beneath a FrameLayout root. The inflate overloads load the
 * layout, optionally attach it to a parent, and pass it to bind. bind checks each child in turn
 * and throws at the first missing one.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

public final class DialogUpdateBinding implements ViewBinding {
    @NonNull
    public final FrameLayout background;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView updateDialogDes;
    @NonNull
    public final ScrollView updateDialogDesPannel;
    @NonNull
    public final ButtonWithLoading updateDialogOkBtn;

    private DialogUpdateBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull TextView textView, @NonNull ScrollView scrollView, @NonNull ButtonWithLoading buttonWithLoading) {
        this.rootView = frameLayout;
        this.background = frameLayout2;
        this.updateDialogDes = textView;
        this.updateDialogDesPannel = scrollView;
        this.updateDialogOkBtn = buttonWithLoading;
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        // Tracks which ID is being looked up, so the exception names the first view that failed.
        // If the text view exists but the scroll panel does not, i holds updateDialogDesPannel
        // when the throw is reached.
        int i = R.id.updateDialogDes;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.updateDialogDes);
        if (textView != null) {
            i = R.id.updateDialogDesPannel;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.updateDialogDesPannel);
            if (scrollView != null) {
                i = R.id.updateDialogOkBtn;
                ButtonWithLoading buttonWithLoading = (ButtonWithLoading) ViewBindings.findChildViewById(view, R.id.updateDialogOkBtn);
                if (buttonWithLoading != null) {
                    // Reached only when all three children are found. The root is passed twice to
                    // fill both rootView and background.
                    return new DialogUpdateBinding(frameLayout, frameLayout, textView, scrollView, buttonWithLoading);
                }
            }
        }
        // Thrown when any lookup returns null. Later lookups are skipped once one fails, so only
        // one missing ID is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Parent params come from viewGroup, but attaching is left to the step below. Passing true
        // with a null parent makes addView throw.
        View inflate = layoutInflater.inflate(R.layout.dialog_update, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
