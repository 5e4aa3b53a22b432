/*
 * Shows the rating screen for a book comment, where the user sets a star rating and picks one of
 * three recommendation cards, then submits or edits the comment through the view model. The
 * Comment read from the fragment arguments is the shared state: the card handlers write its
 * recommendation, and the submit button writes its rate. bindData wires the views and listeners,
 * and applyTheme colours them from the stored Comment. After a configuration change, both run
 * again on a freshly inflated layout. An edit-callback argument switches submit from creating a
 * comment to editing one, and a discard dialog guards leaving the screen before submit.
 */
package ir.zennetro.mybook.comments.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentRatingFragmentViewModel
import ir.zennetro.mybook.databinding.FragmentCommentRatingBinding
import ir.zennetro.mybook.databinding.FragmentCommentRootBinding
import unnamed.CommentBaseFragment
import unnamed.Comment
import unnamed.ResettableListener
import unnamed.ThemeManager
import unnamed.ThemeProvider
import unnamed.FeatureFlags as ViewUtils
import unnamed.createCustomToastWithIcon
import unnamed.AppUtils.Companion.setImageTint

/**
 * Hilt injects this fragment through the generated Hilt_CommentRatingFragment base, which the
 * class extends directly.
 */
@AndroidEntryPoint
class CommentRatingFragment :
    Hilt_CommentRatingFragment() {

    private val viewModel: CommentRatingFragmentViewModel by viewModels()

    private lateinit var rootBinding: FragmentCommentRootBinding
    private lateinit var ratingBinding: FragmentCommentRatingBinding

    private lateinit var comment: Comment

    /**
     * Lazily caches the first requireContext result, so it throws if first read before the
     * fragment is attached.
     */
    private val themeContext: Context by lazy { requireContext() }

    /**
     * In the shown code, only whether this is null matters: non-null means the screen edits an
     * existing comment.
     */
    private var editCallback: ResettableListener? = null
    /**
     * Set once submit has been sent, so that onBackPressed no longer shows the discard dialog.
     */
    private var isSubmitting = false

    /**
     * Colours the yes card as selected, resets the other two cards and stores 1 in the comment. It
     * then sends the localised yes text with the current user id and book id through
     * ViewUtils.submitRecommendation.
     */
    private fun selectYes() {
        val recommendationText = resources.getString(R.string.comment_selected_remmndation_yes)
        val stroke = ThemeManager.getCurrentTheme().getThemeSize80(themeContext)
        val fill = ThemeManager.getCurrentTheme().getThemeSize34(themeContext)
        ratingBinding.run {
            setSelectedCardColors(cvSuggestYes, R.id.txt_suggest_yes, stroke, fill)
            comment.recommendation = 1
            setDefaultCardColors(cvSuggestNo, R.id.txt_suggest_no)
            setDefaultCardColors(cvSuggestNotSure, R.id.txt_suggest_not_sure)
        }
        ViewUtils.submitRecommendation(
            commonServiceProxy.getUser().id,
            comment.bookId,
            recommendationText
        )
    }

    /**
     * Same flow as selectYes, but for the not-sure card, storing 2 and using its own theme colours
     * and text.
     */
    private fun selectNotSure() {
        val recommendationText = resources.getString(R.string.comment_selected_remmndation_maybe)
        val stroke = ThemeManager.getCurrentTheme().getThemeSize13(themeContext)
        val fill = ThemeManager.getCurrentTheme().getThemeSize88(themeContext)
        ratingBinding.run {
            setSelectedCardColors(cvSuggestNotSure, R.id.txt_suggest_not_sure, stroke, fill)
            setDefaultCardColors(cvSuggestYes, R.id.txt_suggest_yes)
            setDefaultCardColors(cvSuggestNo, R.id.txt_suggest_no)
            comment.recommendation = 2
        }
        ViewUtils.submitRecommendation(
            commonServiceProxy.getUser().id,
            comment.bookId,
            recommendationText
        )
    }

    /**
     * Same flow as selectYes, but for the no card, storing 3.
     */
    private fun selectNo() {
        val recommendationText = resources.getString(R.string.comment_selected_remmndation_no)
        val stroke = ThemeManager.getCurrentTheme().getThemeSize60(themeContext)
        val fill = ThemeManager.getCurrentTheme().getThemeSize11(themeContext)
        ratingBinding.run {
            setSelectedCardColors(cvSuggestNo, R.id.txt_suggest_no, stroke, fill)
            setDefaultCardColors(cvSuggestYes, R.id.txt_suggest_yes)
            setDefaultCardColors(cvSuggestNotSure, R.id.txt_suggest_not_sure)
            comment.recommendation = 3
        }
        ViewUtils.submitRecommendation(commonServiceProxy.getUser().id, comment.bookId, recommendationText)
    }

    /**
     * Applies theme colours to titles, the submit card, the recommendation cards and the
     * back-button tint.
     */
    override fun applyTheme(appTheme: ThemeProvider) {
        ratingBinding.run {
            txtCommentRatingSuggestToOthers.setTextColor(appTheme.getThemeSize101(themeContext))
            commentRatingTitle.setTextColor(appTheme.getThemeSize101(themeContext))
            commentRatingSubtitle.setTextColor(appTheme.getThemeSize73(themeContext))
            when {
                // Reads the rate stored in the comment, not the current rating bar value, so
                // unsubmitted star changes do not affect this colour.
                comment.rate > 0 -> {
                    ratingBinding.cvSubmitComment.setCardBackgroundColor(appTheme.getThemeSize80(themeContext))
                }
                else -> {
                    ratingBinding.cvSubmitComment.setCardBackgroundColor(appTheme.getThemeSize50(themeContext))
                }
            }
            // recommendation: 0 = none, 1 = yes, 2 = not sure, 3 = no
            when (comment.recommendation) {
                // Reusing the select handlers restores the chosen card's colours, but it also
                // repeats the submitRecommendation call each time the theme is applied. A value
                // outside 0 to 3 leaves the cards untouched.
                1 -> selectYes()
                2 -> selectNotSure()
                3 -> selectNo()
                0 -> {
                    setDefaultCardColors(cvSuggestYes, R.id.txt_suggest_yes)
                    setDefaultCardColors(cvSuggestNo, R.id.txt_suggest_no)
                    setDefaultCardColors(cvSuggestNotSure, R.id.txt_suggest_not_sure)
                }
            }
        }
        setImageTint(
            appTheme.getThemeSize73(themeContext),
            ratingBinding.imgRatingBookBackButton
        )
    }

    /**
     * Loads the cover and stored rating into a freshly inflated layout and attaches every click
     * and rating listener. It must run again whenever ratingBinding is replaced.
     */
    private fun bindData() {
        ratingBinding.run {
            commentRatingBookCover.setPlaceholderMode(
                comment.isAudioBookComment, true
            )
            commentRatingBookCover.setCoverUri(
                bookCoverRepository.getCoverUri(
                    comment.bookId,
                    comment.bookCoverUri,
                    comment.isAudioBookComment
                ), true, true
            )
            commentRatingRatebar.setRating(comment.rate.toFloat())
            // Activated state tracks whether any stars are set. For example, a rate of 0.0 leaves
            // submit inactive, and the listener below updates it as the bar changes.
            cvSubmitComment.isActivated = comment.rate > 0.0
            cvSuggestYes.setOnClickListener {
                selectYes()
            }
            cvSuggestNotSure.setOnClickListener {
                selectNotSure()
            }
            cvSuggestNo.setOnClickListener {
                selectNo()
            }
            commentRatingRatebar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                ratingBinding.cvSubmitComment.isActivated = rating > 0.0
            }
            imgRatingBookBackButton.setOnClickListener {
                showDiscardDialog()
            }
            cvSubmitComment.setOnClickListener {
                // A zero rating shows an error toast and stops, so a comment is never submitted
                // without stars.
                if (commentRatingRatebar.rating == 0F) {
                    Toast(requireContext())
                        .createCustomToastWithIcon(resources.getString(R.string.comment_error_rating_should_not_be_empty))
                        .show()
                    return@setOnClickListener
                }
                comment.rate = commentRatingRatebar.rating
                // The review text is sent as the comment holds it: this screen sets only the
                // stars and the recommendation.

                if (editCallback != null) {//this means that this comment editing submitted
                    // The keyboard is hidden before leaving the screen, on the edit path only. A
                    // new comment stays on screen and relies on onSubmitCompleted.
                    viewModel.editBookComment(comment)
                    hideKeyboard()
                    navController.popBackStack()
                } else {
                    viewModel.submitBookComment(comment)
                }

                // Set after either branch, so in edit mode it happens after the back-stack pop has
                // already been requested.
                isSubmitting = true
                onSubmitCompleted()
            }
        }
    }

    /**
     * Resets a card to unselected colours, reusing the stroke colour for its label text. A null
     * id, or a label not found inside the card, skips only the text colour.
     */
    private fun setDefaultCardColors(materialCardView: MaterialCardView, viewId: Int?) {
        val stroke = ThemeManager.getCurrentTheme().getThemeSize50(themeContext)
        val bg = ThemeManager.getCurrentTheme().getThemeSize82(themeContext)
        viewId?.let {
            materialCardView.findViewById<AppCompatTextView>(viewId)?.apply {
                setTextColor(stroke)
            }
        }
        materialCardView.strokeColor = stroke
        materialCardView.setCardBackgroundColor(bg)
    }

    /**
     * Applies the caller's stroke and background colours, with the label text taking the stroke
     * colour, under the same null rules as setDefaultCardColors.
     */
    private fun setSelectedCardColors(
        materialCardView: MaterialCardView,
        viewId: Int?,
        stroke: Int,
        bg: Int
    ) {
        viewId?.let {
            materialCardView.findViewById<AppCompatTextView>(viewId)?.apply {
                setTextColor(stroke)
            }
        }
        materialCardView.strokeColor = stroke
        materialCardView.setCardBackgroundColor(bg)
    }

    /**
     * Before submit, the dialog is shown and true is returned. Once submitting, false is returned
     * without a dialog.
     */
    override fun onBackPressed() = if (isSubmitting) {
        false
    } else {
        showDiscardDialog()
        true
    }

    private fun showDiscardDialog() {
        val title = getString(R.string.discard_comment_dialog_title)
        val body = getString(R.string.discard_comment_dialog_body)
        val btnText = getString(R.string.discard_comment_dialog_btn_text)
        // The first callback does nothing and keeps the user here. The second hides the keyboard
        // and pops the back stack, dropping the unsent comment.
        mActivity.showConfirmDialog(title, body, getString(R.string.send_comment_continue), btnText, {

        }, {
            hideKeyboard()
            navController.popBackStack()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The comment argument is required: a missing bundle or entry fails at the !! operator,
        // and a wrong type fails the cast.
        comment = arguments?.run {
            getSerializable("ArgsCommentWrapperBundle") as Comment?
        }!!

        // Optional. Its absence leaves editCallback null and selects the new-comment submit path.
        editCallback = arguments?.run {
            getSerializable("ArgsCommentEditCallbackBundle") as ResettableListener?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootBinding = FragmentCommentRootBinding.inflate(layoutInflater, container, false)
        // Inflated without a parent and then added into the root layout's content frame, so the
        // rating screen sits inside the shared comment root.
        ratingBinding = FragmentCommentRatingBinding.inflate(layoutInflater)
        rootBinding.flCommentFragmentContent.addView(ratingBinding.root)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Replaces the rating layout with a new inflation, so listeners and colours must be
        // rebuilt by bindData and applyTheme. The stars come back from comment.rate, while the
        // chosen recommendation is restored from comment by applyTheme.
        rootBinding.root.removeAllViews()
        ratingBinding = FragmentCommentRatingBinding.inflate(layoutInflater)
        rootBinding.flCommentFragmentContent.addView(ratingBinding.root)
        bindData()
        applyTheme(ThemeManager.getCurrentTheme())
    }

    override fun getTitle() = ""

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
