/*
 * Routes each value emitted into this collector to one handler chosen by kind, and casts target to
 * the object that handler needs. Kinds 0 to 16 each have their own branch, and any other kind
 * falls to the last branch. The handlers forward values to Compose state, fragments, channels, a
 * LiveData scope, a paging cache, a semaphore or WorkManager. target and kind are fixed at
 * construction, so a target that does not match its kind fails on a cast at the first emit.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect

import androidx.activity.Api26Impl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CachedPageEventFlow
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager

import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment
import ir.zennetro.mybook.comments.viewholder.SubmittedCommentsViewHolder
import ir.zennetro.mybook.intermediateInterface.IMainActivity
import ir.privazo.features.search.main.SearchFragment
import ir.privazo.generalwebview.GeneralWebViewFragment
import ir.privazo.library.download.ConfirmedDownloadedBooksCache
import ir.privazo.library.fragment.library.LibraryViewModel
import ir.privazo.worker.myworkers.SyncLibraryWorkManager

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DelegatingCollector(
    val target: Any,
    val kind: Int,
) : FlowCollector3 {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 copies a Boolean into a MutableState, so a null value throws on the cast
            // instead of being stored.
            0 -> {
                val newValue = value as Boolean
                val state = target as MutableState<Boolean>
                state.value = newValue
            }
            1 -> {
                // Kind 1 hands the event to forwardPageEvents, which shares it with the paging
                // cache's collectors and then records it.
                forwardPageEvents(value as IndexedValue)
            }
            2 -> {
                val state = value as SecondaryView
                val fragment = target as CommentTextDetailsFragment
                // Kind 2 reacts only to error and success states, so any other SecondaryView, such
                // as an in-progress state, is ignored.
                if (state is ErrorState2) {
                    fragment.handleSubmitCommentErrorState(state.message, state.code)
                } else if (state is OnSuccess) {
                    val response = state.data as SubmitCommentResult
                    fragment.handleSubmitCommentSuccessState(response)
                }
            }
            3 -> {
                // Kind 3 ignores the emitted value, so each emission causes exactly one
                // invalidation of the target cache.
                ConfirmedDownloadedBooksCache.invalidate(target as ConfirmedDownloadedBooksCache)
            }
            4 -> {
                val holder = target as Flow2Holder
                holder.channel.send(value)
            }
            // Kind 5 stores the value it receives and then throws AbortFlowException tagged with
            // this collector, which ends the upstream collection after that one value.
            5 -> {
                (target as ObjectRef).element = value
                throw AbortFlowException(this)
            }
            6 -> {
                val scope = target as LiveDataScope<Any?>
                scope.emit(value)
            }
            7 -> {
                val semaphore = target as Semaphore2
                // Kind 7 puts the value into the semaphore's resource before it decrements the
                // counter, so the value is in place whether or not the coroutine then suspends.
                val resource = semaphore.resource
                attachToSemaphore(resource, value)
                // suspends with the continuation stored for a later resume once the counter runs out
                if (Semaphore2.counterUpdater.decrementAndGet(semaphore) <= 0L) {
                    // If the counter is at 1, the decrement gives 0 and this coroutine parks here.
                    // If it is at 3, the decrement gives 2 and the else branch runs instead.
                    suspendCancellableCoroutine<Any?> { continuation ->
                        Semaphore2.waiterUpdater.set(semaphore, continuation)
                    }
                } else {
                    // When the count stays above zero, emit returns without suspending once
                    // checkActive has run on the semaphore's context.
                    checkActive(semaphore.context)
                }
            }
            8 -> {
                (target as GeneralWebViewFragment).executeWebEvent(value as WebEvent)
            }
            9 -> {
                val postfix = (value as CommonResult).values
                val viewModel = target as LibraryViewModel
                // Kind 9 does not wait for the update task. The task runs in the view model's
                // scope, so its lifetime follows that scope and not this collector's coroutine.
                viewModel.viewModelScope.launch(block = LibraryDownloadsUpdateTask(viewModel, postfix, null))
            }
            10 -> {
                (target as MessageChannel).trySend(value as Unit)
            }
            11 -> {
                Api26Impl.setPipParamsSourceRectHint(target as Activity, value as Rect)
            }
            12 -> {
                (target as ButtonClickListener).accept(value)
            }
            13 -> {
                handleSearchUiState(value as SearchResultState)
            }
            14 -> {
                val state = value as SecondaryView
                val holder = target as SubmittedCommentsViewHolder
                // Kind 14 handles both outcomes the same way: it calls stopProgress on the main
                // activity, then shows an error or success dialog on the fragment's activity. Any
                // other state does nothing.
                if (state is ErrorState2) {
                    val message = state.message.toString()
                    val dialogs = ErrorDialogs

                    (holder.fragment()
                        .getMainActivityAsInterface(holder.binding.root.context) as IMainActivity)
                        .stopProgress()

                    val activity = holder.fragment()
                        .requireActivity()

                    dialogs.showError(activity, message)
                } else if (state is OnSuccess) {
                    val eventHub = holder.eventHub
                    // On success, the CommentAddedEvent is posted before stopProgress and the
                    // success dialog.
                    eventHub.bus.post(CommentAddedEvent())

                    (holder.fragment()
                        .getMainActivityAsInterface(holder.binding.root.context) as IMainActivity)
                        .stopProgress()

                    val activity = holder.fragment().requireActivity()
                    val text = holder.binding.root.context.getString(R.string.comment_sent_successuly_string)
                    ErrorDialogs.showSuccess(activity, text)
                }
            }
            15 -> {
                val state = value as SecondaryView
                if (state is InProgressState) {
                    // no-op
                } else if (state is ErrorState2) {
                    // no-op
                } else if (state is OnSuccess) {
                    // Kind 15 acts only on success. It saves the returned version number, caches
                    // the cover of each returned book in response order, and queues another run of
                    // the same worker when hasMore is set.
                    val response = state.data as LibrarySyncResponse
                    val preferenceKey = response.libraryVersionNumber
                    val worker = target as SyncLibraryWorkManager
                    val serviceProxy = worker.commonServiceProxy

                    serviceProxy.saveLibraryVersionNumber(preferenceKey)
                    response.items.forEach { item ->
                        val book = item.book
                        book.id
                        val coverRepository = worker.bookCoverRepository
                        coverRepository.cacheCover(book, true)
                    }

                    // The version number serves as both the saved value and the unique work name.
                    // With APPEND_OR_REPLACE, a new request is chained after pending work of that
                    // name, or replaces a chain that failed or was cancelled.
                    if (response.hasMore) {
                        val key = response.libraryVersionNumber
                        val context = worker.context
                        val request = OneTimeWorkRequest.Builder(SyncLibraryWorkManager::class.java)
                            .run {
                                // If the expedited quota is used up, the request runs as ordinary
                                // work instead of failing. It only runs while a network is
                                // connected.
                                setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                                setConstraints(
                                    Constraints.Builder()
                                        .setRequiredNetworkType(NetworkType.CONNECTED)
                                        .build()
                                )
                                build()
                            }

                        WorkManager.getInstance(context)
                            .enqueueUniqueWork(
                                key,
                                ExistingWorkPolicy.APPEND_OR_REPLACE,
                                request,
                            )
                    }
                }
            }
            16 -> {
                val newValue = value as Boolean
                val callback = target as State<Function1<Boolean, Unit>>
                // Kind 16 reads the callback out of the State on every emit, so a callback swapped
                // in later handles the values that follow.
                callback.value.invoke(newValue)
            }
            else -> {
                // Any kind not matched above lands here. Any Number is accepted, so for example an
                // Int 3 becomes 3.0f.
                val score = (value as Number).toFloat()
                val titleViewHolder = target as SearchResultBinder
                titleViewHolder.floatState.setFloatValue(score)
            }
        }
    }

    /**
     * The event is recorded with the page controller only after the shared emit returns, so if
     * that emit throws, the event is never recorded.
     */
    suspend fun forwardPageEvents(value: IndexedValue) {
        val source = target as CachedPageEventFlow<Any>
        source.mutableSharedSrc.emit(value)
        source.pageController.record(value)
    }

    private fun attachToSemaphore(
        resource: Semaphore2Resource,
        value: Any?,
    ) {
        resource.put(value)
    }

    /**
     * Maps each search UI state to show and hide calls on the fragment. Each matched family
     * returns at once, and a state outside every family changes nothing.
     */
    private fun handleSearchUiState(jb: SearchResultState) {
        val fragment = target as SearchFragment

        // States A and C make the same five calls: hide the connection error, results and history,
        // then show the input and the keyboard.
        if (jb is UiStateA) {
            fragment.hideNoConnection()
            fragment.hideSearchResult()
            fragment.hideSearchHistoryAndBookBoxesView()
            fragment.showSearchInput()
            fragment.showKeyboardForce()
            return
        }

        if (jb is UiStateB) {
            fragment.hideNoConnection()
            fragment.hideSearchResult()
            fragment.showSearchInput()
            // A plain B that is none of B1, B2 or B3 only hides the connection error and results
            // and shows the input.
            if (jb is UiStateB1) {
                fragment.hideSearchHistoryAndBookBoxesView()
            } else if (jb is UiStateB2) {
                fragment.showKeyboardForce()
                fragment.hideSearchHistoryAndBookBoxesView()
            } else if (jb is UiStateB3) {
                fragment.showKeyboardForce()
                // Items are only reconfigured when this is not the state shown last
                val sameScreen = fragment.lastShownSearchHistoryAndBookBoxesState === jb
                if (!sameScreen) {
                    fragment.configSearchHistoryAndBookBoxesItems(
                        jb.historyItems, jb.bookBoxItems, jb.options, jb.query
                    )
                }
                fragment.showSearchHistoryAndBookBoxesView(!sameScreen)
                // This state is stored after showing, so the next B3 is compared against it.
                fragment.lastShownSearchHistoryAndBookBoxesState = jb
            }
            return
        }

        if (jb is UiStateC) {
            fragment.hideNoConnection()
            fragment.hideSearchResult()
            fragment.hideSearchHistoryAndBookBoxesView()
            fragment.showSearchInput()
            fragment.showKeyboardForce()
            return
        }

        if (jb is UiStateD) {
            // Show no connection, hide search history, results and keyboard
            fragment.addNetworkNoConnectionView()
            fragment.visibleNoConnection()
            fragment.hideSearchHistoryAndBookBoxesView()
            fragment.hideSearchResult()
            fragment.hideKeyboard()
            return
        }

        if (jb is UiStateE) {
            fragment.hideNoConnection()
            fragment.hideSearchHistoryAndBookBoxesView()
            fragment.showSearchInput()
            fragment.showSearchResult()

            if (jb is UiStateE1) {
                val viewPager = fragment.binding?.searchResultView
                viewPager?.showLoading(fragment.viewModel, fragment.childFragmentManager, fragment)
            } else if (jb is UiStateE2) {
                // Binding access here is null-safe, so with no binding the pager is not cleared,
                // but resetSearch still runs.
                val pager = fragment.binding?.searchResultView
                pager?.clear(fragment.viewModel)
                fragment.viewModel.resetSearch()
            } else if (jb is UiStateE3) {
                val state = jb as UiStateE3
                // A consumed E3 redraws nothing. Otherwise the view is cleared, the selected tab
                // is computed from the tabs, and results are shown with true as the last argument,
                // where F3 passes false.
                if (!state.consumed) {
                    fragment.binding?.let { binding ->
                        binding.searchResultView.clear(fragment.viewModel)
                    }

                    val selectedTabId = fragment.calculateSelectedTabId(state.tabs)
                    fragment.binding?.let { binding ->
                        binding.searchResultView.showResults(
                            state.tabs,
                            state.pages,
                            selectedTabId,
                            fragment.childFragmentManager,
                            fragment,
                            fragment.viewModel,
                            true,
                        )
                    }
                }
            }
            return
        }

        if (jb is UiStateF) {
            fragment.hideNoConnection()
            fragment.hideSearchHistoryAndBookBoxesView()
            fragment.showSearchInput()
            fragment.showSearchResult()
            if (jb is UiStateF1) {
                val viewPager = fragment.binding?.searchResultView
                viewPager?.showLoading(fragment.viewModel, fragment.childFragmentManager, fragment)
            } else if (jb is UiStateF2) {
                // F2 and F3 set the fragment's item-click flag back to false, which the E family
                // never does.
                fragment.isItemClickProcessing().set(false)
                fragment.binding?.searchResultView?.clear(fragment.viewModel)
                fragment.viewModel.resetSearch()
            } else if (jb is UiStateF3) {
                fragment.isItemClickProcessing().set(false)
                val data = jb as UiStateF3
                // As in E3, a consumed state skips the clear and the redraw, but the click flag
                // above has already been reset.
                if (!data.consumed) {
                    fragment.binding?.let { binding ->
                        binding.searchResultView.clear(fragment.viewModel)
                    }

                    val selectedTabId = fragment.calculateSelectedTabId(data.tabs)
                    fragment.binding?.let { binding ->
                        binding.searchResultView.showResults(
                            data.tabs,
                            data.pages,
                            selectedTabId,
                            fragment.childFragmentManager,
                            fragment,
                            fragment.viewModel,
                            false,
                        )
                    }
                }
            }
            return
        }
    }
}
