package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to the listener interfaces its callers need. Kinds 0 to 6 are the error
 * consumers of the register requests: the throwable is handed to the wrapped handler.
 */
public final class GenreSelectedListener implements Consumer {
    public final Object target;
    public final int kind;

    public GenreSelectedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 10) { // the filter chosen in a quotes page's filters header (QuoteFiltersView)
            ir.zennetro.mybook.fragments.QuoteListFragment.onFilterSelected((ir.zennetro.mybook.fragments.QuoteListFragment) target, (String) value);
            return;
        }
        ((Function1) target).invoke(value);
    }
}
