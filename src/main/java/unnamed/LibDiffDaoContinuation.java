/*
 * Continuation object for DefaultLibDiffDao.applyDiff; its public fields keep that suspend call's
 * locals and its label across suspensions.
 */
package unnamed;

import io.realm.Realm;

import ir.privazo.repository.library.dao.libdiff.DefaultLibDiffDao;

public final class LibDiffDaoContinuation
extends InterceptingContinuation {
    public DefaultLibDiffDao cachedDao;
    public Object item;
    public Object state;
    public Object pending;
    public Realm realm;
    public Object result;
    public int label;
    public final DefaultLibDiffDao this$0;

    public LibDiffDaoContinuation(DefaultLibDiffDao defaultLibDiffDao, InterceptingContinuation continuation) {
        super(continuation);
        this.this$0 = defaultLibDiffDao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit, with the lower label bits untouched, marks this object as being
        // resumed before applyDiff is re-entered with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyDiff(null, null, this);
    }
}
