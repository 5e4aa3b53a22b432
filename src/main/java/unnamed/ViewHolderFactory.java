/*
 * Creates search screen view holders by view type. It inflates a data-binding layout for each type
 * and hands the stored context, and in most cases the click callback, to the holder. Types 0 and 3
 * share the search item layout, type 1 uses the keyword layout, and every other type gets a themed
 * title row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderFactory implements ViewHolderCreator {
    public final Context context;
    /**
     * Holds the SearchClickHandler passed to the constructor, typed as its ClickCallback
     * interface. Only the search item and title holders receive it.
     */
    public final ClickCallback repository;

    public ViewHolderFactory(Context context, SearchClickHandler searchClickHandler) {
        this.context = context;
        this.repository = searchClickHandler;
    }

    @Override
    public final BaseItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ClickCallback clickCallback = this.repository;
        Context context = this.context;
        // For example, type 2 falls through all three checks to the themed title branch, like any
        // value other than 0, 1 and 3.
        if (i != 0) {
            if (i != 1) {
                if (i != 3) {
                    LayoutInflater from = LayoutInflater.from(context);
                    Intrinsics.checkNotNullExpressionValue(from, "from(...)");
                    int i2 = TitleTextDataBinding.NO_FLAGS;
                    TitleTextDataBinding titleTextDataBinding = (TitleTextDataBinding) DataBindingUtil.inflate(from, 2131558788, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(titleTextDataBinding, "inflate(...)");
                    // Background and text colours come from the current theme when the holder is
                    // created, so a later theme change does not restyle existing holders.
                    titleTextDataBinding.getRoot().setBackgroundColor(ThemeManager.getTheme().getBackgroundColor(context));
                    int textColor = ThemeManager.getTheme().getTextColor(context);
                    titleTextDataBinding.titleView.setTextColor(textColor);
                    // -1 is MATCH_PARENT for both width and height.
                    titleTextDataBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                    return new ThemedViewHolder(context, titleTextDataBinding, clickCallback);
                }
                LayoutInflater from2 = LayoutInflater.from(context);
                Intrinsics.checkNotNullExpressionValue(from2, "from(...)");
                int i3 = SearchItemBinding.BINDING_ID;
                SearchItemBinding searchItemBinding = (SearchItemBinding) DataBindingUtil.inflate(from2, 2131558766, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(searchItemBinding, "inflate(...)");
                // Type 3 builds exactly the same holder as type 0.
                return new SearchItemViewHolder(context, searchItemBinding, clickCallback, 1);
            }
            LayoutInflater from3 = LayoutInflater.from(context);
            Intrinsics.checkNotNullExpressionValue(from3, "from(...)");
            int i4 = KeywordItemBinding.BINDING_ID;
            KeywordItemBinding keywordItemBinding = (KeywordItemBinding) DataBindingUtil.inflate(from3, 2131558767, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(keywordItemBinding, "inflate(...)");
            // The keyword holder is the only one created without the click callback.
            return new KeywordViewHolder(context, keywordItemBinding, 1);
        }
        LayoutInflater from4 = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from4, "from(...)");
        int i5 = SearchItemBinding.BINDING_ID;
        SearchItemBinding searchItemBinding2 = (SearchItemBinding) DataBindingUtil.inflate(from4, 2131558766, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(searchItemBinding2, "inflate(...)");
        return new SearchItemViewHolder(context, searchItemBinding2, clickCallback, 1);
    }
}
