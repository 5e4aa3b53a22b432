/*
 * Base bottom-sheet dialog fragment that builds an options list from the items a subclass returns,
 * with an optional titled header and an optional sticky footer. onCreateView inflates the layout,
 * keeps the inflater and container, and calls populateContainers. That method asks the header,
 * items and footer hooks for content, and resetList clears it all and builds it again. When the
 * dialog is shown, setupBottomSheet hides a visible footer, posts work to reposition it, and
 * registers a sheet callback. Subclasses must implement syncTheme and may override the hooks and
 * styleCheckBox.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.CheckBox;
import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class OptionsBottomSheetFragment extends DismissControlDialogFragment {
    /**
     * Holds one icon view per item row, in item order, including rows whose icon is hidden. It is
     * cleared only by resetList.
     */
    protected final ArrayList<ImageView> itemsIconList = new ArrayList<>();
    /**
     * Set in onAttach from getActivity(); the cast throws if the host activity is not a
     * MservicesActivity.
     */
    protected MservicesActivity activity;
    private LinearLayout itemsContainer;
    /**
     * The inflater and container are kept from onCreateView so that resetList can run
     * populateContainers again later.
     */
    private LayoutInflater inflater;
    private ViewGroup container;
    private NestedScrollView scrollView;
    private FrameLayout root;
    private carbon.widget.FrameLayout headerContainer;
    private FrameLayout footerContainer;

    /**
     * The footer is moved into place first and only then made visible, so it appears already
     * positioned.
     */
    public static void showFooterAfterLayout(OptionsBottomSheetFragment fragment, View sheetRoot) {
        fragment.updateFooterPosition(sheetRoot);
        fragment.footerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * These static accessors expose the private views to code outside this class.
     */
    public static NestedScrollView getScrollView(OptionsBottomSheetFragment fragment) {
        return fragment.scrollView;
    }

    public static carbon.widget.FrameLayout getHeaderContainer(OptionsBottomSheetFragment fragment) {
        return fragment.headerContainer;
    }

    public static FrameLayout getFooterContainer(OptionsBottomSheetFragment fragment) {
        return fragment.footerContainer;
    }

    /**
     * Inserts an empty full-width view at the top of the list, as tall as referenceView. The
     * height is read immediately, so a referenceView that has not been laid out yet gives a 0 px
     * spacer.
     */
    public static void addSpacerAtStart(OptionsBottomSheetFragment fragment, View referenceView) {
        View spacer = new View(fragment.activity);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                referenceView.getHeight()
        ));
        fragment.itemsContainer.addView(spacer, 0);
    }

    /**
     * Same as addSpacerAtStart, but appends the spacer at the end of the list.
     */
    public static void addSpacer(OptionsBottomSheetFragment fragment, View referenceView) {
        View spacer = new View(fragment.activity);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                referenceView.getHeight()
        ));
        fragment.itemsContainer.addView(spacer);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MservicesActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the dialog's theme by resource id, with the normal style.
        setStyle(STYLE_NORMAL, 2132017396);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog bottomSheetDialog = super.onCreateDialog(savedInstanceState);
        // The sheet views exist only once the dialog is shown, so setup is deferred to the show
        // listener.
        bottomSheetDialog.setOnShowListener(dialog -> {
            setupBottomSheet(this, dialog);
        });

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setNavigationBarColor to take effect.
        Window window = bottomSheetDialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        ThemeResourceProvider themeResourceProvider = ThemeManager.getCurrentTheme();
        window.setNavigationBarColor(themeResourceProvider.getNavigationBarColor(getActivity()));

        return bottomSheetDialog;
    }

    public static void setupBottomSheet(OptionsBottomSheetFragment fragment, DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        // If the dialog has no view with this id, nothing is set up: the footer stays as it is and
        // no callback is added.
        View sheetRoot = dialog.findViewById(2131362526);
        if (sheetRoot != null) {
            // A footer that populateContainers made visible is hidden here, and a
            // ViewActionRunnable is posted on the sheet to run 100 ms later.
            if (getFooterContainer(fragment).getVisibility() == View.VISIBLE) {
                FrameLayout footerContainer = getFooterContainer(fragment);
                footerContainer.setVisibility(View.INVISIBLE);
                sheetRoot.postDelayed(new ViewActionRunnable(fragment, sheetRoot, 0), 100);
            }
            // The FooterSheetCallback is added whether or not there is a footer.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetRoot);
            FooterSheetCallback callback = new FooterSheetCallback(fragment, 0);
            behavior.addBottomSheetCallback(callback);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All four containers must exist in the inflated layout, because populateContainers and
        // resetList use them without null checks.
        root = (FrameLayout) inflater.inflate(2131558545, container, false);
        itemsContainer = root.findViewById(2131362067);
        scrollView = root.findViewById(R.id.scrollView);
        headerContainer = root.findViewById(2131363055);
        footerContainer = root.findViewById(2131362905);

        ThemeResourceProvider provider = ThemeManager.getCurrentTheme();
        itemsContainer.setBackground(provider.getSheetBackground(getActivity()));

        // These fields must be set before populateContainers runs, because it reads them.
        this.inflater = inflater;
        this.container = container;
        populateContainers();

        headerContainer.setBackground(ThemeManager.getCurrentTheme().getSheetBackground(activity));

        // syncTheme runs after the containers are filled, so it sees the views just built.
        syncTheme(ThemeManager.getCurrentTheme());

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener2(this, 3));
    }

    /**
     * Returns null when getHeaderViewTitle gives null, which hides the header container. Otherwise
     * it returns a title row with a themed text color and divider.
     */
    public View onCreateHeaderView(LayoutInflater inflater, @Nullable ViewGroup container) {
        String viewTitle = getHeaderViewTitle();
        if (viewTitle == null) {
            return null;
        }

        View view = inflater.inflate(2131558715, container, false);
        TextView titleTextView = view.findViewById(R.id.title);
        View divider = view.findViewById(2131362553);
        titleTextView.setText(viewTitle);
        titleTextView.setTextColor(ThemeManager.getCurrentTheme().getTitleTextColor(activity));
        divider.setBackgroundColor(ThemeManager.getCurrentTheme().getDividerColor(activity));
        return view;
    }

    /**
     * By default there is no sticky footer, so populateContainers hides the footer container.
     */
    public View onCreateStickyFooterView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    /**
     * Translates the footer so that its bottom edge meets the bottom of the usable window,
     * measured from the sheet's top. Example: a 2000 px decor view with an 80 px top inset and a
     * 120 px bottom inset gives 1800. With the sheet top at 1000 and a 200 px footer, the
     * translation is 1800 - 1000 - 200 = 600.
     */
    public final void updateFooterPosition(View view /* bottomSheetRoot */) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        int windowHeight = decorView.getHeight();
        int statusBarHeight = 0;
        int navBarHeight = 0;

        // From M on, insets come from getRootWindowInsets, which is null while the view is
        // detached, leaving both insets at 0. Before M, only the status bar height is subtracted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WindowInsets insets = decorView.getRootWindowInsets();
            if (insets != null) {
                statusBarHeight = insets.getSystemWindowInsetTop();
                navBarHeight = insets.getSystemWindowInsetBottom();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    DisplayCutout cutout = insets.getDisplayCutout();
                    if (cutout != null) {
                        // From P on, a display cutout can enlarge either inset; the larger value
                        // is used.
                        statusBarHeight = Math.max(statusBarHeight, cutout.getSafeInsetTop());
                        navBarHeight = Math.max(navBarHeight, cutout.getSafeInsetBottom());
                    }
                }
            }
        } else {
            statusBarHeight = AppUtils3.getStatusBarHeight(activity);
        }

        int bottomSheetBottom = windowHeight - statusBarHeight - navBarHeight;
        int bottomSheetTop = view.getTop();
        float targetTy = bottomSheetBottom - bottomSheetTop;

        View footer = getFooterContainer(this);
        targetTy = targetTy - footer.getHeight();

        footer.setTranslationY(targetTy);
    }

    /**
     * Every container and the icon list are emptied before rebuilding, so rows are not duplicated.
     */
    public void resetList() {
        itemsContainer.removeAllViews();
        itemsIconList.clear();
        headerContainer.removeAllViews();
        footerContainer.removeAllViews();
        populateContainers();
    }

    public final void populateContainers() {
        // header
        View headerView = onCreateHeaderView(inflater, container);
        // The header is shown only when the hook returns a view. A ViewActionRunnable is then
        // posted on that view to run on a later UI-thread pass.
        if (headerView != null) {
            headerContainer.addView(headerView);
            headerView.post(new ViewActionRunnable(this, headerView, 2));
            headerContainer.setVisibility(View.VISIBLE);
        } else {
            headerContainer.setVisibility(View.GONE);
        }

        // items
        List<TitledItem> items = onCreateItems();
        if (items.size() != 0) {
            for (TitledItem item : items) {

                // A divider goes before every item except the first. indexOf returns the first
                // equal item, so a later item equal to the first also gets no divider, and each
                // check scans the list.
                if (items.indexOf(item) != 0) {
                    View line = new View(getActivity());
                    line.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            getResources().getDimensionPixelSize(2131166313)
                    ));
                    line.setBackgroundColor(ThemeManager.getCurrentTheme().getDividerColor(getActivity()));
                    itemsContainer.addView(line);
                }

                // The inflated row's own layout params are replaced, so every row is full width
                // and 50 dp tall.
                View itemView = inflater.inflate(2131558708, container, false);
                itemView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        AppUtils3.dpToPx(50F, getActivity()))
                );
                TextView titleTextView = itemView.findViewById(2131362066);
                ImageView icon = itemView.findViewById(2131362065);
                itemsIconList.add(icon);
                CheckBox checkBox = itemView.findViewById(2131362064);

                titleTextView.setText(item.getTitle());
                titleTextView.setTextColor(ThemeManager.getCurrentTheme().getPrimaryTextColor(getActivity()));

                // The types are tested in this order, so if IconOptionItem or ClickableListItem
                // extends ClickableItem, its own branch wins here. The click-listener check below
                // would still attach its listener.
                if (item instanceof IconOptionItem) {
                    icon.setVisibility(View.VISIBLE);
                    checkBox.setVisibility(View.GONE);
                    Drawable iconResource =
                            DrawableCompat.wrap(
                                    AppCompatResources.getDrawable(
                                            getActivity(),
                                            ((IconOptionItem) item).iconResId
                                    )
                            );
                    DrawableCompat.setTint(iconResource, ThemeManager.getCurrentTheme().getIconTintColor(getActivity()));
                    icon.setImageDrawable(iconResource);
                } else if (item instanceof ClickableListItem) {
                    // ClickableListItem rows always load the same fixed icon. It is shown when the
                    // item is highlighted; otherwise it is INVISIBLE, so the row keeps the icon's
                    // space.
                    icon.setVisibility(
                            ((ClickableListItem) item).highlighted
                                    ? View.VISIBLE
                                    : View.INVISIBLE);
                    checkBox.setVisibility(View.GONE);
                    Drawable iconResource = DrawableCompat.wrap(
                            AppCompatResources.getDrawable(
                                    getActivity(),
                                    2131231414
                            ));
                    DrawableCompat.setTint(iconResource, ThemeManager.getCurrentTheme().getIconTintColor(getActivity()));
                    icon.setImageDrawable(iconResource);
                } else if (item instanceof ClickableItem) {
                    icon.setVisibility(View.GONE);
                    // Plain ClickableItem rows have no icon, so their title gets start and end
                    // padding instead.
                    titleTextView.setPadding(
                            activity.getResources().getDimensionPixelOffset(R.dimen.start_list_margin),
                            0,
                            activity.getResources().getDimensionPixelOffset(R.dimen.start_list_margin),
                            0
                    );
                    checkBox.setVisibility(View.GONE);
                } else if (item instanceof CheckOptionItem) {
                    icon.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    // The checkbox is preset to the item's checked state before styleCheckBox,
                    // which does nothing unless a subclass overrides it.
                    checkBox.setChecked(((CheckOptionItem) item).checked);
                    styleCheckBox(itemView, checkBox, ThemeManager.getCurrentTheme());
                }

                if (item instanceof ClickableItem) {
                    itemView.setOnClickListener(((ClickableItem) item).onClickListener);
                } else if (item instanceof CheckOptionItem) {
                    checkBox.setOnCheckedChangeListener(((CheckOptionItem) item).onCheckedChangeListener);
                    itemView.setOnClickListener(v -> checkBox.toggle());
                }

                itemsContainer.addView(itemView);
            }
        }

        // footer
        View footerView = onCreateStickyFooterView(inflater, container);
        // The footer follows the same pattern as the header, but posts a ViewActionRunnable on the
        // footer view instead.
        if (footerView != null) {
            footerContainer.addView(footerView);
            footerView.post(new ViewActionRunnable(this, footerView, 1));
            footerContainer.setVisibility(View.VISIBLE);
        } else {
            footerContainer.setVisibility(View.GONE);
        }
    }

    public void styleCheckBox(@NonNull View root,
                              @NonNull CheckBox checkbox,
                              @NonNull ThemeResourceProvider provider) {
    }

    public abstract void syncTheme(ThemeResourceProvider provider);

    /**
     * The default has no items, which leaves only the header and footer.
     */
    public List<TitledItem> onCreateItems() {
        return new ArrayList<>();
    }

    public String getHeaderViewTitle() {
        return null;
    }
}
