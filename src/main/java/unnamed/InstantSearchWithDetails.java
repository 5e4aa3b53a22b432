/*
 * Value object for a search request: a term, a sort name and two flags telling where the term came
 * from, with equality, hash and text built from them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InstantSearchWithDetails extends AppUtils {
    public final String term;
    public final String sortName;
    public final boolean fromQuerySuggestion;
    public final boolean fromHotPhrase;

    public InstantSearchWithDetails(String term, String sortName, boolean fromQuerySuggestion, boolean fromHotPhrase) {
        super();
        // Only term is null-checked here; sortName is stored as given.
        Intrinsics.checkNotNullParameter(term, "term");
        this.term = term;
        this.sortName = sortName;
        this.fromQuerySuggestion = fromQuerySuggestion;
        this.fromHotPhrase = fromHotPhrase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstantSearchWithDetails)) {
            return false;
        }
        InstantSearchWithDetails instantSearchWithDetails = (InstantSearchWithDetails) obj;
        // Equal when term, sortName and both flags match; the null-to-null comparison is always
        // true.
        if (Intrinsics.areEqual(this.term, instantSearchWithDetails.term) && this.sortName.equals(instantSearchWithDetails.sortName) && Intrinsics.areEqual((Object) null, (Object) null) && this.fromQuerySuggestion == instantSearchWithDetails.fromQuerySuggestion && this.fromHotPhrase == instantSearchWithDetails.fromHotPhrase) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 1231 for true or 1237 for false, the Boolean hash values, before the next
        // multiply by 31.
        return (Strings2.combineHash(this.term.hashCode() * 961, 961, this.sortName) + (this.fromQuerySuggestion ? 1231 : 1237)) * 31 + (this.fromHotPhrase ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // sortId=0 and filters=null are fixed text, not fields.
        return Strings.appendAndBuild(new StringBuilder("InstantSearchWithDetails(term=").append(this.term).append(", sortId=0, sortName=").append(this.sortName).append(", filters=null, fromQuerySuggestion=").append(this.fromQuerySuggestion).append(", fromHotPhrase="), this.fromHotPhrase, ")");
    }
}
