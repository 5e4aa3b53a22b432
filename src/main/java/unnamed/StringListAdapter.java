/*
 * Shows a list of strings as checkable rows in a RecyclerView for a TagChipGroup. Each row's
 * checkbox and text color follow whether the presenter's selectedTags contains that string, and
 * the divider color follows the current theme. A click is handed to a TagClickListener built with
 * the presenter and the string. Rows are inflated through the presenter's inflater and bound into
 * LayoutBookmarkItemBinding holders. items starts as an empty list and is replaced from outside.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.CheckBox;

import java.util.List;

public final class StringListAdapter extends RecyclerView.Adapter {
    public List<String> items = java.util.Collections.emptyList();
    public final TagChipGroup presenter;

    public StringListAdapter(TagChipGroup mediaList) {
        presenter = mediaList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p0, int p1) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) p0;
        CommonUtils.checkNotNullParameter(bindingViewHolder, "holder");
        String v = items.get(p1);
        LayoutBookmarkItemBinding binding = bindingViewHolder.binding;
        binding.titleText.setText(v);
        // the divider is hidden below the last item
        int visibility = p1 < items.size() - 1 ? 0 : 4;
        View dividerV = binding.divider;
        dividerV.setVisibility(visibility);
        ThemeResourceProvider theme = CommonUtils.getCurrentTheme();
        CommonUtils.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");
        TagChipGroup presenter = this.presenter;
        boolean selectedTag = presenter.selectedTags.contains(v);
        Context context = presenter.context;
        int color;
        // A selected string uses a fixed color resource; otherwise the text takes the theme's
        // primary text color.
        if (selectedTag) {
            CommonUtils.checkNotNullExpressionValue(context, "context");
            color = ContextCompat.getColor(context, 2131100362);
        } else {
            color = theme.getPrimaryTextColor(context);
        }
        binding.titleText.setTextColor(color);
        CheckBox checkBox = binding.checkBox;
        checkBox.setChecked(selectedTag);
        AppUtils.styleCheckBox(checkBox, theme);
        Context dividerContext = dividerV.getContext();
        CommonUtils.checkNotNullExpressionValue(dividerContext, "getContext(...)");
        // The theme type picks one of three divider colors. AlternateTheme is tested first, so it
        // wins if a theme matches both checks.
        dividerV.setBackgroundColor(ContextCompat.getColor(dividerContext,
                theme instanceof AlternateTheme ? 2131100390 : theme instanceof DarkTheme ? 2131100389 : 2131100388));
        TagClickListener click = new TagClickListener(presenter, v, 1);
        binding.itemLayout.setOnClickListener(click);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
        CommonUtils.checkNotNullParameter(p0, "parent");
        View inflate = presenter.inflater.inflate(2131558778, p0, false);
        // id tracks the view being looked up, so when a lookup returns null the exception names
        // the first missing view. For example, if the checkbox is found but the divider is not,
        // the message names the second id.
        int id = 2131364272;
        CheckBox checkBoxImage = (CheckBox) ViewBindings.findChildViewById(inflate, 2131364272);
        if (checkBoxImage != null) {
            id = 2131364273;
            View divider = ViewBindings.findChildViewById(inflate, 2131364273);
            if (divider != null) {
                // The inflated root itself must be a LinearLayout.
                LinearLayout rootX = (LinearLayout) inflate;
                id = 2131364275;
                LinearLayout mainView = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131364275);
                if (mainView != null) {
                    id = 2131364276;
                    TextView txtView = (TextView) ViewBindings.findChildViewById(inflate, 2131364276);
                    if (txtView != null) {
                        LayoutBookmarkItemBinding layoutBookmarkItemBinding = new LayoutBookmarkItemBinding(rootX, checkBoxImage, divider, mainView, txtView, 2);
                        return new BindingViewHolder(layoutBookmarkItemBinding);
                    }
                }
            }
        }
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(concat);
    }
}
