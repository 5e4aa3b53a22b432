/*
 * RecyclerView holder for a submitted-comment row. It keeps the row binding, the comment-list view
 * model, an adapter callback and a two-argument function used to open the rating screen. Its
 * RateModel is built lazily on the first getRateModel call and reused after that. findMainActivity
 * is a static helper that climbs a context's wrapper chain to the hosting activity.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.ItemCommentSubmittedBinding;

public final class CommentSubmittedViewHolder extends RecyclerView.ViewHolder {

    public final ItemCommentSubmittedBinding binding;

    public final CommentListFragmentViewModel viewModel;

    public final ListAdapter2 callback;

    public final Function2 startRateFragment;

    public final Lazy rateModelLazy;

    public static final int INITIAL_INDEX = 0;

    /**
     * Not set in the constructor, so it stays null until assigned.
     */
    public Comment submittedComment;

    public CommentSubmittedViewHolder(Function2 startRateFragment, CommentListFragmentViewModel viewModel, ItemCommentSubmittedBinding binding, ListAdapter2 callback) {
        super(binding.getRoot());

        Intrinsics.checkNotNullParameter(startRateFragment, "startRateFragment");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");


        this.startRateFragment = startRateFragment;
        this.viewModel = viewModel;
        this.binding = binding;
        this.callback = callback;
        // The lazy wraps a MultiCaseFunction given this holder and case 13. Its value is computed
        // once, on the first getRateModel call.
        this.rateModelLazy = Preconditions2.lazy(new MultiCaseFunction(this, 13));

    }


    /**
     * Recursively unwraps ContextWrapper base contexts, so a wrapped or themed context still
     * reaches its activity. It returns null for a null context or when the chain ends at a
     * non-wrapper. Example: a ContextThemeWrapper around the activity matches on the second call.
     */
    public static MainActivity findMainActivity(Context context) {
        if (context == null) {
            return null;
        }
        else if (context instanceof AppCompatActivity) {
            // Any AppCompatActivity found is cast to MainActivity.
            return (MainActivity) context;
        }
        else if (context instanceof ContextWrapper) {
            return findMainActivity(((ContextWrapper) context).getBaseContext());
        }
        else {
            return null;
        }

    }

    public final RateModel getRateModel() {
        return (RateModel) this.rateModelLazy.getValue();
    }

}
