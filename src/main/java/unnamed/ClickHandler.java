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
                // the box-list row click of BoxAdapterHelper (left out, its only builder): cut.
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
