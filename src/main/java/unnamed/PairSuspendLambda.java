package unnamed;

import kotlin.Unit;


public final class PairSuspendLambda extends SuspendLambdaBase implements FourArgFunction {
    public ItemsState first;
    public LibrarySelectionState second;

    public PairSuspendLambda(int i, CoroutineContinuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemsState itemsState = (ItemsState) obj;
        LibrarySelectionState librarySelectionState = (LibrarySelectionState) obj2;
        ((Boolean) obj3).booleanValue();
        PairSuspendLambda pairSuspendLambda = new PairSuspendLambda(4, (CoroutineContinuation) obj4);
        pairSuspendLambda.first = itemsState;
        pairSuspendLambda.second = librarySelectionState;
        return pairSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure.
        ResultUtils.throwOnFailure(obj);
        ItemsState itemsState = this.first;
        LibrarySelectionState librarySelectionState = this.second;
        // Combines both states without suspending.
        return new AvatarPair(itemsState, librarySelectionState);
    }
}
