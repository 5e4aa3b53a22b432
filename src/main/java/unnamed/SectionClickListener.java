/*
 * Handles clicks for a section header: mode 0 expands the item's collapsed description, and any
 * other mode navigates to the item's destination.
 */
package unnamed;

import android.view.View;

public final class SectionClickListener implements View.OnClickListener {

	public final int mode;
	public final SectionHeaderHolder host;
	public final ContentItem item;

	public SectionClickListener(SectionHeaderHolder host, ContentItem item, int mode) {
		this.mode = mode;
		this.host = host;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		if (mode == 0) {
			item.getContentConfig().isCollapsed = false;
			// Both the stored flag and the visible text change: isCollapsed is cleared and
			// maxLines is raised to 1000.
			host.headerContent.headerContentDes.setMaxLines(1000);
		} else {
			host.navigator.navigateTo(item.getDestination());
		}
	}

}
