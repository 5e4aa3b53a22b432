/*
 * Shows a screen for writing or editing the text of a book comment. It displays the book's name,
 * cover, rating and recommendation status above an edit box with a collapsible hint. onCreate
 * reads a serialized comment object and an optional reset callback from the arguments.
 * onCreateView inflates a root layout and builds the content binding by hand, and onViewCreated
 * fills the views from the comment and wires the listeners. On submit, non-blank text is stored on
 * the comment and sent through the view model off the main thread; the answer goes to a success
 * handler, which closes the page and fires the callback, or to an error handler, which shows a
 * toast.
 */
package ir.zennetro.mybook.comments.fragments

import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentTextDetailsFragmentViewModel
import ir.zennetro.mybook.core.MainActivity as IMainActivity
import ir.zennetro.presentation.BookCoverImageView
import ir.zennetro.presentation.components.expandableLayout.ExpandableLayout
import ir.zennetro.presentation.views.PrivazoRateBar
import ir.privazo.repository.model.cover.BookCoverRepository
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Analytics
import unnamed.AnalyticsBundleFactory
import unnamed.CommentContentBinding
import unnamed.CommentRootBinding
import unnamed.ResettableListener as CommentSubmitCallback
import unnamed.Callback4 as CommentWrapper
import unnamed.AppUtils3 as KeyboardUtils
import unnamed.SubmitResponse
import unnamed.ThemeManager
import unnamed.ThemeResourceProvider
import unnamed.ToastHelper

@AndroidEntryPoint
class CommentTextDetailsFragment : Hilt_CommentTextDetailsFragment() {
    override fun getFragmentID(): Int = 10055
    override fun getFragmentTitle(): CharSequence = ""
    override fun getFragmentSubTitle(): CharSequence = ""
    override fun getAnalyticPageName(): CharSequence = "صفحه\u200cی نوشتن متن نظر"
    override fun isCriticalFragment(): Boolean = true
    override fun isActionBarVisible(): Boolean = false
    override fun isTabBarVisible(): Boolean = false

    @Inject
    lateinit var bookCoverRepository: BookCoverRepository

    @Inject
    lateinit var commonServiceProxy: CommonServiceProxy

    /**
     * Resolved on first use rather than at construction, so the activity is read only when a theme
     * color or drawable is first needed.
     */
    private val fragmentContext by lazy {
        getMActivity().applicationContext
    }

    /**
     * Stays null when the arguments carry no callback; a successful submit then just closes the
     * page.
     */
    private var submitFinishedCallback: CommentSubmitCallback? = null

    /**
     * Set in onCreateView; the non-null getter throws NullPointerException if read before that.
     */
    private var _rootViewBinding: CommentRootBinding? = null
    private val rootViewBinding: CommentRootBinding
        get() = _rootViewBinding!!

    /**
     * Replaced by every successful addContentView, including after a configuration change, so
     * listeners and text must be set again on the new binding.
     */
    private var _contentViewBinding: CommentContentBinding? = null
    val contentViewBinding: CommentContentBinding
        get() = _contentViewBinding!!

    /**
     * Filled by getArgs; if the argument is missing it stays null and every later read of
     * commentWrapper throws.
     */
    private var _commentWrapper: CommentWrapper? = null
    val commentWrapper: CommentWrapper
        get() = _commentWrapper!!

    val viewModel by viewModels<CommentTextDetailsFragmentViewModel>()

