/*
 * Callable that runs one of two queries on the service's zzf() object with the three stored
 * strings, choosing by kind. Each branch calls service.a.H() before its query.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhh;

import java.util.concurrent.Callable;

public final class MeasurementQueryCallable implements Callable {
    public final int kind;
    public final String first;
    public final String second;
    public final String third;
    public final zzhh service;

    public MeasurementQueryCallable(zzhh service, String first, String second, String third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.service = service;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The fields are copied into locals first, but the query arguments still keep constructor
        // order.
        int kind = this.kind;
        String first = this.first;
        String third = this.third;
        String second = this.second;
        zzhh service = this.service;
        // Kinds 0 and 2 both call L, while kind 1 and any other value call u, always with the
        // arguments first, second, third.
        switch (kind) {
            case 0:
                service.a.H();
                return service.a.zzf().L(first, second, third);
            case 1:
                service.a.H();
                return service.a.zzf().u(first, second, third);
            case 2:
                service.a.H();
                return service.a.zzf().L(first, second, third);
            default:
                service.a.H();
                return service.a.zzf().u(first, second, third);
        }
    }
}
