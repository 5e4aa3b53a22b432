/*
 * Base for Kotlin property references. Bit 1 of the constructor flags goes to the superclass, and
 * bit 2 marks the reference as its own reflected form. getReflected returns this in that case;
 * otherwise it computes the reflected object once and stores it in the inherited field. equals,
 * hashCode and toString build on owner, name, signature and receiver, or on the reflected form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyReferenceBase extends CallableReferenceBase implements ReflectedProperty {
    public final boolean reflectsSelf;

    public PropertyReferenceBase(Object technicalDebt, Class technicalDebt2, String technicalDebt3,
                                 String technicalDebt4, int i) {
        super(technicalDebt, technicalDebt2, technicalDebt3, technicalDebt4, (i & 1) == 1);
        // Example: flags 3 passes true to super and sets reflectsSelf, flags 2 passes false and
        // sets it, and flags 1 passes true without setting it.
        this.reflectsSelf = (i & 2) == 2;
    }

    public final ReflectedCallable getReflected() {
        if (this.reflectsSelf) {
            return this;
        } else {
            ReflectedCallable kPropertyBase = this.reflected;
            if (kPropertyBase != null) {
                return kPropertyBase;
            } else {
                kPropertyBase = computeReflected();
                // Stored in the inherited field so later calls return the stored object instead of
                // computing again.
                this.reflected = kPropertyBase;
                return kPropertyBase;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof PropertyReferenceBase) {
            CallableReferenceBase kPropertyReferenceBase = (PropertyReferenceBase) obj;
            if (!getOwner().equals(kPropertyReferenceBase.getOwner())) {
                return false;
            }
            if (!this.name.equals(kPropertyReferenceBase.name)) {
                return false;
            }
            if (!this.signature.equals(kPropertyReferenceBase.signature)) {
                return false;
            }
            // areEqual treats two null receivers as equal, so unbound references with the same
            // owner, name and signature match.
            if (Intrinsics.areEqual(this.receiver, kPropertyReferenceBase.receiver)) {
                return true;
            }
            return false;
        } else if (obj instanceof ReflectedProperty) {
            // The comparison is turned around so the other property's own equals decides against
            // this reference's reflected form.
            return obj.equals(getReflected());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash; equal references still hash alike because equals
        // also requires the same owner, name and signature.
        return Strings.hashCombine(this.name, getOwner().hashCode() * 31, 31) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        ReflectedCallable reflected = getReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        // Used only when getReflected returned this, meaning no separate reflected object exists
        // to describe the property.
        return MessageFormatter.concat(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
