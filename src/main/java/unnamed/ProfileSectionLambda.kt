/*
 * A single Function1 whose behaviour is chosen by caseId. Case 0 handles a review dialog result, 1
 * fills inspector info, 2 maps a grid index to a row or column, 3 appends profile menu entries,
 * and any other id sets a semantics error. payload and flag carry the data for each case, and each
 * case casts them to its own type. A payload that does not match the caseId throws
 * ClassCastException. Every case except 2 returns Unit.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import unnamed.MainActivityInterface as IMainActivity
import ir.zennetro.mybook.profile.ProfileListProvider
import ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog
import ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout
import ir.privazo.repository.model.shareprefs.RestrictedUtiles
import kotlin.jvm.internal.Lambda

/**
 * Arity 1 is passed to Lambda to match Function1, and caseId stays fixed after construction.
 */
class ProfileSectionLambda(
    private val caseId: Int,
    private val payload: Any?,
    private val flag: Boolean,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Building from a provider always selects case 3.
     */
    constructor(provider: ProfileListProvider, flag: Boolean) : this(3, provider, flag)

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
            // Navigation happens only when the review was confirmed and flag is true.
            val event = p1 as SendReviewEvent
                val confirmed = event.confirmed
                val dialog = payload as DeskRateBookDialog
                if (confirmed && flag) {
                    val bookRate = event.bookRate
                    if (bookRate != null) {
                        val callback = dialog.rateBookCallback
                    var hasRate = 0
                    // Any strictly positive rate sets hasRate. A rate of 0.0 opens the comment
                    // screen, while 3.5 opens the rating screen.
                    if (bookRate.rate > 0.0f) {
                        hasRate = 1
                    }
                    val layout = callback as ReadingTimeLayout
                        layout.javaClass
                        // When offline, only a warning toast is shown and no screen opens.
                        if (!FeatureFlags.isNetworkAvailable()) {
                        layout.parentActivity.showNoConnectionWarningToast()
                    } else {
                        val readingTimeViewModel = layout.readingTimeViewModel
                        val parentActivity = layout.parentActivity
                        val mainActivity = parentActivity as IMainActivity
                        readingTimeViewModel?.javaClass
                        // Without a rate the user writes a comment, otherwise the rating screen opens
                        if (hasRate == 0) {
                            mainActivity.startSendCommentFragment(
                                bookRate.bookId,
                                bookRate.bookName,
                                bookRate.bookCoverUri,
                                bookRate.bookType
                            )
                        } else {
                            mainActivity.startCommentRatingFragment(bookRate)
                        }
                    }
                    }
                }
                // Runs in every outcome of case 0, so the pending review job is cancelled after
                // each event.
                val job = dialog.sendReviewEventJob
                job?.cancel(null)
            }
            1 -> {
            val info = p1 as InspectorInfo
                info.name = "focusableInNonTouchMode"
                info.properties["enabled"] = flag
                info.properties["interactionSource"] = payload as MutableInteractionSource
            }
            2 -> {
            // p1 is an index into the payload list, and an index outside it throws. With flag
            // true, index 4 returns that item's row; otherwise it returns the column.
            val intValue = (p1 as Number).toInt()
                val info = (payload as List<*>)[intValue] as LazyGridItemInfo
                return if (flag) info.row else info.column
            }
            3 -> {
            // Entries are appended in a fixed order: study bar, currency, devices, theme, and
            // finally about.
            val list = p1 as MutableList<Any>
                val provider = payload as ProfileListProvider
                val studyBarShow: Boolean = provider.commonServiceProxy.getAppConfig().studyBarShow
                if (studyBarShow) {
                    val studyBarType = ProfileItemType.STUDY_BAR_SHOW
                    list.add(SwitchItem(studyBarType, 2131953366, 2131231747))
                }
                val inkStorage = provider.inkReaderStorage
                // Cut: the e-ink device check (isInkDevice) exists nowhere in this version, so the row is not offered.
                if (!inkStorage.isInkReaderEnabled && false) {
                    val readerType = ProfileItemType.READER_COMPATIBLE
                    list.add(SwitchItem(readerType, 2131953051, 2131231546))
                }
                val restricted = provider.restrictedUtiles
                // The shared preferences are opened lazily on first use
                if (RestrictedUtiles.preferences == null) {
                    RestrictedUtiles.preferences = restricted.context.getSharedPreferences(
                        "kfdsiljgndsfh36437jbfj343",
                        0
                    )
                } else {
                    restricted.javaClass
                }
                // A missing key reads as false, so the currency entry appears only once the stored
                // value is true.
                if (RestrictedUtiles.preferences.getBoolean(
                        "PREF_IS_RESTRICTED_RESPONSE_RECEIVED",
                        false
                    )
                ) {
                    val currencyType = ProfileItemType.CURRENCY_UNIT
                    list.add(ProfileListItem(currencyType, 2131952891, 2131231452, 0, false, 0))
                }
                if (FeatureFlags.isLoggedIn()) {
                    val deviceType = ProfileItemType.DEVICE_MANAGEMENT
                    list.add(ProfileListItem(deviceType, 2131952998, 2131231456, 0, false, 0))
                }
                if (!flag) {
                    list.add(ThemeItem(ProfileItemType.THEME_PICKER, NavigationType.THEME))
                }
                val aboutType = ProfileItemType.ABOUT_US
                list.add(ProfileListItem(aboutType, 2131951647, 2131231662, 0, false, 0))
            }
            else -> {
                // Covers every caseId outside 0 to 3. The error is set only when flag is true.
                val receiver = p1 as SemanticsPropertyReceiver
                if (flag) {
                    receiver.error(payload as String)
                }
            }
        }
        return Unit
    }
}
