/*
 * Reacts to a category picked in the search quick links by making it the root of one of two
 * suggestion lists. Mode 0 then posts ActionRunnable2 on the main thread after 50 ms; any other
 * mode animates the flipper back to its previous child.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import ir.privazo.features.search.ui.SearchQuickLinksView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQuickLinksListener implements CategorySelectionListener, QuickLinkClickListener {
    public final int mode;
    public final SearchFragment2 fragment;

    public SearchQuickLinksListener(SearchFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public void onCategorySelected(boolean isFirst, Category category) {
        switch (this.mode) {
            case 0: {
                // category and binding are checked before use, so a null category or a null
                // binding fails at once with an exception.
                Intrinsics.checkNotNullParameter(category, "category");
                // isFirst picks binding.progress, otherwise binding.footer. A view that has no
                // adapter yet is skipped silently, and the category is dropped.
                if (isFirst) {
                    SearchLayoutBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    SearchQuickLinksView rcvSuggestions = binding.progress;
                    CategoryListAdapter adapter = rcvSuggestions.adapter;
                    if (adapter != null) {
                        adapter.setRootCategory(category);
                    }
                } else {
                    SearchLayoutBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    SearchQuickLinksView rcvCategoriesSuggestion = binding.footer;
                    CategoryListAdapter adapter = rcvCategoriesSuggestion.adapter;
                    if (adapter != null) {
                        adapter.setRootCategory(category);
                    }
                }
                // Posting through a Handler on the main looper delays the action by 50 ms and runs
                // it on the UI thread.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ActionRunnable2(fragment, 0),
                        50L
                );
                return;
            }
            // Same root-category update as mode 0, followed by flipper navigation instead of the
            // delayed action.
            default: {
                Intrinsics.checkNotNullParameter(category, "category");
                if (isFirst) {
                    SearchLayoutBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    SearchQuickLinksView rcvSuggestions = binding.progress;
                    CategoryListAdapter adapter = rcvSuggestions.adapter;
                    if (adapter != null) {
                        adapter.setRootCategory(category);
                    }
                } else {
                    SearchLayoutBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    SearchQuickLinksView rcvCategoriesSuggestion = binding.footer;
                    CategoryListAdapter adapter = rcvCategoriesSuggestion.adapter;
                    if (adapter != null) {
                        adapter.setRootCategory(category);
                    }
                }
                // Both animations load from the fragment's hostContext and are set before
                // showPrevious so that the switch uses them.
                Animation inAnimation = AnimationUtils.loadAnimation(fragment.hostContext, 2130772027);
                Animation outAnimation = AnimationUtils.loadAnimation(fragment.hostContext, 2130772034);
                SearchLayoutBinding flipperBinding = fragment.binding;
                Intrinsics.checkNotNull(flipperBinding);
                ((ViewFlipper) flipperBinding.flipper).setInAnimation(inAnimation);
                SearchLayoutBinding flipperBinding1 = fragment.binding;
                Intrinsics.checkNotNull(flipperBinding1);
                ((ViewFlipper) flipperBinding1.flipper).setOutAnimation(outAnimation);
                // showPrevious moves to the previous child, wrapping to the last one when the
                // first is showing.
                SearchLayoutBinding flipperBinding2 = fragment.binding;
                Intrinsics.checkNotNull(flipperBinding2);
                ((ViewFlipper) flipperBinding2.flipper).showPrevious();
                return;
            }
        }
    }
}
