/*
 * Wraps one of two EmbeddingAdapter checks as a Predicate, chosen by a fixed selector and given
 * the stored set.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingFilter implements Predicate {
    public final Set filterSet;
    public final int selector;

    public EmbeddingFilter(Set filterSet, int selector) {
        this.selector = selector;
        this.filterSet = filterSet;
    }

    @Override
    public boolean test(Object object) {
        // Selector 0 treats the input as an Intent and passes it to c; any other value treats it
        // as an Activity and passes it to b.
        switch(selector) {
            case 0:
                return EmbeddingAdapter.c(this.filterSet, (Intent) object);
            default:
                return EmbeddingAdapter.b(this.filterSet, (Activity) object);
        }
    }
}
