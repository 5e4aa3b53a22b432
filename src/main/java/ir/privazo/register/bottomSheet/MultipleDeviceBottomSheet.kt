/*
 * Shows a bottom sheet about a multiple-device login, with a bold header built in
 * onCreateHeaderView, a body message and two buttons. One button sends NavigateBack and dismisses
 * the sheet. The other builds a device-management URL from the view model's commonServiceProxy and
 * opens it one of three ways. If the response asks for a web view, it opens the in-app web view.
 * Otherwise, depending on whether this app is among the link's handlers, it hands the link to
 * another app or to the clipboard plus the in-app web view, or it opens a custom tab. onCreate
 * must fill content and splash before onCreateContentView reads them. syncTheme relies on both
 * lateinit bindings, so it needs the header and content views to have been created first.
 */
package ir.privazo.register.bottomSheet

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.browser.customtabs.CustomTabsIntent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.privazo.register.R
import ir.privazo.register.databinding.BottomsheetMultipleDeviceBinding
import ir.privazo.register.databinding.ItemLoginHeaderBinding
import unnamed.MultipleDeviceArgs
import unnamed.NavigateBack
import unnamed.NavigateTo
import unnamed.ShareLinkHelper
import unnamed.ThemeResourceProvider
import unnamed.ToastHelper
import unnamed.WebViewParams
import unnamed.appTheme
import unnamed.buildDeviceManagementUrl
import unnamed.formatText
import unnamed.getAppLanguage
import unnamed.logException
import unnamed.setOnClick

@AndroidEntryPoint
class MultipleDeviceBottomSheet : Hilt_MultipleDeviceBottomSheet() {

