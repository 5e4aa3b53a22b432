/*
 * Immutable value for one metadata row of a book's details: filters, title, center text, styled
 * bottom text, icon id and a table-of-contents flag. Equality and hashing both use all six fields,
 * so two models built from the same values compare equal and hash alike. Only title and centerText
 * are checked non-null; filters and bottomText may be null.
 */
package unnamed;

import android.text.SpannableString;

import kotlin.jvm.internal.Intrinsics;

public final class BookDetailsMetadataModel {
    public final FilterSet filters;
    public final String title;
    public final String centerText;
    public final SpannableString bottomText;
    public final int iconId;
    public final boolean isToc;

    public BookDetailsMetadataModel(FilterSet filters, String title, String centerText, SpannableString bottomText, int iconId, boolean isToc) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(centerText, "centerText");
        this.filters = filters;
        this.title = title;
        this.centerText = centerText;
        this.bottomText = bottomText;
        this.iconId = iconId;
        this.isToc = isToc;
    }

    @Override
    public final String toString() {
        return "BookDetailsMetadataModel(filters=" + this.filters + ", title=" + this.title + ", centerText=" + this.centerText + ", bottomText=" + this.bottomText + ", iconId=" + this.iconId + ", isToc=" + this.isToc + ")";
    }

    @Override
    public final int hashCode() {
        FilterSet filters = this.filters;
        // A null filter set counts as 0. Strings2.combineHash then mixes in title and centerText,
        // and the remaining fields are folded in by multiplying the running value by 31 and adding
        // each one.
        int hash = (filters == null ? 0 : filters.hashCode()) * 31;
        int titleHash = Strings2.combineHash(hash, 31, this.title);
        int centerHash = Strings2.combineHash(titleHash, 31, this.centerText);
        // true contributes 1231 and false contributes 1237, the same values Boolean.hashCode uses.
        return (((this.bottomText == null ? 0 : this.bottomText.hashCode()) + centerHash) * 31 + this.iconId) * 31 + (this.isToc ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BookDetailsMetadataModel) {
                BookDetailsMetadataModel model = (BookDetailsMetadataModel)other;
                // Intrinsics.areEqual treats two nulls as equal, so models whose filters or
                // bottomText are both null can still match.
                if (Intrinsics.areEqual(this.filters, model.filters) && Intrinsics.areEqual(this.title, model.title) && Intrinsics.areEqual(this.centerText, model.centerText) && Intrinsics.areEqual(this.bottomText, model.bottomText) && this.iconId == model.iconId && this.isToc == model.isToc) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
