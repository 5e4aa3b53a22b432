package unnamed;

import android.os.Handler;

import androidx.core.content.res.ResourcesCompat;

import ir.zennetro.presentation.components.expandableLayout.ExpandableLayout;

/**
 * One Runnable for several deferred jobs. kind decides how target and index are cast and used.
 */
public final class DeferredAction implements Runnable {

public final Object target;

public final int index;

public final int kind;

public DeferredAction(int index, int kind, Object target) {
this.kind = kind;
this.target = target;
this.index = index;
}

@Override
public final void run() {
int i;
int kind = this.kind;
Object obj = this.target;
int index = this.index;
switch (kind) {
case 0:
((ResourcesCompat.FontCallback) obj).onFontRetrievalFailed(index);
return;
case 1:
// ExecutorLocationListener's flush callback (LocationManagerCompat internal, left out): cut.
return;
case 2:
// (The older MainActivity's slide-menu open (ItemListAdapter2/SlideMenuAdapter, left out with it;
// nothing constructs them): cut.)
return;
default:
ExpandableLayout expandableLayout = (ExpandableLayout) obj;
// Only a fully collapsed layout with index 0 becomes INVISIBLE (4). Every other case is VISIBLE
// (0).
if (expandableLayout.expansion != 0.0f || index != 0) {
i = 0;
} else {
i = 4;
}
expandableLayout.setVisibility(i);
return;
}
}
}
