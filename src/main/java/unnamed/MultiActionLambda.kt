package unnamed

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.PagerWrapperFlingBehavior
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavDeepLink
import androidx.navigation.compose.createNavController
import androidx.work.JobListenableFuture
import ir.zennetro.mybook.dialogfragments.InfinityNotAvailableDialog
import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel
import ir.zennetro.mybook.slider.IntroSliderActivity
import ir.zennetro.presentation.LProgressWheel
import ir.privazo.library.filter.LibraryFilterViewModel
import ir.privazo.player.ui.view.IndexStickyItemView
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
            0 -> {
                return (target as DraggableNode).canDrag(p1 as PointerInputChange)
            }

            // The first slot of the target array receives p1, so the caller reads the placeable
            // back from there.
            1 -> {
                (target as Array<Placeable?>)[0] = p1 as Placeable?
                return Unit
            }

            2 -> {
                (target as MessageChannel).trySend(Unit)
                return Unit
            }

            3 -> {
                val view = target as IndexStickyItemView
                // Only the states listed below do anything; any other state falls to the empty
                // else branch.
                when (val state = p1 as PlayerState) {
                    is LoadingState -> {
                        view.onPlayerLoadingActions()
                    }

                    is RestartedState -> {
                        view.onPlayerRestartedActions()
                    }

                    is PlayerStateLoading -> {
                        view.onPlayerBufferingActions()
                    }

                    is PausedState -> {
                        with(view.parentFragment) {
                            displayLoading(
                                view.binding.bottomLeftCorner as AppCompatImageView,
                                view.binding.bottomRightCornerSize as LProgressWheel,
                                false
                            )
                            togglePlayingStateIcon(
                                2131231621,
                                2131231644,
                                view.binding.bottomLeftCorner as AppCompatImageView
                            )
                        }

                    }

                    is PlayingState -> {
                        with(view.parentFragment) {
                            displayLoading(
                                view.binding.bottomLeftCorner as AppCompatImageView,
                                view.binding.bottomRightCornerSize as LProgressWheel,
                                false
                            )
                            // The mute warning shows only once, because VolumeDialogDisplay is set
                            // after the first toast and read with a default of false.
                            if (this.volumeObserver.isMuted && !view.context.getSharedPreferences(
                                    " ir.privazo.player.persistence.STORAGE",
                                    0
                                ).getBoolean("VolumeDialogDisplay", false)
                            ) {
                                val s = view.context.resources.getString(2131952979)
                                this.parentActivity.showWarningToast(s)
                                view.context.getSharedPreferences(
                                    " ir.privazo.player.persistence.STORAGE",
                                    0
                                ).edit()
                                    .putBoolean("VolumeDialogDisplay", true).apply()
                            }
                            togglePlayingStateIcon(
                                2131231621,
                                2131231644,
                                view.binding.bottomLeftCorner as AppCompatImageView
                            )
                        }
                    }

                    is SkippedNextState -> {
                        view.onPlayerSkippedNextActions()
                    }

                    is PlayerStatePreparing -> {
                        view.onPlayerStoppedActions()
                    }

                    is FinishedState -> {
                        with(view.parentFragment) {
                            val wrapper = bookWrapperOf(this)
                            // The finish dialog appears only when there is no wrapper or it is not
                            // a playable list, and only until FinishDialogDisplay is set.
                            if (wrapper == null || !wrapper.isPlayableListPlayback) {
                                if (!view.context.getSharedPreferences(
                                        " ir.privazo.player.persistence.STORAGE",
                                        0
                                    ).getBoolean("FinishDialogDisplay", false)
                                ) {
                                    ErrorDialogs.show(
                                        this.parentActivity, this.getString(
                                            2131952132
                                        ), view.resources.getString(
                                            2131952977
                                        ), ArgBinder(view, 10)
                                    )
                                    view.context.getSharedPreferences(
                                        " ir.privazo.player.persistence.STORAGE",
                                        0
                                    )
                                        .edit().putBoolean("FinishDialogDisplay", true).apply()
                                }
                            }
                            // Loading is hidden and the icon is reset whether or not the dialog
                            // was shown.
                            displayLoading(
                                view.binding.bottomLeftCorner as AppCompatImageView,
                                view.binding.bottomRightCornerSize as LProgressWheel,
                                false
                            )
                            togglePlayingStateIcon(
                                2131231621,
                                2131231644,
                                view.binding.bottomLeftCorner as AppCompatImageView
                            )
                        }
                    }

                    is IdleState -> {
                        // Idle carries the error type, which is passed to the error dialog before
                        // the icon is reset and loading is hidden.
                        state.errorType.also { errorType ->
                            val fragment = view.parentFragment
                            fragment.showErrorDialog(false, errorType)
                            (view.binding.bottomLeftCorner as AppCompatImageView).setImageResource(2131231644)
                            fragment.displayLoading(
                                view.binding.bottomLeftCorner as AppCompatImageView,
                                view.binding.bottomRightCornerSize as LProgressWheel,
                                false
                            )
                        }
                    }

                    else -> {}
                }
                return Unit
            }

            4 -> {
                (target as InfinityNotAvailableDialog).syncTheme(p1 as AppTheme)
                return Unit
            }

            5 -> {
                val activity = target as IntroSliderActivity
                when (val state = p1 as Event2?) {
                    is OnSuccess -> activity.eventFlowBus.post(MessageEvent(state.data as String))
                    is ErrorState2 -> activity.eventFlowBus.post(MessageEvent2(state.error))
                    is InProgressState -> {
                        // A true flag starts the progress and a false flag finishes it.
                        if (state.state) activity.startProgress() else activity.finishProgress()
                    }

                    else -> {}
                }
                return Unit
            }

            6 -> {
                // A null throwable or a null message becomes an empty string, so this branch never
                // writes null.
                val message = (p1 as Throwable?)?.message ?: ""
                (target as InvitationHistoryViewModel).errorMessage.value = message
                return Unit
            }

            7 -> {
                val th = p1 as Throwable?
                val jobListenableFuture = target as JobListenableFuture
                // A null throwable means normal completion, and the underlying future must already
                // be done or IllegalArgumentException is thrown.
                if (th == null) {
                    if (!(jobListenableFuture.underlying.isDone)) {
                        throw IllegalArgumentException("Failed requirement.")
                    } else {
                        return Unit
                    }
                }
                // Cancellation is forwarded as a cancel, while other failures go to setException
                // instead.
                if (th is CancellationException) {
                    jobListenableFuture.underlying.cancel(true)
                } else {
                    val future = jobListenableFuture.underlying
                    // The wrapper is unwrapped one level, so an exception with a cause sets that
                    // cause.
                    future.setException(th.cause ?: th)
                }
                return Unit
            }


            8 -> {
                // The sign is flipped in both directions, so p1 = 10 calls onScroll(-10f), and a
                // consumed -10 returns 10.
                return -(target as LazyGridState).onScroll(-(p1 as Number).toFloat())
            }

            9 -> {
                // p1 is ignored, and the disposable is built from target alone.
                return CachedItemContentDisposable(target as ItemContentEntry)
            }

            10 -> {
                return PinnableItemDisposable(target as androidx.compose.foundation.lazy.layout.e)
            }

            11 -> {
                return -(target as LazyListState).onScroll(-(p1 as Number).toFloat())
            }

            12 -> {
                (p1 as Number).toInt()
                return target as StaggeredGridItemSpan
            }

            13 -> {
                return -(target as LazyStaggeredGridState).onScroll(-(p1 as Number).toFloat())
            }

            14 -> {
                (target as Selector).select((p1 as Number).toInt())
                return Unit
            }

            15 -> {
                (target as BaseCardHolder).select((p1 as Number).toInt())
                return Unit
            }

            16 -> {
                // A null target resets pageRange to a default PageRangeFilter, and all other
                // fields are copied unchanged.
                return (p1 as BookFilter).copy(
                    pageRange = target as PageRangeFilter? ?: PageRangeFilter(),
                )
            }

            // A null target resets hourRange to a default HourRangeFilter, and all other fields
            // are copied unchanged.
            17 -> {
                return (p1 as BookFilter).copy(
                    hourRange = target as HourRangeFilter? ?: HourRangeFilter(),
                )
            }

            18 -> {
                (target as LibraryFilterViewModel).clear()
                return Unit
            }

            19 -> {
                (target as ReactiveEmitter).accepts(Unit)
                return Unit
            }

            20 -> {
                return (target as ViewHolderCallback).itemAt((p1 as Number).toInt())
            }

            21 -> {
                // toInt truncates toward zero, so an offset of 12.7 gives y = 12 while x stays 0.
                return IntOffset(
                    0,
                    (target as SheetState).requireOffset().toInt()
                )
            }

            22 -> {
                val p = target as ModalPopup
                // The popup is attached to the window before its disposable is returned, and that
                // disposable is the only handle given back.
                p.windowManager.addView(p, p.windowParams)
                return ModalBottomSheetPopupDisposable(p)
            }

            23 -> {
                // This is true when p1 is not among the deep link's argument names.
                return !(target as NavDeepLink).argumentsNames.contains(p1 as String)
            }

            24 -> {
                // The new controller restores from p1, and a null bundle is passed through as it
                // is.
                return (target as Context).createNavController()
                    .also { navController -> navController.restoreState(p1 as Bundle?) }
            }

            25 -> {
                // Only the x coordinate moves, and it is rounded through toRoundedInt instead of
                // truncated.
                return IntOffset(
                    toRoundedInt((target as DrawerState).offset.value),
                    0
                )
            }

            // The inspector entry is named "padding" and records the values under "paddingValues".
            26 -> {
                (p1 as InspectorInfo).also { it.name = "padding" }.properties
                    .set("paddingValues", target as PaddingValues)
                return Unit
            }

            27 -> {
                // The sign is flipped both ways here too, as in the scroll branches above.
                return -(target as PagerState).performScroll(-(p1 as Number).toFloat())
            }

            // p1 is stored as a Float whatever numeric type arrives.
            28 -> {
                (target as PagerWrapperFlingBehavior).pagerState.snapRemainingScrollOffset =
                    (p1 as Number).toFloat()
                return Unit
            }

            else -> {
                (target as Painter).onDraw(p1 as DrawScope)
                return Unit
            }
        }
    }
}
