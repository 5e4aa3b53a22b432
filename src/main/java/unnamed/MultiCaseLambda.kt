/*
 * Provides one single-argument function object that does one of many unrelated jobs, chosen by
 * caseIndex at construction, with receiver as the captured object that each job casts to its own
 * type. The argument is cast per case as well, so a mismatched receiver or argument type throws
 * ClassCastException at call time. The jobs range from formatting collection elements and
 * gathering layout alignment lines to resizing overscroll effects, navigating, and handling review
 * results. Calls share no state except what the receiver itself holds, such as the ObjectRef
 * minimum in case 4 or the adapter's list in case 17.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.util.Function
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.gestures.ContentInViewModifier
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.DisposableSaveableStateRegistry
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.paging.AccessorState.PendingRequest
import androidx.paging.CachedPageEventFlow
import androidx.paging.LoadType
import androidx.paging.SimpleProducerScope
import ir.zennetro.mybook.dialogfragments.ConfirmStopPlayer
import ir.zennetro.mybook.fragments.BaseProfileFragment
import ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment
import ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.player.ui.activity.AudioPlayerActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Single-argument lambda whose behaviour is selected by [caseIndex]; [receiver] is the captured value.
 */
class MultiCaseLambda(
    val receiver: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each branch casts receiver and p1 to the types it needs, and any caseIndex outside 0 to 28,
     * negative ones included, falls to the last branch.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Mirrors collection toString: an element that is the collection itself prints as a marker
        // instead of recursing forever.
        0 -> if (p1 === receiver) "(this Collection)" else p1.toString()
        1 -> (receiver as MapEntryFormatter).accessToString(p1 as Map.Entry<*, *>)
        // Acts as a predicate: true when the pending request's load type equals the captured one.
        2 -> (p1 as PendingRequest).loadType == receiver as LoadType
        3 -> {
            val owner = p1 as AlignmentLinesOwner
            // Unplaced children contribute no lines, and a dirty child is laid out first so that
            // its alignment line map is current before it is read.
            if (owner.isPlaced) {
                if (owner.alignmentLines.dirty) {
                    owner.layoutChildren()
                }
                val target = receiver as AlignmentLines
                val originalLines = owner.alignmentLines.alignmentLineMap
                val iterator: Iterator<Map.Entry<AlignmentLine, Int>> =
                    originalLines.entries.iterator()
                while (iterator.hasNext()) {
                    val (alignmentLine, position) = iterator.next()
                    // Each of the child's own lines is first recorded at the child's inner
                    // coordinator.
                    target.addAlignmentLine(
                        alignmentLine,
                        position,
                        owner.innerCoordinator
                    )
                }
                // Walk up from the child's coordinator to this owner's, collecting every line on the way.
                var currentCoordinator = owner.innerCoordinator.wrappedBy!!
                // The walk stops at the target owner's inner coordinator, and the non-null
                // assertions require every coordinator below it to have a wrapper.
                while (currentCoordinator != target.alignmentLinesOwner.innerCoordinator) {
                    val linesMap = target.getAlignmentLinesMap(currentCoordinator)
                    for (line in linesMap.keys) {
                        val position = target.getPositionFor(
                            nodeCoordinator = currentCoordinator,
                            alignmentLine = line
                        )
                        target.addAlignmentLine(
                            alignmentLine = line,
                            position = position,
                            coordinator = currentCoordinator
                        )
                    }
                    currentCoordinator.wrappedBy!!.also { currentCoordinator = it }
                }
            }
            Unit
        }

        4 -> {
            // Keeps in ref the smallest key seen so far, ordered by primary and then by secondary.
            val key = SortKey.build(p1 as List<*>)
            val ref = receiver as ObjectRef<SortKey?>
            // ref must already hold a key, because an empty ref throws here.
            val current = ref.element!!
            val primaryCompare = kotlin.comparisons.compareValuesBy(
                key,
                current,
                SortKey::primary
            )
            // The key is replaced only when the new one is strictly smaller, so equal keys keep
            // the first one; for example, with current (2, 5) and new (2, 3) the primaries tie, 3
            // < 5 on secondary, and the new key is stored.
            if ((if (primaryCompare == 0) kotlin.comparisons.compareValuesBy(
                    key,
                    current,
                    SortKey::secondary
                ) else primaryCompare)
                < 0
            ) {
                ref.element = key
            }
            Unit
        }

        // Returns whatever the delegate produces for this scroll observation.
        5 -> (receiver as AndroidComposeViewAccessibilityDelegateCompat).sendScrollEventIfNeeded(p1 as ScrollObservationScope)
        // Builds and returns a disposable wrapping the registry without running anything else.
        6 -> ProvideCompositionLocalsDisposable(receiver as DisposableSaveableStateRegistry)
        7 -> {
            val sizeToSize = (p1 as IntSize).toSize()
            val effect = receiver as AndroidEdgeEffectOverscrollEffect
            // The old size is compared before containerSize is overwritten, so only a real change
            // resizes and invalidates the effects.
            val areSameSize = sizeToSize == effect.containerSize
            effect.containerSize = p1.toSize()
            if (!areSameSize) {
                effect.topEffect.setSize(p1.width, p1.height)
                effect.bottomEffect.setSize(p1.width, p1.height)
                // Left and right effects run along the vertical edges, so width and height are
                // swapped: for a 100 by 200 size, top gets (100, 200) and left gets (200, 100).
                effect.leftEffect.setSize(p1.height, p1.width)
                effect.rightEffect.setSize(p1.height, p1.width)
                effect.topEffectNegation.setSize(p1.width, p1.height)
                effect.bottomEffectNegation.setSize(p1.width, p1.height)
                effect.leftEffectNegation.setSize(p1.height, p1.width)
                effect.rightEffectNegation.setSize(p1.height, p1.width)
            }
            if (!areSameSize) {
                effect.invalidateOverscroll()
                effect.animateToRelease()
            }
            Unit
        }

        8 -> {
            (receiver as LayoutNode).density = p1 as Density
            Unit
        }

        9 -> {
            val animationScope = p1 as AnimationScope<*, *>
            // Each animation frame's value is written straight into the app bar's height offset.
            val value = (animationScope.value as Number).toFloat()
            (receiver as TopAppBarState).heightOffset = value
            Unit
        }

        10 -> {
            val event = p1 as BookOpenEvent
            val activity = receiver as AudioPlayerActivity
            val activeBook = activity.playerService.activeBook
            if (activeBook != null) {
                if (AudioPlayerService.serviceRunning) {
                    // Playback is stopped only when the service is running with an active borrowed
                    // book and a playing non-audio book is opened, and the stop coroutine starts
                    // 1500 ms later on the main dispatcher.
                    if (event.type != BookType2.TYPE_AUDIO && event.playing) {
                        if (activeBook.isBorrowed) {
                            val stopPlayback = StopPlaybackCoroutine(activity, null)
                            CoroutineScope(Dispatchers.Main).launch(
                                block = DelayedStopCoroutine(
                                    1500L,
                                    stopPlayback,
                                    null
                                )
                            )
                        }
                    }
                }
            }
            Unit
        }

        11 -> {
            val command = p1 as NavigationCommand
            // Back pops one entry, NavigateTo navigates to its destination, and NavigateBackTo
            // pops back to the fixed destination id while keeping it; any other command does
            // nothing.
            val isBack = command is NavigateBack
            val fragment = receiver as Fragment
            if (isBack) {
                val findNavController = fragment.findNavController()
                findNavController.popBackStack()
            } else if (command is NavigateTo) {
                val findNavController = fragment.findNavController()
                findNavController.navigate(command.destination)
            } else if (command is NavigateBackTo) {
                val findNavController = fragment.findNavController()
                findNavController.popBackStack(2131363535, false)
            }
            Unit
        }

        12 -> (receiver as BaseProfileFragment).syncTheme(p1 as ThemeResourceProvider)
        13 -> {
            (receiver as CachedPageEventFlow).mutableSharedSrc.a(null)
            Unit
        }

        14 -> {
            (receiver as SimpleProducerScope).close(null)
            Unit
        }

        15 -> {
            // The tap offset is ignored, and only visibility decides whether onDismiss runs.
            p1 as Offset
            val overlay = receiver as OverlayState
            if (overlay.visible) {
                overlay.onDismiss.invoke()
            }
            Unit
        }

        // Unpacks the vector as alpha, L, a and b in Oklab, clamps L and alpha to 0..1 and a and b
        // to -0.5..0.5, and then converts the color into the receiver's color space.
        16 -> {
            val vector = p1 as AnimationVector4D
            Color(
                red = AppHelper.coerceIn(
                    vector.v2,
                    0.0f,
                    1.0f
                ), green = AppHelper.coerceIn(
                    vector.v3,
                    -0.5f,
                    0.5f
                ), blue = AppHelper.coerceIn(
                    vector.v4,
                    -0.5f,
                    0.5f
                ), alpha = AppHelper.coerceIn(
                    vector.v1,
                    0.0f,
                    1.0f
                ), colorSpace = ColorSpaces.Oklab
            ).convert(receiver as ColorSpace)
        }

        17 -> {
            // p1 is the clicked position, and an index outside currentList throws before any
            // callback runs.
            val i = (p1 as Number).toInt()
            val adapter = receiver as QuoteListAdapter
            // Only the clicked item stays selected.
            val iterator: Iterator<ColorsModel> = adapter.currentList.iterator()
            while (iterator.hasNext()) {
                iterator.next().selected = false
            }
            adapter.currentList[i].selected = true
            // Every row is redrawn because the selected flag of many items may have changed at
            // once.
            adapter.notifyDataSetChanged()
            val item = adapter.currentList[i]
            adapter.onItemClick.invoke(item)
            Unit
        }

        18 -> {
            (receiver as ConfirmStopPlayer).syncTheme(p1 as ThemeResourceProvider)
        }

        19 -> {
            (receiver as ContentInViewModifier).focusedChild = p1 as LayoutCoordinates
            Unit
        }

        20 -> TextFieldSelectionDisposable(receiver as TextFieldSelectionManager)

        // Returns a new list of the same size by applying the captured Function to each element in
        // order.
        21 -> (p1 as List<*>).map { (receiver as Function<Any?, Any?>).apply(it) }

        // The date picker here and the date range picker in case 24 both switch the display mode
        // on their state data.
        22 -> (receiver as DatePickerState).stateData.switchDisplayMode(p1 as DisplayMode)
        23 -> {
            val target = p1 as SemanticsPropertyReceiver
            // The pair's first value must be a String, and it becomes the node's content
            // description.
            val first = (receiver as AvatarPair).first as String
            target.contentDescription = first
            Unit
        }

        24 -> (receiver as DateRangePickerState).stateData.switchDisplayMode(p1 as DisplayMode)
        25 -> {
            // Whether the argument is null or a failure, the captured continuation is removed as a
            // frame callback.
            p1 as Throwable?
            androidx.compose.runtime.d.b.removeFrameCallback(receiver as FrameCallbackContinuation)
            Unit
        }

        26 -> {
            val event = p1 as GetReviewColdEvent
            // On success with a comment, a non-cancelable rating dialog is shown under a fixed
            // tag; on failure, any message is shown as a toast; progress is stopped in both cases.
            if (event.successful) {
                val comment = event.commentWrapper
                if (comment != null) {
                    val dialog: DialogFragment = DeskRateBookDialog(
                        (receiver as ReviewResultHandler).item,
                        comment,
                        (receiver as ReviewResultHandler).reviewSource,
                        (receiver as ReviewResultHandler).desk
                    )
                    dialog.setCancelable(false)
                    dialog.show(
                        (receiver as ReviewResultHandler).activity.supportFragmentManager,
                        "ShowDeskRateBookDialogTag"
                    )
                }
            } else {
                val message = event.message
                if (message != null) {
                    ToastHelper.showMessage(
                        (receiver as ReviewResultHandler).activity,
                        message
                    )
                }
            }
            (receiver as ReviewResultHandler).activity.stopProgress()
        }

        27 -> {
            // Same flow as case 26, except that the bottom sheet shows the dialog itself and its
            // review event job is cancelled once a result arrives.
            val event = p1 as GetReviewColdEvent
            if (event.successful) {
                val comment = event.commentWrapper
                if (comment != null) {
                    (receiver as DeskMoreBottomSheetFragment).displayRateBookDialog(comment)
                }
            } else {
                val message = event.message
                if (message != null) {
                    val hostActivity = (receiver as DeskMoreBottomSheetFragment).accessActivity() as AppCompatActivity
                    ToastHelper.showMessage(hostActivity, message)
                }
            }
            val job = (receiver as DeskMoreBottomSheetFragment).getReviewEventJob
            if (job != null) {
                job.cancel(null)
            }
            (receiver as DeskMoreBottomSheetFragment).accessActivity().stopProgress()
        }

        28 -> {
            EmptyBytes.EMPTY
            (receiver as DownloadTask).cancelled = true
            Unit
        }

        else -> {
            // The default branch checks the book's availability for the wrapper through the
            // downloader.
            val wrapper = p1 as BookWrapper
            ReminderHelper.isBookAvailable(
                receiver as BaseBookDownloader,
                wrapper
            )
        }
    }
}
