/*
 * Declares a class with no fields or methods, so only its type carries meaning.
 */
package ir.privazo.dataprovider.events;

public class AudioBookLinksUpdateFailed {
}
