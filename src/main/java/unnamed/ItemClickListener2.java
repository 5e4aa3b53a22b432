/*
 * Click listener bound to one contributor in a book details top cell: every click, whatever kind
 * was given, calls the holder's onAuthorClick with the contributor captured at construction, so
 * each row needs its own listener instance.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener2 implements android.view.View.OnClickListener {

public final Contributor contributor;

public final BookDetailsTopCellViewHolder holder;

public final int kind;

public ItemClickListener2(BookDetailsTopCellViewHolder bookDetailsTopCellViewHolder, Contributor contributor, int i) {
this.kind = i;
this.holder = bookDetailsTopCellViewHolder;
this.contributor = contributor;
}

@Override
public final void onClick(View view) {
int i = this.kind;
Contributor contributor = this.contributor;
BookDetailsTopCellViewHolder bookDetailsTopCellViewHolder = this.holder;
switch (i) {
case 0:
bookDetailsTopCellViewHolder.onAuthorClick(contributor);
return;
default:
bookDetailsTopCellViewHolder.onAuthorClick(contributor);
return;
}
}
}
