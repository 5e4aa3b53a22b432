/*
 * Shows book details as a horizontally swiped card pager and picks one of two adapters from the
 * fragment arguments. Callers fill the arguments through one of the setBundleArguments overloads,
 * and onCreate reads them back. With no BookListLoader it builds a fixed-list adapter; otherwise
 * it builds a loader-backed adapter. onCreateView inflates the pager, mirrors it on the loader
 * path and selects the starting page. onResume and onPause attach and detach listeners and the
 * event subscription in pairs, and onDestroyView removes the data observer added in onCreateView.
 */
package ir.zennetro.mybook.fragments.bookDetails

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import ir.privazo.dataprovider.data.BookWrapper
import java.util.ArrayList
import unnamed.BookDetailsPagingAdapter
import unnamed.BookDetailsPagerAdapter
import unnamed.BookDetailsViewPagerListener
import unnamed.BookListLoader
import unnamed.ContentPlaceholder
import unnamed.Destination
import unnamed.EndlessBookDetailsCartViewPagerAdapter
import unnamed.FragmentHorizontalBookDetailsBinding
import unnamed.MainActivityInterface
import unnamed.PagerAdapterDataObserver
import unnamed.RTLBookDetailsCartViewPagerAdapter
import unnamed.ThemeResourceProvider
import unnamed.pagerBackgroundColor
import unnamed.ThemeUtils

@AndroidEntryPoint
class HorizontalBookDetailsFragment : Hilt_HorizontalBookDetailsFragment() {
    override fun getFragmentID(): Int = 1004
    override fun getFragmentTitle(): CharSequence = getString(R.string.nav_bookDetail)

    override fun getFragmentSubTitle(): CharSequence = ""
    override fun isActionBarVisible(): Boolean = false
    private var destination:Destination? = null
    private var bookListDataProvider : BookListLoader?= null
    var startBooks: ArrayList<BookWrapper> = ArrayList()
    private var position = 0
    private var fromHiddenShelf = false
    var useRtlViewPager: Boolean = false

    private val BUNDLE_START_BOOKS = "BUNDLE_START_BOOKS"
    private val BUNDLE_POSITION = "BUNDLE_POSITION"
    private val BUNDLE_DES = "BUNDLE_DES"
    private val BUNDLE_DATA_PROVIDER = "BUNDLE_DATA_PROVIDER"
    private val BUNDLE_FROM_HIDDEN_SHELF = "BUNDLE_FROM_HIDDEN_SHELF"

    lateinit var binding: FragmentHorizontalBookDetailsBinding
    lateinit var adapter: BookDetailsPagerAdapter
    private lateinit var bookDetailsViewPagerListener: BookDetailsViewPagerListener

