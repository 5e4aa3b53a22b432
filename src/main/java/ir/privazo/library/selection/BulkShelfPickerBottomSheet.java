/*
 * Shows a bottom sheet of checkable shelves, lets the user change which ones are checked, and
 * hands the result to the parent fragment's LibrarySelectionViewModel as an EDIT_SHELF bulk
 * action. The shelf list arrives as JSON in the fragment arguments. onCreate parses it and fills
 * two ID sets: the live selection and the baseline at opening, each taken from saved instance
 * state or from every shelf's isChecked flag. onCreateItems draws rows from the live set, and each
 * toggle updates that set. The footer's register button is enabled only while the two sets differ,
 * and its create-shelf action dismisses the sheet and signals the parent with a fragment result.
 */
package ir.privazo.library.selection;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;

import ir.zennetro.mybook.R;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.CheckBox;
import ir.privazo.dataprovider.data.LibraryUserCategory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppUtils;
import unnamed.BulkActionType;
import unnamed.CheckOptionItem;
import unnamed.CheckedChangeListener;
import unnamed.FeatureFlags;
import unnamed.LibrarySelectionState;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;
import unnamed.TitledItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Bottom sheet for picking shelves: default checked shelves come from each item's {@link LibraryUserCategory#isChecked()} when opened.
 * User toggles select any number of shelves; submitting hands the selection to {@link LibrarySelectionViewModel}.
 */
@AndroidEntryPoint
public final class BulkShelfPickerBottomSheet extends Hilt_BulkShelfPickerBottomSheet {

    public static final String TAG = "BulkShelfPickerBottomSheet";
    /**
     * Request key for the empty fragment result sent on the parent fragment manager when the user
     * asks to create a shelf; a listener must be registered on that manager under this key to
     * react.
     */
    public static final String CREATE_SHELF_REQUEST_KEY = "bulk_shelf_picker.create_shelf";
    /**
     * Argument key for the JSON shelf list written by newInstance and read in onCreate.
     */
    private static final String BUNDLE_SHELVES = "BUNDLE_SHELVES";
    /**
     * Saved-state keys for the live selection and the baseline, both stored as int arrays so they
     * survive recreation.
     */
    private static final String BUNDLE_CHECKED_SHELF_IDS = "BUNDLE_CHECKED_SHELF_IDS";
    private static final String BUNDLE_INITIAL_CHECKED_SHELF_IDS = "BUNDLE_INITIAL_CHECKED_SHELF_IDS";

    /**
     * Live set of checked shelf IDs, changed by every checkbox toggle; being a set, checking an
     * already checked shelf adds no duplicate, and the linked order fixes the order written to
     * saved state.
     */
    private final Set<Integer> checkedShelfIds = new LinkedHashSet<>();
    /**
     * Baseline of IDs checked when the sheet first opened; it is never changed after onCreate and
     * is what canSubmitSelection compares against.
     */
    private final Set<Integer> initialCheckedShelfIds = new LinkedHashSet<>();
    /**
     * Empty until onCreate parses the arguments, so onCreateItems and handleSubmit see no shelves
     * before then.
     */
    private List<? extends LibraryUserCategory> shelves = java.util.Collections.emptyList();
    private TextView registerButton;
    private TextView cancelButton;
    private View footerRoot;
    private View dividerTop;
    private View dividerMiddle;
    private View dividerBottom;
    /**
     * Register button text colors captured at inflation, before any disabling, so the enabled look
     * can be restored later.
     */
    private ColorStateList registerButtonEnabledTextColors;

    /**
     * A picker for these shelves; each shelf's isChecked is its starting state.
     */
    public static BulkShelfPickerBottomSheet newInstance(List<? extends LibraryUserCategory> shelves) {
        // The shelves, including each isChecked flag, are serialized to JSON in the arguments so
        // the framework can recreate the sheet with the same data.
        final BulkShelfPickerBottomSheet sheet = new BulkShelfPickerBottomSheet();
        final Bundle args = new Bundle();
        args.putString(BUNDLE_SHELVES, new Gson().toJson(shelves));
        sheet.setArguments(args);
        return sheet;
    }

    public BulkShelfPickerBottomSheet() {
    }

