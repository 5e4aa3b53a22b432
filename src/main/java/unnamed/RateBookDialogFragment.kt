/*
 * Shows a dialog with a book's cover and a rating bar preset from bookRating. Submit hands the
 * rating to the view model, cancel asks the view model to close, and write-comment dismisses the
 * dialog. Every dismissal puts the book back on the desk and refreshes its reading time through
 * the callback. applyTheme restyles the bound views through themeSyncer, which must be assigned
 * from outside before the theme is applied.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.viewModels
import ir.zennetro.mybook.databinding.DialogDeskRateBookBinding
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.generics.base.MservicesActivity

class RateBookDialogFragment(
	private val book: BookWrapper,
	private val bookRating: Comment?,
	private val rateBookCallback: RateBookCallback,
	private val bookActionsCallback: DeskEventListener
) : BaseDialogFragment() {
	
	private lateinit var binding: DialogDeskRateBookBinding
	private val viewModel: ReadingDeskViewModel by viewModels()
	/**
	 * Nothing here assigns it; applyTheme throws UninitializedPropertyAccessException if it is
	 * unset.
	 */
	lateinit var themeSyncer: BindingHelper
	private var ratingController: Subscription2? = null
	
	override fun createContentView(): View = DialogDeskRateBookBinding.inflate(layoutInflater).also { binding ->
		this.binding = binding
		// The constructor accepts a null bookRating, but this line throws NullPointerException for
		// one.
		binding.deskBookRatingBar.rating = bookRating!!.rate
		if (book.isAudioBook) {
			binding.imgRateDialogBookCover.setAudioBookCover(true)
		}
		// The cover URI comes from the repository, keyed by the book's id, its cover URI and its
		// audio flag.
		binding.imgRateDialogBookCover.loadCover(
			viewModel.bookCoverRepository.getCoverUri(
				book.id,
				book.coverUri,
				book.isAudioBook
			), false
		)
		binding.cvSubmitRate.setOnClickListener { viewModel.userStopRating(bookRating, bookActionsCallback) }
		binding.txtWriteComment.setOnClickListener { dismiss() }
		binding.imgCancelDialog.setOnClickListener { viewModel.closeRateDialog() }
		(activity as MservicesActivity).dismissLoadingDialog()
	}.root
	
	override fun applyTheme(themeProvider: ThemeProvider) {
		themeSyncer.bind(binding, requireActivity())
		// The binding is read back from themeSyncer after bind, so it must be this dialog's
		// binding type or the cast fails.
		val themedBinding = themeSyncer.binding() as DialogDeskRateBookBinding
		AppUtils.setTextColor(
			themeSyncer.theme().getPrimaryTextColor(themeSyncer.context()),
			themedBinding.txtRateDialogTitle
		)
		AppUtils.setTextColor(
			themeSyncer.theme().getSecondaryTextColor(themeSyncer.context()),
			themedBinding.txtRateDialogSubtitle, themedBinding.txtWriteComment
		)
		AppUtils.setImageTint(
			themeSyncer.theme().getIconColor(themeSyncer.context()),
			themedBinding.imgCancelDialog
		)
		themedBinding.imgCancelDialog.background =
			themeSyncer.theme().getIconBackground(themeSyncer.context())
		themedBinding.clRateDialogContainer.background =
			themeSyncer.theme().getDialogBackground(themeSyncer.context())
		themedBinding.cvSubmitRate.setCardBackgroundColor(
			themeSyncer.theme().getButtonBackgroundColor(themeSyncer.context())
		)
		themedBinding.cvSubmitRate.strokeColor =
			themeSyncer.theme().getAccentColor(themeSyncer.context())
		themedBinding.txtSubmitRate.setTextColor(
			themeSyncer.theme().getAccentColor(themeSyncer.context())
		)
	}
	
	/**
	 * Copies the rating bar's value into both bookRating and book and normalizes an empty comment
	 * to an empty string; a null comment, for example, becomes "".
	 */
	fun saveRating() {
		val comment =
			if (!AppUtils.isNullOrEmpty(bookRating!!.comment)) bookRating.comment else ""
		bookRating.rate =
			binding.deskBookRatingBar.getRating()
		book.rating = binding.deskBookRatingBar.getRating()
		bookRating.comment = comment
	}
	
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Also runs after the write-comment click, since that click only dismisses. The cast below
		// throws if rateBookCallback is not a ReadingTimeView.
		viewModel.setBookOnDesk(book, bookActionsCallback, false)
		(rateBookCallback as ReadingTimeView).updateBookReadingTime(book, true)
	}
	
}
