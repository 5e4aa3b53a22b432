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

/** The text of a comment (the new flow's second step): the same form, opened with the text focused. */
@AndroidEntryPoint
class CommentTextDetailsFragment : Hilt_CommentTextDetailsFragment() {
    private var controller: CommentComposeController? = null
    private var comment: Callback4 = Callback4()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        comment = CommentComposeController.commentFrom(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val c = CommentComposeController(this)
        controller = c
        val view = c.create(inflater, container, comment, true)
        c.syncTheme(ThemeHelper.getAppTheme())
        return view
    }

    override fun onDestroyView() {
        controller?.dispose()
        super.onDestroyView()
    }

    override fun getFragmentTitle(): CharSequence = getString(R.string.comment_submit)

    override fun getFragmentSubTitle(): CharSequence? = comment.bookName

    override fun getFragmentID(): Int = 10055

    override fun isTabBarVisible(): Boolean = false

    override fun syncTheme(theme: ThemeResourceProvider) {
        controller?.syncTheme(theme)
    }
}