    private LibrarySelectionViewModel getViewModel() {
        // The library screen that opened the sheet (its child) owns the selection.
        return new ViewModelProvider(requireParentFragment()).get(LibrarySelectionViewModel.class);
    }

    @Override
    public String getHeaderViewTitle() {
        final String string = getString(R.string.bookshelf);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        final String json = args != null ? args.getString(BUNDLE_SHELVES) : null;
        // A missing argument bundle, a missing key or an empty string all leave the shelf list
        // empty instead of parsing.
        if (!(json == null || json.length() == 0)) {
            // ShelfListTypeToken supplies the full generic type so Gson builds LibraryUserCategory
            // elements instead of generic maps.
            final Object parsed = new Gson().fromJson(new StringReader(json), TypeToken.get(new ShelfListTypeToken().getType()));
            Intrinsics.checkNotNull(parsed);
            this.shelves = (List<LibraryUserCategory>) parsed;
        } else {
            this.shelves = java.util.Collections.emptyList();
        }
        final Set<Integer> checked = this.checkedShelfIds;
        // Saved state wins over the isChecked flags, so toggles made before a recreation are kept;
        // on first creation this is null and the flags are used.
        final int[] savedChecked = savedInstanceState != null ? savedInstanceState.getIntArray(BUNDLE_CHECKED_SHELF_IDS) : null;
        final List parsedChecked;
        if (savedChecked != null) {
            parsedChecked = toIntList(savedChecked);
        } else {
            // Example: shelves A(id 1, checked), B(id 2), C(id 3, checked) give the live set {1,
            // 3}.
            final ArrayList<LibraryUserCategory> checkedShelves = new ArrayList<>();
            for (LibraryUserCategory shelf : this.shelves) {
                if (shelf.isChecked()) {
                    checkedShelves.add(shelf);
                }
            }
            final ArrayList<Integer> ids = new ArrayList<>(checkedShelves.size());
            for (LibraryUserCategory shelf : checkedShelves) {
                ids.add(shelf.getId());
            }
            parsedChecked = ids;
        }
        checked.addAll((Collection) parsedChecked);
        final Set<Integer> initChecked = this.initialCheckedShelfIds;
        // The baseline is restored separately so that, after recreation, the register button still
        // compares against the state at opening.
        final int[] savedInitChecked = savedInstanceState != null ? savedInstanceState.getIntArray(BUNDLE_INITIAL_CHECKED_SHELF_IDS) : null;
        final List parsedInitChecked;
        if (savedInitChecked != null) {
            parsedInitChecked = toIntList(savedInitChecked);
        } else {
            final ArrayList<LibraryUserCategory> checkedShelves = new ArrayList<>();
            for (LibraryUserCategory shelf : this.shelves) {
                if (shelf.isChecked()) {
                    checkedShelves.add(shelf);
                }
            }
            final ArrayList<Integer> ids = new ArrayList<>(checkedShelves.size());
            for (LibraryUserCategory shelf : checkedShelves) {
                ids.add(shelf.getId());
            }
            parsedInitChecked = ids;
        }
        initChecked.addAll((Collection) parsedInitChecked);
    }

    @Override
    public List<TitledItem> onCreateItems() {
        final List<? extends LibraryUserCategory> $this$map$iv = this.shelves;
        java.util.ArrayList destination$iv$iv = new java.util.ArrayList();
        for (Object item$iv$iv : $this$map$iv) {
            final LibraryUserCategory shelf = (LibraryUserCategory) item$iv$iv;
            // Each row's checked state comes from the live set rather than isChecked, so restored
            // toggles are shown; the listener is bound to this sheet and the row's shelf.
            final Object element$iv$iv = new CheckOptionItem(
                    shelf.getTitle(),
                    this.checkedShelfIds.contains(shelf.getId()),
                    new CheckedChangeListener(this, shelf, 0)
            );
            destination$iv$iv.add(element$iv$iv);
        }
        return destination$iv$iv;
    }