    /**
     * Deferred to the show event because the sheet's height is only known then. Using that height
     * as peekHeight shows the whole sheet when collapsed, and requestLayout on the coordinator's
     * parent applies the change.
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

    private var content: String? = null
    private var splash = false
    private val arg: MultipleDeviceArgs by navArgs()

    /**
     * Copies the two navigation arguments used here; content becomes the header text and splash is
     * passed into every WebViewParams this sheet creates.
     */
    fun deserializeBundle() {
        splash = arg.splash
        content = arg.content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so content and splash are set before creation continues.
        deserializeBundle()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateContentView(inflater: LayoutInflater, parent: ViewGroup?): View {

        val binding = BottomsheetMultipleDeviceBinding.inflate(inflater)
        this.binding = binding

        // A null content falls back to the default multiple-login message.
        binding.header.text = content ?: requireActivity().getString(R.string.you_at_the_same_time_multiple_login_detected)
        binding.btnDeviceManagement.setText(requireActivity().resources.getString(R.string.device_manage))
        binding.btnLoginLoading.setText(requireActivity().resources.getString(R.string.multiple_device_login))
        binding.btnDeviceManagement.setLoading(true)
        binding.btnLoginLoading.setOnClick {
            viewModel.sendEvent(NavigateBack)
            // dismissAllowingStateLoss closes the sheet even after state has been saved, in
            // addition to the NavigateBack event.
            dismissAllowingStateLoss()
        }
        binding.btnDeviceManagement.setOnClick {

            val activity = requireActivity()
            val commonServiceProxy = viewModel.commonServiceProxy
            val response = commonServiceProxy.getCoreUrl()
            // url is asserted non-null with !! in both branches below, so a null from
            // buildDeviceManagementUrl throws on click.
            val url = buildDeviceManagementUrl(
                response.deviceManagementWebview,
                response.deviceManagementUrl,
                commonServiceProxy.getSession(),
                getAppLanguage()
            )

            if (response.deviceManagementWebview) {

                val mg = WebViewParams(url!!, splash)
                viewModel.sendEvent(NavigateTo(mg))
            } else {
                val deviceManagementUrl = url!!
                // The trailing lambda hands ShareLinkHelper a way to open the same URL in the
                // in-app web view with the current splash flag.
                val shareLinkHelper = ShareLinkHelper(activity, deviceManagementUrl) {
                    viewModel.sendEvent(NavigateTo(WebViewParams(deviceManagementUrl, splash)))
                }
                val resolveInfos = shareLinkHelper.resolveInfos

                // When this app can handle the link itself, hand it to another app
                // or fall back to the clipboard and the in-app web view; otherwise use a custom tab.
                if (resolveInfos.any { it.activityInfo.packageName == activity.packageName }) {
                    // The loop only decides whether some handler other than this app exists. At
                    // the first such entry it launches shareLinkHelper.createIntent(), not an
                    // intent built from that entry, and returns. If every entry is this app, it
                    // falls through to the clipboard copy.
                    try {
                        for (info in resolveInfos) {
                            if (info.activityInfo.packageName == activity.packageName) {
                                continue
                            }
                            activity.startActivity(shareLinkHelper.createIntent())
                            return@setOnClick
                        }
                        copyToClipboard(shareLinkHelper.context, shareLinkHelper.url)
                        ToastHelper.INSTANCE.showToast(activity, activity.resources.getString(ir.zennetro.mybook.R.string.link_copied))
                        viewModel.sendEvent(NavigateTo(WebViewParams(deviceManagementUrl, splash)))
                    } catch (e: Exception) {
                        logException(e)
                        copyToClipboard(shareLinkHelper.context, shareLinkHelper.url)
                        ToastHelper.INSTANCE.showToast(activity, activity.resources.getString(ir.zennetro.mybook.R.string.link_copied))
                        viewModel.sendEvent(NavigateTo(WebViewParams(deviceManagementUrl, splash)))
                    }
                } else {
                    if (!shareLinkHelper.url.startsWith("http://") && !shareLinkHelper.url.startsWith("https://")) {
                        shareLinkHelper.url = "http://" + shareLinkHelper.url
                    }
                    val uri = Uri.parse(shareLinkHelper.url)
                    CustomTabsIntent.Builder()
                        .setToolbarColor(ContextCompat.getColor(activity, ir.zennetro.mybook.R.color.social_white))
                        .setSecondaryToolbarColor(ContextCompat.getColor(activity, ir.zennetro.mybook.R.color.social_toolbar_secondary))
                        .build()
                        .launchUrl(activity, uri)
                }
            }
        }

        return binding.root
    }

    /**
     * Puts the text on the system clipboard as plain text under the label "URL", replacing the
     * current primary clip.
     */
    private fun copyToClipboard(context: Context, text: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("URL", text))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        expandDialog()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun syncTheme(appTheme: ThemeResourceProvider) {
        // Touches both lateinit bindings, so both onCreateHeaderView and onCreateContentView must
        // have run first.
        headerBinding.header.setTextColor(appTheme.getPrimaryTextColor(activity))
        binding.header.setTextColor(appTheme.getPrimaryTextColor(activity))
    }

    private lateinit var binding: BottomsheetMultipleDeviceBinding

    override fun onCreateHeaderView(inflater: LayoutInflater, container: ViewGroup?): View? {
        headerBinding = ItemLoginHeaderBinding.inflate(inflater)
        val spannableStringBuilder = SpannableStringBuilder(
            formatText(requireActivity().getString(R.string.multiple_device_desc_for_bottom_sheet))
        )

        // Bolds the whole formatted string, from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE means
        // text later inserted at either edge is not bolded.
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            0, spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The color is set from appTheme() at creation, so the header is colored even before any
        // syncTheme call.
        headerBinding.header.setTextColor(appTheme().getPrimaryTextColor(activity))
        headerBinding.header.setSpannableStringBuilder(spannableStringBuilder)
        return headerBinding.root
    }

    private lateinit var headerBinding: ItemLoginHeaderBinding
    /**
     * Returning null means no divider view is supplied between header and content.
     */
    override fun onCreateDivider(inflater: LayoutInflater, container: ViewGroup?): View? = null

}
