package ir.zennetro.mybook.comments.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import ir.zennetro.mybook.comments.CommentComposeController
import unnamed.Callback4
import unnamed.ThemeHelper
import unnamed.ThemeResourceProvider

/** Rating a book (the new comment flow): stars, recommendation and the text, on one screen. */
@AndroidEntryPoint
class CommentRatingFragment : Hilt_CommentRatingFragment() {
    private var controller: CommentComposeController? = null
    private var comment: Callback4 = Callback4()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        comment = CommentComposeController.commentFrom(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val c = CommentComposeController(this)
        controller = c
        val view = c.create(inflater, container, comment, false)
        c.syncTheme(ThemeHelper.getAppTheme())
        return view
    }

    override fun onDestroyView() {
        controller?.dispose()
        super.onDestroyView()
    }

    override fun getFragmentTitle(): CharSequence = getString(R.string.comment_submit)

    override fun getFragmentSubTitle(): CharSequence? = comment.bookName

    override fun getFragmentID(): Int = 10054

    override fun isTabBarVisible(): Boolean = false

    override fun syncTheme(theme: ThemeResourceProvider) {
        controller?.syncTheme(theme)
    }
}
