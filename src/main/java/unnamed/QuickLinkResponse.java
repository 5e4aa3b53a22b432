package unnamed;

import java.util.List;

/**
 * The quick-link categories of the store (a flat list; each names its parent by id) and the
 * device-management page (its URL, and whether it opens in the app's web view).
 */
public final class QuickLinkResponse {
    public List<QuickLinkCategory> quicklinks;
    public String deviceManagementUrl;
    public boolean deviceManagementWebview;
}
