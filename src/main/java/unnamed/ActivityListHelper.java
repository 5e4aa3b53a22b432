/*
 * Extends the list base with the given activity and list, and keeps the library adapter passed in
 * as its host.
 */
package unnamed;

import ir.zennetro.mybook.core.MainActivity;

import java.util.ArrayList;

public final class ActivityListHelper extends ActivityListBase {
    public final LibraryAdapter host;

    public ActivityListHelper(LibraryAdapter libraryAdapter, MainActivity mainActivity, ArrayList arrayList) {
        super(mainActivity, arrayList);
        this.host = libraryAdapter;
    }
}
