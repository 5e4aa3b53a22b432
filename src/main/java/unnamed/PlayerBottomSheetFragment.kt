/*
 * Shows a dialog sheet with one book's cover, title, two name lists and total duration. The book
 * comes from the fragment arguments in onCreate. onCreateView builds the binding by finding every
 * required child view, and onViewCreated fills those views from the book and from the
 * activity-scoped view model's cover repository. onResume re-applies theme colors each time the
 * sheet returns. It relies on the normal fragment order: onCreate sets activeBook and onCreateView
 * sets binding before either is read.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings

import ir.zennetro.presentation.BookCoverImageView
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.ui.bottomsheet.PlayerDialogFragmentViewModel

import javax.inject.Inject

class PlayerBottomSheetFragment : BaseBottomSheetDialogFragment() {


    /**
     * Set from the arguments in onCreate; if no arguments were passed, reading it in onViewCreated
     * throws because it is lateinit.
     */
    private lateinit var activeBook: BookWrapper

    /**
     * Null until onCreateView succeeds; onViewCreated and onResume read it with !!, so they depend
     * on that step having stored it.
     */
    private var binding: SearchLayoutBinding? = null

    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity; here only its cover repository is used.
     */
    private val viewModel: PlayerDialogFragmentViewModel by activityViewModels()

    /**
     * Injected; its ink reader flag selects which background drawable onResume applies.
     */
    @Inject
    lateinit var inkReaderStorage: InkReaderSettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached; the root is cast to ConstraintLayout and
        // passed to the binding both as root and as layout.
        val view = inflater.inflate(2131558449, null, false)
        val layout = view as ConstraintLayout
        // id of the required child being looked up, reported when it is missing
        var missingId = 2131363016
        val firstImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363016)
        if (firstImage != null) {
            missingId = 2131363017
            val secondImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363017)
            if (secondImage != null) {
                missingId = 2131363027
                val progress = ViewBindings.findChildViewById<BookCoverImageView>(view, 2131363027)
                if (progress != null) {
                    missingId = 2131363031
                    val thirdImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363031)
                    if (thirdImage != null) {
                        missingId = 2131363080
                        val list = ViewBindings.findChildViewById<View>(view, 2131363080)
                        if (list != null) {
                            missingId = 2131363232
                            val panel = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131363232)
                            if (panel != null) {
                                missingId = 2131364193
                                val title = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364193)
                                if (title != null) {
                                    missingId = 2131364194
                                    val subtitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364194)
                                    if (subtitle != null) {
                                        missingId = 2131364200
                                        val label = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364200)
                                        if (label != null) {
                                            missingId = 2131364201
                                            val footer = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364201)
                                            if (footer != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // binding is stored as a side effect before its root
                                                // is returned.
                                                return SearchLayoutBinding(layout, layout, firstImage, secondImage, progress, thirdImage, list, panel, title, subtitle, label, footer)
                                                    .also { binding = it }
                                                    .root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if both images are found but the cover view is not, missingId still holds the
        // cover's id, and its resource name goes into the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style is set here in onCreate, before the dialog is built from it.
        setStyle(DialogFragment.STYLE_NORMAL, 2132017476)
        arguments?.let {
            // An absent key yields null and the non-null cast throws; a value of another type
            // fails the cast as well.
            activeBook = it.getSerializable("ArgsActiveBookKey") as BookWrapper
        }
    }

    override fun onResume() {
        super.onResume()
        // The theme is read again on every resume, so a theme change made while the sheet was
        // hidden is applied when it returns.
        val themeProvider = ThemeManager.getCurrentTheme()
        // The background drawable depends on ink reader mode, and that flag is checked again each
        // resume.
        binding!!.layout.background =
            if (!inkReaderStorage.isInkReaderActive) {
                themeProvider.getThemeIcon30(requireContext())
            } else {
                themeProvider.getThemeIcon5(requireContext())
            }
        // The safe calls skip navigation bar coloring when there is no dialog or window; a
        // possibly null activity is passed straight to the theme.
        dialog?.window?.let {
            it.navigationBarColor = themeProvider.getThemeSize39(activity)
        }
        binding!!.list.setBackgroundColor(themeProvider.getThemeSize21(requireContext()))
        // The footer text gets its own color, while the label, subtitle and title below share a
        // second color with the third image.
        ViewUtils.tintTextViews(
            themeProvider.getThemeSize101(requireContext()),
            binding!!.footer as AppCompatTextView
        )
        ViewUtils.tintTextViews(
            themeProvider.getThemeSize73(requireContext()),
            binding!!.label as AppCompatTextView,
            binding!!.subtitle as AppCompatTextView,
            binding!!.title as AppCompatTextView
        )
        ViewUtils.tintImageViews(
            themeProvider.getThemeSize73(requireContext()),
            binding!!.thirdImage as AppCompatImageView
        )
        // The first two images share a third theme color.
        ViewUtils.tintImageViews(
            themeProvider.getThemeSize50(requireContext()),
            binding!!.secondImage as AppCompatImageView,
            binding!!.firstImage as AppCompatImageView
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Elements 1 and 4 of the list built from the book are read as lists; a null element
        // leaves its text view unchanged, while an element of another type fails the cast.
        val authors = getAudioBookWrapperList(activeBook)[1] as ArrayList<*>?
        val writers = getAudioBookWrapperList(activeBook)[4] as ArrayList<*>?

        authors?.let {
            (binding!!.subtitle as AppCompatTextView).text = it.joinWithBlankLines()
        }
        writers?.let {
            (binding!!.title as AppCompatTextView).text = it.joinWithBlankLines()
        }

        (binding!!.progress as BookCoverImageView).setAudioBookCover(true)
        (binding!!.progress as BookCoverImageView).let { audioBookView ->
            val coverRepository = viewModel.bookCoverRepository
            // The cover URI comes from the repository, keyed by book id, the book's stored cover
            // URI and its audio flag.
            val isAudioBook = activeBook.isAudioBook
            val bookId = activeBook.id
            audioBookView.loadCover(coverRepository.getCoverUri(bookId, activeBook.coverUri, isAudioBook), false)
        }
        (binding!!.footer as AppCompatTextView).text = activeBook.title
        (binding!!.thirdImage as AppCompatImageView).visibility = View.GONE
        (binding!!.label as AppCompatTextView).text = getReadableDuration(activeBook.getTotalDuration(false))
        (binding!!.panel as ConstraintLayout).setOnClickListener {
            // Tapping the panel closes the sheet.
            dismiss()
        }
    }
}
