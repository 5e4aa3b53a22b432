/*
 * ColdEvent that carries the text of a dialog to show, compared by value. Two events are equal
 * when their content strings are equal, the hash is the content's hash, and toString prints
 * ShowDialogColdEvent(content=...). The constructor rejects null content, so hashCode never meets
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogColdEvent extends ColdEvent {
    public final String content;

    public ShowDialogColdEvent(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "content");
        this.content = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDialogColdEvent)) {
            return false;
        }
        ShowDialogColdEvent showDialogColdEvent = (ShowDialogColdEvent) obj;
        return Intrinsics.areEqual(this.content, showDialogColdEvent.content);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat(new StringBuilder("ShowDialogColdEvent(content="), this.content, ")");
    }
}
