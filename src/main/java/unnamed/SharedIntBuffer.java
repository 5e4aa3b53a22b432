/*
 * Replay flow of integers: getValue reads the newest buffered element, and addValue emits it plus
 * a delta.
 */
package unnamed;

public final class SharedIntBuffer extends ReplayFlow implements ValueFlow {
    public SharedIntBuffer(int i, int i2, StartMode startMode) {
        super(i, i2, startMode);
    }

    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] objArr = this.buffer;
            KtUtils.checkNotNull(objArr);
            // position of the last replayed element in the ring buffer
            int index = (int) (this.replayIndex + (int) (getHead() + bufferSize - this.replayIndex) - 1L);
            // replayIndex cancels out, leaving head + bufferSize - 1, and the mask wraps it into
            // the array correctly only for a power-of-two length; e.g. head 6, bufferSize 3,
            // length 4 gives 8 & 3 = slot 0.
            value = ((Number) objArr[objArr.length - 1 & index]).intValue();
        }
        return value;
    }

    public final void addValue(int i) {
        synchronized (this) {
            Object[] objArr = this.buffer;
            KtUtils.checkNotNull(objArr);
            int index = (int) (this.replayIndex + (int) (getHead() + bufferSize - this.replayIndex) - 1L);
            // Reading and emitting under one lock stops another addValue on this object from
            // interleaving; newest 4 with i = 3 emits 7.
            tryEmit(((Number) objArr[objArr.length - 1 & index]).intValue() + i);
        }
    }
}
