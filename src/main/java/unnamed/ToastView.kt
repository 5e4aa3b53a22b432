/*
 * Builds an in-app notification view that slides down from the top of a parent view group and
 * fades in, then slides back and fades out. show inflates one of two layouts chosen by compact,
 * checks its required children, stores the binding and calls updateViews. updateViews fills in the
 * message and icon, sets top-aligned layout params and attaches the inflated root. show then adds
 * this view to the parent and starts the entry animation. Properties must be set before show,
 * because the views read them only then or in a later updateViews call. equals and hashCode cover
 * content and settings, not listeners or state.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import carbon.widget.ConstraintLayout

class ToastView : FrameLayout {

    /**
     * Container that show adds this view to; each constructor sets it once.
     */
    private val parentView: ViewGroup
    private val toastContext: Context

    var title: CharSequence? = null
    var icon: ToastType? = null
    var duration: Int = 3000
    var message: CharSequence? = null
    var compact: Boolean = false
    var dismissListener: (() -> Unit)? = null
    var autoDismiss: Boolean = true
    var onShow: (() -> Unit)? = null
    var onHide: (() -> Unit)? = null

    private var shown = false
    private var binding: ViewBinding? = null

    /**
     * Attaches to the root of the activity window's decor view.
     */
    constructor(activity: FragmentActivity) : super(activity) {
        parentView = activity.window.decorView.rootView as ViewGroup
        toastContext = parentView.context
    }

    constructor(
        activity: FragmentActivity,
        parent: FrameLayout
    ) : super(activity) {
        parentView = parent
        toastContext = parent.context
        // The maximum z draws this view above the other children of parent.
        this.z = Float.MAX_VALUE
    }

    fun show() {
        val builder = this

        // Only the compact layout has the extra text child that receives title and a click
        // listener, so title is applied only in compact mode.
        if (compact) {
            val view = LayoutInflater.from(builder.toastContext).inflate(2131559110, null, false)
            // Binds the inflated layout; yields the id of a missing required view, or null
            val missingId = run {
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362392) == null) return@run 2131362392
                ViewBindings.findChildViewById<Guideline>(view, 2131363001)
                ViewBindings.findChildViewById<Guideline>(view, 2131363010)
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageViewNotificationAvatar) == null) {
                    return@run R.id.imageViewNotificationAvatar
                }
                if (ViewBindings.findChildViewById<ProgressBar>(view, 2131363820) == null) return@run 2131363820
                val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364663)
                    ?: return@run 2131364663
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewNotificationTitle) == null) {
                    return@run R.id.textViewNotificationTitle
                }
                // The binding is stored before updateViews, because updateViews looks up children
                // through the binding's root and attaches that root.
                val b = InAppNotificationCompactBinding(view as ConstraintLayout, titleView)
                titleView.setOnClickListener(ViewClickListener(builder, 26))
                builder.binding = b
                titleView.text = title
                updateViews()
                null
            }
            // A missing child aborts show before anything is added to parentView, and
            // getResourceName turns the id into its readable name for the message.
            if (missingId != null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        } else {
            val view = LayoutInflater.from(builder.toastContext).inflate(2131559109, null, false)
            // Binds the inflated layout; yields the id of a missing required view, or null
            val missingId = run {
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362392) == null) return@run 2131362392
                ViewBindings.findChildViewById<Guideline>(view, 2131363001)
                ViewBindings.findChildViewById<Guideline>(view, 2131363010)
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageViewNotificationAvatar) == null) {
                    return@run R.id.imageViewNotificationAvatar
                }
                if (ViewBindings.findChildViewById<ProgressBar>(view, 2131363820) == null) return@run 2131363820
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewNotificationTitle) == null) {
                    return@run R.id.textViewNotificationTitle
                }
                builder.binding = InAppNotificationBinding(view as ConstraintLayout, 8)
                updateViews()
                null
            }
            if (missingId != null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }

        // The final offset is the status bar height plus 68 dp, which places the toast just below
        // the status bar. For example, a 24 px bar plus 68 dp at density 3 (204 px) gives 228 px.
        val statusBarHeight = ViewUtils.getStatusBarHeight(builder.toastContext)
        val translationY = statusBarHeight + ViewUtils.dpToPx(68f, builder.toastContext)

        shown = true

        // The view is added fully transparent, then animates over 200 ms to that offset and to
        // full opacity.
        parentView.addView(builder)
        builder.alpha = 0f
        builder
            .animate()
            .setDuration(200)
            .translationY(translationY.toFloat())
            .alpha(1f)
            .setListener(ToastAnimatorListener(this, 0))
    }

    fun hide() {
        val builder = this
        val onHidden = ToastViewAction(this, 2)

        // Resetting alpha makes the fade start from fully visible, even if an entry animation was
        // still running.
        builder.alpha = 1f
        builder
            .animate()
            .setDuration(200)
            .translationY(0f)
            .alpha(0f)
            .setListener(
                AnimatorEndListener(onHidden, 7)
            )
    }

    /**
     * Children are read from the binding's root by id, so without a binding the lookups yield null
     * and the text and icon are left untouched.
     */
    fun updateViews() {
        val messageTextView = binding?.root?.findViewById<AppCompatTextView>(R.id.textViewNotificationTitle)
        val iconImageView = binding?.root?.findViewById<AppCompatImageView>(R.id.imageViewNotificationAvatar)
        // message goes into textViewNotificationTitle, the same view the binding check requires.
        messageTextView?.text = message

        // A null icon or a null resource keeps whatever image the layout already has.
        val iconRes = icon?.iconRes()
        if (iconRes != null) {
            iconImageView?.setImageResource(iconRes)
        }

        // Full width minus 32 dp on each side, wrap-content height, pinned to the parent's top;
        // the translation from show moves it down from there.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.TOP
        val margin = ViewUtils.dpToPx(32f, toastContext)
        params.setMargins(margin, 0, margin, 0)
        layoutParams = params
        // A new touch listener is installed on every call.
        setOnTouchListener(ToastTouchListener(this, toastContext))
        addView(binding?.root)
    }

    /**
     * Two toasts are equal when they show the same content in the same parent with the same
     * settings; listeners, shown and binding are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToastView) return false

        // Text is compared by characters, so a String and a StringBuilder holding the same text
        // match.
        return textEquals(message, other.message) &&
            icon == other.icon &&
            parentView == other.parentView &&
            duration == other.duration &&
            compact == other.compact &&
            textEquals(title, other.title) &&
            autoDismiss == other.autoDismiss
    }

    /**
     * Folds the fields compared in equals with multiplier 31. Text is hashed through toString, so
     * equal character content hashes alike, and a null message or title contributes 0.
     */
    override fun hashCode() = (
        31 * (
            31 * (
                31 * (
                    31 * (
                        31 * (
                            31 * message?.toString().hashCode() +
                                icon.hashCode()
                            ) + parentView.hashCode()
                        ) + duration
                    ) + compact.hashCode()
                ) + title?.toString().hashCode()
            ) + autoDismiss.hashCode()
        )

    companion object {

        // Null-aware content comparison for any CharSequence: two nulls match, and a single null
        // does not.
        @JvmStatic
        fun textEquals(a: CharSequence?, b: CharSequence?): Boolean {
            if (a == null && b == null) return true
            if (a == null || b == null) return false
            // contentEquals compares b's characters against the String, whatever b's type.
            if (a is String) return a.contentEquals(b)
            // The same instance skips the scan. Otherwise the lengths must match before a
            // char-by-char comparison, so "ab" against "ac" fails at index 1.
            if (a !== b) {
                if (a.length != b.length) return false

                for (i in 0 until a.length) {
                    if (a[i] != b[i]) return false
                }
            }

            return true
        }
    }
}
