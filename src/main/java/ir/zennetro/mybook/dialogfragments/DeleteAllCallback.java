package ir.zennetro.mybook.dialogfragments;

import ir.zennetro.mybook.fragments.library.LibraryListFragment;

/**
 * Deferred steps of the library screens, chosen by kind: 2 puts the focus in the create-category
 * sheet's input once its view exists; 21 finishes a library list's delete-all-samples after the
 * database transaction has ended.
 */
public final class DeleteAllCallback implements Runnable {
    public final Object target;
    public final int kind;

    public DeleteAllCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            CreateUserCategoryBottomSheet.focusInput((CreateUserCategoryBottomSheet) target);
        } else {
            ((LibraryListFragment) target).onDeleteAllSampleFinished();
        }
    }
}
