/*
 * Implements one flow collector whose behaviour is chosen by caseId, with target and delegate
 * holding the objects each case needs, cast on use. Cases cover syncing a date picker's displayed
 * month with a list position, recording a downstream failure, and stopping a flow at the first
 * value a predicate accepts. Others rebuild the library screen's list from source and selection
 * state, dispatch resource results, Paging loads and page events, and animate an offset. The rest
 * start a shared flow on its first positive count, snap a swipeable state to an anchor, and
 * forward work constraint changes. Passing objects of the wrong type for a caseId fails with
 * ClassCastException at emit time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.StateData
import androidx.compose.material3.SwipeableState
import androidx.compose.material3.getOffset
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.lifecycle.viewModelScope
import androidx.paging.GenerationalViewportHint
import androidx.paging.LOGGER
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagingData
import androidx.paging.PagingDataDiffer
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import ir.privazo.dataprovider.data.response.CoreUrlResponse
import ir.privazo.library.filter.LibraryFilterViewModel
import ir.privazo.library.fragment.library.LibraryFragment
import ir.privazo.repository.model.shareprefs.Prefs
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultiCaseCollector(
    val caseId: Int,
    val target: Any?,
    val delegate: Any?
) : FlowCollector<Any?> {

    /**
     * Builds the predicate-matching collector (caseId 2), in which result receives the first value
     * the predicate accepts.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(2, predicate, result)

    /**
     * Here target is a BooleanRef latch and delegate is the command collector. START is emitted
     * once, the first time count is above zero: counts 0, 1, 2 emit only on 1. Nothing in this
     * class resets the latch.
     */
    suspend fun collectWhenPositive(count: Int) {
        if (count > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                delegate as FlowCollector<SharingCommand>
                delegate.emit(SharingCommand.START)
            }
        }
    }

    /**
     * Here target is the value to settle on and delegate is the SwipeableState. The offset is
     * snapped before currentValue is set, so the two agree. Throws when no anchor in newValues
     * maps to target.
     */
    suspend fun snapToAnchor(newValues: Map<Float, Any?>) {
        val targetOffset = newValues.getOffset(target)
            ?: throw IllegalArgumentException("The target value must have an associated anchor.")
        delegate as SwipeableState<Any?>
        delegate.snapInternalToOffset(targetOffset)
        delegate.currentValue = target
    }

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                target as LazyListState
                // Each list item stands for one month counted from the first year of yearRange.
                // For example, index 25 gives a year offset of 2 and month 2.
                val year = target.firstVisibleItemIndex / 12
                val month = target.firstVisibleItemIndex % 12 + 1
                (delegate as StateData).run {
                    // Updating only on a change avoids rebuilding the month for every scroll event
                    // that stays within the same month.
                    if (displayedMonth.month != month || displayedMonth.year != yearRange.first + year)
                        displayedMonth = calendarModel.getMonth(yearRange.first + year, month)
                }
            }
            1 -> {
                // The failure is stored in delegate before being rethrown, so the caller can see
                // which exception came from the downstream collector.
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    delegate as Ref.ObjectRef<Throwable>
                    delegate.element = e
                    throw e
                }
            }
            // When the predicate accepts a value, the value is stored and the flow is aborted with
            // this collector as owner, so the caller can recognise its own abort. Rejected values
            // are ignored.
            2 -> if ((target as suspend (Any?) -> Boolean).invoke(value)) {
                (delegate as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            // Same behaviour as case 2.
            3 -> if ((target as suspend (Any?) -> Boolean).invoke(value)) {
                (delegate as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }

            4 -> {
                // Each value pairs the source state with the selection state, and each emission
                // rebuilds the whole adapter list.
                val (first, second) = value as Pair<*, *>
                val sourceState = first as SourceState
                val selectionState = second as LibrarySelectionState
                target as LibraryFragment
                val cv = target.libraryList
                val n = target.viewModel.libraryCategory
                val sj1 = ItemsClickListener(target, selectionState, 6, sourceState)
                val e = cv.libraryAdapter
                val loadState = sourceState.header
                // The list is a header chosen by the load state, followed by the filter-empty
                // item, the footer, or the books. Any load state other than loaded or loading adds
                // no header.
                val by = buildList {
                    if (loadState is LibraryStateLoaded) {
                        val dependencies = e.dependencies
                        val response: CoreUrlResponse = dependencies.commonServiceProxy.getCoreUrlResponse()
                        // The new badge shows only when the response enables it and the seen flag
                        // in preferences is still unset, which reads as false by default.
                        val showNewBadge = if (response.showReadingStatsNewBadge) {
                            val pref: Prefs = dependencies.pref
                            val key = pref.key("PREFS_READING_STATS_NEW_BADGE_SEEN")
                            !pref.preferences.getBoolean(key, false)
                        } else {
                            false
                        }
                        add(
                            LibraryFirstPageHeaderItem(
                                loadState.category.title, loadState.selectionMode,
                                loadState.showFilter, loadState.itemCount,
                                loadState.filter, loadState.showSort,
                                response.showReadingStats,
                                showNewBadge,
                                selectionState.isSelecting
                            )
                        )
                    } else if (loadState is LibraryStateLoading) {
                        add(
                            LibraryDefaultHeaderItem(
                                loadState.category?.title, loadState.selectionEnabled,
                                loadState.showFilter, loadState.showSort,
                                selectionState.isSelecting
                            )
                        )
                    }

                    // These branches are exclusive: an empty filter result wins over the footer,
                    // and books are listed only when neither applies.
                    if (sourceState.isFilterEmpty) {
                        add(LibraryFilterEmptyItem)
                    } else if (sourceState.showFooter) {
                        add(FooterViewData)
                    } else {
                        val list = sourceState.books
                        // First and last flags come from the position. Three books give
                        // (true,false), (false,false), (false,true), and a single book is both
                        // first and last.
                        if (sourceState.markFirstAndLast) {
                            addAll(
                                list.mapIndexed { index, gp ->
                                    LibraryAdapter.assignRefIdForCategory(gp.bookWrapper, n)
                                    FirstLastBookViewData(
                                        gp.bookWrapper,
                                        index == 0,
                                        index == list.size - 1
                                    )
                                }
                            )
                        } else {
                            addAll(list.map {
                                LibraryAdapter.assignRefIdForCategory(it.bookWrapper, n)
                                // A book's selected flag is a lookup of its id in the set of
                                // selected ids.
                                SelectableBookViewData(
                                    it.bookWrapper, selectionState.isSelecting,
                                    selectionState.selectedIds.contains(it.bookWrapper.id)
                                )
                            })
                        }
                    }
                }

                // The new list goes to the adapter's differ, with a callback built from the
                // adapter and the click listener.
                e.differ.submitList(by, SubmitCallback(27, e, sj1))

                // Only a loaded state can be in selection mode; loading or any other state counts
                // as not selecting.
                val isSelectionMode = (loadState as? LibraryStateLoaded)?.selectionMode ?: false

                val wasSelectionMode = delegate as Ref.BooleanRef
                // delegate holds the previous emission's selection mode. The running filter job is
                // cancelled and a fresh one launched only on the change from selecting to not
                // selecting.
                if (wasSelectionMode.element && !isSelectionMode) {
                    val viewModel: LibraryFilterViewModel = target.filterViewModel
                    val job = viewModel.job
                    job?.cancel()
                    viewModel.job = viewModel.viewModelScope.launch(block = FilterViewModelTask(viewModel, null))
                }
                // Stored after the check, so the next emission compares against this one.
                wasSelectionMode.element = isSelectionMode

                // Onboarding handling stops here when it is absent or already finished; the list
                // update and filter restart above still happen.
                val pv = target.selectionOnboarding ?: return
                if (pv.isFinished) {
                    return
                }

                val previousIsSelectionMode = pv.selectionMode
                pv.selectionMode = isSelectionMode
                if (isSelectionMode) {
                    pv.onSelectionStarted()
                } else {
                    // exitCount grows only when selection was active before, so repeated
                    // non-selecting emissions are not counted as exits.
                    if (previousIsSelectionMode) {
                        pv.exitCount++
                        pv.pending = null
                    }
                    pv.onSelectionStopped()
                }
            }
            5 -> {
                // OnSuccess passes its data to target, Event2 calls delegate, and an in-progress
                // state does nothing.
                when (val state = value as ResourceState) {
                    is OnSuccess -> (target as (Any?) -> Unit).invoke(state.data)
                    is Event2 -> (delegate as () -> Unit).invoke()
                    is InProgressState -> Unit
                }
            }
            // The target snapshot runs a load for the LoadType held in delegate, using each
            // emitted viewport hint.
            6 -> (target as PageFetcherSnapshot<*, *>).doLoad(delegate as LoadType, value as GenerationalViewportHint)
            7 -> {
                value as PageEvent<*>
                val logger = LOGGER
                // Logging happens only at verbose level and only when a Paging logger is set.
                if (logger != null && logger.isLoggable(Log.VERBOSE)) {
                    logger.log(Log.VERBOSE, "Collected $value", null)
                }
                target as PagingDataDiffer<*>
                val mainContext = target.mainContext
                // The event is applied on the differ's main context, with delegate supplying the
                // PagingData.
                withContext(mainContext, androidx.paging.v0(value, target, delegate as PagingData<*>, null))
            }
            8 -> {
                value as Offset
                target as Animatable<Offset, *>

                // The animation runs in a new coroutine in delegate only when both offsets are
                // specified and the vertical position changes. Otherwise the value jumps: (0,10)
                // to (5,10) snaps because y is equal.
                if (target.value.isSpecified && value.isSpecified && target.value.y != value.y) {
                    delegate as CoroutineScope
                    delegate.launch(block = OffsetAnimationTask(target, value, null))
                } else {
                    target.snapTo(value)
                }
            }
            9 -> collectWhenPositive(value as Int)
            10 -> snapToAnchor(value as Map<Float, Any?>)

            else -> {
                // Any other caseId forwards a constraints state change for the WorkSpec in
                // delegate to the listener in target.
                value as ConstraintsState
                target as OnConstraintsStateChangedListener
                delegate as WorkSpec
                target.onConstraintsStateChanged(delegate, value)
            }
        }
    }
}
