/*
 * Image-load listener for a BookCoverImageView whose behaviour is picked by the integer id given
 * at construction. When a resource is ready, every id casts it to Drawable and then calls
 * applyPlaceholder. Inside applyPlaceholder, id 3 and any id outside 0–2 give the view's audio
 * icon a background drawable and make it visible. Ids 0–2 only null-check the view. On failure,
 * ids 0–2 gather the exception's causes into a list and null-check the view, while every other id
 * ignores the failure.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.GlideException;

import ir.zennetro.presentation.BookCoverImageView;

import java.util.ArrayList;
import java.util.Iterator;

public final class BookCoverImageLoader implements ImageLoadListener {
    /**
     * Target view, set once in the constructor and shared by all three callbacks.
     */
    public final BookCoverImageView view;
    /**
     * Selects the branch in every switch; values other than 0–3 behave like 3 in the ready path
     * and like no-ops on failure.
     */
    public final int id;

    public BookCoverImageLoader(BookCoverImageView view, int id) {
        this.id = id;
        this.view = view;
    }

    @Override
    public final void onResourceReady(Object resource, Object model, ImageTarget imageViewTarget,
                                      ImageDataSource dataSource, boolean isFirstResource) {
        // The cast throws ClassCastException if the resource is not a Drawable; the cast result is
        // not used afterwards.
        switch (this.id) {
            case 0:
                Drawable drawable = (Drawable) resource;
                applyPlaceholder();
                break;
            case 1:
                Drawable drawable2 = (Drawable) resource;
                applyPlaceholder();
                break;
            case 2:
                Drawable drawable3 = (Drawable) resource;
                applyPlaceholder();
                break;
            case 3:
                Drawable drawable4 = (Drawable) resource;
                applyPlaceholder();
                break;
            default:
                Drawable drawable5 = (Drawable) resource;
                applyPlaceholder();
                break;
        }
    }

    public final void applyPlaceholder() {
        // For ids 0–2, getClass only forces a NullPointerException when the view is null; nothing
        // on screen changes.
        switch (this.id) {
            case 0:
                BookCoverImageView bookCoverImageView = this.view;
                bookCoverImageView.getClass();
                break;
            case 1:
                BookCoverImageView bookCoverImageView2 = this.view;
                bookCoverImageView2.getClass();
                break;
            case 2:
                BookCoverImageView bookCoverImageView3 = this.view;
                bookCoverImageView3.getClass();
                break;
            case 3:
                BookCoverImageView view3 = this.view;
                // The drawable is looked up through the view's own context, and the icon is then
                // shown even if it was hidden before.
                view3.audioIcon.setBackground(ContextCompat.getDrawable(view3.context, 2131230848));
                view3.audioIcon.setVisibility(View.VISIBLE);
                break;
            default:
                BookCoverImageView view4 = this.view;
                view4.audioIcon.setBackground(ContextCompat.getDrawable(view4.context, 2131230848));
                view4.audioIcon.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public final void onLoadFailed(GlideException glideException) {
        // There is no default branch, so ids 3 and above leave failures unhandled here.
        switch (this.id) {
            case 0:
                glideException.getClass();
                ArrayList causes = new ArrayList();
                GlideException.a(glideException, causes);
                Iterator it = causes.iterator();
                while (it.hasNext()) {
                    it.next();
                }
                glideException.j();
                BookCoverImageView bookCoverImageView = this.view;
                bookCoverImageView.getClass();
                break;
            case 1:
                glideException.getClass();
                ArrayList causes2 = new ArrayList();
                GlideException.a(glideException, causes2);
                Iterator it2 = causes2.iterator();
                while (it2.hasNext()) {
                    it2.next();
                }
                glideException.j();
                BookCoverImageView bookCoverImageView2 = this.view;
                bookCoverImageView2.getClass();
                break;
            case 2:
                glideException.getClass();
                ArrayList causes3 = new ArrayList();
                GlideException.a(glideException, causes3);
                Iterator it3 = causes3.iterator();
                while (it3.hasNext()) {
                    it3.next();
                }
                glideException.j();
                BookCoverImageView bookCoverImageView3 = this.view;
                bookCoverImageView3.getClass();
                break;
        }
    }

}
