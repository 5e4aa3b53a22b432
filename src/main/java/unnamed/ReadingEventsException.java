/*
 * An exception that carries a message and an array of ReadingEvent objects, readable within this
 * package.
 */
package unnamed;

import ir.privazo.dataprovider.data.ReadingEvent;

import java.io.Serializable;

public final class ReadingEventsException extends Exception implements Serializable {
    ReadingEvent[] events;

    public ReadingEventsException(String message, ReadingEvent[] readingEvents) {
        super(message);
        this.events = readingEvents;
    }
}
