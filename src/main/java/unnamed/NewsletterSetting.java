package unnamed;

/** One newsletter setting the newsletter service's updateSettings sends; nothing in the tree fills it. */
public class NewsletterSetting {
}
