package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.reader.pdf.search.SearchAutoComplete;

@SuppressWarnings("unused")
public abstract class PdfSearchBinding extends ViewDataBinding {
    /**
     * Always 0; the static block is its only assignment.
     */
    public static final int DEFAULT_FLAGS;

    public final ImageView leadingImage;

    public final ImageView trailingImage;

    public final ImageView extraImage;

    public final SearchAutoComplete searchView;

    public final FrameLayout container;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PdfSearchBinding(DataBindingComponent _bindingComponent, View _root, ImageView leadingImage, ImageView trailingImage, ImageView extraImage, SearchAutoComplete searchView, FrameLayout container) {
        // The 0 is the local observable field count passed to ViewDataBinding.
        super((Object) _bindingComponent, _root, 0);
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.extraImage = extraImage;
        this.searchView = searchView;
        this.container = container;
    }
}
