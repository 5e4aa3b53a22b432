/*
 * Bottom-sheet dialog for picking a reading reminder's time and repeating days. onCreateView reads
 * the stored reminder from the view model and builds seven day items and two vertical wheel
 * pickers, 24 hours and 60 minutes. It scrolls each wheel to a very large position derived from
 * the stored time. The chosen time is read back from the wheels, as the last fully visible
 * position modulo the cycle, or from two text editors while isTimeEditing is set. setupEditors
 * fills those editors and setEditorVisible fades them in or out; onResume reapplies theme colors,
 * and the static isShowing flag follows show and onDismiss.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import ir.zennetro.mybook.databinding.BottomSheetReadingReminderBinding;
import ir.zennetro.mybook.databinding.LayoutReminderTimeEditorBinding;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel;
import ir.zennetro.presentation.recyclerview.layoutmanager.BaseLinearLayoutManager;
import ir.zennetro.presentation.recyclerview.layoutmanager.TimePickerLayoutManager;
import ir.privazo.dataprovider.data.ReminderWrapper;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;
import java.util.Objects;

public final class ReadingReminderBottomSheet extends BaseHiltFragment3 {
    /**
     * Must be non-null by onResume, which binds it to this sheet's binding before reading any
     * theme or view through it.
     */
    public BindingHelper themeSyncer;
    public BottomSheetReadingReminderBinding binding;

    public TimePickerLayoutManager hourPickerLayoutManager;

    public TimePickerLayoutManager minutePickerLayoutManager;

    /**
     * Chooses where getSelectedHour and getSelectedMinute read from: the text editors when true,
     * the wheel positions when false.
     */
    public boolean isTimeEditing = false;

    /**
     * Null when nothing is stored; every use in onCreateView checks for null first.
     */
    public ReminderWrapper reminder;

    public final kotlin.Lazy viewModel =
            FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(ReadingReportViewModel.class),
                    new FragmentLambda(this, 13),
                    new FragmentLambda(this, 0),
                    new ViewModelFactoryProvider(this));

    public DayPickerAdapter dayAdapter;
    /**
     * List given to the day adapter; onCreateView appends seven items, value 7 first and then 1 to
     * 6, each marked selected when the stored reminder repeats on that day.
     */
    public final ArrayList dayItems = new ArrayList<>();

    /**
     * Static, so it is shared by every instance of this sheet; it is set true after show and false
     * on dismiss, before the parent's dismissal runs.
     */
    public static boolean isShowing = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change closes the sheet; the state-loss variant does not throw when
        // the fragment's state has already been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(
                STYLE_NORMAL,
                2132017514);
        getArguments();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the time editors
            // are not covered by it.
            window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetReadingReminderBinding.inflate(LayoutInflater.from(getContext()));
        // With no stored reminder no day starts selected and both pickers keep their start
        // position.
        reminder = ((ReadingReportViewModel) viewModel.getValue()).readingStorage.getReminder();
        {
            // Value 7 has a fixed label and is added before the loop, so it comes first in the
            // list.
            boolean hasReminder1 = reminder != null && reminder.getRepeatingDays().contains(7);
            String dayName = "شنبه";
            dayItems.add(new PickerItem(dayName, 7, hasReminder1));
            for (int day = 1; day < 7; day++) {
                dayName = ReminderWrapper.getDayName(day);
                // Throws NullPointerException if getDayName gives null for any day from 1 to 6.
                Objects.requireNonNull(dayName);
                boolean hasReminder = reminder != null && reminder.getRepeatingDays().contains(day);
                dayItems.add(new PickerItem(dayName, day, hasReminder));
            }
        }
        binding.layoutReminderBottomSheetButtons.txtConfirmReadingReminder.setOnClickListener(
                new ReadingReminderClickListener(this, 0));

        binding.layoutReminderBottomSheetButtons.txtCancelReadingReminder.setOnClickListener(
                new ReadingReminderClickListener(this, 1));

        ArrayList<PickerItem> arrayListHour = new ArrayList<>();
        // Labels come from formatTwoDigitsPersian; each item's value is the hour itself, 0 to 23,
        // and none starts selected.
        for (int i = 0; i < 24; i++) {
            String hour = AppUtils.formatTwoDigitsPersian(i);
            arrayListHour.add(new PickerItem(hour, i, false));
        }
        if (!arrayListHour.isEmpty()) {
            var snapHelper = new LinearSnapHelper();
            hourPickerLayoutManager = new TimePickerLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
            BaseRecyclerAdapter hourPickerAdapter = new TimePickerAdapter(
                    new ReadingReminderCallback(this, 1));
            RecyclerViewHelper.setupRecyclerView(hourPickerLayoutManager, binding.layoutTimePicker.crvHourPicker, hourPickerAdapter);
            if (reminder != null)
                binding.layoutTimePicker.crvHourPicker.scrollToPosition(Integer.MAX_VALUE / 2 + reminder.getHour() - 16);
            // scrollToPosition only records a pending position that the next layout applies, so
            // setting the items afterwards still brings the wheel there.
            hourPickerAdapter.setItems(arrayListHour, true);
            // The snap helper settles each fling with the item nearest the wheel's center
            // centered.
            snapHelper.attachToRecyclerView(binding.layoutTimePicker.crvHourPicker);
        }
        ArrayList<PickerItem> arrayListMinute = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            String minute = AppUtils.formatTwoDigitsPersian(i);
            arrayListMinute.add(new PickerItem(minute, i, false));
        }
        if (!arrayListMinute.isEmpty()) {
            var snapHelper = new LinearSnapHelper();
            minutePickerLayoutManager = new TimePickerLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
            BaseRecyclerAdapter minutePickerAdapter = new TimePickerAdapter(
                    new ReadingReminderCallback(this, 2));
            RecyclerViewHelper.setupRecyclerView(minutePickerLayoutManager, binding.layoutTimePicker.crvMinutePicker, minutePickerAdapter);
            if (reminder != null)
                binding.layoutTimePicker.crvMinutePicker.scrollToPosition(Integer.MAX_VALUE / 2 + reminder.getMinute() - 4);
            minutePickerAdapter.setItems(arrayListMinute, true);
            snapHelper.attachToRecyclerView(binding.layoutTimePicker.crvMinutePicker);
        }
        BaseLinearLayoutManager daysLayoutManager =
                new BaseLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, true, false);
        BaseRecyclerAdapter remindingDaysAdapter =
                new DayPickerAdapter(
                        new ReadingReminderCallback(this, 0));
        RecyclerViewHelper.setupRecyclerView(daysLayoutManager, binding.rvRemindingDays, remindingDaysAdapter);
        remindingDaysAdapter.setItems(dayItems, true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(view, this, 2));
    }

    public boolean isPendingScroll = false;

    /**
     * Copies the current selection into the two editors and focuses one of them. It reads through
     * getSelectedMinute and getSelectedHour, so it must run while isTimeEditing is still false to
     * take the wheel values; once that flag is true it would read the editors' own text back. The
     * keyboard opens only when requestFocus succeeds on the chosen editor.
     */
    public static final void setupEditors(ReadingReminderBottomSheet sheet, boolean isHourEdit) {
        String minute = AppUtils.formatTwoDigitsPersian(sheet.getSelectedMinute());
        String hour = AppUtils.formatTwoDigitsPersian(sheet.getSelectedHour());

        LayoutReminderTimeEditorBinding layoutTimeEditor = sheet.binding.layoutTimeEditor;

        // setRawInputType asks for a numeric keyboard without replacing the field's key listener.
        layoutTimeEditor.edtHourEditor.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        layoutTimeEditor.edtMinuteEditor.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        layoutTimeEditor.edtHourEditor.setText(hour);
        layoutTimeEditor.edtMinuteEditor.setText(minute);

        // The watchers are attached after both setText calls, so the initial text is in place
        // before they are.
        sheet.binding.layoutTimeEditor.edtHourEditor.attachWatcher(
                new TimeFieldMode(0));

        sheet.binding.layoutTimeEditor.edtMinuteEditor.attachWatcher(
                new TimeFieldMode(1));
        // cut: the one-shot layout action on the sheet's root (DeferredAction(sheet, 3) in OneShotLayoutListener): neither class with that constructor or kind exists in any file, and nothing tells its work

        if (isHourEdit) {
            if (layoutTimeEditor.edtHourEditor.requestFocus()) {
                DeviceUtils.showKeyboard(layoutTimeEditor.edtHourEditor);
            }
        } else {
            if (layoutTimeEditor.edtMinuteEditor.requestFocus()) {
                DeviceUtils.showKeyboard(layoutTimeEditor.edtMinuteEditor);
            }
        }
    }

    /**
     * Showing starts the editor at alpha 0, makes it visible and fades it to 1 over 250 ms. Hiding
     * fades it from 1 to 0 over 250 ms without changing visibility here. Each direction runs its
     * own ReadingReminderCallback when the fade ends.
     */
    public static final void setEditorVisible(ReadingReminderBottomSheet dialog, boolean visible) {
        if (visible) {
            ConstraintLayout editor = dialog.binding.layoutTimeEditor.getRoot();

            ReadingReminderCallback endAction = new ReadingReminderCallback(dialog, 0);
            editor.setAlpha(0f);
            editor.setVisibility(View.VISIBLE);
            editor.animate().alpha(1f).setDuration(250L).withEndAction(endAction::invoke);
        } else {
            ConstraintLayout editor = dialog.binding.layoutTimeEditor.getRoot();
            ReadingReminderCallback endAction = new ReadingReminderCallback(dialog, 1);
            editor.setAlpha(1f);
            editor.animate().alpha(0f).setDuration(250L).withEndAction(endAction::invoke);
        }
    }

    public int getSelectedHour() {
        int hour;
        if (isTimeEditing) {
            // Integer.valueOf accepts any Unicode decimal digits; the editor's TimeInputWatcher
            // keeps its text a two-digit hour of 0–23 (emptied, it becomes 00).
            hour = Integer.valueOf(String.valueOf(binding.layoutTimeEditor.edtHourEditor.getText()));
        } else {
            // Positions run far past 23, so modulo 24 folds them back: position 1073741816 gives
            // 8. If no item is completely visible, the layout manager returns
            // RecyclerView.NO_POSITION, -1, and Java's % keeps the sign, so this yields -1.
            hour = hourPickerLayoutManager.findLastCompletelyVisibleItemPosition() % 24;
        }
        return hour;
    }

    /**
     * Same rules as getSelectedHour, using modulo 60; the editor's watcher keeps typed text within
     * 0–59.
     */
    public int getSelectedMinute() {
        int minute;
        if (isTimeEditing)
            minute = Integer.valueOf(String.valueOf(binding.layoutTimeEditor.edtMinuteEditor.getText()));
        else
            minute = minutePickerLayoutManager.findLastCompletelyVisibleItemPosition() % 60;
        return minute;
    }

    @Override
    public void onResume() {
        super.onResume();

        // bind must come first, because every getBinding, getTheme and getThemeContext call below
        // reads through it; colors are reapplied on each resume, not once at creation.
        themeSyncer.bind(binding, requireActivity());
        ViewUtils.applyTextColor(
                themeSyncer.getTheme().primaryTextColor(themeSyncer.getThemeContext()),
                ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).txtReminderTitle,
                ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).layoutTimeEditor.edtHourEditor,
                ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).layoutTimeEditor.edtMinuteEditor);

        ViewUtils.applyTextColor(
                themeSyncer.getTheme().timeSeparatorColor(themeSyncer.getThemeContext()),
                ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).layoutTimePicker.txtTimePickerColon,
                ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).layoutTimeEditor.txtTimeEditorColon);

        ViewUtils.applyTextColor(
                themeSyncer.getTheme().getSecondaryTextColor(themeSyncer.getThemeContext()),
                ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).txtReminderSubtitle,
                ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).txtRemindingDaysTitle,
                ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).layoutReminderBottomSheetButtons.txtCancelReadingReminder);

        ViewUtils.applyTextColor(
                themeSyncer.getTheme().getAccentColor(themeSyncer.getThemeContext()),
                ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).layoutReminderBottomSheetButtons.txtConfirmReadingReminder);

        ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).getRoot().setBackground(
                themeSyncer.getTheme().getSheetBackground(themeSyncer.getThemeContext()));
        ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).reminderTopSeparator.setBackground(
                themeSyncer.getTheme().getDividerBackground(themeSyncer.getThemeContext()));
        ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).reminderBottomSeparator.setBackground(
                themeSyncer.getTheme().getDividerBackground(themeSyncer.getThemeContext()));
        ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).layoutReminderBottomSheetButtons.vSeprator.setBackground(
                themeSyncer.getTheme().getDividerBackground(themeSyncer.getThemeContext()));


        ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).layoutTimeEditor.edtMinuteEditor.setBackgroundColor(
                themeSyncer.getTheme().getInputBackgroundColor(themeSyncer.getThemeContext()));
        ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).layoutTimeEditor.edtMinuteEditor.setHighlightColor(
                themeSyncer.getTheme().getHighlightColor(themeSyncer.getThemeContext()));

        ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).layoutTimeEditor.edtHourEditor.setBackgroundColor(
                themeSyncer.getTheme().getInputBackgroundColor(themeSyncer.getThemeContext()));
        ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).layoutTimeEditor.edtHourEditor.setHighlightColor(
                themeSyncer.getTheme().getHighlightColor(themeSyncer.getThemeContext()));
        ((BottomSheetReadingReminderBinding) themeSyncer.getBinding()).layoutTimeEditor.txtTimeEditorColon.setBackgroundColor(
                themeSyncer.getTheme().getInputBackgroundColor(themeSyncer.getThemeContext()));


        // getDialog can be null, and so can its window, so the navigation bar color is set only
        // when both exist.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setNavigationBarColor(ThemeManager.getInstance().getNavigationBarColor(getActivity()));
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        // Set after super.show, which commits a fragment transaction, so the flag turns true
        // before the dialog is actually on screen.
        isShowing = true;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        isShowing = false;
        super.onDismiss(dialog);
    }
}
