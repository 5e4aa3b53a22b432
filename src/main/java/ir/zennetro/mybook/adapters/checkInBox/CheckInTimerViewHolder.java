/*
 * View that adds only two constructors to CheckInTimerBaseView, each passing its arguments
 * straight through, plus a DEFAULT_TYPE constant of 0.
 */
package ir.zennetro.mybook.adapters.checkInBox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import unnamed.CheckInTimerBaseView;

public class CheckInTimerViewHolder extends CheckInTimerBaseView {

    public static final int DEFAULT_TYPE = 0;

    /**
     * The two-argument form is the one the layout inflater calls when the view is declared in XML.
     */
    public CheckInTimerViewHolder(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckInTimerViewHolder(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
