package unnamed;

import ir.zennetro.mybook.dialogfragments.InAppReviewDialogFragment;

/**
 * Companion of InAppReviewDialogFragment (its Kotlin-style static holder).
 */
public final class InAppReviewCompanion {
    public InAppReviewDialogFragment newInstance(InAppReviewData data) {
        return InAppReviewDialogFragment.newInstance(data);
    }
}
