package unnamed;

/**
 * Where the install came from, as the attribution SDK tells it (ClientInfo.tracker). Nothing in the
 * app reads its details, so it carries none.
 */
public final class TrackerAttribution {
}
