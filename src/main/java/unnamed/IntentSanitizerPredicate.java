/*
 * Predicate whose test depends on kind, matching the stored value against a Uri, a String or a
 * ComponentName. Kind 1 is plain string equality. Kinds 0, 2, 3 and 4 and all other values hand
 * the value and the argument to IntentSanitizer.Builder helpers. The combinators and, or and
 * negate ignore kind and build composite predicates through PredicateDefaults.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    /**
     * Values 0 to 4 select a specific test; any other number falls through to the Uri test h.
     */
    public final int kind;
    public final String value;

    /**
     * The constructor takes value first and kind second.
     */
    public IntentSanitizerPredicate(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return PredicateDefaults.and(this, predicate);
            case 1:
                return PredicateDefaults.and(this, predicate);
            case 2:
                return PredicateDefaults.and(this, predicate);
            case 3:
                return PredicateDefaults.and(this, predicate);
            case 4:
                return PredicateDefaults.and(this, predicate);
            default:
                return PredicateDefaults.and(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return PredicateDefaults.negate(this);
            case 1:
                return PredicateDefaults.negate(this);
            case 2:
                return PredicateDefaults.negate(this);
            case 3:
                return PredicateDefaults.negate(this);
            case 4:
                return PredicateDefaults.negate(this);
            default:
                return PredicateDefaults.negate(this);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return PredicateDefaults.or(this, predicate);
            case 1:
                return PredicateDefaults.or(this, predicate);
            case 2:
                return PredicateDefaults.or(this, predicate);
            case 3:
                return PredicateDefaults.or(this, predicate);
            case 4:
                return PredicateDefaults.or(this, predicate);
            default:
                return PredicateDefaults.or(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The argument must have the type the kind casts to, or a ClassCastException is thrown:
        // Uri for kinds 0, 3, 4 and any other value, String for kind 1 and ComponentName for kind
        // 2. For kind 1 a null argument just yields false.
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.g(this.value, (Uri) obj);
            case 1:
                return this.value.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.c(this.value, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.n(this.value, (Uri) obj);
            case 4:
                return IntentSanitizer.Builder.d(this.value, (Uri) obj);
            default:
                return IntentSanitizer.Builder.h(this.value, (Uri) obj);
        }
    }
}
