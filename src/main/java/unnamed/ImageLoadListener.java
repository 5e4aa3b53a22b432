package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's answer for an image that a screen shows: as a target (kind 3) it fills the placeholder
 * drawable that an HTML text got for an inline image (RemotePopupDialogFragment) and re-lays out
 * the texts of the owner fragment that show it; as a request listener (kind 1) it lets Glide show
 * the loaded image in its view and keeps a failed load's view as it was.
 */
public class ImageLoadListener extends CustomTarget<Drawable> implements RequestListener<Drawable> {
    public final Object owner;
    public final LevelListDrawable placeholder;
    public final int kind;

    public ImageLoadListener(Object owner, int kind) {
        this(owner, null, kind);
    }

    public ImageLoadListener(Object owner, LevelListDrawable placeholder, int kind) {
        this.owner = owner;
        this.placeholder = placeholder;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        if (placeholder == null) {
            return;
        }
        int width = resource.getIntrinsicWidth();
        int height = resource.getIntrinsicHeight();
        placeholder.addLevel(1, 1, resource);
        placeholder.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        placeholder.setLevel(1);
        if (owner instanceof Fragment && ((Fragment) owner).getView() != null) {
            relayout(((Fragment) owner).getView());
        } else if (owner instanceof View) {
            relayout((View) owner);
        }
    }

    /** Sets again the text of every TextView below root whose text shows the placeholder. */
    private void relayout(View root) {
        if (root instanceof TextView) {
            TextView textView = (TextView) root;
            CharSequence text = textView.getText();
            if (text instanceof Spanned) {
                for (ImageSpan span : ((Spanned) text).getSpans(0, text.length(), ImageSpan.class)) {
                    if (span.getDrawable() == placeholder) {
                        textView.setText(text);
                        break;
                    }
                }
            }
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                relayout(group.getChildAt(i));
            }
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholderDrawable) {
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
        if (e != null) {
            ErrorLogger.log(e);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
