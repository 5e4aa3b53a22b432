/*
 * A Predicate over android.util.Pair that forwards to EmbeddingAdapter.a for kind 0, or
 * EmbeddingAdapter.d otherwise, passing the stored adapter and set.
 */
package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class PairSplitPredicate implements Predicate {
    public final int kind;
    public final EmbeddingAdapter adapter;
    public final Set set;

    @Override // java.util.function.Predicate
    public final boolean test(Object object) {
        switch (this.kind) {
            case 0:
                // A value that is not a Pair throws ClassCastException.
                return EmbeddingAdapter.a(this.adapter, this.set, (Pair) object);
            default:
                return EmbeddingAdapter.d(this.adapter, this.set, (Pair) object);
        }
    }

    public PairSplitPredicate(EmbeddingAdapter embeddingAdapter, Set set, int i) {
        this.kind = i;
        this.adapter = embeddingAdapter;
        this.set = set;
    }
}
