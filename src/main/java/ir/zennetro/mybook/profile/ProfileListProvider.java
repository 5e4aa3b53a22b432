/*
 * Builds the flat row list for the profile screen. It starts with fixed groups (a toolbar, the
 * account row, then the caller's groups), splices in sections from the core URL config by
 * position, flattens everything and ends with a version row. The static builders fill a fresh list
 * through a callback and mark group edges with a pair of dimension resources; buildProfileList
 * uses buildGroup for each section and passes this provider to the filler.
 */
package ir.zennetro.mybook.profile;

import androidx.compose.runtime.internal.StabilityInferred;

import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import ir.zennetro.mybook.R;
import java.util.Comparator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import unnamed.AccountInfoRow;
import unnamed.IntPair;
import unnamed.ProfileRow;
import unnamed.ProfileSection;
import unnamed.SectionItemsFiller;
import unnamed.ToolbarRow;
import unnamed.VersionRow;

@StabilityInferred(parameters = 0)
public final class ProfileListProvider {
    public final CommonServiceProxy commonServiceProxy;
    public final RestrictedUtiles restrictedUtiles;
    public final InkReaderStorage inkReaderStorage;
    @Inject
    public ProfileListProvider(CommonServiceProxy commonServiceProxy, RestrictedUtiles restrictedUtiles,
            InkReaderStorage inkReaderStorage) {
        super();
        Intrinsics.checkNotNullParameter(commonServiceProxy, "commonServiceProxy");
        Intrinsics.checkNotNullParameter(restrictedUtiles, "restrictedUtiles");
        Intrinsics.checkNotNullParameter(inkReaderStorage, "inkReaderStorage");
        this.commonServiceProxy = commonServiceProxy;
        this.restrictedUtiles = restrictedUtiles;
        this.inkReaderStorage = inkReaderStorage;
    }

    // Builds a group of rows and gives only its last row the bottom edge.
    public static ArrayList buildGroupWithBottomEdge(Function1 fill) {
        ArrayList list = new ArrayList<>();
        fill.invoke(list);
        ProfileRow last = (ProfileRow) CollectionsKt.lastOrNull(list);
        if (last != null) {
            last.bottomEdge = new IntPair(R.dimen.social_profile_edge, R.dimen.social_profile_edge_shadow);
        }
        return list;
    }

    // Builds a group of rows and gives its first row the top edge and its last row the bottom edge.
    public static ArrayList buildGroup(Function1 fill) {
        ArrayList list = new ArrayList<>();
        fill.invoke(list);
        ProfileRow first = (ProfileRow) CollectionsKt.firstOrNull(list);
        if (first != null) {
            first.topEdge = new IntPair(R.dimen.social_profile_edge, R.dimen.social_profile_edge_shadow);
        }
        ProfileRow last = (ProfileRow) CollectionsKt.lastOrNull(list);
        if (last != null) {
            last.bottomEdge = new IntPair(R.dimen.social_profile_edge, R.dimen.social_profile_edge_shadow);
        }
        return list;
    }

    /**
     * Each element of rows must be a list of rows for one group, since it is later flattened with
     * addAll; loggedIn decides which sections are visible.
     */
    public final List buildProfileList(AccountInfoRow accountRow, List rows, boolean loggedIn) {
        ArrayList groups = new ArrayList<>();
        groups.add(CollectionsKt.listOf(new ToolbarRow()));
        groups.add(CollectionsKt.listOf(accountRow));
        groups.addAll((Collection) rows);
        List<ProfileSection> profileSections = commonServiceProxy.getCoreUrl().profileSections;
        // A missing section list counts as empty and null entries are dropped, so such a config
        // yields only the fixed groups.
        List sections = CollectionsKt.filterNotNull((Iterable) (profileSections == null ? CollectionsKt.emptyList() : profileSections));
        ArrayList visibleSections = new ArrayList<>();
        for (Object section : sections) {
            if (((ProfileSection) section).isVisibleWhen(loggedIn)) {
                visibleSections.add(section);
            }
        }
        // Sorting by position ascending keeps every insertion index below within the current list
        // size.
        List sortedSections = CollectionsKt.sortedWith(visibleSections, Comparator.comparingInt((ProfileSection s) -> s.position));
        if (!sortedSections.isEmpty()) {
            // Each non-empty section group is inserted at its configured position among the fixed groups,
            // shifted by the number of sections already inserted.
            int size = groups.size();
            int inserted = 0;
            for (ProfileSection section : (List<ProfileSection>) sortedSections) {
                ArrayList sectionRows = buildGroup(new SectionItemsFiller(25, section, this));
                if (sectionRows.isEmpty()) {
                    continue;
                }
                // Index = position clamped to the fixed groups, plus one, plus earlier insertions,
                // so position p lands after fixed group p. With two caller groups (size 4):
                // position 0 goes to index 1, between toolbar and account; position 1 then goes to
                // 1+1+1 = 3, after the account row; position 9 clamps to 3 and, with two inserted,
                // goes to 6, the end.
                groups.add(RangesKt.coerceIn(section.position, 0, size - 1) + 1 + inserted, sectionRows);
                inserted++;
            }
        }
        ArrayList items = new ArrayList<>();
        for (List group : (ArrayList<List>) groups) {
            items.addAll((Collection) group);
        }
        // The version row always comes last, after every group.
        items.add(new VersionRow());
        return items;
    }
}
