package unnamed

import android.app.Activity
import android.graphics.Rect
import androidx.activity.Api26Impl
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import ir.zennetro.mybook.R
import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment
import ir.zennetro.mybook.core.MainActivity
import ir.privazo.worker.myworkers.SyncLibraryWorkManager
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One collector serves several screens: `kind` decides how `target` is cast and what each emitted
 * value means. A kind paired with the wrong target fails with ClassCastException on the first
 * emit, not at construction.
 */
class EventCollector(private val target: Any, private val kind: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
        // Each emitted Rect becomes the activity's picture-in-picture source rect hint.
        0 -> Api26Impl.setPipParamsSourceRectHint(target as Activity, value as Rect)

        1 -> {
            val producer = target as SendChannel<Unit>
            val signal = value as Unit
            // trySend never suspends; when the channel is full or closed the signal is dropped and
            // the result is ignored.
            producer.trySend(signal)
        }

        // Kinds 2, 3 and 5 all go through handleEvent, which switches on `kind` again; kind 5 ends
        // up in its else branch.
        2 -> {
            val state = value as UiState
            handleEvent(state)
        }

        3 -> {
            val state = value as UiState
            handleEvent(state)
        }

        4 -> {
            val it = value as TransactionActions
            // All setup runs on every Loaded emission, so a second Loaded adds more listeners and
            // starts two more collectors.
            if (it == TransactionActions.Loaded) {
                val fragment = target as TransactionFragment

                with(fragment.binding) {
                    buttonWithLoadingShop.setOnClickListener {
                        fragment.onShopButtonClicked()
                    }
                    with(rvPaymentRecords) {
                        itemAnimator = null
                        // The enter transition is postponed before the pre-draw listener that
                        // receives this fragment is attached to the list.
                        fragment.postponeEnterTransition()
                        viewTreeObserver.addOnPreDrawListener(PostponedEnterDrawListener(fragment))
                        val adapterPagination = fragment.adapter
                        this.adapter =
                            adapterPagination.withLoadStateFooter(ListAdapter2(adapterPagination))
                    }

                    swipeRefreshTransaction.setOnRefreshListener {
                        fragment.fetchData()
                    }

                    srlEmptyList.setOnRefreshListener {
                        fragment.fetchData()
                    }
                }

                // Paging data and paged records run in separate coroutines so that neither waits
                // for the other to finish. Both stop when the view lifecycle is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.getPagingData()
                }

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.observePagedRecords()
                }

                // This listener is added here and never removed.
                fragment.adapter.addLoadStateListener { loadStates ->
                    fragment.collectUiState(loadStates)
                }

                val theme = ThemeManager.getCurrentTheme()
                fragment.applyTheme(theme)

            } else if (it is TransactionTabError) {
                val fragment = target as TransactionFragment
                val tabId = it.id
                val activity = fragment.hostActivity as MainActivity
                activity.showTab(tabId, null, 0)
            } else if (it is ShowTransactionNotice) {
                val fragment = target as TransactionFragment
                val url = it.url
                // A notice without a url posts nothing.
                if (url != null) {
                    fragment.eventBus.post(OpenUrlEvent(url))
                }
            }
        }

        5 -> {
            val state = value as UiState
            handleEvent(state)
        }

        // Bounded hand-off. With 3 permits, the first two emits decrement to 2 and 1 and return,
        // and the third reaches 0 and suspends.
        6 -> {
            val inAppMessage = target as InAppMessageDispatcher
            inAppMessage.buffer.push(value)
            // Suspends once no permits are left
            if (InAppMessageDispatcher.permitsUpdater.decrementAndGet(inAppMessage) <= 0L) {
                // The continuation is stored for the consumer side to resume; emit does not return
                // until then.
                suspendCancellableCoroutine<Any?> { continuation ->
                    InAppMessageDispatcher.waiterUpdater.set(inAppMessage, continuation)
                }
            } else {
                // Throws CancellationException once the dispatcher's scope is cancelled, which
                // stops collection even while permits remain.
                inAppMessage.scope.ensureActive()
            }
        }

        else -> with(target as FlowCollector2) { go(value) }
        }
    }

    /**
     * Uses the same `kind` as emit. Only OnErrorState and OnSuccess are handled, and any other
     * state does nothing.
     */
    suspend fun handleEvent(state: UiState) {
        when (kind) {
        2 -> {
            if (state is OnErrorState) {
                val fragment = target as CommentTextDetailsFragment
                val message = state.message

                val activity = fragment.requireActivity() as MainActivity
                activity.dismissLoadingDialog()

                // An error without a message shows the generic connection_problem text.
                val messageShown = if (message != null) {
                    message
                } else {
                    activity.getString(R.string.connection_problem)
                }

                DialogManager.showMessage(fragment.hostActivity, messageShown)
                DialogManager.hide()

                if (state.status == 6) {
                    activity.contentRefresher.refresh()
                }
            } else if (state is OnSuccess) {
                val fragment = target as CommentTextDetailsFragment

                // Throws if the details binding has already been cleared.
                with(fragment.detailsBinding!!) {
                    cvSubmitComment.hideKeyboard()
                }

                val activity = fragment.requireActivity() as MainActivity
                activity.dismissLoadingDialog()

                val resources = activity.resources

                DialogManager.showSuccessMessage(activity,
                    resources.getString(R.string.successfully_sent_review))
                DialogManager.hide()

                activity.contentRefresher.refresh()

                fragment.editCallback?.onReset()
            }
        }

        3 -> {
            if (state is OnErrorState) {
                val holder = target as CommentSubmittedViewHolder
                val message = state.message.toString()
                val fragment = holder.getRateModel()
                val rootView = holder.binding.root

                val activity = fragment.findMainActivity(rootView.context) as MainActivity
                activity.dismissLoadingDialog()

                DialogManager.showMessage(holder.getRateModel().requireActivity(), message)
                DialogManager.hide()

            } else if (state is OnSuccess) {
                val holder = target as CommentSubmittedViewHolder

                // The submission event is posted before the loading dialog is dismissed.
                holder.viewModel.eventBus.post(CommentSubmitted())

                val fragment = holder.getRateModel()
                val binding = holder.binding
                val rootView = binding.root

                val activity = fragment.findMainActivity(rootView.context) as MainActivity
                activity.dismissLoadingDialog()

                DialogManager.showSuccessMessage(holder.getRateModel().requireActivity(),
                    binding.root.context.getString(R.string.submit_review_success))
                DialogManager.hide()
            }
        }

        else -> {
            // Library sync reacts only to success; errors leave the saved version and the covers
            // unchanged.
            if (state is OnSuccess) {
                val response = state.data as LibraryResponse
                val worker = target as SyncLibraryWorkManager
                val libraryVersionNumber = response.libraryVersionNumber
                // The new library version is saved before any cover is cached.
                worker.commonServiceProxy.saveLibraryVersion(libraryVersionNumber)

                with(response) {
                    for (it in items) {
                        val book = it.book
                        book.id

                        // Each item's cover is cached; an empty page caches nothing but still
                        // saves the version.
                        worker.bookCoverRepository.cacheCover(book, true)
                    }

                    // Another sync run is queued only while the server reports more items.
                    if (hasMore) {
                        val tag = this.libraryVersionNumber
                        val context = worker.context

                        // Expedited when quota allows, otherwise queued as normal work. It runs
                        // only with a connected network.
                        val work = OneTimeWorkRequest.Builder(SyncLibraryWorkManager::class.java)
                            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                            .setConstraints(Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build())
                            .build()

                        // The unique name is the library version. APPEND_OR_REPLACE chains onto
                        // pending work with that name, or replaces the chain if it failed or was
                        // cancelled.
                        WorkManager.getInstance(context)
                            .enqueueUniqueWork(tag, ExistingWorkPolicy.APPEND_OR_REPLACE, work)
                    }
                }
            }
        }
        }
    }
}
