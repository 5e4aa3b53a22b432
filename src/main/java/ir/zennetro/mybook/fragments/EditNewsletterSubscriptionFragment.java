/*
 * Shows the newsletter items an account is subscribed to for one tag type, as a list whose data
 * comes from SubscribedNewsletterProvider. onCreate reads the arguments written by serializeBundle
 * into fields. getItemView, the action bar switch and the center views all read those fields. The
 * enabled flag sets both the switch's starting state and whether rows are dimmed. Row clicks,
 * action clicks, switch toggles and error retries go to listener objects that each hold this
 * fragment. The static helpers expose fields and base-class operations to code that has only a
 * fragment reference.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.taghchecore.data.netobject.FilterListWrapper;
import ir.zennetro.mybook.taghchecore.data.netobject.NewsletterSubscribedItemWrapper;
import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.presentation.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionViewItem;
import unnamed.ActionViewPosition;
import unnamed.BaseListFragment;
import unnamed.ErrorActionClickListener;
import unnamed.ListDataProvider;
import unnamed.RequestCall;
import unnamed.SubscribedNewsletterProvider;
import unnamed.SubscriptionActionClickListener;
import unnamed.SubscriptionItemClickListener;
import unnamed.SubscriptionToggleListener;
import unnamed.ViewTypeInfo;

public class EditNewsletterSubscriptionFragment extends BaseListFragment<NewsletterSubscribedItemWrapper> {
    /**
     * These argument keys are shared by serializeBundle and onCreate, so renaming one without the
     * other makes onCreate fall back to its defaults.
     */
    private static final String ACCOUNT_ID_ARG = "ACCOUNT_ID";
    private static final String TAG_TYPE_ARG = "TAG_TYPE";
    private static final String TAG_TYPE_ID_ARG = "TAG_TYPE_ID";
    private static final String TITLE_STR_ARG = "TITLE_STR";
    private static final String ENABLED_ARG = "ENABLED";
    public int tagTypeId;
    public String tagType;
    public int accountId;
    /**
     * Holds whatever request setPendingRequest stored, and cancelPendingRequest cancels it.
     */
    public RequestCall<Object> pendingRequest;
    /**
     * Built lazily by getActionViews and kept, so the action view and its switch are created once
     * per fragment.
     */
    public ArrayList<ActionViewItem> actionViews;
    /**
     * Stays null until getActionView runs, and setSwitchChecked dereferences it, so that method
     * must not be called earlier.
     */
    public SwitchButton actionSwitch;
    public boolean enabled;
    /**
     * Assigned in onCreate; getItemView and showErrorView use it, so they depend on onCreate
     * having run.
     */
    public LayoutInflater inflater;
    public String title;

    // Static accessors for the fragment's state
    public static RequestCall getPendingRequest(EditNewsletterSubscriptionFragment fragment) {
        return fragment.pendingRequest;
    }

    /**
     * Goes through setSwitchChecked, so changing the switch from code does not trigger the toggle
     * listener.
     */
    public static void applySwitchState(EditNewsletterSubscriptionFragment fragment, boolean checked) {
        fragment.setSwitchChecked(checked);
    }

    public static int getTagTypeId(EditNewsletterSubscriptionFragment fragment) {
        return fragment.tagTypeId;
    }

    public static MservicesActivity activityOf(EditNewsletterSubscriptionFragment fragment) {
        return fragment.activity;
    }

    public static MservicesActivity hostActivity(EditNewsletterSubscriptionFragment fragment) {
        return fragment.activity;
    }

    /**
     * The five stop helpers (stopAppendingItems, stopLoadingMore, haltAppending, endAppending,
     * finishAppending) all make the same stopAppending call, so they behave identically.
     */
    public static void stopAppendingItems(EditNewsletterSubscriptionFragment fragment) {
        fragment.stopAppending();
    }

    public static void stopLoadingMore(EditNewsletterSubscriptionFragment fragment) {
        fragment.stopAppending();
    }

    public static void haltAppending(EditNewsletterSubscriptionFragment fragment) {
        fragment.stopAppending();
    }

    public static boolean isEnabled(EditNewsletterSubscriptionFragment fragment) {
        return fragment.enabled;
    }

    public static void endAppending(EditNewsletterSubscriptionFragment fragment) {
        fragment.stopAppending();
    }

    public static void finishAppending(EditNewsletterSubscriptionFragment fragment) {
        fragment.stopAppending();
    }

    /**
     * The three reset helpers (resetListData, refreshList, reloadList) all make the same resetList
     * call.
     */
    public static void resetListData(EditNewsletterSubscriptionFragment fragment) {
        fragment.resetList();
    }

    public static MservicesActivity ownerActivity(EditNewsletterSubscriptionFragment fragment) {
        return fragment.activity;
    }

    public static void refreshList(EditNewsletterSubscriptionFragment fragment) {
        fragment.resetList();
    }

    public static MservicesActivity parentActivity(EditNewsletterSubscriptionFragment fragment) {
        return fragment.activity;
    }

    public static void reloadList(EditNewsletterSubscriptionFragment fragment) {
        fragment.resetList();
    }

    public static MservicesActivity currentActivity(EditNewsletterSubscriptionFragment fragment) {
        return fragment.activity;
    }

    public static MservicesActivity attachedActivity(EditNewsletterSubscriptionFragment fragment) {
        return fragment.activity;
    }

    public static MservicesActivity containerActivity(EditNewsletterSubscriptionFragment fragment) {
        return fragment.activity;
    }

    public static MservicesActivity screenActivity(EditNewsletterSubscriptionFragment fragment) {
        return fragment.activity;
    }

    public static int getAccountId(EditNewsletterSubscriptionFragment fragment) {
        return fragment.accountId;
    }

    public static String getTagType(EditNewsletterSubscriptionFragment fragment) {
        return fragment.tagType;
    }

    /**
     * Returns its argument, so a caller can store the request and use it in a single expression.
     */
    public static RequestCall setPendingRequest(EditNewsletterSubscriptionFragment fragment, RequestCall request) {
        fragment.pendingRequest = request;
        return request;
    }

    public static void cancelPendingRequest(EditNewsletterSubscriptionFragment fragment) {
        // Cancels the request only when there is one; finishProgress runs in either case, so the
        // progress state ends even when nothing was pending.
        RequestCall<Object> request = fragment.pendingRequest;
        if (request != null) {
            request.cancel();
        }
        fragment.finishProgress();
    }

    public static FilterListWrapper createListFilter(EditNewsletterSubscriptionFragment fragment, int newsletterId, int categoryId, String title) {
        return fragment.getListFilter(newsletterId, categoryId, title);
    }

    public static void appendData(EditNewsletterSubscriptionFragment fragment, List list) {
        fragment.appendListData(list);
    }

    /**
     * Only the flag changes. The switch and rows already on screen keep their look until they are
     * bound or set again.
     */
    public static boolean setEnabled(EditNewsletterSubscriptionFragment fragment, boolean enabled) {
        fragment.enabled = enabled;
        return enabled;
    }

    public static void removeItem(EditNewsletterSubscriptionFragment fragment, Object item) {
        fragment.remove(item);
    }

    // Shows an error view with the given message and an action button in the center
    public static void showErrorView(EditNewsletterSubscriptionFragment fragment, String message) {
        // Inflating with a null root gives the view no parent layout params, which is why explicit
        // MATCH_PARENT params are set on the next line.
        View errorView = fragment.inflater.inflate(2131427506, null, false);
        errorView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ((ir.zennetro.presentation.views.TextView) errorView.findViewById(2131231192)).setText(message);
        // The retry listener gets the fragment, so a click can act on this screen's state.
        errorView.findViewById(2131231191).setOnClickListener(new ErrorActionClickListener(fragment));
        fragment.addCenterView(errorView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assumes the fragment was given arguments, normally the bundle from serializeBundle. With
        // no arguments the first getInt call would throw a NullPointerException.
        Bundle args = getArguments();
        // A missing account id becomes -1. A missing tagTypeId becomes 0 and a missing enabled
        // flag becomes false.
        accountId = args.getInt(ACCOUNT_ID_ARG, -1);
        tagType = args.getString(TAG_TYPE_ARG);
        tagTypeId = args.getInt(TAG_TYPE_ID_ARG);
        enabled = args.getBoolean(ENABLED_ARG);
        // Bundle.getString with a default also returns "" when the key holds null. Without that,
        // the concatenations in addEmptyViewToCenter and addDeactiveViewToCenter would print
        // "null".
        title = args.getString(TITLE_STR_ARG, "");

        // The arguments are read before super.onCreate, so the fields are already set if the base
        // onCreate calls back into this class.
        super.onCreate(savedInstanceState);
        // Uses the base class's activity field, which must be set by this point.
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Writes exactly the five keys that onCreate reads back. The argument order here differs from
     * the Bundle write order, which has no effect.
     */
    public static Bundle serializeBundle(int accountId, String tagType, int tagTypeId, boolean enabled, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt(ACCOUNT_ID_ARG, accountId);
        bundle.putString(TAG_TYPE_ARG, tagType);
        bundle.putInt(TAG_TYPE_ID_ARG, tagTypeId);
        bundle.putString(TITLE_STR_ARG, title);
        bundle.putBoolean(ENABLED_ARG, enabled);
        return bundle;
    }

    @Override
    public View getItemView(final NewsletterSubscribedItemWrapper item, View convertView, int position, int viewType, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag. A new row is inflated against
        // the parent for layout params but not attached, and gets a holder tagged on.
        if (convertView != null)
            holder = (ViewHolder) convertView.getTag();
        else {
            convertView = inflater.inflate(R.layout.row_settings_setting_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.title.setText(item.name);
        // Alpha is set both ways on every bind. Otherwise a recycled row could keep the dim look
        // from an earlier bind.
        if (enabled)
            holder.applyNormal();
        else
            holder.applyDimmed();

        // Listeners are replaced on every bind because a recycled row may now show a different
        // item. For example, a row first bound to item A and then reused for item B must report B
        // on click, not A.
        holder.actionView.setOnClickListener(new SubscriptionActionClickListener(this, item));

        convertView.setOnClickListener(new SubscriptionItemClickListener(this, item));
        return convertView;
    }

    @Override
    public int getFragmentID() {
        return 1046;
    }

    @Override
    public ListDataProvider<NewsletterSubscribedItemWrapper> getProvider() {
        // Each call creates a new provider that holds this fragment.
        return new SubscribedNewsletterProvider(this);
    }

    @Override
    public int getBackgroundColor() {
        return ContextCompat.getColor(activity, R.color.activity_background);
    }

    @Override
    public int getDefaultViewTypeId() {
        return -1;
    }

    @Override
    public boolean isRunInBackground() {
        return false;
    }

    @Override
    public List<ViewTypeInfo> onCreateViewTypes() {
        List<ViewTypeInfo> result = new ArrayList<>();
        // A single view type is declared, so every row goes through the same getItemView layout.
        result.add(new ViewTypeInfo(0, 0, 0, 0));
        return result;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return null;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public ArrayList<ActionViewItem> getActionViews() {
        // Created only on the first call. Later calls return the same list, so the switch is not
        // rebuilt.
        if (actionViews == null) {
            actionViews = new ArrayList<>();
            actionViews.add(new ActionViewItem(0, ActionViewPosition.ACTION_BUTTON_MIDDLE, getActionView()));
        }
        return actionViews;
    }

    /**
     * Builds a horizontal strip: the title text takes the leftover width and the switch sits at
     * its natural size after it. It also replaces actionSwitch with a new switch on every call.
     */
    public View getActionView() {
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        LinearLayout actionLayout = new LinearLayout(activity);
        actionLayout.setOrientation(LinearLayout.HORIZONTAL);
        actionLayout.setGravity(Gravity.CENTER_VERTICAL);
        actionLayout.setLayoutParams(frameParams);

        // Weight 1 with WRAP_CONTENT width lets the title take whatever width the switch leaves,
        // and setMaxLines(1) keeps it to one line.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

        TextView actionTitle = new ir.zennetro.presentation.views.TextView(activity);
        actionTitle.setText(title);
        actionTitle.setGravity(Gravity.CENTER);
        actionTitle.setMaxLines(1);
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
        // scaling it twice.
        actionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.settings_titles_font_size));
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.leftMargin = activity.getResources().getDimensionPixelOffset(R.dimen.default_padding);
        layoutParams.rightMargin = activity.getResources().getDimensionPixelOffset(R.dimen.default_padding);
        actionTitle.setLayoutParams(layoutParams);

        actionSwitch = new SwitchButton(activity);
        // A new params object is created for the switch so that the title's params, which are
        // already attached, are not changed.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.rightMargin = activity.getResources().getDimensionPixelOffset(R.dimen.default_padding);
        actionSwitch.setLayoutParams(layoutParams);
        // Must come after actionSwitch is assigned above, because setSwitchChecked dereferences
        // it.
        setSwitchChecked(enabled);
        actionLayout.addView(actionTitle);
        actionLayout.addView(actionSwitch);
        return actionLayout;
    }

    public final void setSwitchChecked(boolean val) {
        // The listener is detached while the state is set and then reattached. Only user toggles
        // reach checkedChangeListener; changes made from code do not.
        actionSwitch.setOnCheckedChangeListener(null);
        actionSwitch.setChecked(val);
        actionSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }

    public final FilterListWrapper getListFilter(final int newsletterId, final int categoryId, final String title) {
        FilterListWrapper filterWrapper = new FilterListWrapper();
        // The filter holds just this one entry.
        filterWrapper.addItem(newsletterId, categoryId, title);
        return filterWrapper;
    }

    /**
     * Created when the fragment is constructed. The same instance is reattached each time
     * setSwitchChecked runs.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new SubscriptionToggleListener(this);

    public void addEmptyViewToCenter() {
        TextView emptyText = new ir.zennetro.presentation.views.TextView(activity);
        emptyText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The title followed by a fixed phrase, in the hint color and centered across the full
        // area.
        emptyText.setText(title + " یافت نشد");
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setTextColor(ContextCompat.getColor(activity, R.color.hint_color));
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.default_text_size));
        addCenterView(emptyText);
    }

    /**
     * Stacks two centered lines in the middle area: the title with a fixed phrase in the main
     * color, then a fixed instruction line in the hint color.
     */
    public void addDeactiveViewToCenter() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        TextView titleViewHolder = new ir.zennetro.presentation.views.TextView(activity);
        titleViewHolder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        titleViewHolder.setText(title + " فعال نیست");
        titleViewHolder.setGravity(Gravity.CENTER);
        titleViewHolder.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
        titleViewHolder.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.settings_titles_font_size));

        TextView subTitleViewHolder = new ir.zennetro.presentation.views.TextView(activity);
        subTitleViewHolder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        subTitleViewHolder.setText("برای فعال کردن آن روی دکمه بالای صفحه سمت راست کلیک کنید");
        subTitleViewHolder.setGravity(Gravity.CENTER);
        subTitleViewHolder.setTextColor(ContextCompat.getColor(activity, R.color.hint_color));
        subTitleViewHolder.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.default_text_size));

        layout.addView(titleViewHolder);
        layout.addView(subTitleViewHolder);
        addCenterView(layout);
    }

    @Override
    public void addCenterView(View view) {
        super.addCenterView(view);
    }

    /**
     * Stored as the row view's tag so recycled rows skip the lookups. Both injected fields are
     * optional, so each one is null if the row layout lacks that id.
     */
    static class ViewHolder {
        @Optional
        @InjectView(R.id.action_view)
        public View actionView;
        @Optional
        @InjectView(R.id.title)
        public ir.zennetro.presentation.views.TextView title;
        /**
         * The row's root view. Its alpha dims the whole row, children included.
         */
        public View itemView;

        public ViewHolder(View itemView) {
            ButterKnife.inject(this, itemView);
            this.itemView = itemView;

        }

        public void applyDimmed() {
            // 0.35 alpha marks rows while the enabled flag is false; applyNormal restores full
            // opacity.
            itemView.setAlpha(0.35f);
        }

        public void applyNormal() {
            itemView.setAlpha(1);
        }
    }
}
