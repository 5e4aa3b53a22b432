/*
 * Binds paged transaction records into themed rows of a RecyclerView. onCreateViewHolder inflates
 * the row layout, looks up every required child by id and wraps them in a TransactionItemBinding,
 * held by a TransactionViewHolder along with the fragment listener and the parent's context. For
 * each loaded item, onBindViewHolder reapplies theme colours and fills in the date, payment
 * method, price, discount, reference number and status. It then picks a renderer by transaction
 * type and gift data to fill the type-specific parts, and attaches click listeners to the detail
 * button and the action chip. TransactionDiffCallback compares items when new pages arrive.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import unnamed.TransactionFragment;

import java.text.SimpleDateFormat;

public final class TransactionAdapter extends PagingDataAdapter {
    /**
     * Fragment handed to every view holder created here; onCreateViewHolder checks it is non-null
     * before inflating.
     */
    public final TransactionFragment listener;

    public TransactionAdapter(TransactionFragment transactionFragment) {
        // TransactionDiffCallback decides which rows changed when the adapter receives new paging
        // data.
        super(new TransactionDiffCallback());
        this.listener = transactionFragment;
    }

    /**
     * Binds one row. getItem returns null for a placeholder position that is not loaded yet, and
     * then nothing is set, so a recycled holder keeps whatever it last showed.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String str;
        TransactionRendererBase renderer;
        TransactionViewHolder holder = (TransactionViewHolder) viewHolder;
        AppUtils.checkNotNullParameter(holder, "holder");
        TransactionItem item = (TransactionItem) getItem(i);
        if (item != null) {
            // Colours are set on every bind rather than once at creation, so recycled rows follow
            // the current theme; value texts use the primary text colour and their labels the
            // secondary one.
            ThemeResourceProvider currentTheme = AppUtils.getCurrentTheme();
            AppUtils.checkNotNullExpressionValue(currentTheme, "getCurrentTheme(...)");
            TransactionItemBinding transactionItemBinding = holder.binding;
            transactionItemBinding.dateText.setTextColor(currentTheme.getPrimaryTextColor(holder.context));
            transactionItemBinding.buttonDetail.setTextColor(currentTheme.getPrimaryTextColor(holder.context));
            transactionItemBinding.actionText.setTextColor(currentTheme.getPrimaryTextColor(holder.context));
            transactionItemBinding.paymentMethodText.setTextColor(currentTheme.getPrimaryTextColor(holder.context));
            transactionItemBinding.priceText.setTextColor(currentTheme.getPrimaryTextColor(holder.context));
            transactionItemBinding.dateLabel.setTextColor(currentTheme.getSecondaryTextColor(holder.context));
            transactionItemBinding.discountPercentLabel.setTextColor(currentTheme.getSecondaryTextColor(holder.context));
            transactionItemBinding.refNumberLabel.setTextColor(currentTheme.getSecondaryTextColor(holder.context));
            transactionItemBinding.refNumberText.setTextColor(currentTheme.getPrimaryTextColor(holder.context));
            transactionItemBinding.statusLabel.setTextColor(currentTheme.getSecondaryTextColor(holder.context));
            transactionItemBinding.discountPercentText.setTextColor(currentTheme.getPrimaryTextColor(holder.context));
            transactionItemBinding.paymentMethodLabel.setTextColor(currentTheme.getSecondaryTextColor(holder.context));
            transactionItemBinding.actionLabel.setTextColor(currentTheme.getSecondaryTextColor(holder.context));
            transactionItemBinding.statusText.setTextColor(currentTheme.getPrimaryTextColor(holder.context));
            transactionItemBinding.priceLabel.setTextColor(currentTheme.getSecondaryTextColor(holder.context));
            // The theme's accent colour resource becomes a single-colour tint list for the action
            // chip's compound drawables.
            ColorStateList tintList = ColorStateList.valueOf(ContextCompat.getColor(holder.context, currentTheme.getAccentColorRes()));
            AppUtils.checkNotNullExpressionValue(tintList, "valueOf(...)");
            TextViewCompat.setCompoundDrawableTintList(transactionItemBinding.actionText, tintList);
            transactionItemBinding.actionText.setBackground(currentTheme.getChipBackground(holder.context));
            transactionItemBinding.statusText.setBackground(currentTheme.getChipBackground(holder.context));
            TextView textView = transactionItemBinding.dateText;
            String date = item.getDate();
            try {
                // The date text must match yyyy-MM-dd'T'HH:mm:ss. The parsed date gives a
                // yyyy/MM/dd day string for DateLabelFormatter, and a time taken as token 1 of a
                // "dd-M-yyyy HH:mm:ss" rendering split on the space, i.e. the HH:mm:ss part. Both
                // are localized and joined as "time - label".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                String day = android.text.format.DateFormat.format("yyyy/MM/dd", date != null ? simpleDateFormat.parse(date) : null).toString();
                String time = (String) ListUtils.getElementAt(1, TextSplitter.split(android.text.format.DateFormat.format("dd-M-yyyy HH:mm:ss", simpleDateFormat.parse(date)).toString(), new String[]{" "}));
                DateLabelFormatter dateLabelFormatter = new DateLabelFormatter(day);
                str = NumberFormatter.localize(time) + " - " + NumberFormatter.localize(dateLabelFormatter.getLabel());
            } catch (Exception e) {
                str = "Error";
            }
            textView.setText(str);
            transactionItemBinding.paymentMethodText.setText(item.getPaymentMethod());
            // The price is cast to int, formatted, and inserted as the argument of a string
            // resource.
            String price = NumberFormatter.format((int) item.getPrice());
            TextView priceView = transactionItemBinding.priceText;
            Context context = holder.context;
            priceView.setText(context.getString(2131952889, price));
            Integer offPercent = item.getOffPercent();
            // Three cases: a null offPercent shows the formatted 0 followed by %, an offPercent of
            // 0 shows "-", and any other value n shows the formatted n followed by %, e.g. 15
            // gives the formatted 15 plus %.
            String discountPercent = (offPercent == null || offPercent.intValue() != 0) ? NumberFormatter.format(item.getOffPercent() != null ? item.getOffPercent().intValue() : 0).concat("%") : "-";
            transactionItemBinding.discountPercentText.setText(discountPercent);
            String refNumber = item.getRefNumber();
            // An empty reference number shows "-"; a null one is passed to setText unchanged.
            if (refNumber != null && refNumber.length() == 0) {
                refNumber = "-";
            }
            transactionItemBinding.refNumberText.setText(refNumber);
            // Renderer choice: type 1 gives TransactionRenderer mode 0. A null or other type gives
            // GiftTransactionRenderer mode 1 when both gift token and gift URL are set, else
            // TransactionRenderer mode 1. Type 0 with both gift fields set gives
            // TextTransactionRenderer mode 1. Type 0 without them gives TextTransactionRenderer
            // mode 2 when the book's type equals "Text", else mode 0.
            Integer type = item.getType();
            if (type == null || type.intValue() != 0) {
                renderer = (type != null && type.intValue() == 1) ? new TransactionRenderer(transactionItemBinding, holder.context, 0) : (item.getGiftToken() == null || item.getGiftUrl() == null) ? new TransactionRenderer(transactionItemBinding, holder.context, 1) : new GiftTransactionRenderer(transactionItemBinding, holder.context, 1);
            } else if (item.getGiftToken() == null || item.getGiftUrl() == null) {
                TransactionBook transactionBook = item.getTransactionBook();
                renderer = AppUtils.areEqual(transactionBook != null ? transactionBook.getType() : null, "Text") ? new TextTransactionRenderer(transactionItemBinding, holder.context, 2) : new TextTransactionRenderer(transactionItemBinding, holder.context, 0);
            } else {
                renderer = new TextTransactionRenderer(transactionItemBinding, holder.context, 1);
            }
            // Every renderer gets the same seven bind calls in this fixed order; what each call
            // does depends on the renderer class and the mode number it was built with.
            renderer.bindTitle(item.getTitle());
            renderer.bindIcon();
            renderer.bindDetailButton();
            renderer.bindGiftNumber();
            renderer.bindSubscriptionType();
            renderer.bindSubscriptionStartDate();
            renderer.bindSubscriptionEndDate();
            Integer status = item.getStatus();
            TextView statusView = transactionItemBinding.statusText;
            // Status 1 and any value other than 1 or 2 (including null) both use the same drawable
            // and differ only in text; status 2 has its own text and drawable. In each case the
            // drawable sits at the end (right) of the status text.
            if (status != null && status.intValue() == 1) {
                String string = context.getString(2131953516);
                AppUtils.checkNotNullExpressionValue(string, "getString(...)");
                // setCompoundDrawablePadding takes pixels, so 16 is 16 px regardless of screen
                // density.
                statusView.setCompoundDrawablePadding(16);
                statusView.setText(string);
                statusView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(holder.context, 2131231524), null);
            } else if (status != null && status.intValue() == 2) {
                String string2 = context.getString(2131953466);
                AppUtils.checkNotNullExpressionValue(string2, "getString(...)");
                statusView.setCompoundDrawablePadding(16);
                statusView.setText(string2);
                statusView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(holder.context, 2131231748), null);
            } else {
                String string3 = context.getString(2131951822);
                AppUtils.checkNotNullExpressionValue(string3, "getString(...)");
                statusView.setCompoundDrawablePadding(16);
                statusView.setText(string3);
                statusView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(holder.context, 2131231524), null);
            }
            // Fresh listeners are created on every bind and capture the current item and holder,
            // so a recycled row never keeps the previous item's listeners; the two listeners
            // receive their arguments in opposite order.
            transactionItemBinding.buttonDetail.setOnClickListener(new BookClickListener(item, holder));
            transactionItemBinding.actionText.setOnClickListener(new BookClickListener(holder, item));
        }
    }

    /**
     * Inflates the row against the parent for its layout params without attaching it, since
     * RecyclerView attaches rows itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        AppUtils.checkNotNullParameter(parent, "parent");
        int viewType = TransactionViewHolder.VIEW_TYPE;
        Context context = parent.getContext();
        AppUtils.checkNotNullExpressionValue(context, "getContext(...)");
        TransactionFragment listener = this.listener;
        AppUtils.checkNotNullParameter(listener, "listener");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558826, parent, false);
        // missingId is set to each id just before that id is looked up, so when a lookup returns
        // null the chain falls through to the throw with that id; e.g. if the Barrier is found but
        // the detail button is not, the message names resource 2131363578.
        int missingId = 2131361979;
        // The Barrier is only checked for presence; it is not passed into the binding.
        if (((Barrier) ViewBindings.findChildViewById(view, 2131361979)) != null) {
            // The root is cast to ConstraintLayout and passed first to the binding; any other root
            // type throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = 2131363578;
            MaterialButton buttonDetail = (MaterialButton) ViewBindings.findChildViewById(view, 2131363578);
            if (buttonDetail != null) {
                missingId = 2131364433;
                ir.zennetro.presentation.views.TextView dateLabel = (ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(view, 2131364433);
                if (dateLabel != null) {
                    missingId = 2131364435;
                    ir.zennetro.presentation.views.TextView dateText = (ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(view, 2131364435);
                    if (dateText != null) {
                        missingId = 2131364436;
                        ir.zennetro.presentation.views.TextView discountPercentLabel = (ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(view, 2131364436);
                        if (discountPercentLabel != null) {
                            missingId = 2131364443;
                            ir.zennetro.presentation.views.TextView discountPercentText = (ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(view, 2131364443);
                            if (discountPercentText != null) {
                                missingId = 2131364444;
                                ir.zennetro.presentation.views.TextView paymentMethodLabel = (ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(view, 2131364444);
                                if (paymentMethodLabel != null) {
                                    missingId = 2131364445;
                                    ir.zennetro.presentation.views.TextView paymentMethodText = (ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(view, 2131364445);
                                    if (paymentMethodText != null) {
                                        missingId = 2131364446;
                                        ir.zennetro.presentation.views.TextView statusLabel = (ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(view, 2131364446);
                                        if (statusLabel != null) {
                                            missingId = 2131364447;
                                            ir.zennetro.presentation.views.TextView statusText = (ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(view, 2131364447);
                                            if (statusText != null) {
                                                missingId = 2131364448;
                                                ir.zennetro.presentation.views.TextView priceLabel = (ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(view, 2131364448);
                                                if (priceLabel != null) {
                                                    missingId = 2131364449;
                                                    ir.zennetro.presentation.views.TextView priceText = (ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(view, 2131364449);
                                                    if (priceText != null) {
                                                        missingId = 2131364450;
                                                        ir.zennetro.presentation.views.TextView actionLabel = (ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(view, 2131364450);
                                                        if (actionLabel != null) {
                                                            missingId = 2131364451;
                                                            ir.zennetro.presentation.views.TextView actionText = (ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(view, 2131364451);
                                                            if (actionText != null) {
                                                                missingId = 2131364452;
                                                                ir.zennetro.presentation.views.TextView refNumberText = (ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(view, 2131364452);
                                                                if (refNumberText != null) {
                                                                    missingId = 2131364453;
                                                                    ir.zennetro.presentation.views.TextView refNumberLabel = (ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(view, 2131364453);
                                                                    if (refNumberLabel != null) {
                                                                        missingId = 2131364753;
                                                                        View divider1 = ViewBindings.findChildViewById(view, 2131364753);
                                                                        if (divider1 != null) {
                                                                            missingId = 2131364754;
                                                                            View divider2 = ViewBindings.findChildViewById(view, 2131364754);
                                                                            if (divider2 != null) {
                                                                                missingId = 2131364755;
                                                                                View divider3 = ViewBindings.findChildViewById(view, 2131364755);
                                                                                if (divider3 != null) {
                                                                                    missingId = 2131364756;
                                                                                    View divider4 = ViewBindings.findChildViewById(view, 2131364756);
                                                                                    if (divider4 != null) {
                                                                                        missingId = 2131364757;
                                                                                        View divider5 = ViewBindings.findChildViewById(view, 2131364757);
                                                                                        if (divider5 != null) {
                                                                                            missingId = 2131364758;
                                                                                            View divider6 = ViewBindings.findChildViewById(view, 2131364758);
                                                                                            if (divider6 != null) {
                                                                                                // Reached only when every required child is present;
                                                                                                // the holder gets the binding, the fragment listener
                                                                                                // and the parent's context.
                                                                                                return new TransactionViewHolder(new TransactionItemBinding(constraintLayout, buttonDetail, dateLabel, dateText, discountPercentLabel, discountPercentText, paymentMethodLabel, paymentMethodText, statusLabel, statusText, priceLabel, priceText, actionLabel, actionText, refNumberText, refNumberLabel, divider1, divider2, divider3, divider4, divider5, divider6), listener, context);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when a required child is missing, naming the first one not found by its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
