/*
 * Shows a book's table of contents as a collapsible tree in a list. The tree of ChapterHeader
 * items is flattened into visibleItems, which starts with the top-level entries and grows or
 * shrinks as branches are expanded or collapsed. getView draws each visible row with level-based
 * indentation, an expand arrow, the current-chapter marker and a page number worked out on first
 * display. On construction the branch that holds the current item is opened so that item is
 * visible. Row taps go to the ItemSelector, while arrow taps toggle the branch and refresh the
 * list.
 */
package ir.zennetro.mybook.reader.epub.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

import unnamed.DigitUtils;
import unnamed.DpUtils;
import unnamed.HighlightPosition;
import unnamed.ItemSelector;
import unnamed.PageMapper;
import unnamed.ReaderThemeResources;
import unnamed.ChapterHeader;

public final class TOCAdapter extends BaseAdapter {
    public final Activity activity;
    /**
     * Only the top-level entries as passed in; deeper entries hang off each item's children, not
     * off this list.
     */
    public ArrayList<ChapterHeader> allItems;
    public final PageMapper pageCalculator;
    public final LayoutInflater inflater;
    public final ChapterHeader currentItem;
    /**
     * True when no top-level item has children; getView then removes the expand arrow entirely
     * instead of leaving an empty slot for it.
     */
    public boolean hasNoChildren;
    public final ItemSelector itemClickListener;
    public final ReaderThemeResources theme;
    /**
     * Chooses the row layout and the arrow direction as well as the digit style of page numbers.
     */
    public boolean persianDigits = true;
    public final Typeface typeface;
    /**
     * The rows in display order; while an item is expanded, its shown descendants follow it
     * directly, each at a deeper level.
     */
    public final ArrayList<ChapterHeader> visibleItems;

