/*
 * Moves, fades and scales parts of a detail header as the app bar scrolls. Each offset change is
 * turned into a collapse fraction, from 0 when fully expanded to 1 when fully scrolled. That
 * fraction is applied in turn to the player buttons, the list item, the cover image and the
 * controls view, but only when ViewUtils.shouldAnimateHeader allows it. The context and binding
 * fields must be assigned before the first callback, or an uninitialized property exception is
 * thrown. minScale and maxScale fix the cover's scale range.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import ir.zennetro.presentation.BookCoverImageView;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarOffsetCallback {
    public Context context;
    public float minScale;
    public float maxScale;
    public DetailBinding binding;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        if (ViewUtils.shouldAnimateHeader(context)) {
            // AppBarLayout offsets run from 0 down to minus the scroll range, so the absolute
            // ratio falls in 0..1; for example, an offset of -150 with a range of 300 gives 0.5.
            float percentage = Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange());
            float maxScale = this.maxScale;
            float minScale = this.minScale;
            float minMaxCoefficient = maxScale / minScale;
            // scaleNum is negative whenever maxScale exceeds minScale, so the cover translation
            // below moves up and to the left as the bar collapses; with min 1 and max 2 it is -1.
            float scaleNum = minScale - maxScale;
            float one = 1;
            float convertedPercentage = one - percentage;
            // This simplifies to k*p + 1 - p, where k = max/min, so the scale runs from 1 when
            // expanded to max/min when collapsed; with max 2, min 1 and p 0.5 it gives 1.5.
            float deltaScale = minMaxCoefficient - minMaxCoefficient * convertedPercentage + one - percentage;

            // binding is re-read and re-checked before every block, and a missing nested view only
            // skips its own block.
            DetailBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            PlayerBottomViews playerBottomViews = binding.playerBottomViews;
            if (playerBottomViews != null) {
                View playBottomButtonsView = playerBottomViews.buttonsView;
                if (playBottomButtonsView != null) {
                    Context viewContext = playBottomButtonsView.getContext();
                    Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
                    // The resource boolean picks one of two multiplier sets; in the false branch,
                    // a range of 300 at p 0.5 moves the buttons by X -67.5 and Y 142.5.
                    if (!viewContext.getResources().getBoolean(2131034122)) {
                        playBottomButtonsView.setTranslationX(appBarLayout.getTotalScrollRange() * percentage * -0.45F);
                        playBottomButtonsView.setTranslationY(appBarLayout.getTotalScrollRange() * percentage * 0.95F);
                    } else {
                        playBottomButtonsView.setTranslationX(appBarLayout.getTotalScrollRange() * percentage * -0.4F);
                        playBottomButtonsView.setTranslationY(appBarLayout.getTotalScrollRange() * percentage * 0.97F);
                    }
                }
            }

            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ListItemBinding listItem = binding.listItem;
            if (listItem != null) {
                View itemRoot = listItem.root;
                if (itemRoot != null) {
                    // 0 is View.VISIBLE; the item is shown first and then fades out, with alpha 1
                    // - p.
                    if (itemRoot.getVisibility() != 0) {
                        itemRoot.setVisibility(0);
                    }
                    itemRoot.setAlpha(convertedPercentage);
                }
            }

            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            BookCoverImageView coverImage = binding.coverImage;
            if (coverImage != null) {
                Context coverContext = coverImage.getContext();
                Intrinsics.checkNotNullExpressionValue(coverContext, "getContext(...)");
                if (!coverContext.getResources().getBoolean(2131034122)) {
                    // X and Y get the same shift; with scaleNum -1, deltaScale 1.5 and p 0.5 this
                    // is -1.05.
                    float dX = scaleNum * deltaScale * percentage * 1.4F;
                    coverImage.setTranslationX(dX);
                    coverImage.setTranslationY(dX);
                } else {
                    float dX = scaleNum * deltaScale * percentage * 1.3F;
                    coverImage.setTranslationX(dX);
                    coverImage.setTranslationY(dX);
                }

                coverImage.setScaleX(deltaScale);
                coverImage.setScaleY(deltaScale);
            }

            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            PlayerBottomViews sheetBottomView = binding.playerBottomViews;
            if (sheetBottomView != null) {
                View controlsView = sheetBottomView.controlsView;
                if (controlsView != null) {
                    // The controls move down by exactly the scrolled distance, p times the range.
                    controlsView.setTranslationY(appBarLayout.getTotalScrollRange() * percentage);
                }
            }
        }

    }
}
