/*
 * Value object holding a set of pins and an optional CertificateChainCleaner. equals and hashCode
 * combine both fields, so two pinners with equal pin sets and equal, or both null, cleaners are
 * interchangeable as map keys. DEFAULT is built once at class load from a fresh PinBuilder's pins,
 * copied into a set, with no cleaner.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CertificatePinner {
    public static final CertificatePinner DEFAULT;
    public final Set pins;
    public final CertificateChainCleaner certificateChainCleaner;

    static {
        PinBuilder builder = new PinBuilder(7);
        // A null cleaner is allowed because hashCode maps it to 0 and equals compares it with the
        // null-tolerant areEqual.
        DEFAULT = new CertificatePinner(CollectionUtils.toSet((Iterable) builder.pins), null);
    }

    public CertificatePinner(Set pins, CertificateChainCleaner certificateChainCleaner) {
        Intrinsics.checkNotNullParameter(pins, "pins");
        this.pins = pins;
        this.certificateChainCleaner = certificateChainCleaner;
    }

    public final void check(String hostname, Function0 function0) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Iterator iterator = this.pins.iterator();
        if (iterator.hasNext()) {
            Casts.checkCast(iterator.next());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CertificatePinner) {
            CertificatePinner certificatePinner = (CertificatePinner) obj;
            if (Intrinsics.areEqual(certificatePinner.pins, this.pins) && Intrinsics.areEqual(certificatePinner.certificateChainCleaner, this.certificateChainCleaner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // 1517 is 37 × 41, so a pin set hashing to 0 with no cleaner gives (0 + 1517) × 41 + 0 =
        // 62197.
        int hashCode = (this.pins.hashCode() + 1517) * 41;
        CertificateChainCleaner certificateChainCleaner = this.certificateChainCleaner;
        if (certificateChainCleaner != null) {
            i = certificateChainCleaner.hashCode();
        } else {
            i = 0;
        }
        return hashCode + i;
    }
}
