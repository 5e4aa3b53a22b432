/*
 * Data holder for one sync step: a payload, a server id and a type string. The two checks compare
 * the type with "delete" and "update", and a null type matches neither.
 */
package unnamed;

public final class SyncOperation {
    public static final String TYPE_DELETE = "delete";
    public static final String TYPE_UPDATE = "update";

    public SyncData data;

    public String serverId;

    public String type;

    public boolean isDeleteType() {
        return TYPE_DELETE.equals(this.type);
    }

    public boolean isUpdateType() {
        return TYPE_UPDATE.equals(this.type);
    }
}
