@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) // SheetState.requireOffset (kind 21)

package unnamed

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavDeepLink
import ir.zennetro.mybook.dialogfragments.InfinityNotAvailableDialog
import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel
import ir.zennetro.mybook.slider.IntroSliderActivity
import ir.zennetro.presentation.LProgressWheel
import ir.privazo.player.ui.view.IndexStickyItemView
import ir.privazo.library.filter.LibraryFilterViewModel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

// Shared single-argument lambda; [kind] selects which behaviour runs against [target].
class MultiActionLambda(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each kind casts target and p1 to its own types, so a mismatched pair throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 28 have their own branches; any other value falls to the Painter drawing
        // branch.
        return when (kind) {
            // 0 cut: DraggableNode.canDrag is internal to the served compose-foundation

            // The first slot of the target array receives p1, so the caller reads the placeable
            // back from there.
            1 -> {
                (target as Array<Placeable?>)[0] = p1 as Placeable?
                return Unit
            }

            // 2 cut: MessageChannel is in no file of the tree

            // The index screen's sticky now-playing row follows the player's state. The first commit's states are
            // the tree's PlayerState* (as BaseDaggerFragment.onStateChange reads them): LoadingState is
            // PlayerStateStopped, which also stands for SkippedNextState (the file prepared may be the next part),
            // RestartedState is PlayerStateRewinding, PausedState and PlayingState are PlayerStatePaused and
            // PlayerStatePlaying; FinishedState and IdleState are named at their arms.
            3 -> {
                val view = target as IndexStickyItemView
                // Only the states listed below do anything; any other state falls to the empty
                // else branch.
                when (p1 as PlayerState) {
                    is PlayerStateStopped -> {
                        view.onPlayerLoadingActions()
                        view.onPlayerSkippedNextActions()
                    }

                    is PlayerStateRewinding -> {
                        view.onPlayerRestartedActions()
                    }

                    is PlayerStateLoading -> {
                        view.onPlayerBufferingActions()
                    }

                    is PlayerStatePaused -> {
                        with(view.parentFragment) {
                            displayLoading(view.binding.imgIndexRowPlayPause, view.binding.prgIndexRowLoading, false)
                            togglePlayingStateIcon(2131231621, 2131231644, view.binding.imgIndexRowPlayPause)
                        }
                    }

                    is PlayerStatePlaying -> {
                        with(view.parentFragment) {
                            displayLoading(view.binding.imgIndexRowPlayPause, view.binding.prgIndexRowLoading, false)
                            // cut: the one-time mute warning (volumeObserver.isMuted, string 2131952979): the index
                            // screen keeps no volume observer (the player service's is its own) and 2131952979 is
                            // pinned to another text
                            togglePlayingStateIcon(2131231621, 2131231644, view.binding.imgIndexRowPlayPause)
                        }
                    }

                    is PlayerStatePreparing -> {
                        view.onPlayerStoppedActions()
                    }

                    // FinishedState is PlayerStateSpeaking (the last part ended).
                    is PlayerStateSpeaking -> {
                        with(view.parentFragment) {
                            // cut: the finish dialog shown once (FinishDialogDisplay): ErrorDialogs has no show and
                            // ArgBinder no kind 10 in the tree
                            displayLoading(view.binding.imgIndexRowPlayPause, view.binding.prgIndexRowLoading, false)
                            togglePlayingStateIcon(2131231621, 2131231644, view.binding.imgIndexRowPlayPause)
                        }
                    }

                    // IdleState is AudioPlayerCommandHandler, which carries the error type.
                    is AudioPlayerCommandHandler -> {
                        val fragment = view.parentFragment
                        fragment.showErrorDialog(false, (p1 as AudioPlayerCommandHandler).errorType)
                        view.binding.imgIndexRowPlayPause.setImageResource(2131231644)
                        fragment.displayLoading(view.binding.imgIndexRowPlayPause, view.binding.prgIndexRowLoading, false)
                    }

                    else -> {}
                }
                return Unit
            }

            4 -> {
                (target as InfinityNotAvailableDialog).syncTheme(p1 as ThemeResourceProvider)
                return Unit
            }

            // 5 cut: nothing creates kind 5; MessageEvent2 is in no file of the tree and IntroSliderActivity has no post/startProgress/finishProgress

            // 6 cut: nothing creates kind 6, and InvitationHistoryViewModel has no errorMessage

            // 7 cut: androidx.work's JobListenableFuture is internal


            // 8 cut: LazyGridState.onScroll is internal to the served compose-foundation

            // 9 cut: CachedItemContentDisposable, ItemContentEntry are in no file of the tree

            // 10 cut: PinnableItemDisposable and compose's R8-renamed lazy.layout.e are in no file of the tree

            // 11 cut: LazyListState.onScroll is internal to the served compose-foundation

            12 -> {
                (p1 as Number).toInt()
                return target as StaggeredGridItemSpan
            }

            // 13 cut: LazyStaggeredGridState.onScroll is internal to the served compose-foundation

            // 14 cut: nothing creates kind 14; its Selector (with select(int)) is another class than the tree's CSS Selector

            // 15 cut: BaseCardHolder is in no file of the tree

            // 16 cut: BookFilter (left out), PageRangeFilter are not in the build

            // A null target resets hourRange to a default HourRangeFilter, and all other fields
            // are copied unchanged.
            // 17 cut: BookFilter (left out), HourRangeFilter are not in the build

            18 -> {
                (target as LibraryFilterViewModel).clear()
                return Unit
            }

            // 19 cut: ReactiveEmitter (left out) has no accepts

            // 20 cut: nothing creates kind 20; its ViewHolderCallback (with itemAt) is another class than the tree's share callback

            21 -> {
                // toInt truncates toward zero, so an offset of 12.7 gives y = 12 while x stays 0.
                return IntOffset(
                    0,
                    (target as SheetState).requireOffset().toInt()
                )
            }

            // 22 cut: ModalPopup, ModalBottomSheetPopupDisposable are in no file of the tree

            // 23 cut: NavDeepLink.argumentsNames is internal to the served navigation

            // 24 cut: Context.createNavController is private to the served navigation-compose

            // 25 cut: compose's toRoundedInt is internal to the served compose

            // The inspector entry is named "padding" and records the values under "paddingValues".
            26 -> {
                (p1 as InspectorInfo).also { it.name = "padding" }.properties
                    .set("paddingValues", target as PaddingValues)
                return Unit
            }

            // 27 cut: PagerState.performScroll is internal to the served compose-foundation

            // p1 is stored as a Float whatever numeric type arrives.
            // 28 cut: PagerWrapperFlingBehavior is private to the served compose-foundation

            // else (any other kind) drew a Painter through its protected onDraw, which the served compose-ui keeps protected: cut
            else -> throw IllegalStateException("MultiActionLambda kind $kind")
        }
    }
}
