/*
 * Implements EventParams on top of an app measurement instance and its measurement service. Most
 * methods forward straight to the cached service. A few go through the measurement's time source
 * or call zzp() again. getValues turns the service's list into a map, and zza(int) picks one typed
 * value by code.
 */
package unnamed;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzhd;
import com.google.android.gms.measurement.internal.zzij;
import com.google.android.gms.measurement.internal.zzik;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zznb;

import java.util.List;
import java.util.Map;

public final class MeasurementSessionAdapter extends EventParams {
    public final zzhd appMeasurement;
    public final zzio measurementService;

    public MeasurementSessionAdapter(zzhd measurement) {
        // Null is rejected before the service is fetched, so both fields come from a non-null
        // measurement.
        Preconditions.checkNotNull(measurement);
        this.appMeasurement = measurement;
        // Cached once; later calls reuse this service, except the three-argument zza, which calls
        // zzp() afresh.
        this.measurementService = measurement.zzp();
    }


    @Override
    public final Map getValues(final boolean b) {
        final List<zznb> list = this.measurementService.zza(b);
        // Presized to the list length. Items whose zza() value is null are skipped, so the map can
        // be smaller. Keys come from each item's zza field, so a repeated key keeps the last
        // non-null value.
        final ArrayMap<Object, Object> arrayMap = new ArrayMap<Object, Object>(list.size());
        for (final zznb item : list) {
            final Object value = item.zza();
            if (value != null) {
                arrayMap.put(item.zza, value);
            }
        }
        return arrayMap;
    }

    @Override
    public final Boolean getBooleanValue() {
        return this.measurementService.zzaa();
    }

    @Override
    public final Double getDoubleValue() {
        return this.measurementService.zzab();
    }

    @Override
    public final Integer getIntValue() {
        return this.measurementService.zzac();
    }

    @Override
    public final Long getLongValue() {
        return this.measurementService.zzad();
    }

    @Override
    public final String getStringValue() {
        return this.measurementService.zzai();
    }

    @Override
    public final int zza(final String s) {
        // The name is only checked to be non-empty, which throws otherwise; any accepted name
        // yields the constant 25.
        Preconditions.checkNotEmpty(s);
        return 25;
    }

    @Override
    public final void zzb(final String s) {
        final zzhd appMeasurement = this.appMeasurement;
        // Passes the name with the current elapsed-realtime reading from the time source returned
        // by zzb(); zzc below does the same through zzb.
        appMeasurement.zze().zza(s, appMeasurement.zzb().elapsedRealtime());
    }

    @Override
    public final void zzc(final String s) {
        final zzhd appMeasurement = this.appMeasurement;
        appMeasurement.zze().zzb(s, appMeasurement.zzb().elapsedRealtime());
    }

    @Override
    public final String zzf() {
        return this.measurementService.zzae();
    }

    @Override
    public final String zzg() {
        return this.measurementService.zzaf();
    }

    @Override
    public final String zzh() {
        return this.measurementService.zzag();
    }

    @Override
    public final String zzi() {
        // Returns the same service value as zzf.
        return this.measurementService.zzae();
    }

    @Override
    public final long zza() {
        return this.appMeasurement.zzt().zzm();
    }

    @Override
    public final Object zza(final int n) {
        // Codes map to value types: 0 string, 1 long, 2 double, 3 integer, 4 boolean; any other
        // code yields null. For example, n = 3 passes the first three checks and returns zzac(),
        // the same value as getIntValue.
        final zzio measurementService = MeasurementSessionAdapter.this.measurementService;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) return null;
                        return measurementService.zzaa();
                    }
                    else {
                        return measurementService.zzac();
                    }
                }
                else {
                    return measurementService.zzab();
                }
            }
            else {
                return measurementService.zzad();
            }
        }
        else {
            return measurementService.zzai();
        }
    }

    @Override
    public final void zzb(final String s, final String s2, final Bundle bundle) {
        this.measurementService.zzb(s, s2, bundle);
    }

    @Override
    public final void zzb(final zzij zzij) {
        this.measurementService.zzb(zzij);
    }

    @Override
    public final List zza(final String s, final String s2) {
        return this.measurementService.zza(s, s2);
    }

    @Override
    public final Map zza(final String s, final String s2, final boolean b) {
        return this.measurementService.zza(s, s2, b);
    }

    @Override
    public final void zza(final String s, final String s2, final Bundle bundle) {
        // Unlike its neighbours, this goes through appMeasurement.zzp() rather than the cached
        // service field.
        this.appMeasurement.zzp().zza(s, s2, bundle);
    }

    @Override
    public final void zza(final String s, final String s2, final Bundle bundle, final long n) {
        // Forwards with the two boolean arguments fixed at true and false, followed by the given
        // timestamp.
        this.measurementService.zza(s, s2, bundle, true, false, n);
    }

    @Override
    public final void zza(final zzij zzij) {
        this.measurementService.zza(zzij);
    }

    @Override
    public final void zza(final Bundle bundle) {
        // This Bundle overload of zza forwards to the service's zzb.
        this.measurementService.zzb(bundle);
    }

    @Override
    public final void zza(final zzik zzik) {
        this.measurementService.zza(zzik);
    }
}
