package unnamed

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import ir.privazo.player.service.AudioPlayerService
import ir.zennetro.mybook.R

/**
 * What MiniPlayerView observes, told apart by kind: 0 the player's state, 1 the study-bar setting
 * (StudyBarSettingEvent), 2 the player panel's state (the open button shows while it is collapsed).
 */
class MiniPlayerCallback(private val view: MiniPlayerView, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (!view.parentFragment.isAdded) return
        when (kind) {
            0 -> onState(value as? PlayerState)
            1 -> {
                val event = value as? StudyBarSettingEvent ?: return
                view.studyBarHidden = !event.show
                view.updateLayoutState(view.isVisibleState)
            }
            else -> if (value is PanelState && value != PanelState.DRAGGING) {
                view.animateButtonVisibility(value == PanelState.COLLAPSED && AudioPlayerService.serviceRunning)
            }
        }
    }

    private fun onState(state: PlayerState?) {
        when (state) {
            is PlayerStateLoading -> view.onPlayerBufferingActions()
            is PlayerStateStopped -> view.onPlayerLoadingActions()
            is PlayerStateRewinding -> view.onPlayerRestartedActions()
            is PlayerStatePreparing, is PlayerStateStopping -> view.onPlayerStoppedActions()
            null -> return
            else -> {
                // Playing, paused, finished or failed: the button shows what a tap does next.
                view.toggleProgressWheel(false)
                view.parentFragment.togglePlayingStateIcon(R.drawable.ic_pause_bold, R.drawable.ic_play_black, view.binding.playPauseButton)
                if (state is PlayerStatePlaying) {
                    view.updatePanelHeight(true)
                    view.updateLayoutState(true)
                    view.animateButtonVisibility(!view.parentFragment.isSlidingPanelExpanded)
                }
            }
        }
    }
}