    public static void handleShelfCheckChanged(
            BulkShelfPickerBottomSheet this$0,
            LibraryUserCategory shelf,
            CompoundButton checkbox,
            boolean checked
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(shelf, "$shelf");
        Intrinsics.checkNotNullParameter(checkbox, "<anonymous parameter 0>");
        final Set<Integer> set = this$0.checkedShelfIds;
        final Integer valueOf = shelf.getId();
        // Adding a present ID or removing an absent one changes nothing, so repeated callbacks are
        // harmless.
        if (checked) {
            set.add(valueOf);
        } else {
            set.remove(valueOf);
        }
        final ThemeResourceProvider currentTheme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(currentTheme, "getCurrentTheme(...)");
        // Every toggle re-evaluates whether the register button should be enabled.
        this$0.updateRegisterButton(currentTheme);
    }

    @Override
    public View onCreateStickyFooterView(
            final LayoutInflater inflater,
            final ViewGroup parent
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate = inflater.inflate(R.layout.rv_sheet_bottom_create, parent, false);
        this.footerRoot = inflate;
        this.registerButton = inflate.findViewById(R.id.TV_dialog_sheet_btn);
        final TextView register = this.registerButton;
        // Captured right after inflation, before updateRegisterButton can set the disabled color.
        this.registerButtonEnabledTextColors = register != null ? register.getTextColors() : null;
        this.cancelButton = inflate.findViewById(R.id.btn_cancel);
        this.dividerTop = inflate.findViewById(R.id.view_divider_top);
        this.dividerMiddle = inflate.findViewById(R.id.view_divider_middle);
        this.dividerBottom = inflate.findViewById(R.id.view_divider_bottom);
        // Unlike the other footer views, this one is dereferenced without a null check, so the
        // layout must contain it.
        final TextView btnCreateShelf = inflate.findViewById(R.id.tv_btn_create_shelf);
        btnCreateShelf.setOnClickListener(v -> onCreateShelfClicked(this, v));
        final View register2 = this.registerButton;
        if (register2 != null) {
            register2.setOnClickListener(v -> onSubmitClicked(this, v));
        }
        final View cancel = this.cancelButton;
        if (cancel != null) {
            cancel.setOnClickListener(v -> onCancelClicked(this, v));
        }
        final ThemeResourceProvider currentTheme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(currentTheme, "getCurrentTheme(...)");
        // Sets the initial enabled state: on opening the two sets are equal, so the button starts
        // disabled.
        updateRegisterButton(currentTheme);
        return inflate;
    }

    private static final void handleCreateShelf(BulkShelfPickerBottomSheet this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The sheet is dismissed first, then an empty result is posted under
        // CREATE_SHELF_REQUEST_KEY for the parent to act on.
        this$0.dismissAllowingStateLoss();
        this$0.getParentFragmentManager().setFragmentResult(CREATE_SHELF_REQUEST_KEY, BundleKt.bundleOf());
    }

