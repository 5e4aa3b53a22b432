/*
 * Shows a bottom sheet whose header is a message about a phone number or an email address, with
 * one button that sends a back-navigation event. Navigation arguments are copied into fields in
 * onCreate. onCreateContentView builds the header from those fields and keeps the binding for
 * syncTheme. The show listener registered from onCreateView sets the peek height to the sheet's
 * full height when the dialog opens.
 */
package ir.privazo.register.bottomSheet

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.privazo.register.R
import ir.privazo.register.databinding.BottomsheetDuplicateAccountBinding
import unnamed.DuplicateAccountArgs
import unnamed.NavigateBack
import unnamed.ThemeResourceProvider
import unnamed.isPhoneNumber
import unnamed.setOnClick

@AndroidEntryPoint
class DuplicateAccountBottomSheet : Hilt_DuplicateAccountBottomSheet() {

    private var contact = ""
    private var signUp = false
    private var splash = false
    private var content: String? = null


    private var isPhone = false

    private val args: DuplicateAccountArgs by navArgs()
    /**
     * Waits for the dialog's show event, when the sheet FrameLayout has been measured. It then
     * sets peekHeight to that measured height so the collapsed sheet is fully visible, and asks
     * the coordinator's parent to lay out again so the change applies.
     */
    private fun expandDialog() {
        dialog?.setOnShowListener { dialogInterface ->

            val bottomSheetDialog =
                dialogInterface as BottomSheetDialog

            val bottomSheet =
                bottomSheetDialog.findViewById<View>(
                    R.id.design_bottom_sheet
                ) as FrameLayout

            val behaviorX =
                BottomSheetBehavior.from(bottomSheet)

            behaviorX.peekHeight = bottomSheet.height

            val parentLayout =
                bottomSheet.parent as CoordinatorLayout

            parentLayout.parent.requestLayout()
        }
    }

    /**
     * Fills each field from the navArgs-backed args, which are read lazily from the fragment
     * arguments on first access.
     */
    fun deserialize() {
        contact = args.contact
        signUp = args.signUp
        splash = args.splash
        isPhone = args.isPhone
        content = args.content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate so the fields hold argument values before the base class
        // continues creation.
        deserialize()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateContentView(inflater: LayoutInflater, parent: ViewGroup?): View {

        val binding =
            BottomsheetDuplicateAccountBinding.inflate(inflater)
        this.binding = binding
        // content, when present, replaces the built message entirely. Otherwise
        // contact.isPhoneNumber() decides between the phone pair and the email pair of strings.
        if (content != null) {
            binding.header.text = content
        } else {
            if (contact.isPhoneNumber()) {

                val firstPart = getString(R.string.you_are_on_member_by_phone_number_pretext)
                val secondPart =
                    getString(R.string.you_are_on_member_by_phone_number_posttext)

                // The two parts are concatenated directly, with no space added between them. No
                // spans are applied; SPANNABLE only keeps the text able to take spans.
                val spannableStringBuilder =
                    SpannableStringBuilder(firstPart + secondPart)

                binding.header.setText(
                    spannableStringBuilder,
                    TextView.BufferType.SPANNABLE
                )
            } else {
                val firstPart = getString(R.string.you_are_on_member_by_email_pretext)
                val secondPart =
                    getString(R.string.you_are_on_member_by_email_posttext)
                val spannableStringBuilder =
                    SpannableStringBuilder(firstPart + secondPart)

                binding.header.setText(
                    spannableStringBuilder,
                    TextView.BufferType.SPANNABLE
                )
            }
        }

        binding.gotIt.text = requireActivity().resources.getString(R.string.got_it)
        // Sends NavigateBack only; this sheet does not dismiss itself here.
        binding.gotIt.setOnClick { viewModel.sendEvent(NavigateBack) }

        return binding.root
    }

    /**
     * Reads the lateinit binding, so onCreateContentView must have run before this is called.
     */
    override fun syncTheme(appTheme: ThemeResourceProvider) {
        binding.header.setTextColor(appTheme.getPrimaryTextColor(activity))
    }

    /**
     * null here and in onCreateDivider means no header view and no divider view are supplied.
     */
    override fun onCreateHeaderView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateDivider(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers the show listener before the dialog appears; a null dialog leaves nothing
        // registered.
        expandDialog()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private lateinit var binding: BottomsheetDuplicateAccountBinding
}
