/*
 * Builds a bare frame holding views under the description row's ids, binds a titleless description
 * to the holder built over it, and checks the title, the hidden icon and how the line limit
 * changes with taps.
 */
package ir.zennetro.mybook.fragments.bookDetails;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsDesViewHolder;
import ir.zennetro.mybook.taghchecore.data.netobject.BookDetailsReview;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** The older book details' description row, injected by ButterKnife on the main screen. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OlderBookDetailsRowsTest {

    @Test
    public void untitledDescriptionShowsTheDefaultLabelFiveLinesAndATapExpandsItForGood() {
        MainActivity a = MainScreen.start();
        FrameLayout root = new FrameLayout(a);
        add(root, new TextView(a), R.id.tv_description_title);
        add(root, new ImageView(a), R.id.imv_description_icon);
        add(root, new MyEllipsizeTextView(a, null), R.id.tv_description);
        add(root, new View(a), 2131362049);
        // All four ids are in the frame before the holder is built over it.
        BookDetailsDesViewHolder holder = new BookDetailsDesViewHolder(root, a);
        BookDetailsReview desc = new BookDetailsReview("متن معرفی");
        MyEllipsizeTextView text = root.findViewById(R.id.tv_description);

        holder.bindItem(new BookWrapper(), desc);

        // The title is the default description label with a right-to-left mark (U+200F) in front,
        // since the review carries only text.
        assertEquals("\u200F" + a.getString(R.string.description), ((TextView) root.findViewById(R.id.tv_description_title)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.imv_description_icon).getVisibility());
        // Collapsed, the description shows at most five lines.
        assertEquals(5, text.getMaxLines());
        text.performClick();
        // One tap raises the limit to 1000 lines.
        assertEquals(1000, text.getMaxLines());
        text.performClick();
        // A second tap leaves it at 1000, so the expansion does not toggle back.
        assertEquals(1000, text.getMaxLines());
    }

    private static void add(FrameLayout root, View child, int id) {
        child.setId(id);
        root.addView(child);
    }
}
