/*
 * Shows a rating dialog for a desk book, with the rating bar starting at the rate held in
 * commentWrapper. The submit and write-comment buttons run the same steps and differ only in the
 * flag given to the SendReviewEvent subscription. Each of them subscribes, dismisses the dialog,
 * copies the bar's rating into commentWrapper and the book, sends the rating when the feature flag
 * is on, and logs an analytics event stamped with hour and minute. Cancel only dismisses and logs.
 * Every dismissal then updates the book on the desk and asks the rating callback, cast to
 * ReadingTimeLayout, to refresh the library. syncTheme colours the dialog's views from the
 * injected ThemeSyncer.
 */
package ir.zennetro.mybook.readingtime.ui.dialog

import android.content.DialogInterface
import android.view.View

import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.generics.base.MservicesActivity

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import unnamed.AnalyticsHelper
import unnamed.AppHelper
import unnamed.AppTheme
import unnamed.Callback4 as CommentWrapper
import kotlinx.coroutines.Job as EventSubscription
import unnamed.FeatureFlags
import unnamed.ProfileSectionLambda
import unnamed.RateBookCallback
import ir.zennetro.mybook.databinding.DialogDeskRateBookBinding as RateBookDialogBinding
import unnamed.ReadingDeskActions
import unnamed.RepositoryCallback
import unnamed.SendReviewEvent
import unnamed.ThemeSyncer
import unnamed.ThemeSyncing

