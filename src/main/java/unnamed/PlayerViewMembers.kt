package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import ir.privazo.dataprovider.data.response.CoreUrlResponse
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBuilderImpel
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.player.ui.activity.AudioPlayerActivity
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel
import ir.privazo.repository.model.InkReaderStorage
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import kotlinx.coroutines.Job

/*
 * Members the player's views (MiniPlayerView, the index screens) call under other names than the
 * classes give them.
 */

/** The bound player service. */
val AudioPlayerActivity.playerService: AudioPlayerService
    get() = getPlayerService()

val AudioPlayerFragmentViewModel.coverRepository
    get() = bookCoverRepository

/** Ink (e-reader screen) mode: no animations. */
fun InkReaderStorage.isInkModeEnabled(): Boolean = isInkReaderEnabled()

/** The server's app configuration (the core config answer). */
fun CommonServiceProxy.getAppConfig(): CoreUrlResponse = coreUrl

fun <T> EventFlowBus.ofType(eventClass: Class<T>): EventFlowBuilderImpel<T> = builderFor(eventClass)

/** Hands each event on; the returned job ends the subscription. */
fun <T> EventFlowBuilderImpel<T>.subscribe(onReceived: (T) -> Unit): Job = build(onReceived)

/** The player panel's state, set by the panel listener that BaseDaggerFragment.updateSlidingUpLayout adds. */
@JvmField
val playerPanelStateLiveData = MutableLiveData<PanelState>()

fun CommonUtils.playerPanelState(): LiveData<PanelState> = playerPanelStateLiveData
