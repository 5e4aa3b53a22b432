/*
 * Holds one fixed position and uses it in two roles. As a player position supplier it converts the
 * position through PositionUtil.toPlayerPosition on each get. As a bandwidth sample eviction
 * function it passes the position and the sample deque to the statistic's static a method and
 * returns that answer.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class TimedSampleEvictor implements SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long position;

    public TimedSampleEvictor(long position) {
        this.position = position;
    }

    @Override // com.google.android.exoplayer2.SimpleBasePlayer.PositionSupplier
    public final long get() {
        return PositionUtil.toPlayerPosition(this.position);
    }

    @Override // com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public final boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.a(this.position, deque);
    }
}
