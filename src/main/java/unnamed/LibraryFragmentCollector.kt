/*
 * Collects the fragment's view-model events with a LibraryFragmentCollector2 built from this
 * fragment and 5.
 */
package unnamed

import ir.privazo.library.fragment.library.LibraryFragment

suspend fun LibraryFragment.collect() {
    viewModel.events.collect(LibraryFragmentCollector2(this, 5))
}
