/*
 * Defers applying a book highlight until an animation ends, then passes the stored highlight and
 * index to the reader activity.
 */
package unnamed;

import android.view.animation.Animation;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.privazo.dataprovider.data.BookHighlight;

public final class HighlightAnimationListener implements Animation.AnimationListener {
   public final int highlightIndex;
   public final BookHighlight highlight;
   public final EpubReaderActivity activity;

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }

   public HighlightAnimationListener(EpubReaderActivity activity, BookHighlight highlight, int highlightIndex) {
      this.activity = activity;
      this.highlight = highlight;
      this.highlightIndex = highlightIndex;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      // highlightMode is read from the activity when the animation ends, not when the listener is
      // built, so a mode change during the animation takes effect.
      this.activity.applyHighlight(this.highlight, this.highlightIndex, this.activity.highlightMode);
   }
}
