/*
 * Turns one profile section into rows: invoke receives the group's list, appends one row per
 * usable item in the section's order, and changes nothing else. A section whose item list is null
 * adds no rows, and null entries inside the list are skipped. The caller gets Unit back, because
 * Function1 must return a value.
 */
package unnamed;

import ir.zennetro.mybook.profile.ProfileListProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills a group with the rows of one server-configured account section (ProfileListProvider.
 * buildProfileList, kind 25): a banner item becomes a BannerRow, any other item a GenericRow.
 */
public final class SectionItemsFiller extends Lambda implements Function1 {
    public final int kind;
    public final ProfileSection section;
    public final ProfileListProvider provider;

    public SectionItemsFiller(int kind, ProfileSection section, ProfileListProvider provider) {
        super(1);
        this.kind = kind;
        this.section = section;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // With a null item list the group stays as it was passed in, with no rows added.
        if (section.items != null) {
            for (ProfileSection.Item item : section.items) {
                if (item == null) {
                    continue;
                }
                // Only TYPE_BANNER makes a banner. Every other type value, including unknown ones,
                // falls through to a generic row, so no usable item is dropped.
                if (item.type == ProfileSection.Item.TYPE_BANNER) {
                    list.add(new BannerRow(item.imageUrl, item.ratio, item.link, item.destination));
                } else {
                    list.add(new GenericRow(item.title, item.subtitle, item.imageUrl, item.link, item.destination));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
