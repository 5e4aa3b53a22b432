/*
 * Shows a bottom sheet for one book, rebuilt from the fragment arguments. On creation it logs an
 * analytics event with the user id, book id and book type. When the header is built, it gives the
 * activity-scoped view model book-action and download handlers bound to the hosting
 * AudioPlayerActivity, then wires the header buttons. Toasts report the outcome of sent feedback,
 * and a one-time two-step feature hint can point at the first two header icons.
 */
package ir.zennetro.mybook.dialogfragments.recommendationfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.ui.activity.AudioPlayerActivity
import ir.privazo.repository.model.shareprefs.Prefs
import javax.inject.Inject
import ir.zennetro.mybook.core.MainActivity
import unnamed.AnalyticsHelper
import unnamed.BookActionCallback
import unnamed.BookActionHandler
import unnamed.BookDownloadActionHandler
import unnamed.DownloadActionCallback
import unnamed.DiscoveryFactory
import unnamed.FeatureDiscovery
import unnamed.TitledItem
import unnamed.ToastHelper

@AndroidEntryPoint
class RecommendationFeedbackBottomSheetFragment() : Hilt_RecommendationFeedbackBottomSheetFragment() {
    // The book travels in the arguments, so the system can recreate the sheet with the no-argument constructor.
    constructor(book: BookWrapper) : this() {
        setBundleArguments(book, false, -1)
    }

    /**
     * Deserialized on first read; requireArguments() throws if the arguments were never set, for
     * example when the no-argument constructor is used alone.
     */
    val book: BookWrapper by lazy { BookWrapper.deserialize(requireArguments()) }

    @Inject lateinit var prefs: Prefs

    /**
     * Scoped to the activity, so the handlers set below stay on a view model that outlives this
     * sheet.
     */
    private val viewModel by activityViewModels<RecommendationFeedbackBottomSheetViewModel>()
    private lateinit var headerView: View

    /**
     * The sheet has no list rows; all of its content comes from the header.
     */
    override fun onCreateItems(): MutableList<TitledItem> {
        return arrayListOf()
    }

    override fun onCreateHeaderView(layoutInflater: LayoutInflater?, parent: ViewGroup?): View? {
        headerView = super.onCreateHeaderView(layoutInflater, parent)
        val viewModel = viewModel
        // The host must be an AudioPlayerActivity, since this cast throws on any other activity.
        val audioPlayerActivity = activity as AudioPlayerActivity
        // the view model's book actions run against the player screen
        viewModel.bookActionHandler = BookActionHandler(
                audioPlayerActivity,
                audioPlayerActivity.repository,
                audioPlayerActivity.prefs,
                BookActionCallback(audioPlayerActivity, viewModel),
                5
        )
        viewModel.downloadActionHandler = BookDownloadActionHandler(
                audioPlayerActivity,
                audioPlayerActivity.repository,
                audioPlayerActivity.downloadHandler,
                audioPlayerActivity.prefs,
                DownloadActionCallback(audioPlayerActivity, viewModel, 1),
                5
        )
        setHeaderViewActions()

        return headerView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The account id is read through the view model, so the view model must be ready in
        // onCreate.
        val userId: Int = viewModel.commonServiceProxy.account.id
        val bookId = book.getId()
        val bookType = book.getType()
        val logger = AnalyticsHelper.logger
        // Without a logger the event is skipped, but the ids are still read above.
        if (logger != null) {
            val bundle = Bundle()
            bundle.putInt("keyMainBookLongPressUserId", userId)
            bundle.putInt("keyMainBookLongPressBookId", bookId)
            bundle.putString("keyMainBookLongPressBookType", bookType)
            logger.logEvent(bundle, "tg_main_book_long_press")
        }
    }

    private fun setHeaderViewActions() {
        setFullVersionClickListener {
            // The safe cast means the details click does nothing when the host is not a
            // MainActivity.
            val activity = activity as? MainActivity
            activity?.startBookDetailsFragment(book)
        }
        // When the header is hidden, the button panel is shown in its place.
        if (!isHeaderShow) {
            displayBtnPanel(true)
        }
    }

    fun onSuccess() {
        val activity: AppCompatActivity = activity as AppCompatActivity
        ToastHelper.INSTANCE.showSuccess(activity, getString(R.string.feedback_was_sent))
    }

    fun onFailure() {
        ToastHelper.INSTANCE.showError(activity as AppCompatActivity, getString(R.string.error_in_sending_feedback))
    }

    private fun showFeatureDiscovery() {
        // Before the dialog exists there is nothing to anchor the hints to, so it returns early.
        val dialog = dialog ?: return
        val items = itemsIconList
        val prefs = prefs
        val persistence = prefs.prefs
        // The flag defaults to false, so the first call shows the hints. Setting it right after
        // they start means later calls skip them, even if the user left partway.
        if (!persistence.getBoolean("PREFS_SHOW_RECOMMENDATION_FEATURE_DISCOVERY_FLAG", false)) {
            val context = dialog.context
            // Needs at least two header icons, because items[0] and items[1] are indexed directly.
            val feature1 = DiscoveryFactory.createSimpleFeature(items[0], context.getString(R.string.this_is_not_what_i_expect))
            val feature2 = DiscoveryFactory.createSimpleFeature(items[1], context.getString(R.string.not_interested_in_this_book))
            // the second feature is shown once the first one is done
            FeatureDiscovery.showFeature(dialog, feature1) {
                FeatureDiscovery.showFeature(dialog, feature2, null)
            }
            persistence.edit().putBoolean("PREFS_SHOW_RECOMMENDATION_FEATURE_DISCOVERY_FLAG", true).apply()
        }
    }

    companion object {
        const val TAG = "RecommendationFeedbackBottomSheetFragmentTag"
    }
}
