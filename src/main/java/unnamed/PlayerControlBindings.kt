package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import ir.zennetro.mybook.R
import ir.zennetro.presentation.LProgressWheel

/*
 * View bindings of the audio player's control screen (PlayerControlFragment builds them by hand
 * from its inflated layout). Each bind() looks its views up by id and throws when a required one
 * is missing, as generated bindings do.
 */

private fun <T : View> View.required(id: Int): T =
    findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/** The badge above the seek bar that shows the position while dragging. */
class SeekBarBadgeBinding(@JvmField val root: View, val badge: View, val badgeBody: View, val badgeText: AppCompatTextView) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = SeekBarBadgeBinding(view, view, view.required(R.id.player_badge_body), view.required(R.id.player_badge_text))
    }
}

/** The control screen's toolbar: collapse and more buttons and the title. */
class ToolbarBinding(
    @JvmField val root: View,
    val layout: View,
    val collapseButton: View,
    val moreButton: View,
    val titleText: View,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = ToolbarBinding(
            view, view.required(R.id.player_toolbar_layout), view.required(R.id.player_toolbar_collapse),
            view.required(R.id.player_toolbar_more), view.required(R.id.player_toolbar_title)
        )
    }
}

/**
 * A container with one bound part: kind 0 the toolbar (content is its ToolbarBinding), kind 14
 * the download progress (content is its CircularProgressBar).
 */
class ContainerBinding(val kind: Int, val container: View, val flag: Boolean, val content: Any?) : ViewBinding {
    override fun getRoot(): View = container

    companion object {
        @JvmStatic
        fun bind(view: View) = ContainerBinding(0, view, false, ToolbarBinding.bind(view))
    }
}

/** The bar under the cover: contents, download and driving-mode buttons. */
class DownloadBarBinding(
    val root: FrameLayout,
    val contentsIcon: AppCompatImageView,
    val downloadIcon: AppCompatImageView,
    val drivingIcon: AppCompatImageView,
    val contentsLayout: LinearLayout,
    val downloadLayout: LinearLayout,
    val drivingLayout: LinearLayout,
    val downloadProgress: ContainerBinding,
    val contentsText: AppCompatTextView,
    val downloadText: AppCompatTextView,
    val drivingText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = root
}

/** The current file's title, number and count. */
class FileInfoBinding(
    val root: ConstraintLayout,
    val fileCount: AppCompatTextView,
    val fileLabel: AppCompatTextView,
    val fileNumber: AppCompatTextView,
    val fileTitle: AppCompatTextView,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = root
}

/** The book cover and its blurred background. */
class CoverBinding(@JvmField val root: View, val blurBackground: View?, val coverImage: View) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = CoverBinding(view, view.findViewById(R.id.player_cover_blur), view.required(R.id.player_cover_image))
    }
}

/** The seek bar with the position, duration, remaining time and speed note. */
class SeekBarBinding(
    @JvmField val root: View,
    val captionText: AppCompatTextView,
    val durationText: AppCompatTextView,
    val positionText: AppCompatTextView,
    val remainingText: AppCompatTextView,
    val seekBar: AppCompatSeekBar,
    val seekBarLayout: View,
    val speedNoteText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = SeekBarBinding(
            view, view.required(R.id.player_seek_caption), view.required(R.id.player_seek_duration),
            view.required(R.id.player_seek_position), view.required(R.id.player_seek_remaining),
            view.required(R.id.player_seek_bar), view.required(R.id.player_seek_layout), view.required(R.id.player_seek_speed_note)
        )
    }
}

/** The play/pause, skip, speed and sleep-timer buttons of the control screen. */
class PlayerControlButtonsBinding(
    @JvmField val root: View,
    val autoTurnOffButton: View,
    val autoTurnOffIcon: AppCompatImageView,
    val autoTurnOffLabel: AppCompatTextView,
    val countDownText: AppCompatTextView,
    val loadingProgress: LProgressWheel,
    val playPauseButton: AppCompatImageView,
    val skipBackwardButton: AppCompatImageView,
    val skipForwardButton: AppCompatImageView,
    val speedButton: View,
    val speedIcon: AppCompatImageView,
    val speedLabel: AppCompatTextView,
    val speedText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = PlayerControlButtonsBinding(
            view, view.required(R.id.player_auto_turn_off_button), view.required(R.id.player_auto_turn_off_icon),
            view.required(R.id.player_auto_turn_off_label), view.required(R.id.player_count_down_text),
            view.required(R.id.player_loading_progress), view.required(R.id.player_play_pause_button),
            view.required(R.id.player_skip_backward_button), view.required(R.id.player_skip_forward_button),
            view.required(R.id.player_speed_button), view.required(R.id.player_speed_icon),
            view.required(R.id.player_speed_label), view.required(R.id.player_speed_text)
        )
    }
}

/** The control screen's layout (built by PlayerControlFragment.inflateFragmentLayout). */
class PlayerControlLayoutBinding(
    val rootLayout: ConstraintLayout,
    val seekBarBadge: SeekBarBadgeBinding,
    val startGuideline: Guideline?,
    val endGuideline: Guideline?,
    val toolbar: ContainerBinding,
    val downloadBar: DownloadBarBinding,
    val container: ConstraintLayout,
    val controls: PlayerControlButtonsBinding,
    val cover: CoverBinding,
    val fileInfo: FileInfoBinding,
    val seekBar: SeekBarBinding,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}

/** The control screen's root: the container the layout and the mini player go into. */
class PlayerControlRootBinding(val rootLayout: FrameLayout, val container: FrameLayout) : ViewBinding {
    override fun getRoot(): View = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PlayerControlRootBinding {
            val root = inflater.inflate(R.layout.player_control_root, parent, false) as FrameLayout
            return PlayerControlRootBinding(root, root.required(R.id.player_control_container))
        }
    }
}
