/*
 * Runs one of five zze queries, each keyed by zzg().l() and a zzbg constant, and hands the result
 * back through a shared AtomicReference. The result is set, and the reference's monitor notified,
 * while holding that reference's lock.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzio;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceQueryTask implements Runnable {
    /**
     * Values 0 to 3 select zzf, zzd, zzb and zzc; 4 or any other value falls to zza.
     */
    public final int taskId;
    public final AtomicReference reference;
    public final zzio service;

    public ServiceQueryTask(zzio service, AtomicReference atomicReference, int taskId) {
        this.taskId = taskId;
        this.reference = atomicReference;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                zzio service = this.service;
                AtomicReference atomicReference = this.reference;
                // notify() must be called while holding the monitor, or it throws
                // IllegalMonitorStateException. Because it sits in finally, a thread waiting on
                // the reference is woken even when the query throws, and the old value then stays
                // in place. Each run wakes only one waiting thread.
                synchronized (atomicReference) {
                    try {
                        atomicReference.set(service.zze().zzf(service.zzg().l(), zzbg.zzak));
                    } finally {
                        atomicReference.notify();
                    }
                }
                return;
            case 1:
                zzio service2 = this.service;
                AtomicReference atomicReference2 = this.reference;
                // Same pattern as case 0; only the query method and key differ.
                synchronized (atomicReference2) {
                    try {
                        atomicReference2.set(service2.zze().zzd(service2.zzg().l(), zzbg.zzal));
                    } finally {
                        atomicReference2.notify();
                    }
                }
                return;
            case 2:
                zzio service3 = this.service;
                AtomicReference atomicReference3 = this.reference;
                synchronized (atomicReference3) {
                    try {
                        atomicReference3.set(service3.zze().zzb(service3.zzg().l(), zzbg.zzan));
                    } finally {
                        atomicReference3.notify();
                    }
                }
                return;
            case 3:
                zzio service4 = this.service;
                AtomicReference atomicReference4 = this.reference;
                synchronized (atomicReference4) {
                    try {
                        atomicReference4.set(service4.zze().zzc(service4.zzg().l(), zzbg.zzam));
                    } finally {
                        atomicReference4.notify();
                    }
                }
                return;
            default:
                zzio service5 = this.service;
                AtomicReference atomicReference5 = this.reference;
                synchronized (atomicReference5) {
                    try {
                        atomicReference5.set(service5.zze().zza(service5.zzg().l(), zzbg.zzao));
                    } finally {
                        atomicReference5.notify();
                    }
                }
                return;
        }
    }
}
