package unnamed;

/** SubmittedCommentListFragment's companion object; its constants live on the fragment itself. */
public final class SubmittedCommentCompanion {
}
