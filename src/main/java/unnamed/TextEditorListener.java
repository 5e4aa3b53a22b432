/*
 * Editor callback for finishing an edit, replacing text, clearing text, and focus changes.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public interface TextEditorListener {
    void onEditingFinished();

    void replaceText(SpannableStringBuilder before, SpannableStringBuilder after, int selectionStart);

    void onTextCleared();

    void setFocusState(boolean hasFocus, boolean shouldShowInjectionButton);
}
