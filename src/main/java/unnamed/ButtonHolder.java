/*
 * Builds the create-shelf row from its layout, inflated against the parent but not attached, since
 * the list attaches it. The button's text is set in code and its click runs the given Runnable.
 * getView and getRootView return the same root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.ItemLibraryCreateCategoryBinding;

/**
 * The create-shelf row of the shelves page (LibraryCategoriesAdapter type 2): one button that runs
 * the adapter's action (it opens the create-category sheet).
 */
public final class ButtonHolder extends BaseViewHolder2 {
    public final ViewGroup parent;
    public final ItemLibraryCreateCategoryBinding binding;

    public ButtonHolder(ViewGroup parent, Runnable onClick) {
        super(parent.getContext());
        this.parent = parent;
        this.binding = ItemLibraryCreateCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.btnCreateCategory.setText(parent.getContext().getString(R.string.create_a_new_list));
        binding.btnCreateCategory.setOnClickListener(v -> onClick.run());
    }

    public View getView() {
        return binding.getRoot();
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    /**
     * Empty, so the row keeps its layout colors under every theme.
     */
    @Override
    public void applyTheme(ThemeResourceProvider theme) {
    }
}
