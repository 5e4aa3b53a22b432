package unnamed;

import ir.privazo.dataprovider.data.ReadingEvent;

/** Uploads queued reading sessions (at most 40 per request). */
public final class ReadingEventRequest extends SessionHolder {
    public ReadingEvent[] readingEvents;

    public ReadingEventRequest(String session, ReadingEvent[] readingEvents) {
        super(session);
        this.readingEvents = readingEvents;
    }
}
