/*
 * A List that also exposes raw elements, the underlying elements, an unmodifiable view and
 * listeners.
 */
package unnamed;

import java.util.List;

public interface RawElementList extends List {

    RawElementList getUnmodifiableView();

    void addListener(ByteString2 listener);

    Object getRaw(int index);

    List getUnderlyingElements();
}
