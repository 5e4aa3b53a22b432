/*
 * Wraps the inflated reading-time card and looks its views up once. inflate or bind casts the root
 * to a LinearLayout, and the private constructor then finds each panel's views by id and binds the
 * two included sub-layouts. It also wraps both header arrows and the desk card in small helpers.
 * Callers read the public fields afterwards; by then the report panel is already collapsed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.LayoutReadingDeskHeaderBinding;
import ir.zennetro.mybook.databinding.LayoutReadingReportContentBinding;
import ir.zennetro.presentation.components.expandableLayout.ExpandableLayout;

/**
 * View binding of the reading-time card (res/layout/reading_time_card.xml) that ReadingTimeLayout
 * inflates: the desk panel (header (LayoutReadingDeskHeaderBinding), expandable desk card whose container holds the desk list or its
 * empty state) and the report panel (header, expandable report and reminder cards).
 */
public final class ReadingTimeBinding implements ViewBinding {

    /** A panel header's arrow. */
    public static final class Arrow {
        /**
         * The header's arrow image: the desk's comes from the included header binding, the
         * report's straight from the root.
         */
        public final AppCompatImageView icon;

        Arrow(AppCompatImageView icon) {
            this.icon = icon;
        }
    }

    /** How the desk card sits in the card: full width when it has no side margins (then its corners stay square). */
    public static final class DisplayMode {
        private final MaterialCardView card;

        DisplayMode(MaterialCardView card) {
            this.card = card;
        }

        /**
         * True when the layout params carry no margins at all, or when both side margins are zero.
         * For example, leftMargin 0 with rightMargin 16 gives false, and plain
         * ViewGroup.LayoutParams give true; top and bottom margins are not checked.
         */
        public boolean isFullWidth() {
            ViewGroup.LayoutParams params = card.getLayoutParams();
            return !(params instanceof ViewGroup.MarginLayoutParams)
                    || (((ViewGroup.MarginLayoutParams) params).leftMargin == 0
                    && ((ViewGroup.MarginLayoutParams) params).rightMargin == 0);
        }
    }

    @NonNull
    private final LinearLayout rootView;
    public final MaterialCardView readingTimeCard;
    public final LayoutReadingDeskHeaderBinding deskHeader;
    public final Arrow deskArrow;
    public final ExpandableLayout expandableDesk;
    public final MaterialCardView deskCard;
    public final FrameLayout deskContainer;
    public final DisplayMode displayMode;
    public final ConstraintLayout reportHeader;
    public final Arrow reportArrow;
    public final ExpandableLayout expandableReport;
    public final LayoutReadingReportContentBinding layoutReadingReportContent;

    private ReadingTimeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.readingTimeCard = rootView.findViewById(R.id.readingTimeCard);
        // The header is an included layout, so its views are reached through its own binding.
        this.deskHeader = LayoutReadingDeskHeaderBinding.bind(rootView.findViewById(R.id.readingTimeDeskHeader));
        // This must follow the header's binding, since the arrow is taken from it.
        this.deskArrow = new Arrow(deskHeader.imgDeskCollapseIcon);
        this.expandableDesk = rootView.findViewById(R.id.expandableDesk);
        this.deskCard = rootView.findViewById(R.id.readingTimeDeskCard);
        this.deskContainer = rootView.findViewById(R.id.readingTimeDeskContainer);
        // The layout params are read on every call, so later margin changes are seen.
        this.displayMode = new DisplayMode(deskCard);
        this.reportHeader = rootView.findViewById(R.id.readingTimeReportHeader);
        this.reportArrow = new Arrow(rootView.findViewById(R.id.readingTimeReportArrow));
        this.expandableReport = rootView.findViewById(R.id.expandableReport);
        this.layoutReadingReportContent =
                LayoutReadingReportContentBinding.bind(rootView.findViewById(R.id.layoutReadingReportContent));
        // One panel is open at a time: the desk starts open, the report closed.
        expandableReport.setExpanded(false, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is passed only for layout params and the view is attached by hand, so bind
        // always gets the card's own root and not the parent.
        View root = inflater.inflate(R.layout.reading_time_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadingTimeBinding bind(@NonNull View rootView) {
        // The layout's root must be a LinearLayout; any other view fails this cast.
        return new ReadingTimeBinding((LinearLayout) rootView);
    }
}
