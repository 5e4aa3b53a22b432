/*
 * Holds a session string plus its account, device and tracking numbers.
 */
package ir.zennetro.mybook.taghchecore.data;

public class Session {
    public String session;
    public int accountId;
    public long iat;
    public long accountDeviceId;
    public long trackingId;
}
