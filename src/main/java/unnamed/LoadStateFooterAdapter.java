/*
 * Paging footer that shows the load state below a list and offers a retry. onCreateViewHolder
 * inflates the footer layout and hands the retry provider to each LoadStateFooterHolder.
 * onBindViewHolder runs a half-second animation from 0 to 1 for errors and switches to the
 * progress bar while loading. It also recolors the bar, title and retry button from the current
 * theme on every bind. The retry provider comes either from a caller-supplied lambda or from a
 * paging adapter's retry.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.databinding.LoadStateFooterViewItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStateFooterAdapter extends LoadStateAdapter {
    /**
     * The same provider is handed to every holder this adapter creates.
     */
    public final ValueProvider retry;

    public LoadStateFooterAdapter(FragmentResultLambda onRetryClick) {
        this.retry = onRetryClick;
    }

    /** A footer whose retry button retries the given paging adapter (SubmittedCommentListFragment's list). */
    public LoadStateFooterAdapter(androidx.paging.PagingDataAdapter<?, ?> adapter) {
        // Calls the paging adapter's retry and returns Unit as the provider's result.
        this.retry = () -> {
            adapter.retry();
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, LoadState loadState) {
        LoadStateFooterHolder footerHolder = (LoadStateFooterHolder) viewHolder;
        Intrinsics.checkNotNullParameter(footerHolder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // An error starts a 500 ms animation from 0 to 1, and both of its listeners are built
        // around this holder.
        boolean z = loadState instanceof LoadState.Error;
        if (z) {
            ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
            ofFloat.addListener(new TaggedAnimatorListener(footerHolder, 23));
            ofFloat.addUpdateListener(new AnimatorUpdateDispatcher(footerHolder, 4));
            ofFloat.setDuration(500);
            ofFloat.start();
        }
        // Loading hides the title and retry button and shows the progress bar; other states leave
        // these visibilities as they were.
        if (loadState instanceof LoadState.Loading) {
            LoadStateFooterViewItemBinding binding = footerHolder.binding;
            View title = binding.title;
            Intrinsics.checkNotNullExpressionValue(title, "title");
            title.setVisibility(View.GONE);
            View retryButton = binding.retryButton;
            Intrinsics.checkNotNullExpressionValue(retryButton, "retryButton");
            retryButton.setVisibility(View.GONE);
            View progressBar = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            progressBar.setVisibility(View.VISIBLE);
        }
        // Theme colors are applied on every bind, so a theme change shows up the next time the
        // footer is rebound.
        ThemeColors ze1 = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(ze1, "getCurrentTheme(...)");
        footerHolder.binding.progressBar.setBarColor(ze1.getThemeSize71(footerHolder.binding.getRoot().getContext()));
        footerHolder.binding.title.setTextColor(ze1.getThemeSize114(footerHolder.binding.getRoot().getContext()));
        footerHolder.binding.retryButton.setBackground(ze1.getThemeIcon9(footerHolder.binding.getRoot().getContext()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LoadState loadState) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        int i = LoadStateFooterHolder.VIEW_TYPE;
        ValueProvider retry = this.retry;
        Intrinsics.checkNotNullParameter(retry, "retry");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        LoadStateFooterViewItemBinding binding = LoadStateFooterViewItemBinding.bind(from.inflate(2131558860, viewGroup, false));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        return new LoadStateFooterHolder(binding, retry);
    }
}
