/*
 * A codepoint trie: addRasterizer descends or creates one child per codepoint of a rasterizer's
 * sequence and stores the rasterizer at the final node.
 */
package unnamed;

import android.util.SparseArray;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class EmojiTrieNode {
    public final SparseArray mChildren;
    public TypefaceEmojiRasterizer mNode;

    public EmojiTrieNode(int i) {
        this.mChildren = new SparseArray(i);
    }

    public final void addRasterizer(TypefaceEmojiRasterizer rasterizer, int start, int end) {
        int codepointAt = rasterizer.getCodepointAt(start);
        SparseArray children = this.mChildren;
        EmojiTrieNode child = null;
        if (children != null) {
            child = (EmojiTrieNode) children.get(codepointAt);
        }
        if (child == null) {
            child = new EmojiTrieNode(1);
            children.put(rasterizer.getCodepointAt(start), child);
        }
        // end is inclusive: with start 0 and end 2 the rasterizer lands three levels down, and a
        // later one with the same codepoints replaces it.
        if (end > start) {
            child.addRasterizer(rasterizer, start + 1, end);
        } else {
            child.mNode = rasterizer;
        }
    }
}
