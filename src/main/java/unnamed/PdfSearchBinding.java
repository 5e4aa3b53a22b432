/*
 * Binding for a PDF search overlay that holds three ImageViews, a SearchAutoComplete and a
 * FrameLayout container. inflate inflates the overlay layout, looks each view up by id and wraps
 * them in an anonymous subclass. Every data-binding hook in that subclass is a no-op or reports
 * false, so the binding only gives typed access to views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.reader.pdf.search.SearchAutoComplete;

@SuppressWarnings("unused")
public abstract class PdfSearchBinding extends ViewDataBinding {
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
        // The 0 is the local field count, since the binding observes no fields.
        super((Object) _bindingComponent, _root, 0);
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.extraImage = extraImage;
        this.searchView = searchView;
        this.container = container;
    }

    /**
     * Inflates R.layout.pdf_search_overlay; the layout has no variables, so there is nothing to bind.
     */
    public static PdfSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.pdf_search_overlay, root, attachToRoot);
        // findViewById returns null for an id the layout lacks, so any view field can end up null.
        return new PdfSearchBinding(null, view, view.findViewById(R.id.leadingImage), view.findViewById(R.id.trailingImage),
                view.findViewById(R.id.extraImage), view.findViewById(R.id.searchView), view.findViewById(R.id.container)) {
            @Override
            protected void executeBindings() {
            }

            @Override
            public boolean hasPendingBindings() {
                // Reporting false means executePendingBindings has no work to do.
                return false;
            }

            @Override
            public void invalidateAll() {
            }

            @Override
            protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // Returning false means no observed field change triggers a rebind.
                return false;
            }

            @Override
            public boolean setVariable(int variableId, Object value) {
                // Returning false tells the caller that the variable id is not recognized, for any
                // id.
                return false;
            }
        };
    }
}
