/*
 * Settles on one value atomically. The first call to apply whose proposal replaces the UNDECIDED
 * marker sets the consensus. Every call, whether it won or not, passes the decided value to
 * onConsensusReached and returns it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusDecider extends Processor {

    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(
            ConsensusDecider.class, Object.class, "_consensus"
    );

    /**
     * apply only replaces this value while it still holds UNDECIDED.
     */
    private volatile Object _consensus = AppLogger.UNDECIDED;

    public abstract MarkerValue createProposal(Object input);

    public abstract void onConsensusReached(Object input, Object proposal);

    @Override
    public final Object apply(Object input) {
        AtomicReferenceFieldUpdater updater = consensusUpdater;
        Object consensus = updater.get(this);
        MarkerValue undecided = AppLogger.UNDECIDED;

        if (consensus == undecided) {
            MarkerValue newProposal = createProposal(input);
            // Re-read after createProposal because another thread may have decided while the
            // proposal was built; in that case this proposal is dropped.
            consensus = updater.get(this);

            if (consensus == undecided) {
                // The first proposal to replace the undecided marker wins
                do {
                    if (updater.compareAndSet(this, undecided, newProposal)) {
                        consensus = newProposal;
                        this.onConsensusReached(input, consensus);
                        return consensus;
                    }
                } while (updater.get(this) == undecided);
                consensus = updater.get(this);
            }
        }

        this.onConsensusReached(input, consensus);
        return consensus;
    }
}
