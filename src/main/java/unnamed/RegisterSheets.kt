package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import ir.privazo.register.R
import java.util.Locale

// Helpers and arguments of the register flow's bottom sheets (ir.privazo.register.bottomSheet).

/** Arguments of ContactNotFoundBottomSheet (an account with this e-mail or phone was not found). */
class ContactNotFoundArgs(
    @JvmField val contact: String,
    @JvmField val signUp: Boolean,
    @JvmField val splash: Boolean,
    @JvmField val isPhone: Boolean,
    @JvmField val content: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactNotFoundArgs = ContactNotFoundArgs(
            bundle.getString("contact") ?: "", bundle.getBoolean("signUp"), bundle.getBoolean("splash"),
            bundle.getBoolean("isPhone"), bundle.getString("content"),
        )
    }
}

/** Arguments of DuplicateAccountBottomSheet (the e-mail or phone already has an account). */
class DuplicateAccountArgs(
    @JvmField val contact: String,
    @JvmField val signUp: Boolean,
    @JvmField val splash: Boolean,
    @JvmField val isPhone: Boolean,
    @JvmField val content: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DuplicateAccountArgs = DuplicateAccountArgs(
            bundle.getString("contact") ?: "", bundle.getBoolean("signUp"), bundle.getBoolean("splash"),
            bundle.getBoolean("isPhone"), bundle.getString("content"),
        )
    }
}

/** Arguments of MultipleDeviceBottomSheet (too many devices): the splash flag and the server's message. */
class MultipleDeviceArgs(@JvmField val splash: Boolean, @JvmField val content: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultipleDeviceArgs =
            MultipleDeviceArgs(bundle.getBoolean("splash"), bundle.getString("content"))
    }
}

/** Navigation from a register sheet to the register web view, loading the page (mode 2). */
class WebViewParams(@JvmField val url: String, @JvmField val splash: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_global_register_webview
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("URL", url)
            putInt("TYPE", 2)
            putBoolean("splash", splash)
        }
}

/**
 * Opening a link outside the app: the activities that can view it, and an intent for them. onFallback
 * opens the page in the app instead.
 */
class ShareLinkHelper(@JvmField val context: Context, @JvmField var url: String, @JvmField val onFallback: () -> Unit) {
    val resolveInfos: List<ResolveInfo>
        get() = context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0)

    fun createIntent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

/** Clicks go to the given block. */
fun View.setOnClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

/** Whether the text is an Iranian mobile number (Persian digits allowed). */
fun String.isPhoneNumber(): Boolean = DigitUtils.PHONE_PATTERN.matcher(DigitUtils.normalizeDigits(trim())).matches()

/** The theme currently applied. */
fun appTheme(): ThemeResourceProvider = ThemeHelper.getAppTheme()

/** Digits shown the way the app shows them (Persian). */
fun formatText(text: String): String = DigitUtils.localizeDigits(text)

/** The language the app shows: "fa" unless the device is set otherwise. */
fun getAppLanguage(): String = Locale.getDefault().language.ifEmpty { "fa" }

/**
 * The device-management page for the current session: the base URL with the session token and the
 * language as query parameters. Null when there is no base URL.
 */
fun buildDeviceManagementUrl(webview: Boolean?, baseUrl: String?, token: String?, language: String): String? {
    if (baseUrl.isNullOrEmpty()) return null
    val uri = Uri.parse(baseUrl).buildUpon()
    if (!token.isNullOrEmpty()) uri.appendQueryParameter("token", token)
    uri.appendQueryParameter("lang", language)
    if (webview == true) uri.appendQueryParameter("webview", "1")
    return uri.build().toString()
}

/** Reports an exception that the code recovered from. */
fun logException(throwable: Throwable) {
    Log.e("MyBook", throwable.message ?: throwable.javaClass.name, throwable)
}

/** Navigation from the login screen to the message sheet (MultipleDeviceBottomSheet): the server's message. */
class MessageDirection(@JvmField val splash: Boolean, @JvmField val content: String?) : NavDirections {
    override val actionId: Int get() = R.id.action_global_multiple_device
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("splash", splash)
            putString("content", content)
        }
}

/** Navigation to DuplicateAccountBottomSheet: the e-mail or phone (isEmail tells which) already has an account. */
class ExistingAccountDirection(
    @JvmField val contact: String,
    @JvmField val signUp: Boolean,
    @JvmField val splash: Boolean,
    @JvmField val isEmail: Boolean,
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_duplicate_account
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("contact", contact)
            putBoolean("signUp", signUp)
            putBoolean("splash", splash)
            putBoolean("isPhone", !isEmail)
        }
}

/** Navigation to ContactNotFoundBottomSheet: no account has this e-mail or phone (isEmail tells which). */
class NewAccountDirection(
    @JvmField val contact: String,
    @JvmField val signUp: Boolean,
    @JvmField val splash: Boolean,
    @JvmField val isEmail: Boolean,
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_contact_not_found
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("contact", contact)
            putBoolean("signUp", signUp)
            putBoolean("splash", splash)
            putBoolean("isPhone", !isEmail)
        }
}
