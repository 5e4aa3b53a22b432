/*
 * Value object for a search query: a required term, an optional sort name, and whether the query
 * came from a suggestion. equals and hashCode use these three fields, while toString also prints a
 * fixed sort id of 0 and filters of null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QsWithDetails extends AppUtils {
    public final String term;
    public final String sortName;
    public final boolean fromQuerySuggestion;

    public QsWithDetails(String term, String sortName, boolean fromQuerySuggestion) {
        super();
        // term must be non-null; hashCode calls term.hashCode without a check.
        Intrinsics.checkNotNullParameter(term, "term");
        this.term = term;
        this.sortName = sortName;
        this.fromQuerySuggestion = fromQuerySuggestion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof QsWithDetails))
            return false;
        QsWithDetails details = (QsWithDetails) other;
        if (!Intrinsics.areEqual(this.term, details.term))
            return false;
        // sortName is compared null-safely, so it may be null.
        if (!Intrinsics.areEqual(this.sortName, details.sortName))
            return false;
        if (!Intrinsics.areEqual((Object) null, null))
            return false;
        return this.fromQuerySuggestion == details.fromQuerySuggestion;
    }

    @Override
    public final int hashCode() {
        // The term's hash is scaled by 961 (31 squared) and combined with sortName through
        // Strings2.combineHash. The boolean then adds 1231 for true or 1237 for false.
        int base = this.term.hashCode() * 961;
        int result = Strings2.combineHash(base, 961, this.sortName);
        int flag = this.fromQuerySuggestion ? 1231 : 1237;
        return result + flag;
    }

    @Override
    public final String toString() {
        return Strings.appendBoolean(new StringBuilder("QsWithDetails(term=").append(this.term)
                .append(", sortId=0, sortName=").append(this.sortName)
                .append(", filters=null, fromQuerySuggestion="),
                this.fromQuerySuggestion, ")");
    }
}
