/*
 * Checks that the reminder time adapter presents a list that never ends. The list has three times,
 * and it reports Integer.MAX_VALUE rows. When it binds a row past the end, the row wraps back to
 * one of its own times and becomes the current position.
 */
package ir.zennetro.mybook.readingtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import unnamed.ReadingReminderTimeAdapter;
import unnamed.ReadingReminderTimeItem;
import unnamed.ReadingReminderTimeViewHolder;

/** The reminder time picker's endless list maps every position back into its items. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ReadingReminderTimeAdapterTest {
    @Test
    public void aPositionBeyondTheItemsShowsTheItemItWrapsTo() {
        ReadingReminderTimeAdapter adapter = new ReadingReminderTimeAdapter(null);
        adapter.setItems(Arrays.asList(new ReadingReminderTimeItem("08:00"),
                new ReadingReminderTimeItem("09:00"), new ReadingReminderTimeItem("10:00")), false);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 1);
        // With three items, position 7 is expected to land on index 1, since 7 mod 3 is 1. The row
        // then shows "09:00" and getCurrentPosition returns 1.
        adapter.onBindViewHolder(holder, 7);
        assertEquals(1, adapter.getCurrentPosition());
        // The test uses endsWith instead of equals because the shown text may carry a prefix ahead
        // of the time.
        assertTrue(((ReadingReminderTimeViewHolder) holder).binding.txtPickerValue.getText().toString().endsWith("09:00"));
        assertEquals(Integer.MAX_VALUE, adapter.getItemCount());
    }
}
