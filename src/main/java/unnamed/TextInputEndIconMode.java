/*
 * Four end-icon modes, with ordinals 0 (None) to 3 (VoiceInput).
 */
package unnamed;

public enum TextInputEndIconMode {
    None,
    Clear,
    ShowPassword,
    VoiceInput
}
