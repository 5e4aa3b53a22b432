/*
 * Extends ListAdapter2 with callbacks that bind an image into an AppCompatImageView, optionally
 * together with a progress wheel.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import ir.zennetro.presentation.LProgressWheel;

public interface ImageBindingView extends ListAdapter2 {
   void setImage(AppCompatImageView imageView);

   void setImageWithProgress(AppCompatImageView imageView, LProgressWheel progressWheel);
}
