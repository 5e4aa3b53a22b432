package unnamed

import android.app.Activity
import ir.privazo.repository.model.repo.PrivazoAppRepository
import ir.privazo.repository.model.shareprefs.Prefs

// The recommendation-feedback sheet's header actions, made for its player host
// (RecommendationFeedbackBottomSheetFragment.onCreateHeaderView) and kept by its view model.

/** Where a book action of the sheet reports: the player host and the sheet's view model. */
class BookActionCallback(@JvmField val activity: Activity, @JvmField val viewModel: Any)

/** Where a download action of the sheet reports; kind tells the actions apart. */
class DownloadActionCallback(@JvmField val activity: Activity, @JvmField val viewModel: Any, @JvmField val kind: Int)

/** The sheet's book actions (open, share, mark) on the player host, for analytics source `source`. */
class BookActionHandler(
    @JvmField val activity: Activity,
    @JvmField val repository: PrivazoAppRepository?,
    @JvmField val prefs: Prefs?,
    @JvmField val callback: BookActionCallback,
    @JvmField val source: Int,
)

/** The sheet's download actions (download, cancel) through the host's downloader. */
class BookDownloadActionHandler(
    @JvmField val activity: Activity,
    @JvmField val repository: PrivazoAppRepository?,
    @JvmField val downloader: Any?,
    @JvmField val prefs: Prefs?,
    @JvmField val callback: DownloadActionCallback,
    @JvmField val source: Int,
)
