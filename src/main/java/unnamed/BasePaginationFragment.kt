/*
 * Builds a paged list screen whose data binding is inflated in onCreate, using the inflater saved
 * in onAttach, and is later handed back by onCreateView. The calls must therefore come in the
 * order onAttach, onCreate, onCreateView. Subclasses supply the view model, adapter and decoration
 * through abstract factories, which the lazy properties call once, on first use in onCreate.
 * Adapter load states set the isLoading flag or reveal the list. showCenterView and showContent
 * swap between a single centered view and the refreshable list.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.privazo.generics.base.ActionBarScreen
import ir.zennetro.mybook.R
import ir.zennetro.mybook.databinding.FragmentBasePaginationBinding
import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel

abstract class BasePaginationFragment<Item> : ActionBarScreen() {
	abstract fun getInvitationViewModel(): InvitationHistoryViewModel
	abstract fun createDecoration(): RecyclerView.ItemDecoration
	abstract fun createPagingAdapter(): PagingDataAdapter<*, *>
	abstract fun loadFirstPage()
	
	/**
	 * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var binding: FragmentBasePaginationBinding
	var isLoading = false
	var isEmpty = false
	lateinit var rootView: ViewGroup
	/**
	 * Captured in onAttach because onCreate inflates the binding before onCreateView supplies an
	 * inflater.
	 */
	lateinit var inflater: LayoutInflater
	
	companion object {
		const val DEFAULT_VALUE = 0
	}
	
	/**
	 * The first read happens in onCreate when the binding is given its view model, so
	 * getInvitationViewModel runs once, at that point.
	 */
	val viewModel: PagingViewModel by lazy {
		getInvitationViewModel()
	}
	
	val adapter: PagingDataAdapter<*, *> by lazy {
		createPagingAdapter()
	}

	val itemDecoration: RecyclerView.ItemDecoration by lazy {
		createDecoration()
	}
	
	final override fun getFragmentTitle(): CharSequence {
		return ""
	}
	
	override fun onAttach(mactivity: Context) {
		super.onAttach(mactivity)
		inflater = LayoutInflater.from(context)
	}
	
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		// A null parent with attach set to false lets the view exist before onCreateView, which
		// only returns it.
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_base_pagination,
			null,
			false
		)
		binding.lifecycleOwner = this
		binding.viewModel = viewModel
		// The recycler gets the wrapped footer adapter, while the adapter property still points to
		// the inner paging adapter that the listeners and refresh use.
		binding.recycler.adapter =
			adapter.withLoadStateFooter(LoadStateFooterAdapter(FragmentResultLambda(this, 2)))
		binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				// Pull-to-refresh is enabled only when the list cannot scroll further upward
				// and no drag is in progress, so the pull gesture does not compete with
				// list scrolling.
				binding.swipeRefresh.isEnabled =
					!recyclerView.canScrollVertically(-1) &&
							newState != RecyclerView.SCROLL_STATE_DRAGGING
			}
		})
		// A refresh in progress marks loading; any other refresh state shows the list unless
		// isEmpty is set.
		adapter.addLoadStateListener { loadStates ->
			if (loadStates.refresh is LoadState.Loading) {
				isLoading = true
			} else if (!isEmpty) {
				showContent()
			}
		}
		binding.recycler.addItemDecoration(itemDecoration)
		observeData()
	}
	
	
	final override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		rootView = binding.root as ViewGroup
		binding.swipeRefresh.setColorSchemeResources(R.color.mp_accent)
		if (this is InvitationHistoryFragment){
			binding.swipeRefresh.setOnRefreshListener {
				adapter.refresh()
			}
		}
		// A colour of 0 is fully transparent.
		rootView.setBackgroundColor(0)
		return binding.root
	}
	
	
	
	/**
	 * The container keeps at most one view, and the list stays GONE until showContent runs.
	 */
	fun showCenterView(view: View) {
		binding.centerContainer.apply {
			removeAllViews()
			addView(view)
			visibility = View.VISIBLE
			binding.swipeRefresh.visibility = View.GONE
		}
	}
	
	fun isSwipeEnabled(): Boolean = false
	
	
	/**
	 * Observed with the fragment as lifecycle owner; the default clears isLoading on every
	 * emission.
	 */
	open fun observeData() {
		viewModel.pagingData.observe(this){
			isLoading = false
		}
	}
	
	fun showContent() {
		binding.centerContainer.apply {
			removeAllViews()
			visibility = View.GONE
			binding.swipeRefresh.visibility = View.VISIBLE
		}
	}
	
	
}
