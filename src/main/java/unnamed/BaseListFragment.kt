/*
 * Shows a paged list and switches the screen among a progress wheel, the list, an empty view and a
 * no-connection view. onAttach takes the inflater. onCreate builds the binding, view model,
 * adapter, listeners and decoration. onCreateView only returns the root that was already inflated,
 * so the fragment's callback order is required. The adapter's refresh load state drives every
 * switch: Loading shows progress, Error shows the no-connection view, and NotLoading shows the
 * empty view or the list depending on item count. Subclasses supply the view model, adapter,
 * decoration and empty view.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.privazo.generics.base.ActionBarScreen

abstract class BaseListFragment<Item : Any> : ActionBarScreen() {

    lateinit var inflater: LayoutInflater

    lateinit var binding: FragmentListBinding

    lateinit var noConnectionBinding: NoConnectionBinding

    private lateinit var rootView: ViewGroup

    /**
     * Created on first use by the subclass's initViewModel; the first access is
     * binding.setViewModel in onCreate.
     */
    private val baseViewModel: ListViewModel by lazy { initViewModel() }

    override val fragmentTitle: CharSequence = ""

    open val fragmentSubTitle: CharSequence = ""

    private var viewTypeList: List<ListViewType>? = null

    private var defaultViewTypeId: Int = 0

    /**
     * Created once by createAdapter. The recycler holds it wrapped with a load-state footer, so
     * itemCount, retry and refresh calls go to this inner adapter, not to the adapter set on the
     * recycler.
     */
    val endLessAdapter: PagingAdapter by lazy { createAdapter() }

    private val itemDecoration by lazy { createItemDecoration() }

    /**
     * Loading clears this and isEmptyLoaded, a non-empty result sets it, and an error clears it.
     */
    var isDataLoaded: Boolean = false

    var isEmptyLoaded: Boolean = false

    open val isSwipeRefreshSupported: Boolean
        get() = false

    /**
     * Not open and always 0, so onCreateView sets the root to a fully transparent color.
     */
    val backgroundColor: Int
        get() = 0

    override val isActionBarVisible: Boolean
        get() = false

    override val fragmentID: Int = 0

    override fun onAttach(mactivity: Context) {
        super.onAttach(mactivity)
        // onCreate needs this to inflate the binding before any view is requested, so it is taken
        // here, once the fragment has a context.
        inflater = LayoutInflater.from(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent in onCreate rather than onCreateView, so the adapter and
        // listeners are wired once per fragment instance and onCreateView just hands back this
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_list_page, null, false)
        binding.lifecycleOwner = this
        binding.setViewModel(baseViewModel)

        // The recycler gets a concatenated adapter whose footer shows append state and retries
        // through the inner adapter.
        val pagingAdapter = endLessAdapter.withLoadStateFooter(LoadStateFooterAdapter { endLessAdapter.retry() })
        binding.recycler.adapter = pagingAdapter

        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                handleScrollListener(recyclerView)
            }
        })

        // Only the refresh state is read, so append or prepend failures are left to the footer and
        // don't replace the whole screen.
        endLessAdapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.Loading -> handleLoadingState()
                is LoadState.Error -> {
                    hideProgress()
                    handleNoNetworkInLoadingErrorState()
                }
                is LoadState.NotLoading -> {
                    hideProgress()
                    // Counted on the inner adapter, so the footer row is not included; zero items
                    // after a finished refresh means the empty view.
                    if (endLessAdapter.itemCount == 0) {
                        handleEmptyViewInNotLoadingState()
                    } else {
                        handleShowRecyclerInNotLoadingState()
                    }
                }
            }
        }
        addItemDecoration()
        observeLiveData()
    }

    abstract fun initViewModel(): ListViewModel

    abstract fun createAdapter(): PagingAdapter

    open fun observeLiveData() {
        // submitData is tied to the fragment's lifecycle, and each new PagingData replaces the
        // previous one in the adapter.
        baseViewModel.item.observe(this) { endLessAdapter.submitData(lifecycle, it) }
    }

    fun addItemDecoration() {
        binding.recycler.addItemDecoration(itemDecoration)
    }

    abstract fun createItemDecoration(): RecyclerView.ItemDecoration

    fun removeItemDecoration() {
        // Removes every decoration on the recycler, not only the one from createItemDecoration; a
        // later addItemDecoration re-adds that same lazy instance.
        while (binding.recycler.itemDecorationCount > 0) {
            binding.recycler.removeItemDecorationAt(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = binding.root as ViewGroup
        val swipeRefreshLay = binding.swipeRefresh
        swipeRefreshLay.setColorSchemeResources(R.color.orange_dark)

        if (isSwipeRefreshSupported) {
            // The listener is set only when supported, but handleScrollListener toggles isEnabled
            // either way.
            swipeRefreshLay.setOnRefreshListener { refreshList() }
        }

        rootView.setBackgroundColor(backgroundColor)

        return binding.root
    }

    fun inflateNoConnectionLayout() {
        // Each call creates a new binding that replaces the previous one, so the caller must add
        // the new root; handleNoNetworkInLoadingErrorState does this right after.
        noConnectionBinding = NoConnectionBinding.inflate(inflater, null, false)
        noConnectionBinding.root.setBackgroundColor(AppThemes.current().backgroundColor(mActivity))
        noConnectionBinding.backgroundView?.setBackgroundColor(AppThemes.current().backgroundColor(mActivity))
        noConnectionBinding.container.setBackgroundColor(AppThemes.current().backgroundColor(mActivity))
        noConnectionBinding.titleText.setTextColor(AppThemes.current().primaryTextColor(mActivity))
        noConnectionBinding.iconView.setImageDrawable(AppThemes.current().iconDrawable(mActivity))
        noConnectionBinding.messageText.setTextColor(AppThemes.current().secondaryTextColor(mActivity))

        ViewUtils2.with(mActivity)
            .loadDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_nointernet))
            .into(noConnectionBinding.imageView)

        noConnectionBinding.retryButton.setOnClickListener {
            retry()
        }
    }

    open fun retry() {
        endLessAdapter.retry()
    }

    open fun refreshList() {
        endLessAdapter.refresh()
    }

    fun addCenterView(view: View) {
        // Clearing first keeps at most one center view, and the swipe layout stays hidden while it
        // shows.
        binding.centerContainer.removeAllViews()
        binding.centerContainer.addView(view)
        binding.centerContainer.visibility = View.VISIBLE
        binding.swipeRefresh.visibility = View.GONE
    }

    fun removeCenterView() {
        binding.centerContainer.removeAllViews()
        binding.centerContainer.visibility = View.GONE
        binding.swipeRefresh.visibility = View.VISIBLE
    }

    private fun handleLoadingState() {
        binding.swipeRefresh.visibility = View.VISIBLE
        // Progress is shown both through the view model's LiveData and directly on progressWheel.
        // hideProgress only resets the LiveData, so the empty and error handlers also hide
        // progressWheel themselves.
        baseViewModel.progressVisibility.value = View.VISIBLE
        binding.progressWheel.visibility = View.VISIBLE
        binding.recycler.visibility = View.GONE
        binding.txtTotalCount.visibility = View.GONE
        binding.centerContainer.visibility = View.GONE
        isDataLoaded = false
        isEmptyLoaded = false
    }

    private fun hideProgress() {
        baseViewModel.progressVisibility.value = View.GONE
    }

    private fun handleEmptyViewInNotLoadingState() {
        binding.progressWheel.visibility = View.GONE
        binding.recycler.visibility = View.GONE
        binding.txtTotalCount.visibility = View.GONE
        binding.centerContainer.visibility = View.VISIBLE
        addEmptyView()
        isEmptyLoaded = true
    }

    private fun handleNoNetworkInLoadingErrorState() {
        isDataLoaded = false
        // The order matters: clear the old center view, build a new no-connection layout, then
        // show it, which also hides the swipe layout.
        removeCenterView()
        inflateNoConnectionLayout()
        addCenterView(noConnectionBinding.root)
        binding.progressWheel.visibility = View.GONE
    }

    // Pull-to-refresh is only allowed while the list is scrolled to its top.
    private fun handleScrollListener(view: RecyclerView) {
        if (view.layoutManager is LinearLayoutManager) {
            val manager = view.layoutManager as LinearLayoutManager
            // Example: a first fully visible position of 3 disables refresh, and so does -1 when
            // no item is fully visible. Other layout managers leave isEnabled unchanged.
            binding.swipeRefresh.isEnabled = manager.findFirstCompletelyVisibleItemPosition() == 0
        }
    }

    // Fades the list in when it is not yet visible.
    private fun handleShowRecyclerInNotLoadingState() {
        if (binding.recycler.visibility != View.VISIBLE) {
            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Alpha is set to zero before the list is shown, so it doesn't appear at full
                    // opacity before the first update.
                    binding.recycler.alpha = 0.0f
                    binding.recycler.visibility = View.VISIBLE
                }
            })
            animator.addUpdateListener { binding.recycler.alpha = it.animatedValue as Float }
            animator.duration = 300L
            animator.start()
        }
        // The flags are set even when the list was already visible and no fade runs.
        isEmptyLoaded = false
        isDataLoaded = true
    }

    abstract fun addEmptyView()
}
