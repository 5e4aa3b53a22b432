/*
 * Restartable lambda that calls the date picker's Month composable again with the arguments
 * captured when it was created. When invoked, it passes them on together with the given composer
 * and adjusted change flags, and returns Unit. Its second argument is never read.
 */
package unnamed;

import androidx.compose.material3.CalendarDate;
import androidx.compose.material3.CalendarMonth;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.StateData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MonthComposable extends Lambda implements Function2 {
    public final CalendarMonth month;
    public final Function1 onDateSelected;
    public final CalendarDate today;
    public final StateData stateData;
    public final boolean rangeSelectionEnabled;
    public final Function1 dateValidator;
    public final DatePickerFormatter dateFormatter;
    public final DatePickerColors colors;
    /**
     * Change flags from the original call, reused on every restart.
     */
    public final int changed;

    public MonthComposable(CalendarMonth calendarMonth, Function1 function1, CalendarDate calendarDate, StateData stateData, boolean z, Function1 function12, DatePickerFormatter datePickerFormatter, DatePickerColors datePickerColors, int i) {
        super(2);
        this.month = calendarMonth;
        this.onDateSelected = function1;
        this.today = calendarDate;
        this.stateData = stateData;
        this.rangeSelectionEnabled = z;
        this.dateValidator = function12;
        this.dateFormatter = datePickerFormatter;
        this.colors = datePickerColors;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CalendarMonth calendarMonth = this.month;
        Function1 function1 = this.onDateSelected;
        CalendarDate calendarDate = this.today;
        StateData stateData = this.stateData;
        boolean z = this.rangeSelectionEnabled;
        Function1 function12 = this.dateValidator;
        DatePickerFormatter datePickerFormatter = this.dateFormatter;
        DatePickerColors datePickerColors = this.colors;
        // OR-ing 1 sets the force bit, so Month recomposes even if its inputs compare equal;
        // updateChangedFlags then adapts the flags for a restart.
        DatePickerKt.Month(calendarMonth, function1, calendarDate, stateData, z, function12, datePickerFormatter, datePickerColors, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
