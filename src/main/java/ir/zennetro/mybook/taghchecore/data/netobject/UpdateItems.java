package ir.zennetro.mybook.taghchecore.data.netobject;

/**
 * The update payload that UpdateDialogEvent_v2 carries. No file of this version reads its fields,
 * so it carries none.
 */
public class UpdateItems {
}
