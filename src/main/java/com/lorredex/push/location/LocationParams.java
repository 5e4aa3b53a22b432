/*
 * Value object holding accuracy, update interval in milliseconds and minimum displacement that
 * LocationManager copies into a LocationRequest, with three presets and a builder.
 */
package com.lorredex.push.location;

public final class LocationParams {
    /**
     * BEST_EFFORT equals the builder defaults (MEDIUM, 2500 ms, 150 m); NAVIGATION asks for HIGH
     * accuracy every 500 ms at any movement; LAZY asks for LOW accuracy every 5 s beyond 500 m.
     */
    public static final LocationParams BEST_EFFORT = new Builder().setAccuracy(LocationAccuracy.MEDIUM)
            .setDistance(150).setInterval(2500).build();
    public static final LocationParams NAVIGATION = new Builder().setAccuracy(LocationAccuracy.HIGH)
            .setDistance(0).setInterval(500).build();
    public static final LocationParams LAZY = new Builder().setAccuracy(LocationAccuracy.LOW)
            .setDistance(500).setInterval(5000).build();

    public long interval;
    public float distance;
    public LocationAccuracy accuracy;


    public LocationParams(LocationAccuracy accuracy, long interval, float distance) {
        this.interval = interval;
        this.distance = distance;
        this.accuracy = accuracy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof LocationParams))
            return false;

        LocationParams other = (LocationParams) o;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        return Float.compare(other.distance, this.distance) == 0 && this.interval == other.interval
                && this.accuracy == other.accuracy;
    }

    public final LocationAccuracy getAccuracy() {
        return this.accuracy;
    }

    public final float getDistance() {
        return this.distance;
    }

    public final long getInterval() {
        return this.interval;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit interval into 32 bits; both zero distances hash to 0, and a null
        // accuracy throws here.
        int result = (int) (this.interval ^ this.interval >>> 32);
        result = 31 * result + (this.distance != 0.0f ? Float.floatToIntBits(this.distance) : 0);
        result = 31 * result + this.accuracy.hashCode();
        return result;
    }


    /**
     * Defaults match BEST_EFFORT, so unset fields give MEDIUM, 2500 ms and 150 m.
     */
    public static class Builder {
        public LocationAccuracy accuracy = LocationAccuracy.MEDIUM;
        public long interval = 2500;
        public float distance = 150;

        public LocationParams.Builder setAccuracy(LocationAccuracy accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public LocationParams.Builder setDistance(float distance) {
            this.distance = distance;
            return this;
        }

        public LocationParams.Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public LocationParams build() {
            return new LocationParams(this.accuracy, this.interval, this.distance);
        }
    }
}
