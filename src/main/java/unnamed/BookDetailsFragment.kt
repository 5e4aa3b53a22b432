/*
 * Shows a horizontal pager of books that opens at a chosen book. onCreate reads the book list,
 * start position, optional click listener and optional data provider from the arguments, then
 * builds one adapter: BookListAdapter3 when a data provider was passed, BookListAdapter4
 * otherwise. onCreateView inflates the layout and hands that adapter and a start index to the
 * pager. onResume and onPause attach and detach the same listeners in matching pairs, so the
 * adapter only receives theme, provider and event-bus callbacks while the fragment is in the
 * foreground.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.zennetro.mybook.R
import ir.zennetro.mybook.core.MainActivity
import ir.zennetro.mybook.databinding.FragmentHorizontalBookDetailsBinding
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.generics.base.MservicesActivity
import java.util.ArrayList

class BookDetailsFragment : BaseFragment2() {
    /**
     * Argument keys read in onCreate; whoever builds this fragment's arguments must use the same
     * strings.
     */
    val startBooksKey = "BUNDLE_START_BOOKS"
    val positionKey = "BUNDLE_POSITION"
    val descriptionKey = "BUNDLE_DES"
    val dataProviderKey = "BUNDLE_DATA_PROVIDER"

    var position = 0
    var books: ArrayList<BookWrapper> = arrayListOf()
    lateinit var binding: FragmentHorizontalBookDetailsBinding

    lateinit var bookDetailsViewPagerListener: ThemeColorAnimator
    var description: BookClickListener3? = null
    lateinit var adapter: BookListAdapter2

    var dataProvider: BookListContext? = null
    /**
     * Always equal to dataProvider != null once onCreate has run; onCreateView uses it to pick how
     * the start index is passed.
     */
    var isFromDataProvider = false

    override val title: CharSequence
        get() = getString(R.string.book)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = arguments
        books = arguments?.getSerializable(startBooksKey) as ArrayList<BookWrapper>
        position = arguments.getInt(positionKey)
        val baseActivity = activity as MservicesActivity
        description = arguments.getSerializable(descriptionKey) as? BookClickListener3
        bookDetailsViewPagerListener = ThemeColorAnimator().also { it.activity = baseActivity }
        dataProvider = arguments.getSerializable(dataProviderKey) as? BookListContext
        // The provider-backed adapter gets no click listener and starts with loading set, while
        // the plain adapter receives the description listener.
        adapter = if (dataProvider == null) {
            isFromDataProvider = false
            BookListAdapter4((baseActivity as MainActivity), books, description)
        } else {
            isFromDataProvider = true
            BookListAdapter3((baseActivity as MainActivity), books, null).also {
                it.dataProvider = dataProvider!!
                it.loading = true
            }
        }
    }

    override fun applyThemeColor(colors: ThemeColors?) {
        // The elvis returns early both when colors is null and when getThemeSize24 yields null.
        // binding is lateinit, so this must not run before onCreateView.
        val color = colors?.getThemeSize24(activity) ?: return

        ThemeUtils.applyColor(activity, color)
        binding.cardViewPager.setBackgroundColor(color)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container, so the view is not attached here; the fragment system
        // attaches the returned root.
        binding = FragmentHorizontalBookDetailsBinding
            .inflate(LayoutInflater.from(activity))

        if (isFromDataProvider) {
            binding.cardViewPager.c = true
            // Flip the pager horizontally.
            binding.cardViewPager.a.scaleX = -1f
            // In this branch the argument position is passed through unchanged.
            binding.cardViewPager.b(adapter, position)
        } else {
            // Counts the start index from the end of the list. With 10 books at position 2 this
            // gives 10 - 2 - 1 = 7 without a footer, or 8 when the adapter has a footer.
            binding.cardViewPager.b(
                adapter, books.size - position - (if (adapter.hasFooter()) 0 else 1)
            )
        }

        return binding.root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val viewPager2 = binding.cardViewPager

        // Re-attach the adapter so the pages are laid out again, keeping the current page.
        val viewPagerAdapter = viewPager2.a.adapter
        // Read before the adapter is detached, because detaching and re-attaching can move the
        // current item; it is restored without animation.
        val position = viewPager2.a.currentItem
        viewPager2.a.adapter = null
        viewPager2.a.adapter = viewPagerAdapter
        viewPager2.a.setCurrentItem(position, false)
    }

    override fun onResume() {
        super.onResume()

        // Paired with the removal in onPause, so the color animator only follows page changes
        // while the fragment is resumed.
        adapter.addListener(bookDetailsViewPagerListener)

        if (adapter is BookListAdapter3) {
            val bookListAdapter = adapter as BookListAdapter3

            // The contains check keeps repeated resumes from adding the adapter to the provider's
            // listener list more than once.
            if (!bookListAdapter.dataProvider.listeners.contains(bookListAdapter)) {
                bookListAdapter.dataProvider.listeners.add(bookListAdapter)
            }
        }

        if (this::adapter.isInitialized) {
            if (adapter is BookListAdapter4) {
                val bookListAdapter = adapter as BookListAdapter4
                // The subscription is kept on the adapter so onPause can dispose it; each resume
                // creates a new one.
                bookListAdapter.eventDisposable = bookListAdapter.activity.eventBus
                    .listen(BookEvent::class.java)
                    .subscribe { event -> bookListAdapter.onBookEvent(event) }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        adapter.listeners.remove(bookDetailsViewPagerListener)

        if (adapter is BookListAdapter3) {
            val bookListAdapter = adapter as BookListAdapter3

            if (bookListAdapter.dataProvider.listeners.contains(bookListAdapter)) {
                bookListAdapter.dataProvider.listeners.remove(bookListAdapter)
            }
        }

        if (this::adapter.isInitialized) {
            if (adapter is BookListAdapter4) {
                val eventDisposable = (adapter as BookListAdapter4).eventDisposable
                if (eventDisposable != null) {
                    // Disposing here stops book events from reaching the adapter while the
                    // fragment is paused.
                    disposeSafely(eventDisposable)
                }
            }
        }
    }

    /**
     * The details page is never treated as a root page.
     */
    override fun isRootPage(): Boolean {
        return false
    }
}
