/*
 * Wraps an array of hot phrases.
 */
package ir.zennetro.mybook.taghchecore.data.response;

public class HotPhraseResponse {
    public HotPhraseWrapper[] data;
}
