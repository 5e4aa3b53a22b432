/*
 * Base for measurement client components that reach their siblings through a shared zzhd host:
 * each getter casts the host and returns one of its parts, and start and stop are forwarded to the
 * host's zzl component.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzb;
import com.google.android.gms.measurement.internal.zzfj;
import com.google.android.gms.measurement.internal.zzfm;
import com.google.android.gms.measurement.internal.zzhd;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzkh;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzly;

public abstract class MeasurementClientBase extends AnalyticsTracker {
  public MeasurementClientBase(zzhd host) {
    super(host);
    // The host is checked only after super has already received it.
    Preconditions.checkNotNull(host);
  }

  /**
   * Each getter forwards straight to the matching host method, with no caching.
   */
  public zzb getEventLogger() {
    return ((zzhd) this.host).zze();
  }

  public zzfj getAnalyticsStore() {
    return ((zzhd) this.host).zzh();
  }

  public zzfm getLoggerHelper() {
    return ((zzhd) this.host).zzi();
  }

  public zzio getTimeHelper() {
    return ((zzhd) this.host).zzp();
  }

  public zzkh getIdentityHelper() {
    return ((zzhd) this.host).zzq();
  }

  public zzkq getStorageHelper() {
    return ((zzhd) this.host).zzr();
  }

  public zzly getMetricsHelper() {
    return ((zzhd) this.host).zzs();
  }

  @Override
  public void unsupportedCall() {
    throw new IllegalStateException("Unexpected call on client side");
  }

  @Override
  public void onStart() {
    ((zzhd) this.host).zzl().zzr();
  }

  @Override
  public void onStop() {
    ((zzhd) this.host).zzl().zzt();
  }
}
