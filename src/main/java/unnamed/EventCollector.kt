/*
 * A flow collector that handles each emitted value according to the integer kind fixed at
 * construction, casting the untyped target to what that kind expects. Kind 0 updates an activity's
 * picture-in-picture source hint, kind 1 forwards a Unit signal to a channel, kind 4 reacts to
 * transaction screen actions, and kind 5 hands library sync events to handleEvent. Any other kind
 * makes emit do nothing.
 */
package unnamed

import android.app.Activity
import android.app.PictureInPictureParams
import android.graphics.Rect
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import ir.zennetro.mybook.core.MainActivity
import ir.privazo.worker.myworkers.SyncLibraryWorkManager
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class EventCollector(private val target: Any, private val kind: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
        // The emitted value must be a Rect and the target an Activity, or the casts throw; this
        // call needs API 26 or later.
        0 -> (target as Activity).setPictureInPictureParams(
            PictureInPictureParams.Builder().setSourceRectHint(value as Rect).build()
        )

        1 -> {
            val producer = target as SendChannel<Unit>
            val signal = value as Unit
            // trySend does not suspend, and its result is ignored, so a signal is dropped silently
            // if the channel is full or closed.
            producer.trySend(signal)
        }

        4 -> {
            val it = value as TransactionActions
            // Only the Loaded action wires up the screen; the two branches below handle the other
            // action types.
            if (it == TransactionActions.Loaded) {
                val fragment = target as TransactionFragment

                with(fragment.binding) {
                    buttonWithLoadingShop.setOnClickListener {
                        fragment.onShopButtonClicked()
                    }
                    with(rvPaymentRecords) {
                        itemAnimator = null
                        // The enter transition is postponed before the pre-draw listener is added,
                        // and that listener is given the fragment.
                        fragment.postponeEnterTransition()
                        viewTreeObserver.addOnPreDrawListener(PostponedEnterDrawListener(fragment))
                        val adapterPagination = fragment.adapter
                        // withLoadStateFooter makes the footer follow this same paging adapter's
                        // load states, and the list shows the combined adapter.
                        this.adapter =
                            adapterPagination.withLoadStateFooter(LoadStateFooterAdapter(adapterPagination))
                    }

                    // Both the list's refresh layout and the empty-list refresh layout call
                    // fetchData, so a pull on either one reloads the data.
                    swipeRefreshTransaction.setOnRefreshListener {
                        fragment.fetchData()
                    }

                    srlEmptyList.setOnRefreshListener {
                        fragment.fetchData()
                    }
                }

                // Each call runs in its own coroutine, so one that suspends for a long time does
                // not hold back the other; both are cancelled when the fragment's view is
                // destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.getPagingData()
                }

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.observePagedRecords()
                }

                fragment.adapter.addLoadStateListener { loadStates ->
                    fragment.collectUiState(loadStates)
                }

                // The theme is read when this handler runs, so the screen gets whatever theme is
                // current at that moment.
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
                // A notice with a null url posts no event.
                if (url != null) {
                    fragment.eventBus.postEvent(OpenUrlEvent(url.toString()))
                }
            }
        }

        // 2 cut (and handleEvent's kind 2): the built CommentTextDetailsFragment has none of detailsBinding, editCallback, hostActivity (its first-commit twin and collector CommentTextCollectCoroutine, the only creator of kind 2, are left out)
        // 3 cut (and handleEvent's kind 3): CommentSubmittedViewHolder and its collector (CommentListCollector, its only creator) are left out; CommentSubmitted exists nowhere

        5 -> {
            val state = value as Event2
            handleEvent(state)
        }

        // 6 cut: InAppMessageDispatcher exists nowhere, and nothing in the tree creates kind 6
        // else cut: FlowCollector2 exists nowhere (the tree creates only kinds 2 to 5)
        }
    }

    /**
     * The kind is not checked here, and any event other than OnSuccess is ignored.
     */
    suspend fun handleEvent(state: Event2) {
        when (kind) {
        else -> {
            if (state is OnSuccess) {
                val response = state.data as LibrarySyncResponse
                val worker = target as SyncLibraryWorkManager
                val libraryVersionNumber = response.libraryVersionNumber
                // The library version is saved before the covers are cached and before any
                // follow-up work is queued.
                worker.commonServiceProxy.setLibraryVersion(libraryVersionNumber)

                with(response) {
                    for (it in items) {
                        val book = it.book
                        book.id

                        worker.bookCoverRepository.cacheCover(book, true)
                    }

                    // When more items remain, another sync worker is queued; the work name comes
                    // from the response's library version, so a second queue under the same name
                    // is appended to that chain instead of starting a parallel one.
                    if (hasMore) {
                        val tag = this.libraryVersionNumber
                        val context = worker.context

                        // The request runs expedited while quota allows, falls back to normal work
                        // when it does not, and waits for a connected network.
                        val work = OneTimeWorkRequest.Builder(SyncLibraryWorkManager::class.java)
                            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                            .setConstraints(Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build())
                            .build()

                        WorkManager.getInstance(context)
                            .enqueueUniqueWork(tag, ExistingWorkPolicy.APPEND_OR_REPLACE, work)
                    }
                }
            }
        }
        }
    }
}
