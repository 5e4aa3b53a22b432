/*
 * Paints a placeholder book card on the reading desk with colors from the current theme. It colors
 * the card background and stroke, the inner container, the cover, the last-read bar and the tint
 * of the progress icon. Every color is resolved against the context of the binding's root view.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import ir.zennetro.mybook.databinding.ItemReadingDeskBookShimmerBinding;
import ir.privazo.dataprovider.data.BookWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class BookShimmerViewHolder extends BindingViewHolder {

    public final ItemReadingDeskBookShimmerBinding binding;

    public BookShimmerViewHolder(ItemReadingDeskBookShimmerBinding binding) {
        // The base holder receives the binding and a null second argument.
        super(binding,null);

        this.binding = binding;
    }

    public final void bindShimmer(BookWrapper item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The theme is looked up on every bind, so a changed theme shows up the next time the
        // holder is rebound.
        ThemeProvider provider = ThemeManager.getCurrentTheme();

        Intrinsics.checkNotNullExpressionValue(provider, "getCurrentTheme(...)");
        ItemReadingDeskBookShimmerBinding itemReadingDeskBookShimmerBinding = this.binding;
        Context context = itemReadingDeskBookShimmerBinding.getRoot().getContext();
        itemReadingDeskBookShimmerBinding.cvShmrDeskBookContainer.setCardBackgroundColor(provider.getThemeSize82(context));
        itemReadingDeskBookShimmerBinding.cvShmrDeskBookContainer.setStrokeWidth(2);
        itemReadingDeskBookShimmerBinding.cvShmrDeskBookContainer.setStrokeColor(provider.getThemeSize95(context));

        // The inner container uses the same color as the card background, so card and container
        // read as one surface.
        itemReadingDeskBookShimmerBinding.clShmrDeskBookContainer.setBackgroundColor(provider.getThemeSize82(context));
        itemReadingDeskBookShimmerBinding.shmrDeskBookCover.setBackgroundColor(provider.getThemeSize38(context));


        itemReadingDeskBookShimmerBinding.shmrDeskBookLastRead.setBackgroundColor(provider.getThemeSize21(context));

        // The progress icon is tinted rather than given a background, using the same color as the
        // last-read bar. setImageTint takes its views as an array, which here holds only this
        // icon.
        int themeSize21 = provider.getThemeSize21(context);
        ImageView[] imageViewArr = new ImageView[1];
        AppCompatImageView appCompatImageView = itemReadingDeskBookShimmerBinding.shmrDeskBookPrg;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "shmrDeskBookPrg");
        imageViewArr[0] = appCompatImageView;
        AppUtils.setImageTint(themeSize21, imageViewArr);
    }
}
