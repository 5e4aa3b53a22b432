/*
 * An edit text for time entry that attaches a TimeInputWatcher built from itself, a snapshot of
 * its current text and a field mode helper. It also keeps the keyboard out of its fullscreen
 * extract mode.
 */
package ir.zennetro.presentation.views.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Ref;
import unnamed.TimeFieldMode;
import unnamed.TimeInputWatcher;

public final class FarsiTimePickerEditText extends AppCompatEditText {
    /**
     * Two-argument constructor used when the view is inflated from XML.
     */
    public FarsiTimePickerEditText(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean watcherAttached;
    /**
     * Null until attachWatcher runs; each call replaces it.
     */
    public TimeInputWatcher textWatcher;

    /**
     * Each call adds another listener; previously added watchers stay registered.
     */
    public final void attachWatcher(TimeFieldMode helper) {
        // The snapshot sits in a mutable holder handed to the watcher, so both share one
        // reference.
        Ref.ObjectRef<String> beforeTextChange = new Ref.ObjectRef<>();
        // String.valueOf turns a null text into the string "null".
        beforeTextChange.element = String.valueOf((getText()));
        this.textWatcher = new TimeInputWatcher(this, beforeTextChange, helper);
        addTextChangedListener(textWatcher);
    }

    @androidx.annotation.Nullable
    @Override
    public final InputConnection onCreateInputConnection(@androidx.annotation.NonNull EditorInfo outAttrs) {
        // Asks the keyboard not to use its fullscreen extract UI. The flag is added after the
        // parent has filled in outAttrs, so its other option bits are kept.
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        outAttrs.imeOptions |= EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        return inputConnection;
    }

    @Override
    public void setEmojiCompatEnabled(boolean enabled) {
        super.setEmojiCompatEnabled(enabled);
    }

    /**
     * Variant that also applies a default style attribute.
     */
    public FarsiTimePickerEditText(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
