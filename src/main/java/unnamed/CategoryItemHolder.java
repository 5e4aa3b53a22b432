package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.zennetro.presentation.views.TextView;

/**
 * A user category (shelf) row of the shelves page (LibraryCategoriesAdapter type 3). The adapter
 * inflates the row and fills the views; bind shows a category: its title, its book count, a tap
 * opens it and the edit icon edits it.
 */
public final class CategoryItemHolder extends BaseViewHolder2 {
    public MainActivityInterface activity;
    public final LayoutInflater inflater;
    public View container;
    public TextView titleView;
    public TextView countView;
    public ImageView iconView;
    public View divider;

    public CategoryItemHolder(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    public void bind(LibraryUserCategory category, CategoryListenerAdapter listener) {
        titleView.setText(category.getTitle());
        countView.setText(String.valueOf(category.getBookCount()));
        container.setOnClickListener(v -> listener.onCategoryClicked(category));
        iconView.setOnClickListener(v -> listener.onEditClicked(category));
    }

    @Override
    public View getRootView() {
        return container;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
        Context context = container.getContext();
        titleView.setTextColor(theme.textColor(context));
        countView.setTextColor(theme.textColor(context));
        divider.setBackgroundColor(theme.dividerColor(context));
    }
}
