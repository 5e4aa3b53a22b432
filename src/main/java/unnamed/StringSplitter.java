/*
 * Splits a character sequence by draining a StringSplitIterator built from the stored SplitInput
 * and this splitter into a list, which is returned unmodifiable. Options are fixed at
 * SplitOptions.DEFAULT and the limit at Integer.MAX_VALUE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringSplitter {
    public final int limit;
    public final SplitOptions options;
    public final SplitInput sequence;

    public StringSplitter(SplitInput splitInput) {
        this.sequence = splitInput;
        this.options = SplitOptions.DEFAULT;
        this.limit = Integer.MAX_VALUE;
    }

    public final List split(CharSequence charSequence) {
        // getClass serves as a null check: a null input or split input throws NullPointerException
        // before iteration starts.
        charSequence.getClass();
        SplitInput splitInput = this.sequence;
        splitInput.getClass();
        StringSplitIterator iterator = new StringSplitIterator(splitInput, this, charSequence);
        ArrayList list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add((String) iterator.next());
        }
        // The list is wrapped rather than copied; no other reference to the local list remains, so
        // callers cannot change it.
        return Collections.unmodifiableList(list);
    }
}
