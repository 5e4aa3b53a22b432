/*
 * Completion callback that, on success, runs one library action on a bottom-sheet fragment, chosen
 * by the index fixed at construction; failure does nothing.
 */
package unnamed;

import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment;

public final class LibraryActionCallback implements CompletionCallback {
    public final int index;
    public final LibraryBookBottomSheetDialogFragment fragment;
    /**
     * Note the argument order: the fragment comes first and the index second, while the fields
     * store them in the opposite order.
     */
    public LibraryActionCallback(LibraryBookBottomSheetDialogFragment libraryBookBottomSheetDialogFragment, int index) {
        this.index = index;
        this.fragment = libraryBookBottomSheetDialogFragment;
    }

    @Override
    public final void onSuccess() {
        // Index 0 moves the book to the archive, 1 restores it, 2 deletes it from the library and
        // 3 bookmarks it. Any other value, including a negative one, sends the comment.
        switch(this.index) {
            case 0:
                LibraryBookBottomSheetDialogFragment.invokeMoveToArchive(this.fragment);
                break;
            case 1:
                LibraryBookBottomSheetDialogFragment.invokeRestoreFromArchive(this.fragment);
                break;
            case 2:
                LibraryBookBottomSheetDialogFragment.invokeDeleteBookFromLibrary(this.fragment);
                break;
            case 3:
                LibraryBookBottomSheetDialogFragment.invokeDoBookMark(this.fragment);
                break;
            default:
                this.fragment.sendComment();
                break;
        }
    }

    @Override
    public final void onFailure() {
        int index = this.index;
    }
}
