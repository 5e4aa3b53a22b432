/*
 * A frame view that switches between a text-and-icon panel, a determinate download bar and a
 * spinning waiting wheel. The three add*View overrides inflate the children and keep them in
 * lateinit fields, and setupListeners then attaches them, so it must run after all three or it
 * throws UninitializedPropertyAccessException. Each show method and bind sets visibility so that
 * exactly one of the panel or the wheel is visible. Every one of them hides the download bar and
 * records the result in state.
 */
package ir.zennetro.presentation.purchase

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import ir.zennetro.mybook.R
import ir.zennetro.presentation.LProgressWheel
import ir.zennetro.presentation.views.TextView
import unnamed.BaseFrameView

/**
 * The state field records the last panel shown: 0 after bind, 1 while the waiting wheel shows,
 * 2 after showPaused, 3 after showCompleted.
 */
open class SampleAudioProgressBar : BaseFrameView {
    var state: Int = 0
    lateinit var icon: ImageView
    lateinit var waitingProgress: LProgressWheel
    lateinit var downloadProgress: ProgressBar
    lateinit var textAndIconPanel: View
    lateinit var title: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    public final override fun addBottomView(context: Context, iconLayoutParam: FrameLayout.LayoutParams) {
        // It is inflated with a null parent, so it is not attached here and the layout root's own
        // layout params are dropped; setupListeners attaches it.
        textAndIconPanel = layoutInflater.inflate(R.layout.layout_download_panel, null, false)
        // The cast fails with ClassCastException unless the view with this id is the app's own
        // TextView type.
        title = textAndIconPanel.findViewById<View>(R.id.action2) as TextView
        icon = textAndIconPanel.findViewById<View>(R.id.icon) as ImageView
    }

    public final override fun addMiddleView(context: Context, progressBarLayoutParam: FrameLayout.LayoutParams) {
        waitingProgress = layoutInflater.inflate(R.layout.l_progress_wheel, null, false) as LProgressWheel
        // The wheel has no parent at inflation, so it takes its sizing from the params the caller
        // supplies.
        waitingProgress.setLayoutParams(progressBarLayoutParam)
        waitingProgress.setBarColor(ContextCompat.getColor(context, R.color.mainColor))
    }

    public final override fun addTopView(context: Context, progressBarLayoutParam: FrameLayout.LayoutParams) {
        downloadProgress = layoutInflater.inflate(R.layout.custom_progress_bar_download, null, false) as ProgressBar
        downloadProgress.setLayoutParams(progressBarLayoutParam)
        // It swaps in the app's download progress drawable, replacing the one from the inflated
        // layout.
        downloadProgress.progressDrawable = ContextCompat.getDrawable(context, R.drawable.download_progress_bar2)
    }

    override fun showCompleted() {
        downloadProgress.visibility = View.GONE
        waitingProgress.visibility = View.GONE
        textAndIconPanel.visibility = View.VISIBLE
        title.text = context.resources.getString(R.string.render_download_panel)
        icon.setImageResource(R.drawable.ic_save_white_18dp)
        state = 3
    }

    override fun showPaused() {
        downloadProgress.visibility = View.GONE
        waitingProgress.visibility = View.GONE
        textAndIconPanel.visibility = View.VISIBLE
        state = 2
        title.text = context.resources.getString(R.string.render_done_panel)
        icon.setImageResource(R.drawable.ic_cover_complete)
    }

    /**
     * Shows the same title and icon as showPaused but sets state to 0, not 2.
     */
    override fun bind(newTitle: SpannableStringBuilder?, oldPrice: SpannableStringBuilder?, mode: Int) {
        // The title, price and mode arguments are ignored.
        downloadProgress.visibility = View.GONE
        waitingProgress.visibility = View.GONE
        textAndIconPanel.visibility = View.VISIBLE
        title.text = context.resources.getString(R.string.render_done_panel)
        icon.setImageResource(R.drawable.ic_cover_complete)
        state = 0
    }

    public override fun setBuyTitle(text: String) { // Intentionally empty.
    }

    public final override fun setupListeners() {
        // Children are drawn in the order they are added, so the panel is at the bottom and the
        // waiting wheel is drawn on top of the others.
        addView(textAndIconPanel)
        addView(downloadProgress)
        addView(waitingProgress)
    }

    /**
     * Both flags are ignored, and the same wheel-only state is shown whatever is passed.
     */
    override fun showLoading(isActive: Boolean, isConsumable: Boolean) {
        downloadProgress.visibility = View.GONE
        waitingProgress.visibility = View.VISIBLE
        textAndIconPanel.visibility = View.GONE
        state = 1
    }
}
