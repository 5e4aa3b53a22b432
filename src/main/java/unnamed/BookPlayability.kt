package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.privazo.dataprovider.data.BookWrapper

/**
 * True when only the book's sample may be played: it is a sample, or it is neither owned, free
 * nor borrowed with an active subscription. The player then shows its sample screens, and
 * BookOpenedEvent reports the book as a sample.
 */
fun BookWrapper.isPlayableOrPlaying(hasSubscription: Boolean, isMine: Boolean, isFree: Boolean): Boolean =
    isSample() || !(isMine || isFree || (hasSubscription && isBorrowed()))

/** Puts the fragment into the container under the tag and adds the change to the back stack. */
fun FragmentManager.addToBackStack(fragment: Fragment, containerId: Int, tag: String) {
    beginTransaction()
        .replace(containerId, fragment, tag)
        .addToBackStack(tag)
        .commitAllowingStateLoss()
}