    /**
     * Inflates the content layout with no parent and looks up each required child in a fixed
     * order. missingId is updated before each lookup, so the first lookup that returns null leaves
     * its id in missingId, and return@run falls through to the throw. Only when every lookup
     * succeeds is the binding built and attached, and the early return skips the throw. For
     * example, if the edit text is absent, the error names the id checked right after the submit
     * button.
     */
    private fun addContentView() {
        val view = layoutInflater.inflate(R.layout.comment_content, null, false)
        // id of the required child view that is checked last, reported when it is missing
        var missingId = 2131362101
        run {
            val hintCollapseButton =
                ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            // The inflated root is itself the content layout, so a wrong root type fails here with
            // ClassCastException rather than with the missing-view error.
            val contentLayout = view as ConstraintLayout
            ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362382)
            missingId = 2131362422
            val ratingBar = ViewBindings.findChildViewById<PrivazoRateBar>(view, missingId) ?: return@run
            missingId = 2131362508
            val submitButton = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
            missingId = 2131362617
            val commentEditText =
                ViewBindings.findChildViewById<AppCompatEditText>(view, missingId) ?: return@run
            missingId = 2131363158
            val backButton = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = 2131363159
            val bookCover = ViewBindings.findChildViewById<BookCoverImageView>(view, missingId) ?: return@run
            missingId = 2131363160
            val statusIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = 2131363188
            val hintInfoIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = 2131363837
            val hintExpandable = ViewBindings.findChildViewById<ExpandableLayout>(view, missingId) ?: return@run
            missingId = 2131364479
            val bookNameText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131364480
            val statusText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131364481
            val subtitleText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131364571
            // Looked up only to require that the view exists; the result is not kept in the
            // binding.
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131364763
            val dividerView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // Arguments are positional, and several share a type (image views, text views), so
            // swapping two of them would still compile but bind the wrong view.
            _contentViewBinding = CommentContentBinding(
                contentLayout, hintCollapseButton, ratingBar, submitButton, commentEditText, backButton,
                bookCover, statusIcon, hintInfoIcon, hintExpandable, bookNameText, statusText,
                subtitleText, dividerView
            )
            rootViewBinding.contentContainer.addView(contentViewBinding.contentLayout)
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Each text change collapses the hint panel, so typing closes a hint the user had opened.
     */
    private fun addEditTextChangedListener() {
        contentViewBinding.commentEditText.addTextChangedListener {
            collapseHintContainer()
        }
    }

    /**
     * Both callers run this before addEditTextChangedListener, so filling the edit box from the
     * comment does not trigger collapseHintContainer.
     */
    private fun bindViews() {
        contentViewBinding.bookNameText.text = commentWrapper.bookName
        contentViewBinding.ratingBar.rating = commentWrapper.rate
        contentViewBinding.commentEditText.setText(commentWrapper.comment)
        loadBookCover()
        setRecommendationStatus()
    }

    /**
     * Always closes the panel, but restores the info icon (alpha 0.4, enabled) only when the edit
     * box is empty. With text present, an icon hidden by expandHintContainer stays hidden and
     * disabled, so the hint cannot be reopened until the text is cleared.
     */
    private fun collapseHintContainer() {
        if (contentViewBinding.commentEditText.text.isNullOrEmpty()) {
            fadeHintInfoIcon(false, 200)
        }
        contentViewBinding.hintExpandable.setExpanded(false)
    }

    private fun expandHintContainer() {
        fadeHintInfoIcon(true, 200)
        contentViewBinding.hintExpandable.setExpanded(true)
    }

    /**
     * hide=true fades to 0 and disables the icon so the invisible icon ignores clicks; false fades
     * to 0.4 and re-enables it. isEnabled changes at once, while the alpha change runs over
     * duration milliseconds.
     */
    fun fadeHintInfoIcon(hide: Boolean, duration: Long) {
        if (hide) {
            contentViewBinding.hintInfoIcon.animate().alpha(0f).setDuration(duration).start()
            contentViewBinding.hintInfoIcon.isEnabled = false
        } else {
            contentViewBinding.hintInfoIcon.animate().alpha(0.4f).setDuration(duration).start()
            contentViewBinding.hintInfoIcon.isEnabled = true
        }
    }

    /**
     * A missing key gives null through takeIf; a value of another type throws ClassCastException
     * at the cast.
     */
    private fun getArgs() {
        _commentWrapper =
            arguments?.takeIf { it.containsKey(ARGS_COMMENT_WRAPPER_BUNDLE) }?.getSerializable(
                ARGS_COMMENT_WRAPPER_BUNDLE
            ) as CommentWrapper?
        submitFinishedCallback =
            arguments?.takeIf { it.containsKey(ARGS_COMMENT_EDIT_CALLBACK_BUNDLE) }
                ?.getSerializable(
                    ARGS_COMMENT_EDIT_CALLBACK_BUNDLE
                ) as CommentSubmitCallback?
    }

    /**
     * Maps the stored book type to an analytics label; any other value, including null, gives
     * "Text". For example, "Audio Physical" becomes "Audio physical".
     */
    private fun getBookAnalyticsType(): String {
        return when (commentWrapper.bookType) {
            "Audio" -> "Audio"
            "Audio Physical" -> "Audio physical"
            "Text Physical" -> "Text physical"
            else -> "Text"
        }
    }

    /**
     * Stops the progress started in submitComment and shows the given message, or the generic
     * error string when it is null.
     */
    fun handleSubmitCommentErrorState(message: String?, errorCode: Int) {
        val mainActivity = requireActivity() as IMainActivity
        mainActivity.stopProgress()

        ToastHelper.INSTANCE.showError(mActivity, message ?: resources.getString(R.string.error_occurred))

        // error code 6 also closes this page
        if (errorCode == 6) {
            mainActivity.mFragmentStackManager.popScreen()
        }
    }

    /**
     * The submit button only serves as the view whose window the keyboard is hidden from.
     */
    fun handleSubmitCommentSuccessState(submitResponse: SubmitResponse) {
        KeyboardUtils.hideKeyboardForced(contentViewBinding.submitButton)

        val mainActivity = requireActivity() as IMainActivity
        mainActivity.stopProgress()

        // Takes the first system notification with status 0 and uses its additionalData if not
        // blank. A null list, no status-0 entry, or null or blank data all fall back to the
        // default success string.
        val messageText =
            submitResponse.systemNotifications?.firstOrNull { it.status == 0 }?.additionalData?.takeIf { it.isNotBlank() }
                ?: resources.getString(R.string.submit_comment_successful_message)

        ToastHelper.INSTANCE.showSuccess(mainActivity as AppCompatActivity, messageText)
        // The screen is popped before onReset runs, so the callback fires after this page has left
        // the stack.
        mainActivity.mFragmentStackManager.popScreen()
        submitFinishedCallback?.onReset()
    }

    private fun onBackClick(view: View) {
        // Going through the dispatcher means registered back callbacks run just as for a hardware
        // back press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onCollapseHintClick(view: View) = collapseHintContainer()

    private fun onExpandHintClick(view: View) = expandHintContainer()

    /**
     * The analytics event is sent after validateToSubmit returns, whether or not the text passed
     * validation, so every tap logs one event.
     */
    private fun onSubmitClick(view: View) {
        validateToSubmit()
        sendCommentSubmittedEvent()
    }

    /**
     * Gaining focus collapses the hint, the same as typing.
     */
    private fun onEditFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) collapseHintContainer()
    }

