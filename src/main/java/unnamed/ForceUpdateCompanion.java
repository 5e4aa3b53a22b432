package unnamed;

import ir.privazo.dataprovider.data.response.ForceUpdateData;
import ir.zennetro.mybook.dialogfragments.ForceUpdateDialog;

/**
 * Companion of ForceUpdateDialog (its Kotlin-style static holder).
 */
public final class ForceUpdateCompanion {
    public ForceUpdateDialog newInstance(ForceUpdateData data) {
        return ForceUpdateDialog.newInstance(data);
    }
}
