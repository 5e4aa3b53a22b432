package ir.zennetro.mybook.taghchecore.data.netobject;

import java.io.Serializable;

/** Settings the server sends with keep-update: how often to ask again, and feature switches. */
public class SystemParameters implements Serializable {
    public int keepUpdateIntervalMinutes;
    public boolean checkMockLocation;
    public boolean showCheckIn;
}