    /**
     * The placeholder mode comes from the audio flag; the repository then builds the URI from the
     * book id, the stored cover URI and the same flag.
     */
    private fun loadBookCover() {
        contentViewBinding.bookCover.setPlaceholderMode(commentWrapper.isAudioBookComment, true)

        val coverUri = bookCoverRepository.getCoverUri(
            commentWrapper.bookId,
            commentWrapper.bookCoverUri,
            commentWrapper.isAudioBookComment
        )
        contentViewBinding.bookCover.setCoverUri(coverUri, true, true)
    }

    /**
     * The type here is only "Audio" or "Text", from isAudioBookComment, and is_user_owned is
     * always false. When Analytics.logger is null, no event is sent.
     */
    private fun sendCommentSubmittedEvent() {
        val bookType =
            if (commentWrapper.isAudioBookComment) "Audio" else "Text"
        val commentId = commentWrapper.id
        val userId = commonServiceProxy.getUser().id

        Analytics.logger?.run {
            val bundle = AnalyticsBundleFactory.create(
                commentId, userId, bookType
            )
            bundle.putBoolean("is_user_owned", false)
            logEvent(bundle, "bd_submit_review")
        }
    }

    /**
     * Tints the status icon and text with the theme's warning color, sets the text, then swaps in
     * the drawable. setAsNotRecommended and setAsRecommended repeat these steps with their own
     * color, drawable and string.
     */
    private fun setAsNoSure() {
        val theme = ThemeManager.getCurrentTheme()
        val color = theme.warningColor(fragmentContext)
        val drawable =
            ContextCompat.getDrawable(fragmentContext, R.drawable.vd_comment_status_no_sure)
        arrayOf<ImageView>(
            contentViewBinding.statusIcon
        ).forEach { imageView ->
            imageView?.setColorFilter(color)
        }
        val string = resources.getText(R.string.not_sure)
        contentViewBinding.statusText.apply {
            text = string
            setTextColor(color)
        }
        contentViewBinding.statusIcon.setImageDrawable(drawable)
    }

