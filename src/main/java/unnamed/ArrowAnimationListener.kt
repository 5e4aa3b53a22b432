package unnamed

import android.animation.AnimatorListenerAdapter

/**
 * The listener of a panel arrow's rotation (ReadingTimeLayout.rotateArrow; kind 0 turning to
 * "open", 1 back to "closed"). A view's animator keeps its listener for later animations, so each
 * rotation sets this one in place of any earlier listener; the rotation needs nothing at its start
 * or end.
 */
class ArrowAnimationListener(val kind: Int) : AnimatorListenerAdapter()
