package ir.privazo.player.ui.fragments.index

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import ir.privazo.dataprovider.data.BookWrapper
import javax.inject.Inject
import unnamed.DownloadViewHelper
import unnamed.HeaderTranslation
import unnamed.PlayerControlRootBinding
import unnamed.ThemeSyncer

/**
 * The audio book's table of contents in the player panel: the book's header (cover, title, people,
 * duration, remaining time, download-all) and its parts; a tap plays a part, and each part can be
 * downloaded, stopped or deleted. The work is PlayerIndexScreen's.
 */
class PlayerIndexFragment : Hilt_PlayerIndexFragment() {
    @Inject
    lateinit var downloadViewHelper: DownloadViewHelper

    @Inject
    lateinit var themeSyncer: ThemeSyncer

    @Inject
    lateinit var themeSyncerForSample: ThemeSyncer

    @Inject
    lateinit var headerTranslation: HeaderTranslation

    private var _rootBinding: PlayerControlRootBinding? = null
    private var _screen: PlayerIndexScreen? = null

    /** Made on first use, after injection. */
    val screen: PlayerIndexScreen
        get() = _screen ?: PlayerIndexScreen(this, downloadViewHelper).also { _screen = it }

    override fun getCurrentInstance(): PlayerIndexFragment = this

    override fun getFragmentTag(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PlayerControlRootBinding.inflate(inflater, container)
        _rootBinding = binding
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rebindFragmentLayout()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (_rootBinding != null) rebindFragmentLayout()
    }

    override fun rebindFragmentLayout() {
        _rootBinding?.let { screen.build(it.container) }
    }

    override fun initiateFragment() {
        screen.bindBook()
    }

    fun initIndexRecyclerView() = screen.initIndexRecyclerView()

    fun getWrapper(): BookWrapper? = screen.getWrapper()

    fun notifyIndexItemChanged(index: Int) = screen.notifyIndexItemChanged(index)

    fun setSelectedItemFile(index: Int) = screen.setSelectedItemFile(index)

    fun updateTotalRemainingTime() = screen.updateTotalRemainingTime()

    fun removeAudioBookDownload() = screen.removeAudioBookDownload()

    override fun onResume() {
        super.onResume()
        screen.onResume()
    }

    override fun onPause() {
        super.onPause()
        screen.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        screen.onDestroyView()
        _rootBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        screen.onDestroy()
    }

    override fun onPlayerLoadingActions() = screen.followPlayer(playing = false, loading = true)

    override fun onPlayerBufferingActions() = screen.followPlayer(playing = true, loading = true)

    override fun onPlayerRestartedActions() = screen.followPlayer(playing = false, loading = true)

    override fun onPlayerResumingActions() = screen.followPlayer(playing = true, loading = false)

    override fun onPlayerPausedActions() = screen.followPlayer(playing = false, loading = false)

    override fun onPlayerFinishedActions() = screen.followPlayer(playing = false, loading = false)

    override fun onPlayerSkippedNextActions() = screen.followPlayer(playing = true, loading = true)

    override fun onPlayerStoppedActions() = screen.onPlayerStopped()

    override fun onBackPressed(): Boolean = screen.onBackPressed()

    override fun onPanelStateChanged(panel: View?, previousState: PanelState?, newState: PanelState?) {
        super.onPanelStateChanged(panel, previousState, newState)
        if (newState == PanelState.COLLAPSED) screen.onPanelCollapsed()
    }

    companion object {
        const val TAG = "PlayerIndexFragmentTAG"

        /** The first row. */
        const val INITIAL_POSITION = 0

        @JvmStatic
        fun newInstance() = PlayerIndexFragment().apply { arguments = Bundle() }
    }
}
