/*
 * Shows a bottom sheet whose header is a message about a phone number or an email address, with
 * one button that sends a back-navigation event. onCreate copies the navigation arguments into
 * fields before the view exists. onCreateContentView then reads those fields to build the header
 * and stores the binding that syncTheme later uses to recolor it. onCreateView registers
 * expandDialog's show listener so the sheet's peek height matches its full height once the dialog
 * appears.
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
import ir.privazo.register.databinding.BottomsheetContactNotFoundBinding
import unnamed.ContactNotFoundArgs
import unnamed.NavigateBack
import unnamed.ThemeResourceProvider
import unnamed.isPhoneNumber
import unnamed.setOnClick

@AndroidEntryPoint
class ContactNotFoundBottomSheet : Hilt_ContactNotFoundBottomSheet() {

    private var contact = ""
    private var signUp = false
    private var splash = false
    private var content: String? = null

    private var isPhone = false
    private val args: ContactNotFoundArgs by navArgs()

    /**
     * The resize is deferred to a show listener because the sheet's FrameLayout only has a real
     * height after the dialog is shown. Setting peekHeight to that height makes the collapsed
     * state show the whole sheet, not just part of it. requestLayout on the coordinator's parent
     * makes the new peek height take effect.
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
     * Copies each navigation argument into its field. navArgs reads them lazily from the fragment
     * arguments, so this works only once those arguments are attached.
     */
    fun deserialize() {
        contact = args.contact
        signUp = args.signUp
        splash = args.splash
        isPhone = args.isPhone
        content = args.content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the fields are filled before any base-class work in that
        // call.
        deserialize()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateContentView(inflater: LayoutInflater, parent: ViewGroup?): View {

        val binding =
            BottomsheetContactNotFoundBinding.inflate(inflater)
        this.binding = binding

        // A non-null content is shown as given and skips the built message. Otherwise the branch
        // is chosen by testing contact itself with isPhoneNumber(): a phone contact gets the three
        // phone strings, and anything else gets the three email strings.
        if (content != null) {
            binding.header.text = content
        } else {

            if (contact.isPhoneNumber()) {

                val firstPart = getString(R.string.you_are_not_among_phone_number_wherein_might)
                val secondPart = getString(R.string.you_are_not_among_phone_number_do_you_confirm_number)
                val thirdPart =
                    getString(R.string.you_are_not_among_phone_number_register_in_the_nearest_time)

                // The parts are joined with no separator and wrapped in a SpannableStringBuilder
                // with no spans added. Passing BufferType.SPANNABLE keeps the header text able to
                // take spans later.
                val spannableStringBuilder = SpannableStringBuilder(firstPart + secondPart + thirdPart)
                binding.header.setText(
                    spannableStringBuilder,
                    TextView.BufferType.SPANNABLE
                )
            } else {

                val firstPart = getString(R.string.we_cannot_find_an_email_address_like_X)
                val secondPart = getString(R.string.register_in_the_nearest_time_with_this_email_address)
                val thirdPart =
                    getString(R.string.you_are_not_among_email_wherein_might)
                val spannableStringBuilder = SpannableStringBuilder(firstPart + secondPart + thirdPart)
                binding.header.setText(
                    spannableStringBuilder,
                    TextView.BufferType.SPANNABLE
                )
            }
        }

        binding.gotIt.text = requireActivity().resources.getString(R.string.got_it)
        // The click only sends NavigateBack through the view model; closing the sheet is left to
        // whatever handles that event.
        binding.gotIt.setOnClick { viewModel.sendEvent(NavigateBack) }

        return binding.root
    }

    /**
     * binding is lateinit, so this must run after onCreateContentView; reading it earlier throws.
     */
    override fun syncTheme(appTheme: ThemeResourceProvider) {
        binding.header.setTextColor(appTheme.getPrimaryTextColor(activity))
    }

    /**
     * Returning null gives the sheet no header view, and onCreateDivider below does the same for
     * the divider.
     */
    override fun onCreateHeaderView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateDivider(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The show listener is attached here, before the dialog is shown; if dialog is null at
        // this point, nothing is registered and the sheet keeps its default peek height.
        expandDialog()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private lateinit var binding: BottomsheetContactNotFoundBinding
}
