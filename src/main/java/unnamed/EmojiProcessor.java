/*
 * Walks an emoji trie one codepoint at a time, starting from rootNode. processCodepoint returns 1
 * when no match is in progress and the walk is back at the root, and 2 while a match is being
 * extended. It returns 3 when a codepoint ends a match whose node has mNode, and that node is left
 * in pendingEmoji. reset returns the walk to the root, and isValidEmojiSequence decides whether a
 * one-codepoint match counts.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;

public final class EmojiProcessor {
    public final EmojiTrieNode rootNode;
    public final boolean checkExceptions;
    public final int[] exceptionCodepoints;
    public int lastCodepoint;
    public int sequenceLength;
    public EmojiTrieNode currentNode;
    public EmojiTrieNode pendingEmoji;
    public int state;

    public EmojiProcessor(EmojiTrieNode rootNode, boolean checkExceptions, int[] exceptionCodepoints) {
        this.state = 1;
        this.rootNode = rootNode;
        this.currentNode = rootNode;
        this.checkExceptions = checkExceptions;
        this.exceptionCodepoints = exceptionCodepoints;
    }

    public final int processCodepoint(int codepoint) {
        SparseArray children = this.currentNode.mChildren;
        EmojiTrieNode child = children == null ? null : (EmojiTrieNode) children.get(codepoint);
        int result;
        // State 1 means the walk is at the root, so a codepoint only starts a match if the root
        // has a child for it.
        if (this.state != 2) {
            if (child == null) {
                reset();
                result = 1;
            } else {
                this.state = 2;
                this.currentNode = child;
                this.sequenceLength = 1;
                result = 2;
            }
        } else if (child != null) {
            this.currentNode = child;
            this.sequenceLength++;
            result = 2;
        } else if (codepoint == 65038) {
            result = 1;
            reset();
        } else if (codepoint == 65039) {
            result = 2;
        } else if (this.currentNode.mNode != null) {
            // Matches of two or more codepoints are accepted at once, while a single codepoint
            // must pass isValidEmojiSequence.
            if (this.sequenceLength != 1) {
                this.pendingEmoji = this.currentNode;
                reset();
                result = 3;
            } else if (isValidEmojiSequence()) {
                this.pendingEmoji = this.currentNode;
                reset();
                result = 3;
            } else {
                result = 1;
                reset();
            }
        } else {
            reset();
            result = 1;
        }
        // This is set after the branches, so isValidEmojiSequence sees the previous codepoint
        // rather than the one that ended the match.
        this.lastCodepoint = codepoint;
        return result;
    }

    public final void reset() {
        this.state = 1;
        this.currentNode = this.rootNode;
        this.sequenceLength = 0;
    }

    public final boolean isValidEmojiSequence() {
        if (this.currentNode.mNode.isDefaultEmoji()) {
            return true;
        }
        if (this.lastCodepoint == 65039) {
            return true;
        }
        if (this.checkExceptions) {
            if (this.exceptionCodepoints == null) {
                return true;
            }
            int codepointAt = this.currentNode.mNode.getCodepointAt(0);
            // binarySearch needs exceptionCodepoints sorted ascending; a negative result means the
            // match's first codepoint is not listed, so the match is accepted.
            if (Arrays.binarySearch(this.exceptionCodepoints, codepointAt) < 0) {
                return true;
            }
        }
        return false;
    }
}
