package unnamed;

/** Open a web address (posted on the event bus; the main activity opens it in or out of the app). */
public class OpenUrlEvent extends BaseIndexed {
    public final String url;

    public OpenUrlEvent(String url) {
        this.url = url;
    }
}
