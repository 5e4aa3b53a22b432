package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;
import carbon.widget.TextView;

/**
 * Data-binding base of a text row with an image (TextItemBinding): the image, the text view
 * that shows the item's text, and the bound item (variable 4).
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;
    public TextItem item;

    protected BaseBinding(Object bindingComponent, View root, ImageView imageView, TextView textView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
}