    /**
     * Only the icon is hidden; INVISIBLE keeps its space, and statusText keeps whatever the layout
     * gave it.
     */
    private fun setAsNotMentioned() {
        contentViewBinding.statusIcon.visibility = View.INVISIBLE
    }

    private fun setAsNotRecommended() {
        val theme = ThemeManager.getCurrentTheme()
        val color = theme.errorColor(fragmentContext)
        val drawable =
            ContextCompat.getDrawable(fragmentContext, R.drawable.vd_comment_status_not_recommended)
        arrayOf<ImageView>(
            contentViewBinding.statusIcon
        ).forEach { imageView ->
            imageView?.setColorFilter(color)
        }
        val string = resources.getText(R.string.comment_status_not_recommended)
        contentViewBinding.statusText.apply {
            text = string
            setTextColor(color)
        }
        contentViewBinding.statusIcon.setImageDrawable(drawable)
    }

    private fun setAsRecommended() {
        val theme = ThemeManager.getCurrentTheme()
        val color = theme.successColor(fragmentContext)
        val drawable =
            ContextCompat.getDrawable(fragmentContext, R.drawable.vd_comment_status_recommended)
        arrayOf<ImageView>(
            contentViewBinding.statusIcon
        ).forEach { imageView ->
            imageView?.setColorFilter(color)
        }
        val string = resources.getText(R.string.comment_status_recommended)
        contentViewBinding.statusText.apply {
            text = string
            setTextColor(color)
        }
        contentViewBinding.statusIcon.setImageDrawable(drawable)
    }

    private fun setListeners() {
        contentViewBinding.backButton.setOnClickListener { onBackClick(it) }

        contentViewBinding.hintCollapseButton.setOnClickListener { onCollapseHintClick(it) }

        contentViewBinding.submitButton.setOnClickListener { onSubmitClick(it) }

        contentViewBinding.hintInfoIcon.setOnClickListener { onExpandHintClick(it) }

        contentViewBinding.commentEditText.setOnFocusChangeListener { v, hasFocus ->
            onEditFocusChanged(v, hasFocus)
        }
    }

    /**
     * Codes 0 to 3 each pick a status; any other value leaves the status views as inflated.
     */
    private fun setRecommendationStatus() {
        when (commentWrapper.recommendation) {
            0 -> setAsNotMentioned()

            1 -> setAsRecommended()

            2 -> setAsNoSure()

            3 -> setAsNotRecommended()
        }
    }

