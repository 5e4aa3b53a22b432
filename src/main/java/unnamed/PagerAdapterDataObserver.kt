package unnamed

import androidx.recyclerview.widget.RecyclerView
import ir.zennetro.mybook.fragments.bookDetails.HorizontalBookDetailsFragment

/**
 * Watches the adapter of the book-details pager: after its pages change (cards added, the loading
 * page gone) the cards are transformed again (neighbours scaled, mirrored), since the pager applies
 * its page transform only while it scrolls.
 */
class PagerAdapterDataObserver(val fragment: HorizontalBookDetailsFragment) :
    RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        val viewPager = fragment.binding.cardViewPager.viewPager2
        viewPager.post { viewPager.requestTransform() }
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
}