    private fun deserializeBundle() {
        // The cast is unchecked and non-null, so missing arguments or a missing book list throw
        // here. A setBundleArguments overload must run before the fragment is created.
        startBooks = arguments?.getSerializable(BUNDLE_START_BOOKS) as ArrayList<BookWrapper>
        position = arguments?.getInt(BUNDLE_POSITION)!!
        destination = arguments?.getSerializable(BUNDLE_DES) as? Destination
        // Only the loader overload writes this key, so arguments from the other overload leave the
        // loader null and select the fixed-list adapter.
        bookListDataProvider = arguments?.getSerializable(BUNDLE_DATA_PROVIDER) as? BookListLoader
        // Only the first overload writes this key; the loader overload reads back as false.
        fromHiddenShelf = arguments?.getBoolean(BUNDLE_FROM_HIDDEN_SHELF) ?: false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val cardViewPager2 = binding.cardViewPager.viewPager2

        // Re-attach the adapter so pages are laid out again for the new configuration
        val currentAdapter = cardViewPager2.adapter
        // Only a BookDetailsPagingAdapter is rebound; any other adapter keeps its current pages.
        if (currentAdapter is BookDetailsPagingAdapter) {
            val currentPosition = cardViewPager2.currentItem

            // Clearing the adapter and setting the same one again makes ViewPager2 drop and
            // recreate its pages. The index saved above is then restored without animation.
            cardViewPager2.adapter = null
            cardViewPager2.adapter = currentAdapter
            cardViewPager2.setCurrentItem(currentPosition, false)
            binding.cardViewPager.a(currentAdapter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        deserializeBundle()

        bookDetailsViewPagerListener = BookDetailsViewPagerListener(mActivity)

        // onCreateView reads the flag set here, so onCreate must run first. The flag is true only
        // on the loader path.
        this.adapter = if (this.bookListDataProvider == null) {
            useRtlViewPager = false
            RTLBookDetailsCartViewPagerAdapter(
                mActivity as MainActivityInterface,
                this.startBooks,
                this.destination , this.fromHiddenShelf
            )
        } else {
            useRtlViewPager = true
             EndlessBookDetailsCartViewPagerAdapter(
                mActivity as MainActivityInterface,
                this.startBooks,
                null,
                 false
            ).apply {
                // The non-null assertions hold because this branch runs only when the loader is
                // non-null. hasMore is copied once, at creation.
                this.bookListLoader = bookListDataProvider!!
                this.hasMore = bookListDataProvider!!.hasMore
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHorizontalBookDetailsBinding.inflate(
            LayoutInflater.from(mActivity)
        )

        // On the loader path, scaleX of -1 flips the pager horizontally, and the requested
        // position is passed unchanged.
        if (useRtlViewPager){
            binding.cardViewPager.c = true
            binding.cardViewPager.viewPager2.scaleX = -1.0F
            binding.cardViewPager.c(adapter, position)
        } else {
            // The position is counted from the other end. With 5 books and position 1, the index
            // is 5-1-1 = 3 without looping, or 4 when the adapter can loop. Position 0 without
            // looping maps to the last index, 4.
            binding.cardViewPager.c(adapter, startBooks.size - position - (if (adapter.canLoop()) 0 else 1))
        }

        // This is paired with the unregister in onDestroyView, and both use the same observer
        // instance.
        adapter.registerAdapterDataObserver(pagerAdapterDataObserver)

        return binding.root
    }

    override fun onDestroyView() {
        // The IllegalStateException raised for an observer that was never registered is swallowed,
        // so teardown cannot crash here.
        try {
            adapter.unregisterAdapterDataObserver(pagerAdapterDataObserver)
        } catch (ignore: IllegalStateException){ } // ignore
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The pager listener is active only between onResume and onPause. onResume adds it back.
        val pagerListeners = adapter.listeners
        if (pagerListeners.contains(bookDetailsViewPagerListener)) {
            pagerListeners.remove(bookDetailsViewPagerListener)
        }

        // The endless adapter leaves its loader's listener list while paused. onResume re-adds it,
        // and the contains check there prevents duplicates.
        if (adapter is EndlessBookDetailsCartViewPagerAdapter) {
            val endlessAdapter = adapter as EndlessBookDetailsCartViewPagerAdapter
            val loaderListeners = endlessAdapter.bookListLoader.listeners
            if (loaderListeners.contains(endlessAdapter)) {
                loaderListeners.remove(endlessAdapter)
            }
        }

        // This cancels the event subscription made in onResume, so a new one is created on every
        // resume without stacking.
        if (::adapter.isInitialized && adapter is RTLBookDetailsCartViewPagerAdapter) {
            (adapter as RTLBookDetailsCartViewPagerAdapter).disposable?.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        adapter.addListener(bookDetailsViewPagerListener)
        adapter.refreshStoredBooks()

        if (adapter is EndlessBookDetailsCartViewPagerAdapter) {
            val endlessAdapter = adapter as EndlessBookDetailsCartViewPagerAdapter
            val loaderListeners = endlessAdapter.bookListLoader.listeners
            if (!loaderListeners.contains(endlessAdapter)) {
                loaderListeners.add(endlessAdapter)
            }
        }

        if (::adapter.isInitialized && adapter is RTLBookDetailsCartViewPagerAdapter) {
            val rtlAdapter = adapter as RTLBookDetailsCartViewPagerAdapter
            // Each ContentPlaceholder event on the activity's bus calls rtlViewPagerContentLoader.
            // The handle is kept so onPause can cancel it.
            rtlAdapter.disposable = rtlAdapter.mainActivity.eventFlowBus.builderFor<ContentPlaceholder>(
                ContentPlaceholder::class.java).build {
                rtlAdapter.rtlViewPagerContentLoader()
            }
        }
    }

    /**
     * JvmOverloads also gives Java callers a version without fromHiddenShelf. No loader key is
     * written, so onCreate takes the fixed-list path.
     */
    @JvmOverloads
    fun setBundleArguments(
        startBooks: ArrayList<BookWrapper>,
        position: Int,
        destination: Destination?,
        fromHiddenShelf: Boolean = false
    ) {
        val bundle = Bundle().apply {
            putSerializable(BUNDLE_START_BOOKS, startBooks)
            putInt(BUNDLE_POSITION, position)
            putSerializable(BUNDLE_DES, destination)
            putBoolean(BUNDLE_FROM_HIDDEN_SHELF, fromHiddenShelf)
        }

        arguments = bundle
    }

    /**
     * This overload writes no destination or hidden-shelf key, so those read back as null and
     * false. A null dataProvider still leads to the fixed-list adapter. Each overload replaces all
     * earlier arguments.
     */
    fun setBundleArguments(
        startBooks: ArrayList<BookWrapper>,
        position: Int,
        dataProvider: BookListLoader?
    ) {
        val bundle = Bundle().apply {
            putSerializable(BUNDLE_START_BOOKS, startBooks)
            putInt(BUNDLE_POSITION, position)
            putSerializable(BUNDLE_DATA_PROVIDER, dataProvider)
        }

        arguments = bundle
    }


    override fun syncTheme(appTheme: ThemeResourceProvider) {
        // One colour is shared by the status bar and the pager background.
        val backGroundColor = appTheme.pagerBackgroundColor(mActivity)
        ThemeUtils.setStatusBarColor(mActivity.window, backGroundColor)
        binding.cardViewPager.setBackgroundColor(backGroundColor)
        binding.cardViewPager.viewPager2.adapter?.notifyDataSetChanged() // the cards and their rows take the theme when bound
    }

    /**
     * Although it is declared last, this field is initialized during construction, before any
     * lifecycle callback registers or unregisters it.
     */
    private val pagerAdapterDataObserver = PagerAdapterDataObserver(this)
}
