/*
 * Shows a compact audio-player bar with the active book's cover, titles and playback progress, all
 * read from the hosting activity's audio service. The bar must be built through the fragment
 * constructor, because the service-reading methods, attaching included, dereference
 * parentFragment, which the layout-inflation constructors never set. Attaching binds the book
 * info, wires the click listeners, subscribes to playback-state and theme LiveData with the
 * fragment as lifecycle owner, and saves a closure that detaching runs to drop both subscriptions.
 * The reader callbacks switch between the controls and a placeholder, and move the cover and
 * metadata to make room for the close button.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ir.zennetro.mybook.core.MainActivity

class AudioPlayerBarView : FrameLayout, ReaderActionListener {

    private val binding: PlayerBarBinding =
        PlayerBarBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set only by the fragment constructor; on a bar created from XML, any access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var parentFragment: AudioPlayerControlFragment

    /**
     * Read once at construction; applyTheme pulls its colours from this instance.
     */
    private var theme: ThemeProvider = ThemeManager.getCurrentTheme()

    /**
     * Non-null only between attach and detach; clearing it after use means a later detach has
     * nothing to remove.
     */
    private var removeBarObservers: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )


    /**
     * fragment.activity!! throws if the fragment is not yet attached to an activity.
     */
    constructor(fragment: AudioPlayerControlFragment) : super(fragment.activity!!) {
        parentFragment = fragment
    }


    /**
     * Sets the primary progress, then copies the player's buffered position into secondary
     * progress; with no player, the secondary value keeps what it had.
     */
    private fun setProgress(progress: Int) {
        // On API 24 and above, a disabled audio view model routes the value through ProgressUtils;
        // in every other case the value is assigned directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!parentFragment.audioViewModel.isEnabled()) {
                ProgressUtils.updateProgress(binding.progressBar, progress)
            } else {
                binding.progressBar.progress = progress
            }
        } else {
            binding.progressBar.progress = progress
        }

        // audioService!! throws when the service is absent, and toInt keeps only the low 32 bits
        // of the position.
        parentFragment.activity!!.audioService!!.player?.bufferedPosition?.let {
            binding.progressBar.secondaryProgress = it.toInt()
        }
    }


    /**
     * Passing false zeroes the sliding panel height and gives the main root bottom padding, then
     * hides the close button.
     */
    override fun onDismiss() {
        setPanelCollapsed(false)
        setMetadataVisible(false)
    }

    override fun onRetry() {
        setControlsVisible(true)
        bindBookInfo()
        setMetadataVisible(true)
    }

    override fun onReset() {
        setControlsVisible(true)
        setMetadataVisible(true)
    }

    /**
     * With true, the close button appears, the cover and metadata shift by the negative of the 48
     * value, and the metadata gets a 48 start margin; with false, they shift back to 0 and the
     * start margin drops to 3. Both paths keep an end margin of 8.
     */
    fun setMetadataVisible(b: Boolean) {
        if (b) {
            val from = ViewUtils.dp(48, context)
            val startPadding = ViewUtils.dp(48, context)
            val endPadding = ViewUtils.dp(8, context)

            binding.closeButton.visibility = VISIBLE
            binding.closeButton.isEnabled = true
            binding.closeButton.contentDescription =
                resources.getString(R.string.back)
            CoroutineUtils.animateViews(R.anim.fade_in, binding.closeButton)
            CoroutineUtils.translateViews(
                from * -1f,
                binding.imgBtmPanelCover,
                binding.llBtmPanelMetadata
            )
            // The metadata's layout params must be MarginLayoutParams or this cast throws;
            // assigning them back is what requests a new layout, so the margins take effect.
            val lp = binding.llBtmPanelMetadata.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(startPadding, 0, endPadding, 0)
            binding.llBtmPanelMetadata.layoutParams = lp
        } else {
            val startPadding = ViewUtils.dp(3, context)
            val endPadding = ViewUtils.dp(8, context)

            binding.closeButton.visibility = GONE
            binding.closeButton.isEnabled = false
            binding.closeButton.contentDescription = null
            CoroutineUtils.animateViews(R.anim.fade_out, binding.closeButton)

            CoroutineUtils.translateViews(
                0f,
                binding.imgBtmPanelCover,
                binding.llBtmPanelMetadata
            )
            val lp = binding.llBtmPanelMetadata.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(startPadding, 0, endPadding, 0)
            binding.llBtmPanelMetadata.layoutParams = lp
        }
    }

    override fun onBack() {
        setControlsVisible(true)
        setMetadataVisible(true)
    }

    /**
     * After each call, exactly one of the controls and the placeholder is visible.
     */
    fun setControlsVisible(b: Boolean) {
        if (b) {
            binding.controlsView.visibility = VISIBLE
            binding.placeholderView.visibility = GONE
        } else {
            binding.placeholderView.visibility = VISIBLE
            binding.controlsView.visibility = GONE
        }
    }

    /**
     * true gives the activity's sliding panel the bottom-navigation height and clears the root
     * padding; false sets the panel height to 0 and pads the root's bottom by the other dimension.
     * The activity must be a MainActivity or the cast throws, and toInt truncates getDimension's
     * float pixels.
     */
    fun setPanelCollapsed(b: Boolean) {
        if (b) {
            val dashBoardPageCoordinator =
                (parentFragment.activity!! as MainActivity).slidingPanel
            dashBoardPageCoordinator.panelHeight=resources.getDimension(R.dimen.bottom_navigation_height).toInt()
            (parentFragment.activity!! as MainActivity).findViewById<View>(R.id.llMainRoot)
                .setPadding(
                    0, 0, 0, 0
                )
        } else {
            (parentFragment.activity!! as MainActivity).slidingPanel.panelHeight =
                0
            (parentFragment.activity!! as MainActivity).findViewById<View>(R.id.llMainRoot)
                .setPadding(
                    0,
                    0,
                    0,
                    resources.getDimension(R.dimen.cafe_bazaar_upgrade_height).toInt()
                )
        }
    }

    /**
     * With no active book, the maximum keeps its previous value; otherwise it becomes the current
     * file's duration truncated to Int.
     */
    fun updateMaxProgress() {
        val service = parentFragment.activity!!.audioService!!
        service.activeBook?.let {
            binding.progressBar.max =
                service.getCurrentBookFile(it).duration.toInt()
        }
    }

    /**
     * One theme entry colours the bar, title, placeholder and close button, while the background
     * and subtitle each take their own entry.
     */
    fun applyTheme() {
        binding.controlsView.setBarColor(theme.getThemeSize98(context))
        binding.root.setBackgroundColor(theme.getThemeSize95(context))
        ViewUtils.setTextColor(theme.getThemeSize98(context), binding.titleText)
        ViewUtils.setTextColor(theme.getThemeSize73(context), binding.subtitleText)
        ViewUtils.tintView(theme.getThemeSize98(context), binding.placeholderView)
        ViewUtils.tintView(theme.getThemeSize98(context), binding.closeButton)

    }

    /**
     * Does nothing when there is no active book. The title comes from the current file and the
     * subtitle from the book. Both text views are hidden from accessibility, so only the
     * container's combined description is announced: a fixed prefix, both titles and a fixed
     * suffix.
     */
    fun bindBookInfo() {
        parentFragment.activity!!.audioService!!.activeBook?.let {
            val currentBookFile = parentFragment.activity!!.audioService!!.getCurrentBookFile(it)
            binding.titleText.text = currentBookFile.title
            binding.titleText.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

            val subtitle = it.title
            binding.subtitleText.text = subtitle
            binding.subtitleText.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

            binding.llBtmPanelMetadata.contentDescription =
                " عنوان :" + currentBookFile.title + it.title + " بازکردن پخش کننده "
            // If the subtitle uses marquee ellipsizing, it scrolls only while selected.
            binding.subtitleText.isSelected = true
            // Called here so the progress maximum matches the file just bound.
            updateMaxProgress()
            val coverPagerAdapter = binding.imgBtmPanelCover
            coverPagerAdapter.setAudioBookCover(true)
            // The cover comes from the view model's cache, looked up by book id, stored cover URI
            // and audio-book flag.
            coverPagerAdapter.loadCover(
                parentFragment.viewModel.bookCoverCache.getCoverUri(
                    it.id, it.coverUri, it.isAudioBook
                ), false
            )
            CoroutineUtils.animateViews(
                R.anim.fade_in,
                binding.titleText,
                binding.subtitleText
            )
        }
    }

    /**
     * Restores the active book's saved position; with no active book, progress is left as it is.
     */
    fun restoreProgress() {
        parentFragment.activity!!.audioService!!.activeBook?.let {
            setProgress(it.lastAudioFilePosition)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.titleText.isSelected = true
        val clickArea = binding.clickArea
        clickArea.isClickable = true
        clickArea.isFocusable = true
        bindBookInfo()

        // Each listener gets this bar plus a distinct index: 0 for the close button, 1 for the
        // click area and 2 for the metadata.
        binding.closeButton.setOnClickListener(BarClickListener(this, 0))
        binding.clickArea.setOnClickListener(BarClickListener(this, 1))
        binding.llBtmPanelMetadata.setOnClickListener(BarClickListener(this, 2))

        // Re-add the inflated content so it is the last child of this view
        val content = binding.root
        // indexOfChild returns -1 when content is not a child. Removing it first avoids the
        // exception addView throws for a view that already has a parent, and this also covers a
        // second attach.
        val indexOfView = indexOfChild(content)
        if (indexOfView != -1) {
            removeView(content)
        }
        addView(content)

        // With no playback controller, stateData is null, so no state observer is registered and
        // the removal closure skips it.
        val stateData = parentFragment.activity!!.audioService!!.playbackController?.stateLiveData
        val stateObserver = LiveDataCallback<Any>(15, BarObserver(this, 0))
        stateData?.observe(
            parentFragment,
            stateObserver
        )


        val themeData = ThemeManager.themeLiveData()
        val themeObserver = LiveDataCallback<Any>(15, BarObserver(this, 1))
        themeData.observe(parentFragment, themeObserver)

        // Captures the exact observer instances, since removeObserver matches only the same
        // object; each attach registers fresh observers, so without this removal, reattaching
        // would stack duplicates.
        removeBarObservers = {
            stateData?.removeObserver(stateObserver)
            themeData.removeObserver(themeObserver)
        }

        applyTheme()
    }

    override fun onDetachedFromWindow() {
        // The closure is invoked and then cleared, so a detach with no stored closure does
        // nothing.
        removeBarObservers?.invoke()
        removeBarObservers = null
        super.onDetachedFromWindow()
    }

    override fun onRefresh() {
        bindBookInfo()
    }


    companion object {
        const val defaultMode: Int = 0x000
    }
}