@AndroidEntryPoint
class DeskRateBookDialog @Inject constructor(
    val book: BookWrapper,
    val commentWrapper: CommentWrapper,
    @JvmField val rateBookCallback: RateBookCallback,
    private val bookActionsCallback: ReadingDeskActions
) : Hilt_DeskRateBookDialog() {

    /**
     * Set in createView; initViews, updateCover, setListeners, updateNewRating and syncTheme all
     * read it, so none of them may run before the view is created.
     */
    private lateinit var binding: RateBookDialogBinding

    lateinit var sendReviewEventJob: EventSubscription

    @Inject
    lateinit var themeSyncer: ThemeSyncer

    val viewModel: ReadingDeskViewModel by activityViewModels()

    /**
     * The binding is inflated before the helpers that use it. Progress started by the bottom sheet
     * is stopped here, once the dialog has its view.
     */
    override fun createView(): View {
        binding = RateBookDialogBinding.inflate(layoutInflater)
        initViews()
        updateCover()
        setListeners()
        (activity as MservicesActivity).stopProgress()
        return binding.root
    }

    private fun initViews() {
        // The bar starts at the existing rate; updateNewRating later writes the bar's value back
        // into commentWrapper.
        binding.deskBookRatingBar.rating = commentWrapper.rate
    }

    private fun setListeners() {
        // updateNewRating runs before submitRating, so the request carries the bar's rating and
        // not the starting one.
        binding.cvSubmitRate.setOnClickListener {
            // false here and true on the write-comment button is the only difference between the
            // two buttons.
            subscribeSendReviewEvent(false)
            dismissAllowingStateLoss()
            updateNewRating()
            if (FeatureFlags.isEnabled()) {
                viewModel.apiRepository.submitRating(commentWrapper.bookId, commentWrapper.comment,
                    commentWrapper.rate, RepositoryCallback(6, viewModel, commentWrapper))
            }
            viewModel.commonServiceProxy.currentUser.id.let {userId->
                val calendar = Calendar.getInstance(Locale.ENGLISH)
                calendar.timeInMillis = System.currentTimeMillis()
                // Minutes are not zero-padded, so 9:05 is logged as "9:5".
                AnalyticsHelper.logRating(userId,book.id,
                commentWrapper.comment,commentWrapper.rate.toInt(),
                "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}")
            }
        }

        binding.txtWriteComment.setOnClickListener {
            // Same steps as the submit button, but the subscription flag is true.
            subscribeSendReviewEvent(true)
            dismissAllowingStateLoss()
            updateNewRating()
            if (FeatureFlags.isEnabled()) {
                viewModel.apiRepository.submitRating(commentWrapper.bookId, commentWrapper.comment,
                    commentWrapper.rate, RepositoryCallback(6, viewModel, commentWrapper))
            }
            viewModel.commonServiceProxy.currentUser.id.let {userId->
                val calendar = Calendar.getInstance(Locale.ENGLISH)
                calendar.timeInMillis = System.currentTimeMillis()
                AnalyticsHelper.logRating(userId,book.id,
                    commentWrapper.comment,commentWrapper.rate.toInt(),
                    "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}")
            }
        }

        // Cancel skips updateNewRating and sends no request, so the logged rate is the unchanged
        // starting value.
        binding.imgCancelDialog.setOnClickListener {
            dismissAllowingStateLoss()
            viewModel.commonServiceProxy.currentUser.id.let {userId->
                val calendar = Calendar.getInstance(Locale.ENGLISH)
                calendar.timeInMillis = System.currentTimeMillis()
                AnalyticsHelper.logRating(userId,book.id,
                    commentWrapper.comment,commentWrapper.rate.toInt(),
                    "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}")
            }
        }
    }

    private fun subscribeSendReviewEvent(withSubscribe: Boolean){
        // Each call stores a new job in sendReviewEventJob; the handler is a ProfileSectionLambda
        // built from this dialog and the flag.
        sendReviewEventJob = viewModel.eventFlowBus.subscribe(SendReviewEvent::class.java).subscribe(
            ProfileSectionLambda(
                0,this, withSubscribe)
        )
    }

    private fun updateCover() {
        // Audio books put the cover view into placeholder mode first; every book, audio or not,
        // then gets its cover URI from the repository.
        if (book.isAudioBook)
            binding.imgRateDialogBookCover.setPlaceholderMode(true, book.isRtl)
        viewModel.bookCoverRepository.getCoverUri(book.id, book.coverUri, book.isAudioBook).let { fileUri ->
            binding.imgRateDialogBookCover.setCoverUri(fileUri, false, book.isRtl)
        }
    }

    private fun updateNewRating() {
        // A comment that AppHelper reports as null or empty is stored back as an empty string; any
        // other comment is kept.
        val description =
            if (!AppHelper.isNullOrEmpty(commentWrapper.comment))
                commentWrapper.comment
            else
                ""
        commentWrapper.apply {
            rate = binding.deskBookRatingBar.rating
        }
        // The same bar value goes into the book, so the book passed to updateOnDesk on dismiss
        // carries the new rating.
        book.rating = binding.deskBookRatingBar.rating
        commentWrapper.apply {
            comment = description
        }
    }

    /**
     * Runs on every dismissal, cancel included, so the desk update and library refresh happen even
     * when no new rating was set. rateBookCallback must be a ReadingTimeLayout, or the cast throws
     * ClassCastException.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.updateOnDesk(book, bookActionsCallback, false)
        (rateBookCallback as ReadingTimeLayout).updateBookLibrary(book, true)
    }

    override fun syncTheme(appTheme: AppTheme) {
        // bind must come first, because every later colour lookup goes through syncer.context()
        // and syncer.binding().
        val syncer: ThemeSyncing = themeSyncer
        val activity = requireActivity()
        syncer.bind(binding, activity)
        val titleColor = syncer.themeResources().getTitleTextColor(syncer.context())
        (syncer.binding() as RateBookDialogBinding).txtRateDialogTitle.setTextColor(titleColor)
        val bodyColor = syncer.themeResources().getSubtitleTextColor(syncer.context())
        // The subtitle and the write-comment text share the subtitle colour.
        listOf(
            (syncer.binding() as RateBookDialogBinding).txtRateDialogSubtitle,
            (syncer.binding() as RateBookDialogBinding).txtWriteComment
        ).forEach { it.setTextColor(bodyColor) }
        // The accent colour is used for both the submit card's stroke and its text, so the two
        // always match.
        val iconColor = syncer.themeResources().getIconTintColor(syncer.context())
        (syncer.binding() as RateBookDialogBinding).imgCancelDialog.setColorFilter(iconColor)
        (syncer.binding() as RateBookDialogBinding).imgCancelDialog.background =
            syncer.themeResources().getRippleBackground(syncer.context())
        (syncer.binding() as RateBookDialogBinding).clRateDialogContainer.background =
            syncer.themeResources().getDialogBackground(syncer.context())
        (syncer.binding() as RateBookDialogBinding).cvSubmitRate.setCardBackgroundColor(
            syncer.themeResources().getCardBackgroundColor(syncer.context())
        )
        (syncer.binding() as RateBookDialogBinding).cvSubmitRate.strokeColor =
            syncer.themeResources().getAccentColor(syncer.context())
        (syncer.binding() as RateBookDialogBinding).txtSubmitRate.setTextColor(
            syncer.themeResources().getAccentColor(syncer.context())
        )
    }
}
