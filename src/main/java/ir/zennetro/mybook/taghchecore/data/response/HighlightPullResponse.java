package ir.zennetro.mybook.taghchecore.data.response;

/** A page of pulled highlights: hasMore asks for the next page. */
public class HighlightPullResponse {
    public boolean hasMore;
}