    public TOCAdapter(FragmentActivity fragmentActivity, ArrayList arrayList, ChapterHeader currentItem, Typeface typeface, ItemSelector itemClickListener, PageMapper pageCalculator, ReaderThemeResources theme, boolean persianDigits) {
        this.theme = theme;
        this.persianDigits = persianDigits;
        this.activity = fragmentActivity;
        this.currentItem = currentItem;
        this.pageCalculator = pageCalculator;
        this.itemClickListener = itemClickListener;
        this.visibleItems = new ArrayList<>();
        this.allItems = arrayList;
        this.hasNoChildren = true;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ChapterHeader item = (ChapterHeader) it.next();
            // Page numbers are reset across the whole subtree, so getView computes them again
            // through this adapter's page mapper.
            clearPageNumbers(item);
            this.visibleItems.add(item);
            if (item.children.size() > 0) {
                this.hasNoChildren = false;
            }
        }
        ChapterHeader ancestor = this.currentItem;
        if (ancestor != null) {
            int i = indexOfItem(ancestor);
            // Example: current item C at level 2 under B under top-level A; C is not visible, so
            // the loop pushes B, then A, and stops once A is found at index 0; popping A inserts
            // B, and popping B inserts C.
            Stack stack = new Stack();
            // Climb the parents until one is visible, then expand back down towards the current item.
            for (; i == -1 && ancestor != null; i = indexOfItem((ChapterHeader) stack.peek())) {
                ancestor = ancestor.parent;
                stack.push(ancestor);
            }
            while (!stack.isEmpty()) {
                ChapterHeader parent = (ChapterHeader) stack.pop();
                // Each pop opens the next ancestor at its present index, which exists because the
                // previous pop just inserted it.
                expandChildren(parent, indexOfItem(parent));
            }
        }
        this.inflater = LayoutInflater.from(this.activity);
        this.typeface = typeface;
    }

    /**
     * Sets pageNumber to 0 on the item and on every descendant, recursively; 0 is what getView
     * treats as not yet computed.
     */
    public static void clearPageNumbers(ChapterHeader tocItem) {
        tocItem.pageNumber = 0;
        Iterator<ChapterHeader> it = tocItem.children.iterator();
        while (it.hasNext()) {
            clearPageNumbers(it.next());
        }
    }

    /**
     * Removes every row after index i that is deeper than tocItem, stopping at the first row at
     * the same or a shallower level. Each removed child first collapses its own descendants, and
     * next stays fixed because each removal shifts the following rows into it. An index of -1
     * means the item is not visible, and nothing changes.
     */
    public final void collapseChildren(ChapterHeader tocItem, int i) {
        if (i == -1) {
            return;
        }
        int next = i + 1;
        while (true) {
            ArrayList<ChapterHeader> arrayList = this.visibleItems;
            if (next >= arrayList.size() || arrayList.get(next).level <= tocItem.level) {
                break;
            }
            ChapterHeader child = arrayList.get(next);
            collapseChildren(child, indexOfItem(child));
            arrayList.remove(next);
        }
    }

    /**
     * Inserts only the direct children right after index i, in order, so grandchildren stay hidden
     * until their parent is expanded. It does not check for children already shown, so callers
     * test isExpanded first. For example, an item at 3 with two children puts them at 4 and 5.
     */
    public final void expandChildren(ChapterHeader tocItem, int i) {
        if (i == -1) {
            return;
        }
        int next = i + 1;
        for (int j = 0; j < tocItem.children.size(); j++) {
            this.visibleItems.add(next, tocItem.children.get(j));
            next++;
        }
    }

    /**
     * Matches by id and level rather than by object identity, and returns the first match, or -1
     * when the item is not currently visible.
     */
    public final int indexOfItem(ChapterHeader tocItem) {
        for (int i = 0; i < this.visibleItems.size(); i++) {
            if (this.visibleItems.get(i).id.equals(tocItem.id) && this.visibleItems.get(i).level == tocItem.level) {
                return i;
            }
        }
        return -1;
    }

    /**
     * An item counts as expanded when it is not the last row and the row after it is deeper; the
     * last row is always reported collapsed.
     */
    public final boolean isExpanded(ChapterHeader tocItem, int i) {
        if (i == -1) {
            return false;
        }
        ArrayList<ChapterHeader> arrayList = this.visibleItems;
        return i != arrayList.size() + (-1) && arrayList.get(i + 1).level > tocItem.level;
    }

    /**
     * Unlike indexOfItem this compares ids only, so the first visible row with the current item's
     * id is marked, whatever its level; it gives -1 when there is no current item or it is hidden.
     */
    public final int indexOfCurrentItem() {
        ChapterHeader current = this.currentItem;
        if (current == null) {
            return -1;
        }
        int i = 0;
        while (true) {
            ArrayList<ChapterHeader> arrayList = this.visibleItems;
            if (i >= arrayList.size()) {
                return -1;
            }
            if (arrayList.get(i).id.equals(current.id)) {
                return i;
            }
            i++;
        }
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.visibleItems.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return this.visibleItems.get(i);
    }

    /**
     * The position doubles as the id, so ids shift whenever rows are expanded or collapsed.
     */
    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        boolean persianDigits = this.persianDigits;
        // A recycled row keeps its ViewHolder in the tag; a new row is inflated, its fonts are set
        // once, and its holder is stored.
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            if (persianDigits) {
                view = this.inflater.inflate(R.layout.cell_comments_toc_window, viewGroup, false);
            } else {
                view = this.inflater.inflate(R.layout.cell_comment_toc_window_right_to_left, viewGroup, false);
            }
            viewHolder = new ViewHolder(view);
            viewHolder.title.setTypeface(this.typeface);
            viewHolder.pageNo.setTypeface(this.typeface);
            viewHolder.pageNo.setTypeface(this.typeface);
            view.setTag(viewHolder);
        }
        final ChapterHeader tocItem = (ChapterHeader) getItem(i);
        int level = tocItem.level;
        Activity activity = this.activity;
        // Level -1 rows get fixed 20dp side padding and no indentation; other rows are indented
        // 20dp per level plus 5dp, so level 2 gives 45dp.
        if (level == -1) {
            view.setPadding(0, 0, 0, 0);
            viewHolder.linearTitle.setPadding(DpUtils.dpToPx(20.0f, activity), 0, DpUtils.dpToPx(20.0f, activity), 0);
            ViewGroup.LayoutParams layoutParams = viewHolder.viewPaddingParams;
            layoutParams.width = 0;
            int margin = DpUtils.dpToPx(20.0f, activity);
            RelativeLayout.LayoutParams layoutParams2 = viewHolder.selectedLabelParams;
            layoutParams2.setMargins(margin, 0, DpUtils.dpToPx(20.0f, activity), 0);
        } else {
            ViewGroup.LayoutParams layoutParams3 = viewHolder.viewPaddingParams;
            layoutParams3.width = DpUtils.dpToPx(20.0f, activity) * tocItem.level;
            layoutParams3.width = DpUtils.dpToPx(5.0f, activity) + layoutParams3.width;
            viewHolder.linearTitle.setPadding(0, 0, 0, 0);
            RelativeLayout.LayoutParams layoutParams4 = viewHolder.selectedLabelParams;
            layoutParams4.setMargins(0, 0, 0, 0);
        }
        // The indentation width was changed on the params object in place, so a layout pass is
        // requested for it to take effect.
        viewHolder.viewPadding.requestLayout();
        if (i == indexOfCurrentItem()) {
            viewHolder.selectedLabel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectedLabel.setVisibility(View.GONE);
        }
        // The row and its arrow get new listeners on every bind, each capturing this row's item
        // and position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                TOCAdapter.this.itemClickListener.onItemSelected(tocItem);
            }
        });
        final ViewHolder viewHolder2 = viewHolder;
        viewHolder2.imgExpand.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                ChapterHeader clicked = tocItem;
                if (clicked.children != null && clicked.children.size() > 0) {
                    if (TOCAdapter.this.isExpanded(clicked, i)) {
                        TOCAdapter.this.collapseChildren(clicked, i);
                    } else {
                        TOCAdapter.this.expandChildren(clicked, i);
                    }
                    // Expanding inserts rows and collapsing removes them, so the list is refreshed
                    // to rebind every position.
                    TOCAdapter.this.notifyDataSetChanged();
                }
            }
        });
        // Rotation 270 marks an open branch and 0 a closed one. Leaf rows hide the indentation
        // view and keep an invisible arrow slot so their titles line up with rows that have
        // arrows, unless no top-level item has children.
        ArrayList<ChapterHeader> arrayList = tocItem.children;
        if (arrayList != null && arrayList.size() > 0) {
            if (isExpanded(tocItem, i)) {
                viewHolder2.imgExpand.setRotation(270.0f);
            } else {
                viewHolder2.imgExpand.setRotation(0.0f);
            }
            viewHolder2.viewPadding.setVisibility(View.VISIBLE);
            viewHolder2.imgExpand.setVisibility(View.VISIBLE);
        } else {
            viewHolder2.viewPadding.setVisibility(View.INVISIBLE);
            if (this.hasNoChildren) {
                viewHolder2.imgExpand.setVisibility(View.GONE);
            } else {
                viewHolder2.imgExpand.setVisibility(View.INVISIBLE);
            }
        }
        viewHolder2.title.setText(tocItem.title);
        // A page number of 0 is computed from the item's index at offset 0 and cached on the item;
        // with no mapper, or a result of 0, the row shows 0 and a later bind asks again.
        int pageNumber = tocItem.pageNumber;
        PageMapper calculator;
        if (pageNumber == 0 && (calculator = this.pageCalculator) != null) {
            int page = calculator.getPage(new HighlightPosition(tocItem.index, 0, 0));
            tocItem.pageNumber = page;
            pageNumber = page;
        }
        // The not-purchased section is drawn dimmed with its page number hidden (visibility 4 is
        // INVISIBLE, so the space stays).
        if (tocItem.id.equalsIgnoreCase("not_purchased_sections.xhtml")) {
            viewHolder2.pageNo.setVisibility(4);
            viewHolder2.title.setTextColor(this.theme.getDisabledTextColor(this.activity));
        } else {
            viewHolder2.pageNo.setVisibility(View.VISIBLE);
            viewHolder2.title.setTextColor(this.theme.getPrimaryTextColor());
            if (this.persianDigits) {
                viewHolder2.pageNo.setText(DigitUtils.toPersianDigits(pageNumber));
            } else {
                viewHolder2.pageNo.setText(pageNumber + "");
            }
        }
        return view;
    }

    /**
     * Fields are filled by ButterKnife through the generated injector, and all are optional, but
     * the constructor dereferences title, pageNo, viewPadding, selectedLabel, imgExpand and
     * divider, so both row layouts need these views.
     */
    public class ViewHolder {
        @InjectView(R.id.img_toc_devider)
        @Optional
        View divider;
        @InjectView(R.id.img_expand)
        @Optional
        ImageView imgExpand;
        @InjectView(R.id.ll_title)
        @Optional
        LinearLayout linearTitle;
        @InjectView(R.id.txt_PageNo)
        @Optional
        TextView pageNo;
        public final RelativeLayout.LayoutParams selectedLabelParams;
        @InjectView(R.id.img_TocItemSelected)
        @Optional
        ImageView selectedLabel;
        @InjectView(R.id.txt_title)
        @Optional
        TextView title;
        @InjectView(R.id.view_padding)
        @Optional
        View viewPadding;
        public final ViewGroup.LayoutParams viewPaddingParams;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
            this.title.setTextColor(TOCAdapter.this.theme.getPrimaryTextColor());
            this.pageNo.setTextColor(TOCAdapter.this.theme.getSecondaryTextColor(TOCAdapter.this.activity));
            view.setBackgroundDrawable(TOCAdapter.this.theme.getItemBackground(TOCAdapter.this.activity));
            // The layout params are read once here so getView can change indentation and margins
            // in place on each bind.
            this.viewPaddingParams = this.viewPadding.getLayoutParams();
            this.selectedLabelParams = (RelativeLayout.LayoutParams) this.selectedLabel.getLayoutParams();
            this.imgExpand.setBackgroundDrawable(TOCAdapter.this.theme.getExpandIconBackground(TOCAdapter.this.activity));
            this.divider.setBackgroundColor(TOCAdapter.this.theme.getDividerColor(TOCAdapter.this.activity));
            // With persianDigits off, the arrow is mirrored horizontally.
            if (TOCAdapter.this.persianDigits) {
                this.imgExpand.setRotationY(0.0f);
            } else {
                this.imgExpand.setRotationY(180.0f);
            }
            // An empty click listener makes the indentation view take its own taps, so tapping
            // there does not trigger the row's click.
            this.viewPadding.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view2) {
                }
            });
        }
    }
}
