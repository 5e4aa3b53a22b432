/*
 * Shows a bottom sheet of extra player actions for the audio book that is active in the host
 * AudioPlayerActivity's service. onCreate captures the service and the callback passed in the
 * arguments. onCreateView looks up the required child views and keeps them in binding.
 * onViewCreated fills in the title and cover and wires the clicks, and onResume applies the
 * current theme's colors each time the sheet returns to the foreground. The later methods
 * dereference binding and clickListener with !!, so they rely on the earlier steps having set
 * them, and each action forwards to the callback and then dismisses the sheet.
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
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import ir.zennetro.presentation.BookCoverImageView
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.player.ui.activity.AudioPlayerActivity
import ir.privazo.player.ui.bottomsheet.PlayerDialogFragmentViewModel

internal class PlayerMoreBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * This must be assigned before onResume reads it, or accessing the lateinit property throws.
     */
    lateinit var inkReaderStorage: InkReaderSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be an AudioPlayerActivity with a non-null audioService; otherwise the cast
        // or the !! throws here.
        audioPlayerService = (activity as AudioPlayerActivity).audioService!!
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // The callback must arrive serialized under ARGS_CLICK_LISTENER, because the click
        // handlers dereference it with !!.
        arguments?.let {
            clickListener = it.getSerializable(ARGS_CLICK_LISTENER) as PlayerMoreCallback
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent means the layout root's XML layout params are not resolved
        // against a container.
        val root =
            inflater.inflate(R.layout.layout_player_more, null, false) as ConstraintLayout

        // Looks up a child view and fails with its resource name when it is missing.
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(id)
                )

        // Any missing id aborts view creation with a NullPointerException that carries that id's
        // resource name.
        val bookCover: BookCoverImageView = findRequiredView(R.id.bookCover)
        val closeButton = findRequiredView<AppCompatImageView>(R.id.closeButton)
        val topBandView = findRequiredView<View>(R.id.topBandView)
        val layoutBookNameBand = findRequiredView<ConstraintLayout>(R.id.layoutBookNameBand)
        val bookTitle: AppCompatTextView = findRequiredView(R.id.bookTitle)
        val txtReport: AppCompatTextView = findRequiredView(R.id.txtReport)
        val soundQualityText: AppCompatTextView = findRequiredView(R.id.soundQualityText)
        val createPlaylistButton: AppCompatTextView = findRequiredView(R.id.createPlaylistButton)
        val bannerPlayerInfo = findRequiredView<View>(R.id.bannerPlayerInfo)
        binding =
            PlayerInfoViews(
                root,
                root,
                bookCover,
                closeButton,
                topBandView,
                layoutBookNameBand,
                bookTitle,
                txtReport,
                soundQualityText,
                createPlaylistButton,
                bannerPlayerInfo
            )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        val themeManager = ThemeManager.getCurrentTheme()

        // The background switches with ink reader mode: getThemeIcon5 when it is active,
        // getThemeIcon30 otherwise.
        binding!!.root.background = if (!inkReaderStorage.isInkReaderActive) {
            themeManager.getThemeIcon30(requireContext())
        } else {
            themeManager.getThemeIcon5(requireContext())
        }

        // When the dialog or its window is null, the navigation bar color is left unchanged.
        dialog?.window?.navigationBarColor =
            themeManager.getThemeSize39(activity)

        binding!!.topBandView.setBackgroundColor(
            themeManager.getThemeSize21(requireContext())
        )

        binding!!.layoutBookNameBand.setBackgroundColor(
            themeManager.getThemeSize21(requireContext())
        )
        // The title, report and playlist texts share one theme color, while the sound quality text
        // and the close button tint share getThemeSize73.
        ViewUtils.applyTextColor(
            themeManager.getThemeSize101(requireContext()),
            binding!!.bookTitle,
            binding!!.txtReport,
            binding!!.createPlaylistButton
        )
        ViewUtils.applyTextColor(
            themeManager.getThemeSize73(requireContext()),
            binding!!.soundQualityText
        )

        ViewUtils.applyTint(
            themeManager.getThemeSize73(requireContext()),
            binding!!.closeButton
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there is no service or no active book, null is passed as the title.
        binding!!.bookTitle.setText(audioPlayerService?.activeBook?.title)
        binding!!.bookCover.setAudioBookCover(true)

        val activeBook = audioPlayerService?.activeBook
        activeBook?.apply {
            binding!!.bookCover.setAudioBookCover(true)
            // The cover URI is resolved through the view model's repository from the book's id,
            // stored cover URI and audio flag; without an active book, no cover is loaded.
            binding!!.bookCover.loadCover(
                playerDialogFragmentViewModel.bookCoverRepository.getCoverUri(
                    id,
                    coverUri,
                    isAudioBook
                ),
                false
            )
        }

        // Taps that reach the root layout dismiss the sheet.
        binding!!.root.setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, while the fragment is still attached.
        binding!!.txtReport.setOnClickListener {
            clickListener!!.onReportClick()
            dismiss()
        }
        binding!!.createPlaylistButton.setOnClickListener {
            clickListener!!.onCreatePlaylistClick()
            dismiss()
        }
    }

    companion object {
        private const val ARGS_CLICK_LISTENER =
            "PlayerMoreBottomSheetFragment.ARGS_CLICK_LISTENER"
    }

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access,
     * which happens in onViewCreated.
     */
    private val playerDialogFragmentViewModel: PlayerDialogFragmentViewModel by viewModels()
    private var binding: PlayerInfoViews? = null
    private var audioPlayerService: AudioPlayerService? = null
    private var clickListener: PlayerMoreCallback? = null
}
