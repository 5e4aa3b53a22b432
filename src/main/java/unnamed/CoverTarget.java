package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.CustomTarget;

/** A Glide target receiving a book cover as a bitmap (the gift screen's cover). */
public abstract class CoverTarget extends CustomTarget<Bitmap> {
}
