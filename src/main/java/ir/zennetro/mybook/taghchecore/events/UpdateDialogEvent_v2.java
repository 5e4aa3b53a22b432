/*
 * Carries an UpdateItems object for the update dialog, held by reference.
 */
package ir.zennetro.mybook.taghchecore.events;

import ir.zennetro.mybook.taghchecore.data.netobject.UpdateItems;

public class UpdateDialogEvent_v2 {
    public UpdateItems update;

    public UpdateDialogEvent_v2(UpdateItems update) {
        this.update = update;
    }
}
