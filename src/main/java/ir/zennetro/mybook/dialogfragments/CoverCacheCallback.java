/*
 * Forwards each index reported during book deletion to the owning BookActionCallback's fragment,
 * which drops that cached cover from bookCoverRepository.
 */
package ir.zennetro.mybook.dialogfragments;

import unnamed.OnIndexChangedListener;

public final class CoverCacheCallback implements OnIndexChangedListener {
    public final BookActionCallback callback;

    public CoverCacheCallback(BookActionCallback bookActionCallback) {
        this.callback = bookActionCallback;
    }

    @Override // unnamed.OnIndexChangedListener
    public final void onIndexChanged(int i) {
        this.callback.fragment.bookCoverRepository.removeCachedCover(i);
    }
}
