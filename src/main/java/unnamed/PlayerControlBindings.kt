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
 * View bindings of the audio player's control screens (PlayerControlFragment and the Java
 * PlayerControlSampleFragment, hence the fields, build them by hand from their inflated layouts). Each bind() looks its views up by id and throws when a required one
 * is missing, as generated bindings do.
 */

private fun <T : View> View.required(id: Int): T =
    findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/** The badge above the seek bar that shows the position while dragging. */
class SeekBarBadgeBinding(@JvmField val root: View, @JvmField val badge: View, @JvmField val badgeBody: View, @JvmField val badgeText: AppCompatTextView) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = SeekBarBadgeBinding(view, view, view.required(R.id.player_badge_body), view.required(R.id.player_badge_text))
    }
}

/** The control screen's toolbar: collapse and more buttons and the title. */
class ToolbarBinding(
    @JvmField val root: View,
    @JvmField val layout: View,
    @JvmField val collapseButton: View,
    @JvmField val moreButton: View,
    @JvmField val titleText: View,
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
class ContainerBinding(@JvmField val kind: Int, @JvmField val container: View, @JvmField val flag: Boolean, @JvmField val content: Any?) : ViewBinding {
    override fun getRoot(): View = container

    companion object {
        @JvmStatic
        fun bind(view: View) = ContainerBinding(0, view, false, ToolbarBinding.bind(view))
    }
}

/** The bar under the cover: contents, download and driving-mode buttons. */
class DownloadBarBinding(
    @JvmField val root: FrameLayout,
    @JvmField val contentsIcon: AppCompatImageView,
    @JvmField val downloadIcon: AppCompatImageView,
    @JvmField val drivingIcon: AppCompatImageView,
    @JvmField val contentsLayout: LinearLayout,
    @JvmField val downloadLayout: LinearLayout,
    @JvmField val drivingLayout: LinearLayout,
    @JvmField val downloadProgress: ContainerBinding,
    @JvmField val contentsText: AppCompatTextView,
    @JvmField val downloadText: AppCompatTextView,
    @JvmField val drivingText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = root
}

/** The current file's title, number and count. */
class FileInfoBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val fileCount: AppCompatTextView,
    @JvmField val fileLabel: AppCompatTextView,
    @JvmField val fileNumber: AppCompatTextView,
    @JvmField val fileTitle: AppCompatTextView,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = root
}

/** The book cover and its blurred background. */
class CoverBinding(@JvmField val root: View, @JvmField val blurBackground: View?, @JvmField val coverImage: View) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = CoverBinding(view, view.findViewById(R.id.player_cover_blur), view.required(R.id.player_cover_image))
    }
}

/** The seek bar with the position, duration, remaining time and speed note. */
class SeekBarBinding(
    @JvmField val root: View,
    @JvmField val captionText: AppCompatTextView,
    @JvmField val durationText: AppCompatTextView,
    @JvmField val positionText: AppCompatTextView,
    @JvmField val remainingText: AppCompatTextView,
    @JvmField val seekBar: AppCompatSeekBar,
    @JvmField val seekBarLayout: View,
    @JvmField val speedNoteText: AppCompatTextView,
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
    @JvmField val autoTurnOffButton: View,
    @JvmField val autoTurnOffIcon: AppCompatImageView,
    @JvmField val autoTurnOffLabel: AppCompatTextView,
    @JvmField val countDownText: AppCompatTextView,
    @JvmField val loadingProgress: LProgressWheel,
    @JvmField val playPauseButton: AppCompatImageView,
    @JvmField val skipBackwardButton: AppCompatImageView,
    @JvmField val skipForwardButton: AppCompatImageView,
    @JvmField val speedButton: View,
    @JvmField val speedIcon: AppCompatImageView,
    @JvmField val speedLabel: AppCompatTextView,
    @JvmField val speedText: AppCompatTextView,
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
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val seekBarBadge: SeekBarBadgeBinding,
    @JvmField val startGuideline: Guideline?,
    @JvmField val endGuideline: Guideline?,
    @JvmField val toolbar: ContainerBinding,
    @JvmField val downloadBar: DownloadBarBinding,
    @JvmField val container: ConstraintLayout,
    @JvmField val controls: PlayerControlButtonsBinding,
    @JvmField val cover: CoverBinding,
    @JvmField val fileInfo: FileInfoBinding,
    @JvmField val seekBar: SeekBarBinding,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}

/** The control screen's root: the container the layout and the mini player go into. */
class PlayerControlRootBinding(@JvmField val rootLayout: FrameLayout, @JvmField val container: FrameLayout) : ViewBinding {
    override fun getRoot(): View = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PlayerControlRootBinding {
            val root = inflater.inflate(R.layout.player_control_root, parent, false) as FrameLayout
            return PlayerControlRootBinding(root, root.required(R.id.player_control_container))
        }
    }
}
