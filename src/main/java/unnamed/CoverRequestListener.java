package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ir.zennetro.presentation.BookCoverImageView;

/**
 * A cover's image load (kind 0 a file, 1 a URI, 2 a URL): the loading state goes away; a failed
 * load shows the placeholder icon instead of the cover.
 */
public final class CoverRequestListener implements RequestListener<Drawable> {
    public final BookCoverImageView view;
    public final int kind;

    public CoverRequestListener(BookCoverImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        view.loadingContainer.setVisibility(View.GONE);
        view.placeholderIcon.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        view.loadingContainer.setVisibility(View.GONE);
        view.placeholderIcon.setVisibility(View.GONE);
        return false;
    }
}
