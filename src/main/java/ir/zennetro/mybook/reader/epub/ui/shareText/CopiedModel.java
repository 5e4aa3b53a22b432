/*
 * An immutable value object for a passage of book text, together with the book's title, author and
 * publisher, a theme string and an integer id, passed between Android components as a Parcelable.
 * Equality, hashing and toString all cover the same six fields. The parcel layout is fixed by
 * writeToParcel (the id, then five strings), so whatever reads it back through CREATOR has to read
 * in that order.
 */
package ir.zennetro.mybook.reader.epub.ui.shareText;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import unnamed.IndexedCreator;
import unnamed.Strings;
import unnamed.Strings2;

@StabilityInferred(parameters = 1)
public final class CopiedModel implements Parcelable {
    public final String author;
    public final int modelId;
    public final String publisher;
    public final String text;
    public final String theme;
    public final String title;
    public static final Parcelable.Creator<CopiedModel> CREATOR = new IndexedCreator(10);

    /**
     * The parameter order (title, author, id, …) differs from the field order. Title, author, text
     * and theme throw when null. Publisher is the only field that may be null, and the null-safe
     * areEqual, the null branch in hashCode and Parcel.writeString all cover that case.
     */
    public CopiedModel(String title, String author, int id, String publisher, String text, String theme) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.modelId = id;
        this.title = title;
        this.author = author;
        this.publisher = publisher;
        this.text = text;
        this.theme = theme;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors, which holds because only an int and
        // strings are written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopiedModel)) {
            return false;
        }
        CopiedModel copiedModel = (CopiedModel) obj;
        // The int id is compared before any string, so models with different ids fail fast without
        // a string comparison.
        if (this.modelId != copiedModel.modelId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, copiedModel.title) || !Intrinsics.areEqual(this.author, copiedModel.author) || !Intrinsics.areEqual(this.publisher, copiedModel.publisher) || !Intrinsics.areEqual(this.text, copiedModel.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.theme, copiedModel.theme);
    }

    @Override
    public final int hashCode() {
        // Folds the fields into the hash in order: id, title, author, publisher, text, then theme.
        // A null publisher contributes 0, and theme's hash is added last without a multiplier.
        // Models that are equal get equal hashes because the same six fields feed both methods.
        int d = Strings2.combineHash(Strings2.combineHash(this.modelId * 31, 31, this.title), 31, this.author);
        String str = this.publisher;
        return this.theme.hashCode() + Strings2.combineHash((d + (str == null ? 0 : str.hashCode())) * 31, 31, this.text);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CopiedModel(id=");
        sb.append(this.modelId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", publisher=");
        sb.append(this.publisher);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", theme=");
        return Strings.appendAndBuild(sb, this.theme, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.modelId);
        out.writeString(this.title);
        out.writeString(this.author);
        out.writeString(this.publisher);
        out.writeString(this.text);
        out.writeString(this.theme);
    }
}
