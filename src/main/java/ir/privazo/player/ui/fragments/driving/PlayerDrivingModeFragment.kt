package ir.privazo.player.ui.fragments.driving

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.player.ui.fragments.index.PlayerIndexViews
import ir.zennetro.mybook.R
import unnamed.BookBadgeUtils
import unnamed.PlayerControlRootBinding
import unnamed.PlayerState
import unnamed.PlayerStatePlaying
import unnamed.ThemeManager

/**
 * Driving mode: the whole screen is one big control. A tap plays or pauses, a swipe to the right
 * goes 15 seconds forward and to the left 15 seconds back; the state shows in large letters. The
 * screen stays in portrait while shown; back returns to the control screen.
 */
class PlayerDrivingModeFragment : Hilt_PlayerDrivingModeFragment() {
    private var _rootBinding: PlayerControlRootBinding? = null
    private var stateText: TextView? = null
    private var hintText: TextView? = null

    override fun getCurrentInstance(): PlayerDrivingModeFragment = this

    override fun getFragmentTag(): String = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PlayerControlRootBinding.inflate(inflater, container)
        _rootBinding = binding
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rebindFragmentLayout()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun rebindFragmentLayout() {
        val container = _rootBinding?.container ?: return
        container.removeAllViews()
        val context = requireContext()
        val pad = PlayerIndexViews.dp(context, 24)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
        }
        val exit = PlayerIndexViews.text(context, 15f, bold = true).apply {
            setText(R.string.driving_mode_exit)
            setPadding(pad / 2, pad / 2, pad / 2, pad / 2)
            setOnClickListener { onBackPressed() }
        }
        val state = PlayerIndexViews.text(context, 40f, bold = true).apply { gravity = Gravity.CENTER }
        val hint = PlayerIndexViews.text(context, 15f).apply {
            setText(R.string.driving_mode_hint)
            isSingleLine = false
            gravity = Gravity.CENTER
            setPadding(0, pad, 0, 0)
        }
        column.addView(exit, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.START })
        column.addView(state, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        column.addView(hint, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        stateText = state
        hintText = hint
        ThemeManager.getCurrentTheme()?.let { theme ->
            column.setBackgroundColor(theme.getBackgroundColor(context))
            val color = theme.getTextColor(context)
            listOf(exit, state, hint).forEach { it.setTextColor(color) }
        }
        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                togglePlaying()
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                val start = e1 ?: return false
                val dx = e2.x - start.x
                if (Math.abs(dx) < PlayerIndexViews.dp(context, 48) || Math.abs(dx) < Math.abs(e2.y - start.y)) return false
                skip(forward = dx > 0)
                return true
            }
        })
        column.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        container.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        initiateFragment()
    }

    override fun initiateFragment() {
        val activity = parentActivity
        val state = if (activity.serviceBound) activity.getPlayerService().stateSwitcher?.currentState else null
        applyPlayerStatesAction(state)
    }

    /** Shows the player's state in large letters. */
    fun applyPlayerStatesAction(state: PlayerState?) {
        stateText?.setText(if (state is PlayerStatePlaying) R.string.driving_playing else R.string.driving_paused)
    }

    private fun togglePlaying() {
        val activity = parentActivity
        if (!activity.serviceBound) return
        val switcher = activity.getPlayerService().stateSwitcher
        if (!AudioPlayerService.serviceRunning || switcher == null) {
            activity.startPlaying()
            return
        }
        activity.getPlayerService().sendTogglePlayingStatesEvent("driving")
        switcher.playStates()
        stateText?.animate()?.scaleX(1.3f)?.scaleY(1.3f)?.setDuration(150)?.withEndAction {
            stateText?.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(150)
        }
    }

    private fun skip(forward: Boolean) {
        val activity = parentActivity
        if (!activity.serviceBound) return
        val switcher = activity.getPlayerService().stateSwitcher ?: return
        if (forward) {
            BookBadgeUtils.sendNext15Event("driving")
            switcher.next15()
        } else {
            BookBadgeUtils.sendPrevious15Event("driving")
            switcher.prev15()
        }
        hintText?.animate()?.alpha(0.3f)?.setDuration(100)?.withEndAction { hintText?.animate()?.alpha(1f)?.setDuration(100) }
    }

    override fun onResume() {
        super.onResume()
        lockScreenOnPortrait(true)
        initiateFragment()
    }

    override fun onPause() {
        super.onPause()
        lockScreenOnPortrait(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stateText = null
        hintText = null
        _rootBinding = null
    }

    /** Back leaves driving mode for the control screen. */
    override fun onBackPressed(): Boolean {
        if (!isAdded) return false
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            parentActivity.reinitPlayerControlFragment(true)
        }
        return true
    }

    override fun onPlayerResumingActions() = stateText?.setText(R.string.driving_playing) ?: Unit

    override fun onPlayerPausedActions() = stateText?.setText(R.string.driving_paused) ?: Unit

    override fun onPlayerFinishedActions() = stateText?.setText(R.string.driving_paused) ?: Unit

    override fun onPlayerStoppedActions() = stateText?.setText(R.string.driving_paused) ?: Unit

    override fun onPlayerBufferingActions() = stateText?.setText(R.string.driving_loading) ?: Unit

    override fun onPlayerLoadingActions() = stateText?.setText(R.string.driving_loading) ?: Unit

    override fun onPlayerRestartedActions() = stateText?.setText(R.string.driving_loading) ?: Unit

    companion object {
        const val TAG = "PlayerDrivingFragmentTAG"

        @JvmStatic
        fun newInstance() = PlayerDrivingModeFragment().apply { arguments = Bundle() }
    }
}
