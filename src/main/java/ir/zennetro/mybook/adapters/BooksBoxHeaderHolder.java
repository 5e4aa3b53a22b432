/*
 * Binds the row's cover through ButterKnife, then gives it one layout-params object that every
 * instance shares.
 */
package ir.zennetro.mybook.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;

/**
 * Header holder whose cover takes no space and stays hidden.
 */

public class BooksBoxHeaderHolder extends RecyclerView.ViewHolder {
    public static boolean initialized;
    public static FrameLayout.LayoutParams sharedLayoutParams;
    @InjectView(R.id.cover) @Optional public BookCoverImageView cover;

    public BooksBoxHeaderHolder(View view) {
        super(view);
        ButterKnife.inject(this, view);

        // The static flag makes the first holder create the 0-by-0 params. Every later holder
        // reuses that same object, so editing it changes every header cover at once.
        if (!initialized) {
            initialized = true;
            sharedLayoutParams = new FrameLayout.LayoutParams(0, 0);
        }

        cover.setLayoutParams(sharedLayoutParams);
        cover.setVisibility(View.INVISIBLE);
    }
}
