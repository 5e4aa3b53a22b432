package unnamed

/**
 * What a part's download button asks of the index screen (IndexItemClickListener to
 * PlayerIndexFragment.onItemDownloadClick), written from those two callers. The first commit's
 * fragment types it Displayable, a name the tree gives another interface.
 */
sealed interface DownloadButtonAction

/** Start the part's download: the button of a part that is not downloaded. */
object PlayAction : DownloadButtonAction

/** Remove the downloaded part: the button of a finished download. */
object ResumeAction : DownloadButtonAction
