/*
 * Pairs the display title of a phrase with the destination it opens.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import ir.zennetro.mybook.taghchecore.data.netobject.Destination;

public class HotPhraseWrapper {
    public String title;
    public Destination destination;
}
