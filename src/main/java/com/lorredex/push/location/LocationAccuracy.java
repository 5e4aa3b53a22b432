package com.lorredex.push.location;

/** How precise the location updates of a LocationParams are. */
public enum LocationAccuracy {
    HIGH,
    MEDIUM,
    LOW
}