    private fun submitComment() {
        val mainActivity = requireActivity() as IMainActivity
        mainActivity.startProgress()

        // lifecycleScope runs on the main thread, so only the view model call moves to IO, and
        // both handlers touch views on the main thread. The block is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launchWhenCreated {
            // The view model's answer goes to the success or the error handler.
            val response = withContext(Dispatchers.IO) { viewModel.submitComment(commentWrapper) }
            if (response.isSuccess) handleSubmitCommentSuccessState(response) else handleSubmitCommentErrorState(response.message, response.errorCode)
        }
    }

    /**
     * isNotBlank rejects empty and whitespace-only text.
     */
    private fun validateComment(comment: String): Boolean {
        return comment.isNotBlank()
    }

    private fun validateToSubmit() {
        val comment = contentViewBinding.commentEditText.text.toString()
        if (validateComment(comment)) {
            // The text is stored as typed, without trimming, before being sent.
            commentWrapper.comment = comment
            submitComment()
        } else {
            ToastHelper.INSTANCE.showError(requireActivity(), resources.getString(R.string.comment_validation_error))
        }
    }

    /**
     * The typed text is read before the rebuild because bindViews resets the edit box to
     * commentWrapper.comment, which holds new text only after a submit attempt. The text is then
     * restored after bindViews, and listeners and theme are applied again to the new views.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val typedComment = _contentViewBinding?.commentEditText?.text?.toString()
        rootViewBinding.rootLayout.removeAllViews()
        addContentView()

        bindViews()
        typedComment?.let { contentViewBinding.commentEditText.setText(it) }
        setListeners()
        addEditTextChangedListener()

        val theme = ThemeManager.getCurrentTheme()
        syncTheme(theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read in onCreate, ahead of onCreateView, so commentWrapper is set by the time bindViews
        // runs.
        getArgs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _rootViewBinding = CommentRootBinding.inflate(layoutInflater, container)
        // Must follow the root binding, since addContentView adds its layout into
        // rootViewBinding.contentContainer.
        addContentView()

        return rootViewBinding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bindViews runs before the text listener is attached, for the reason given on bindViews.
        bindViews()
        setListeners()
        addEditTextChangedListener()
    }

    /**
     * Applies the theme's text, secondary text and hint colors to the back and collapse buttons,
     * the book name, subtitle, divider and edit box.
     */
    override fun syncTheme(appTheme: ThemeResourceProvider) {
        val color = appTheme.textColor(fragmentContext)
        arrayOf<ImageView>(
            contentViewBinding.backButton
        ).forEach { imageView ->
            imageView?.setColorFilter(color)
        }
        val color1 = appTheme.secondaryTextColor(fragmentContext)
        arrayOf<ImageView>(
            contentViewBinding.hintCollapseButton
        ).forEach { imageView ->
            imageView?.setColorFilter(color1)
        }
        contentViewBinding.bookNameText
            .setTextColor(appTheme.textColor(fragmentContext))
        contentViewBinding.subtitleText
            .setTextColor(appTheme.secondaryTextColor(fragmentContext))
        ContextCompat.getDrawable(fragmentContext, R.drawable.vd_ic_up)?.apply {
            setColorFilter(
                appTheme.secondaryTextColor(context),
                PorterDuff.Mode.SRC_IN
            )
        }
        contentViewBinding.dividerView
            .setBackgroundColor(appTheme.hintTextColor(fragmentContext))
        contentViewBinding.commentEditText.apply {
            setHintTextColor(appTheme.hintTextColor(fragmentContext))
            setTextColor(appTheme.textColor(fragmentContext))
        }

    }

    /**
     * Bundle keys that getArgs reads the comment object and the reset callback from.
     */
    companion object {
        private const val ARGS_COMMENT_WRAPPER_BUNDLE = "ArgsCommentWrapperBundle"
        private const val ARGS_COMMENT_EDIT_CALLBACK_BUNDLE = "ArgsCommentEditCallbackBundle"
    }


}
