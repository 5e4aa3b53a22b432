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
import unnamed.CommentWrapper
import unnamed.EventSubscription
import unnamed.FeatureFlags
import unnamed.ProfileSectionLambda
import unnamed.RateBookCallback
import unnamed.RateBookDialogBinding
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

    private lateinit var binding: RateBookDialogBinding

    lateinit var sendReviewEventJob: EventSubscription

    @Inject
    lateinit var themeSyncer: ThemeSyncer

    val viewModel: ReadingDeskViewModel by activityViewModels()

    override fun createView(): View {
        binding = RateBookDialogBinding.inflate(layoutInflater)
        initViews()
        updateCover()
        setListeners()
        (activity as MservicesActivity).stopProgress()
        return binding.root
    }

    private fun initViews() {
        binding.rateBar.rating = commentWrapper.rate
    }

    private fun setListeners() {
        binding.confirmButton.setOnClickListener {
            // Subscribes before the review is sent so its SendReviewEvent is observed. This button
            // passes false and the write-comment button passes true; apart from that the two
            // handlers match.
            subscribeSendReviewEvent(false)
            dismissAllowingStateLoss()
            // Must run before sendReview, which reads rate and comment from commentWrapper.
            updateNewRating()
            if (FeatureFlags.isEnabled()) {
                viewModel.repository.sendReview(commentWrapper.bookId, commentWrapper.comment,
                    commentWrapper.rate, RepositoryCallback(6, viewModel, commentWrapper))
            }
            viewModel.commonServiceProxy.currentUser().id.let {userId->
                val calendar = Calendar.getInstance(Locale.ENGLISH)
                calendar.timeInMillis = System.currentTimeMillis()
                AnalyticsHelper.logRating(userId,book.id,
                commentWrapper.comment,commentWrapper.rate.toInt(),
                "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}")
            }
        }

        binding.writeCommentText.setOnClickListener {
            subscribeSendReviewEvent(true)
            dismissAllowingStateLoss()
            updateNewRating()
            if (FeatureFlags.isEnabled()) {
                viewModel.repository.sendReview(commentWrapper.bookId, commentWrapper.comment,
                    commentWrapper.rate, RepositoryCallback(6, viewModel, commentWrapper))
            }
            viewModel.commonServiceProxy.currentUser().id.let {userId->
                val calendar = Calendar.getInstance(Locale.ENGLISH)
                calendar.timeInMillis = System.currentTimeMillis()
                AnalyticsHelper.logRating(userId,book.id,
                    commentWrapper.comment,commentWrapper.rate.toInt(),
                    "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}")
            }
        }

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
            // Close sends no review and does not copy the bar's rating, so the rate already in
            // commentWrapper is logged.
            viewModel.commonServiceProxy.currentUser().id.let {userId->
                val calendar = Calendar.getInstance(Locale.ENGLISH)
                calendar.timeInMillis = System.currentTimeMillis()
                AnalyticsHelper.logRating(userId,book.id,
                    commentWrapper.comment,commentWrapper.rate.toInt(),
                    "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}")
            }
        }
    }

    private fun subscribeSendReviewEvent(withSubscribe: Boolean){
        // Each call replaces sendReviewEventJob with a new subscription.
        sendReviewEventJob = viewModel.eventFlowBus.observe(SendReviewEvent::class.java).subscribe(
            ProfileSectionLambda(
                0,this, withSubscribe)
        )
    }

    private fun updateCover() {
        // Only audio books get placeholder mode; every book gets its cover URI.
        if (book.isAudioBook)
            binding.coverImage.setPlaceholderMode(true, book.isRtl)
        viewModel.bookCoverRepository.getBookCoverUri(book.id, book.coverUri, book.isAudioBook).let { fileUri ->
            binding.coverImage.setCoverUri(fileUri, false, book.isRtl)
        }
    }

    private fun updateNewRating() {
        // The comment is kept unless AppHelper.isNullOrEmpty flags it, in which case "" is stored.
        val description =
            if (!AppHelper.isNullOrEmpty(commentWrapper.comment))
                commentWrapper.comment
            else
                ""
        commentWrapper.apply {
            rate = binding.rateBar.rating
        }
        // The book carries the same rating, so updateOnDesk and updateBookLibrary in onDismiss see
        // the new value.
        book.rating = binding.rateBar.rating
        commentWrapper.apply {
            comment = description
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including close, so the desk and library refresh even when
        // nothing was rated.
        viewModel.updateOnDesk(book, bookActionsCallback, false)
        (rateBookCallback as ReadingTimeLayout).updateBookLibrary(book, true)
    }

    override fun syncTheme(appTheme: AppTheme) {
        // Uses binding, so createView must have run first; otherwise the lateinit property throws.
        val syncer: ThemeSyncing = themeSyncer
        val activity = requireActivity()
        syncer.bind(binding, activity)
        val titleColor = syncer.themeResources().titleTextColor(syncer.context())
        (syncer.binding() as RateBookDialogBinding).titleText.setTextColor(titleColor)
        val bodyColor = syncer.themeResources().bodyTextColor(syncer.context())
        listOf(
            (syncer.binding() as RateBookDialogBinding).messageText,
            (syncer.binding() as RateBookDialogBinding).writeCommentText
        ).forEach { it.setTextColor(bodyColor) }
        val iconColor = syncer.themeResources().iconTintColor(syncer.context())
        (syncer.binding() as RateBookDialogBinding).closeButton.setColorFilter(iconColor)
        (syncer.binding() as RateBookDialogBinding).closeButton.background =
            syncer.themeResources().iconBackground(syncer.context())
        (syncer.binding() as RateBookDialogBinding).contentLayout.background =
            syncer.themeResources().dialogBackground(syncer.context())
        (syncer.binding() as RateBookDialogBinding).confirmButton.setCardBackgroundColor(
            syncer.themeResources().buttonBackgroundColor(syncer.context())
        )
        (syncer.binding() as RateBookDialogBinding).confirmButton.strokeColor =
            syncer.themeResources().accentColor(syncer.context())
        (syncer.binding() as RateBookDialogBinding).confirmText.setTextColor(
            syncer.themeResources().accentColor(syncer.context())
        )
    }
}
