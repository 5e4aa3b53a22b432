/*
 * Lazily splits a character sequence at every character the splitter's SeparatorMatcher accepts,
 * producing one substring per call to next. hasNext computes the next piece into nextItem and
 * records the outcome in state: 1 when a piece is ready, 3 when the input is used up, 4 while
 * computing. next takes that piece and sets state back to 2, so the following hasNext computes
 * again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringSplitIterator implements Iterator {
    public final SplitInput splitter;
    public String nextItem;
    public int state;
    public int limit;
    public int nextStart;
    public final SplitOptions options;
    public final CharSequence input;

    public StringSplitIterator(SplitInput splitter, StringSplitter stringSplitter, CharSequence text) {
        this.splitter = splitter;
        this.state = 2;
        this.nextStart = 0;
        this.options = stringSplitter.options;
        this.limit = stringSplitter.limit;
        this.input = text;
    }

    @Override
    public boolean hasNext() {
        int v = this.state;
        // state 4 marks a computation still in progress
        if (v == 4) {
            throw new IllegalStateException();
        }

        int branchIndex = DisplayModeUtil.ordinalOf(v);
        if (branchIndex == 0) {
            return true;
        }
        if (branchIndex == 2) {
            return false;
        }
        this.state = 4;
        int start = this.nextStart;
        String item;
        while (true) {
            int childEndPos = this.nextStart;
            // A nextStart of -1 means the last piece has already been produced.
            if (childEndPos == -1) {
                this.state = 3;
                item = null;
                break;
            }

            // find the next separator at or after the current position
            SeparatorMatcher matcher = (SeparatorMatcher) this.splitter.matcher;
            int length = this.input.length();
            IndexChecks.checkPositionIndex(childEndPos, length);
            while (true) {
                if (childEndPos >= length) {
                    childEndPos = -1;
                    break;
                }
                if (matcher.matches(this.input.charAt(childEndPos))) {
                    break;
                }
                childEndPos++;
            }

            if (childEndPos == -1) {
                childEndPos = this.input.length();
                this.nextStart = -1;
            } else {
                this.nextStart = childEndPos + 1;
            }
            int startNow = this.nextStart;
            if (startNow == start) {
                startNow++;
                this.nextStart = startNow;
                if (startNow > this.input.length()) {
                    this.nextStart = -1;
                }
                continue;
            }

            // When limit reaches 1, the current piece takes the rest of the input. With limit 2,
            // "a,b,c" yields "a" and then "b,c". A limit of 0 only counts down past 1, so it does
            // not cut the input short.
            if (this.limit == 1) {
                childEndPos = this.input.length();
                this.nextStart = -1;
            } else {
                --this.limit;
            }
            // Separators are single characters, so adjacent ones give empty pieces. For example,
            // "a,,b" yields "a", "", "b", and "a," yields "a" then "".
            item = this.input.subSequence(start, childEndPos).toString();
            break;
        }
        this.nextItem = item;
        if (this.state != 3) {
            this.state = 1;
            return true;
        }
        return false;
    }

    @Override
    public Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }

        // Clearing nextItem and resetting state ensures each computed piece is returned once.
        this.state = 2;
        String item = this.nextItem;
        nextItem = null;
        return item;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
