/*
 * Resume state for the suspending onPostFling_RZ2iAVY: invokeSuspend stores the delivered result,
 * sets label's top bit and re-enters onPostFling_RZ2iAVY, passing this object as its continuation.
 */
package unnamed;

import androidx.compose.material3.SwipeableKt$PreUpPostDownNestedScrollConnection$1;

public final class PreUpPostDownFlingContinuation extends f41 {

    public int label;
    public Object result;
    public long velocity;
    public final SwipeableKt$PreUpPostDownNestedScrollConnection$1 connection;

    public PreUpPostDownFlingContinuation(SwipeableKt$PreUpPostDownNestedScrollConnection$1 connection, d41 completion) {
        super(completion);
        this.connection = connection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only bit 31 and leaves the lower label bits untouched.
        this.label |= Integer.MIN_VALUE;
        return this.connection.onPostFling_RZ2iAVY(0L, 0L, this);
    }
}
