/*
 * View binding for the article badge layout. It links a FrameLayout root to its tvBadge text view.
 * The inflate overloads load the layout, optionally attach it to a parent, and then delegate to
 * bind. bind looks up the child by ID and fails fast if it is absent.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ArticleBadgeLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvBadge;

    private ArticleBadgeLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.tvBadge = textView;
    }

    @NonNull
    public static ArticleBadgeLayoutBinding bind(@NonNull View view) {
        // Looks only among the view's descendants for the ID. A null result means the layout lacks
        // the badge.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvBadge);
        if (textView != null) {
            return new ArticleBadgeLayoutBinding((FrameLayout) view, textView);
        }
        // Names the missing view by its resource name, for example one ending in id/tvBadge, to
        // make the layout mismatch easy to find.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvBadge)));
    }

    @NonNull
    public static ArticleBadgeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the root gets no parent layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ArticleBadgeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, then adds the view only when asked. Passing true requires a
        // non-null parent, or addView throws.
        View inflate = layoutInflater.inflate(R.layout.article_badge_layout, viewGroup, false);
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
