package unnamed;

import android.content.Context;
import android.view.View;

import ir.zennetro.mybook.core.MainActivity;

/**
 * One listener for three row kinds: 0 is a banner, 1 is a box list item, and any other value is a
 * bookmark row. target and data are cast by kind, so a mismatched pair throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int position;

    public final Object data;
    public final Object target;

    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                ItemAdapter dis=(ItemAdapter)target;
                Banner datum =(Banner) data;
                BookClickListener3 bcl= datum.getDestination();
                // Destinations of type 3 or 15 need the network. Any other destination opens even
                // offline.
                if (!FeatureFlags.isNetworkAvailable() && (bcl.type == 3 || bcl.type == 15)) {
                    dis.activity.showErrorSnackbar();
                } else {
                    dis.activity.openDestination(bcl, view, false);
                }
                break;
            case 1:
                BoxAdapterHelper bah = (BoxAdapterHelper) target;
                ListItem listItem = (ListItem) data;
                int position = this.position;
                ContentItem contentItem = listItem.content;
                // A bah.type outside 0 to 3 tracks nothing, but the destination is still opened
                // below.
                switch (bah.type) {
                    case 0:
                    case 1:
                        // The tracker is created lazily on first use and then shared through the
                        // static instance.
                        if (ClickTracker.instance == null) {
                            ClickTracker.instance = new ClickTracker(BoxAdapterHelper.activity);
                        }
                        ClickTracker.instance.trackItemClick(contentItem,
                                position, ((MainActivity) BoxAdapterHelper.activity).screenName, bah.key,
                                BoxAdapterHelper.activity.getResources().getString(R.string.visit),
                                contentItem.title
                        );
                        break;
                    case 2: {
                        Context context = BoxAdapterHelper.activity;
                        if (ClickTracker.instance == null) {
                            ClickTracker.instance = new ClickTracker(context);
                        }
                        ClickTracker tracker = ClickTracker.instance;
                        String category = context.getResources().getString(2131951732);
                        String action = BoxAdapterHelper.activity.getResources().getString(2131952597);
                        String key = bah.key;
                        String prefix = tracker.context.getResources().getString(2131951772);
                        // A missing title falls back to the analytic label, after the same prefix.
                        String name = contentItem.title == null
                                ? StringBuilderUtils.create(prefix).append(contentItem.getAnalyticLabel()).toString()
                                : StringBuilderUtils.create(prefix).append(contentItem.title).toString();
                        String creative = tracker.context.getResources().getString(2131951738) + bah.key;
                        EcommerceTracker.getInstance(tracker.context).trackPromotionClick(
                                contentItem.getEcommerceId(),
                                name,
                                creative,
                                category,
                                action,
                                position + 1,
                                key
                        );
                        break;
                    }
                    case 3:
                        if (ClickTracker.instance == null) {
                            ClickTracker.instance = new ClickTracker(BoxAdapterHelper.activity);
                        }
                        ClickTracker.instance.trackItemClick(
                                contentItem,
                                position,
                                ((MainActivity) BoxAdapterHelper.activity).screenName,
                                BoxAdapterHelper.activity.getResources().getString(R.string.timeout_marketing),
                                BoxAdapterHelper.activity.getResources().getString(R.string.home_marketing),
                                contentItem.title);
                }
                // An empty page title is filled in from the item title. This mutates the
                // destination object itself before it is opened.
                if (Logger2.isNullOrEmpty(listItem.content.getDestination().pageTitle)) {
                    listItem.content.getDestination().pageTitle = listItem.content.title;
                }
                ((MainActivity) BoxAdapterHelper.activity).openDestination(listItem.content.getDestination(),
                        null,
                        false);
                break;
            default:
                BookmarkAdapter dis2=(BookmarkAdapter)target;
                BookmarkRef bookmark=(BookmarkRef)data;
                // Only rows with children toggle. Clicks on leaf bookmarks do nothing. After a
                // toggle, the whole list is refreshed.
                if (bookmark.children!=null&&bookmark.children.size()>0) {
                    if (dis2.isExpanded(bookmark,this.position)) {
                        dis2.collapse(bookmark,this.position);
                    } else {
                        dis2.expand(bookmark,this.position);
                    }
                    dis2.notifyDataSetChanged();
                }
                break;
        }
    }

    public ClickHandler(Object TARGET,Object data,int position,int kind){
        this.kind=kind;
        this.target=TARGET;
        this.data=data;
        this.position=position;
    }
}
