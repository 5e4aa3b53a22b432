/*
 * Builds one library category row for MainActivity. The constructor inflates the row, binds its
 * views and tints the title and divider from the current theme. bindCategory fills the title,
 * formatted count and icon, and routes a row click to the category.
 */
package ir.zennetro.mybook.fragments;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.core.MainActivity;

import unnamed.AppTheme;
import unnamed.BaseViewHolder;
import ir.zennetro.mybook.fragments.CategoryFragment;
import unnamed.LibraryCategory;
import unnamed.NumberFormatter;
import unnamed.ThemeManager;

public class LibraryCategoryViewHolder extends BaseViewHolder {
    public TextView title;
    public TextView count;
    public ImageView icon;
    public ImageView ic_arrow;
    public View divider;

    public View rootView;
    private MainActivity activity;

    public LibraryCategoryViewHolder(MainActivity activity) {
        super(activity);
        this.activity = activity;
        rootView = inflater.inflate(2131493115, null);
        ButterKnife.inject(this, rootView);
        // Colors are read once at construction; nothing in this class repaints them later.
        AppTheme theme = ThemeManager.getCurrentTheme();
        title.setTextColor(theme.getTitleColor(this.activity));
        divider.setBackgroundColor(theme.getDividerColor(this.activity));

    }

    public final void bindCategory(LibraryCategory category) {
        title.setText(category.title);
        count.setText(NumberFormatter.format(category.count));
        icon.setImageResource(category.iconRes);
        // The arrow gets a fixed gray filter, independent of the theme.
        int color = Color.parseColor("#808080");
        ic_arrow.setColorFilter(color);
        // Binding again replaces the listener, so a reused row opens the category that was bound
        // last.
        rootView.setOnClickListener(view -> onCategoryClick(category, view));

    }

    private void onCategoryClick(LibraryCategory category, View v) {
        // Category type 5 is opened in its own fragment
        if (category.type == 5) {
            // Both paths pass the type and the title with a null third argument; only the way the
            // screen is opened differs.
            MainActivity mainActivity = activity;
            CategoryFragment fragment = new CategoryFragment();
            fragment.setCategory(category.type, category.title, null);
            mainActivity.showFragment(fragment);
        } else {
            activity.openCategory(category.type, category.title, null);
        }
    }

    @Override
    public final View getView() {
        return rootView;
    }
}
