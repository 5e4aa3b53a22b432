package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import kotlin.jvm.functions.Function1;

/** The sort key of a desk book (mode 17): whether it is pinned to the desk. */
public final class SelectorLambda implements Function1<Object, Comparable<?>> {
    public final int mode;

    public SelectorLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public Comparable<?> invoke(Object book) {
        return ((BookWrapper) book).isPinnedToDesk();
    }
}