    private static final void handleSubmit(BulkShelfPickerBottomSheet this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Guards against a click when nothing has changed, even though the button is normally
        // disabled in that case.
        if (!this$0.canSubmitSelection()) {
            return;
        }
        final List<? extends LibraryUserCategory> $this$filter$iv = this$0.shelves;
        java.util.ArrayList destination$iv$iv = new java.util.ArrayList();
        // Keeps the shelves in their list order, not their check order: shelves A(1), B(2), C(3)
        // with live set {3, 1} give [A, C].
        for (Object element$iv$iv : $this$filter$iv) {
            final LibraryUserCategory s = (LibraryUserCategory) element$iv$iv;
            if (this$0.checkedShelfIds.contains(s.getId())) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        final List<LibraryUserCategory> checkedTitles = (List<LibraryUserCategory>) destination$iv$iv;
        // Hands the view model its own copy of the baseline so it can tell which shelves were
        // unchecked or newly checked.
        final Set<Integer> previousIds = new LinkedHashSet<>(this$0.initialCheckedShelfIds);
        // The view model is looked up before dismissing, while the sheet is still attached to its
        // parent fragment.
        final LibrarySelectionViewModel vm = this$0.getViewModel();
        this$0.dismissAllowingStateLoss();
        vm.startSubmit(BulkActionType.EDIT_SHELF, checkedTitles, previousIds);
    }

    private static final void handleCancel(BulkShelfPickerBottomSheet this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissAllowingStateLoss();
    }

    private void updateRegisterButton(final ThemeResourceProvider appTheme) {
        final TextView btn = this.registerButton;
        if (btn == null) {
            return;
        }
        final boolean canSave = canSubmitSelection();
        btn.setEnabled(canSave);
        btn.setClickable(canSave);
        if (canSave) {
            final ColorStateList enabledColors = this.registerButtonEnabledTextColors;
            btn.setTextColor(enabledColors != null ? enabledColors : btn.getTextColors());
        } else {
            // When disabled, the text takes the theme's secondary color; when enabled, it returns
            // to the colors captured at inflation.
            btn.setTextColor(appTheme.getSecondaryTextColor(btn.getContext()));
        }
    }

    private boolean canSubmitSelection() {
        // Set equality ignores order: baseline {3, 7}, uncheck 7 then check it again gives {3, 7}
        // again, so the button goes back to disabled.
        return !Intrinsics.areEqual(this.checkedShelfIds, this.initialCheckedShelfIds);
    }

    /**
     * Public static entry points that forward to the private handlers; the footer click lambdas
     * call through them.
     */
    public static void onShelfCheckChanged(BulkShelfPickerBottomSheet p0, LibraryUserCategory p1, CompoundButton p2, boolean p3) {
        handleShelfCheckChanged(p0, p1, p2, p3);
    }

    public static void onCreateShelfClicked(BulkShelfPickerBottomSheet p0, View p1) {
        handleCreateShelf(p0, p1);
    }

    public static void onSubmitClicked(BulkShelfPickerBottomSheet p0, View p1) {
        handleSubmit(p0, p1);
    }

    public static void onCancelClicked(BulkShelfPickerBottomSheet p0, View p1) {
        handleCancel(p0, p1);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Both sets are saved so onCreate can restore the live selection and the baseline instead
        // of re-deriving them from isChecked.
        outState.putIntArray(BUNDLE_CHECKED_SHELF_IDS, toIntArray(this.checkedShelfIds));
        outState.putIntArray(BUNDLE_INITIAL_CHECKED_SHELF_IDS, toIntArray(this.initialCheckedShelfIds));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Close the sheet when the selection state is no longer active.
        if (!this.getViewModel().getSelectionState().getValue().isActive()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void styleCheckBox(final View row, final CheckBox checkBox, final ThemeResourceProvider appTheme) {
        Intrinsics.checkNotNullParameter(row, "row");
        Intrinsics.checkNotNullParameter(checkBox, "checkBox");
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        // Checkbox styling and row alignment are delegated to the shared AppUtils helpers.
        AppUtils.styleCheckBox(checkBox, appTheme);
        AppUtils.alignCheckBoxRow(row, checkBox);
    }

    @Override
    public void syncTheme(final ThemeResourceProvider appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        final View footer = this.footerRoot;
        // Before the footer is inflated there is nothing to theme, so the call is ignored.
        if (footer == null) {
            return;
        }
        final Context context = footer.getContext();
        footer.setBackgroundColor(appTheme.getSheetBackgroundColor(context));
        // Reapplies the enabled or disabled colors so a theme change does not overwrite the
        // button's current state.
        updateRegisterButton(appTheme);
        final TextView cancel = this.cancelButton;
        if (cancel != null) {
            cancel.setTextColor(appTheme.getSecondaryTextColor(context));
        }
        final View divTop = this.dividerTop;
        if (divTop != null) {
            divTop.setBackgroundColor(appTheme.getDividerColor(context));
        }
        final View divMiddle = this.dividerMiddle;
        if (divMiddle != null) {
            divMiddle.setBackgroundColor(appTheme.getDividerColor(context));
        }
        final View divBottom = this.dividerBottom;
        if (divBottom != null) {
            divBottom.setBackgroundColor(appTheme.getDividerColor(context));
        }
    }

    /**
     * Unboxes the saved int array into a list for addAll; an empty array yields an empty list.
     */
    private static List<Integer> toIntList(int[] values) {
        final ArrayList<Integer> list = new ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }

    /**
     * Packs the set into an int array in iteration order for Bundle storage.
     */
    private static int[] toIntArray(Set<Integer> values) {
        final int[] array = new int[values.size()];
        int i = 0;
        for (Integer value : values) {
            array[i++] = value;
        }
        return array;
    }
}
