/*
 * Holds an input text, a start index, a limit index and a splitter function as the state a
 * DelimitedIterator is built from. Each iterator() call returns a new DelimitedIterator made from
 * this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DelimitedSequence implements Sequence {
    public DelimitedSequence(CharSequence charSequence, int startIndex, int limitIndex, SplitterFunction splitter) {
        super();
        Intrinsics.checkNotNullParameter(charSequence, "input");
        this.input = charSequence;
        this.startIndex = startIndex;
        this.limitIndex = limitIndex;
        this.splitter = splitter;
    }

	@Override
    public final Iterator iterator() {
        DelimitedSequence sequence = this;
        DelimitedIterator iterator = new DelimitedIterator(sequence);
        return (Iterator)iterator;
    }
	
	public final CharSequence input;
	public final int startIndex;
	public final int limitIndex;
	public final Function2 splitter;
}
