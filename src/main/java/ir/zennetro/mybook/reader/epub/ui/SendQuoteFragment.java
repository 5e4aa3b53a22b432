/*
 * A dialog fragment that previews a quote taken from a book and submits it. newInstance stores the
 * QuoteItem as JSON in the arguments, onCreate parses it back, and onCreateView checks and binds
 * every layout view into SendQuoteBinding, adds a BookCardView preview of the quote and applies
 * the theme. The send, share and cancel buttons get QuoteClickListener instances that differ only
 * by an int mode, and the public static methods let such listener and callback classes reach
 * private state and actions. Submitting signs the quote, shows progress and calls the API
 * repository; onQuoteSent switches the dialog to a sent state where the share button opens
 * SharedTextFragment.
 */
package ir.zennetro.mybook.reader.epub.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import carbon.widget.FrameLayout;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;

import ir.zennetro.mybook.reader.epub.ui.shareText.CopiedModel;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.MyEllipsizeTextViewV2;
import ir.zennetro.presentation.views.ProfileImageView;
import ir.zennetro.presentation.views.TGSwitchButton;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Inject;

import unnamed.AnimationEndListener;
import unnamed.AppHelper;
import unnamed.BookCardView;
import unnamed.LibraryItemUpdater;
import unnamed.ErrorLogger;
import unnamed.JsonParser;
import unnamed.QuoteCache;
import unnamed.QuoteClickListener;
import unnamed.QuoteItem;
import unnamed.SendQuoteBinding;
import unnamed.ThemeResourceProvider;
import unnamed.AppUtils;
import unnamed.ThemeHelper;

@AndroidEntryPoint
public class SendQuoteFragment extends Hilt_SendQuoteFragment {
    /**
     * Injected by Hilt and used for three things: building the quote card, looking up the book
     * file for sharing, and submitting the quote.
     */
    @Inject
    PrivazoAppRepository repository;
    /**
     * Parsed in onCreate, changed by submitQuoteShare (description, sign, turnOffComment) and set
     * to null in onDetach.
     */
    private QuoteItem quoteWrapper;
    /**
     * Set only in getQuoteView, so it stays null until the view has been created.
     */
    private BookCardView holder;
    private SharedTextFragment sharedTextFragment;
    private SendQuoteBinding layoutBinding;

    // Entry points used by the listener and callback classes
    public static QuoteItem getQuoteWrapper(SendQuoteFragment fragment) {
        return fragment.quoteWrapper;
    }

    public static SendQuoteBinding getLayoutBinding(SendQuoteFragment fragment) {
        return fragment.layoutBinding;
    }

    public static void notifyQuoteSent(SendQuoteFragment fragment) {
        fragment.onQuoteSent();
    }

    public static void onCancelClick(SendQuoteFragment fragment, View view) {
        fragment.dismissOnCancel(view);
    }

    public static void onDialogShareClick(SendQuoteFragment fragment, View view) {
        fragment.shareQuoteFromDialog(view);
    }

    public static void onShareClick(SendQuoteFragment fragment, View view) {
        fragment.submitQuoteShare(view);
    }

    /**
     * Passing the quote as JSON under "quote" lets it live in the arguments bundle; onCreate reads
     * it back with JsonParser.fromJson under the same key.
     */
    public static SendQuoteFragment newInstance(QuoteItem quoteItem){
        SendQuoteFragment fragment = new SendQuoteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("quote", new JsonParser().toJson(quoteItem));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return "epub_send_quote";
    }

    private View getQuoteView(){
        // The layout is inflated with no parent and added to quoteContainer by onCreateView.
        View inflate = getLayoutInflater().inflate(2131558829, null, false);
        // Every child view of the quote item layout is required
        int id;
        // The checks short-circuit, so id still holds the ID of the first view that is missing,
        // and the exception below names that view.
        if ((ProfileImageView) ViewBindings.findChildViewById(inflate, id = 2131361811) == null
                || (MyEllipsizeTextViewV2) ViewBindings.findChildViewById(inflate, id = 2131363850) == null
                || (BookCoverImageView) ViewBindings.findChildViewById(inflate, id = 2131363851) == null
                || (TextView) ViewBindings.findChildViewById(inflate, id = 2131363852) == null
                || (LinearLayout) ViewBindings.findChildViewById(inflate, id = 2131363853) == null
                || (TextView) ViewBindings.findChildViewById(inflate, id = 2131363860) == null
                || (LinearLayout) ViewBindings.findChildViewById(inflate, id = 2131363861) == null
                || ViewBindings.findChildViewById(inflate, id = 2131363867) == null
                || (FrameLayout) ViewBindings.findChildViewById(inflate, id = 2131363868) == null
                || (TextView) ViewBindings.findChildViewById(inflate, id = 2131363869) == null
                || (ImageView) ViewBindings.findChildViewById(inflate, id = 2131363870) == null
                || (LinearLayout) ViewBindings.findChildViewById(inflate, id = 2131363871) == null
                || (ImageView) ViewBindings.findChildViewById(inflate, id = 2131363872) == null
                || (ImageView) ViewBindings.findChildViewById(inflate, id = 2131363874) == null
                || (ImageView) ViewBindings.findChildViewById(inflate, id = 2131363879) == null
                || (carbon.widget.TextView) ViewBindings.findChildViewById(inflate, id = 2131363880) == null
                || (MyEllipsizeTextViewV2) ViewBindings.findChildViewById(inflate, id = 2131363881) == null
                || (LinearLayout) ViewBindings.findChildViewById(inflate, id = 2131363882) == null
                || (TextView) ViewBindings.findChildViewById(inflate, id = 2131363883) == null
                || (TextView) ViewBindings.findChildViewById(inflate, id = 2131363983) == null
                || (ImageView) ViewBindings.findChildViewById(inflate, id = 2131363984) == null) {
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout root = (RelativeLayout) inflate;
        // The card is built on the inflated root and bound to the current quote with two null
        // arguments; its divider is hidden because the card stands alone in the dialog.
        holder = new BookCardView(getActivity(), repository, root, 6, -1);
        holder.bind(quoteWrapper,null,null);
        holder.divider.setVisibility(View.GONE);
        return root;
    }

    private void dismissOnCancel(View view) {
        dismiss();
    }

    private void onQuoteSent() {
        // The card is rebound so it reflects the fields submitQuoteShare changed; the null check
        // covers a call made before the view was created.
        if(holder!=null)
            holder.bind(quoteWrapper, null, null);

        Animation leftInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out); // anim literal 0x7f010045 (aapt v1 pins no anim ids)

        // The send button is disabled before it fades, so it cannot submit again; the
        // AnimationEndListener built with mode 8 handles what happens when the fade ends.
        layoutBinding.sendButton.setEnabled(false);
        layoutBinding.sendButton.startAnimation(leftInAnim);
        leftInAnim.setAnimationListener(new AnimationEndListener(this, 8));
        // The comment switch, description input and separator are hidden, because after sending
        // there is nothing left to enter.
        layoutBinding.commentOptionLayout.setVisibility(View.GONE);
        layoutBinding.descriptionInput.setVisibility(View.GONE);
        layoutBinding.separator.setVisibility(View.GONE);

        android.widget.FrameLayout.LayoutParams layoutParams =
                (android.widget.FrameLayout.LayoutParams) layoutBinding.scrollView.getLayoutParams();
        // The scroll view's layout params are changed in place to move it down by a dimension
        // resource, making room for the share button shown next.
        layoutParams.setMargins(0, (int) getResources().getDimension(2131166026), 0, 0);

        layoutBinding.shareButton.setVisibility(View.VISIBLE);

        // The share button fades in from fully transparent to fully opaque over 350 ms.
        AlphaAnimation anim = new AlphaAnimation(0, 1);

        long duration = 350;
        anim.setDuration(duration);
        layoutBinding.shareButton.startAnimation(anim);
    }

    private void shareQuoteFromDialog(View view) {
        startShareTextFragment(getActivity(), quoteWrapper);
    }

    private void setQuoteDialogShareListener() {
        (layoutBinding.shareButton).setOnClickListener(new QuoteClickListener(this, 0));
    }

    private void setQuoteShareListener(){
        layoutBinding.sendButton.setOnClickListener(new QuoteClickListener(this,2));
    }

    private void startShareTextFragment(FragmentActivity activity , QuoteItem item){

        // The book file is looked up by the quote's bookFileId to fill the share card with the
        // book's title, publisher and quote text.
        BookFile bookFile = ((DbRepository) repository.dbRepository).getBookFile(item.bookFileId);
        Bundle data=new Bundle();

        // The author is an empty string when the book has no authors of type 1; otherwise
        // getSingleAuthorStringByType builds one string for that type.
        CopiedModel copiedModel =new CopiedModel(
                bookFile.getBook().getTitle(),
                bookFile.getBook().getAuthorListByType(1).isEmpty()? "" : bookFile.getBook().getSingleAuthorStringByType(1),
                1,
                bookFile.getBook().getPublisher(),
                item.data.quote,
                AppUtils.getThemeName()
        );
        // SharedTextFragment reads the model under the key "data", and the fragment is shown in
        // the activity's fragment manager with no tag.
        data.putParcelable("data",copiedModel);
        sharedTextFragment = new SharedTextFragment();
        sharedTextFragment.setArguments(data);

        sharedTextFragment.show(activity.getSupportFragmentManager(),null);
    }

    private void syncTheme(ThemeResourceProvider resources) {
        // Colors are applied only when the theme id is 2; for any other id the layout keeps the
        // colors it was inflated with.
        if (resources.id() == 2) {
            layoutBinding.commentOptionLayout.setBackgroundColor(resources.getBackgroundColor(getActivity()));
            layoutBinding.divider.setBackgroundColor(resources.getDividerColor(getActivity()));
            layoutBinding.root.setBackgroundColor(resources.getBackgroundColor(getActivity()));
            layoutBinding.quoteContainer.setBackgroundColor(resources.getBackgroundColor(getActivity()));
            layoutBinding.sendText.setTextColor(resources.getTextColor(getActivity()));
            layoutBinding.descriptionInput.setBackgroundColor(resources.getInputBackgroundColor(getActivity()));
            layoutBinding.rootLayout.setBackgroundColor(resources.getBackgroundColor(getActivity()));
            layoutBinding.descriptionInput.setTextColor(resources.getTextColor(getActivity()));
            layoutBinding.descriptionInput.setHintTextColor(resources.getHintTextColor(getActivity()));
            layoutBinding.headerText.setTextColor(resources.getTextColor(getActivity()));
            layoutBinding.cancelButton.setColorFilter(resources.getIconColor(getActivity()));
            layoutBinding.shareButton.setColorFilter(resources.getIconColor(getActivity()));
            layoutBinding.labelText.setTextColor(resources.getTextColor(getActivity()));
            layoutBinding.inputContainer.setBackgroundColor(resources.getInputBackgroundColor(getActivity()));
        }
    }

    /**
     * Called while a submission is in progress. It locks every input and swaps the send label for
     * the progress wheel, and finishProgress undoes exactly these changes.
     */
    public void startProgress() {
        layoutBinding.commentSwitch.setEnabled(false);
        layoutBinding.sendButton.setEnabled(false);
        layoutBinding.descriptionInput.setEnabled(false);
        layoutBinding.sendText.setVisibility(View.GONE);
        layoutBinding.progressWheel.setVisibility(View.VISIBLE);
    }

    public void finishProgress() {
        layoutBinding.sendButton.setEnabled(true);
        layoutBinding.commentSwitch.setEnabled(true);
        layoutBinding.descriptionInput.setEnabled(true);
        layoutBinding.progressWheel.setVisibility(View.GONE);
        layoutBinding.sendText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "quote" argument must be present, so the fragment has to be created through
        // newInstance.
        quoteWrapper = new JsonParser().fromJson(QuoteItem.class, getArguments().getString("quote"));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Errors while setting the window animation and soft input mode are only logged, so the
        // dialog is returned even without them.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        try {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.windowAnimations = 2132017403;
            dialog.getWindow().setSoftInputMode(3);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View  onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){

        // Every listed child view is required; as in getQuoteView, short-circuit evaluation leaves
        // id at the first missing view for the exception message.
        View sendQuoteView = inflater.inflate(2131558554, null, false);
        // Every child view of the send quote layout is required
        int id;
        TextView headerText;
        View separator;
        View divider;
        android.widget.FrameLayout inputContainer;
        TextView labelText;
        ImageView cancelButton;
        ImageView shareButton;
        android.widget.FrameLayout quoteContainer;
        android.widget.FrameLayout sendButton;
        TextView sendText;
        EditText descriptionInput;
        LProgressWheel progressWheel;
        ScrollView scrollView;
        TGSwitchButton commentSwitch;
        LinearLayout commentOptionLayout;
        if ((headerText = ViewBindings.findChildViewById(sendQuoteView, id = 2131361932)) == null
                || (separator = ViewBindings.findChildViewById(sendQuoteView, id = 2131362553)) == null
                || (divider = ViewBindings.findChildViewById(sendQuoteView, id = 2131362559)) == null
                || (inputContainer = ViewBindings.findChildViewById(sendQuoteView, id = 2131363862)) == null
                || (labelText = ViewBindings.findChildViewById(sendQuoteView, id = 2131363863)) == null
                || (cancelButton = ViewBindings.findChildViewById(sendQuoteView, id = 2131363865)) == null
                || (shareButton = ViewBindings.findChildViewById(sendQuoteView, id = 2131363866)) == null
                || (quoteContainer = ViewBindings.findChildViewById(sendQuoteView, id = 2131363873)) == null
                || (sendButton = ViewBindings.findChildViewById(sendQuoteView, id = 2131363875)) == null
                || (sendText = ViewBindings.findChildViewById(sendQuoteView, id = 2131363876)) == null
                || (descriptionInput = ViewBindings.findChildViewById(sendQuoteView, id = 2131363877)) == null
                || (progressWheel = ViewBindings.findChildViewById(sendQuoteView, id = 2131363878)) == null
                || (scrollView = ViewBindings.findChildViewById(sendQuoteView, id = R.id.scrollView)) == null
                || (commentSwitch = ViewBindings.findChildViewById(sendQuoteView, id = 2131364159)) == null
                || (commentOptionLayout = ViewBindings.findChildViewById(sendQuoteView, id = 2131364160)) == null) {
            String resourceName = sendQuoteView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        android.widget.FrameLayout rootLayout = (android.widget.FrameLayout) sendQuoteView;
        // The root FrameLayout fills both the root and rootLayout fields of the binding, so
        // syncTheme colors the same view through both.
        layoutBinding = new SendQuoteBinding(rootLayout, headerText, separator, divider, inputContainer, labelText,
                rootLayout, cancelButton, shareButton, quoteContainer, sendButton, sendText, descriptionInput,
                progressWheel, scrollView, commentSwitch, commentOptionLayout);


        // getQuoteView needs repository and quoteWrapper, both of which are ready by now because
        // injection and onCreate run before onCreateView.
        quoteContainer.addView(getQuoteView());

        // Focus starts in the description input so the user can type a description at once.
        layoutBinding.descriptionInput.requestFocus();
        setQuoteShareListener();
        setQuoteDialogShareListener();
        setQuoteCancelListener();
        // The theme is applied last, after the binding and quote card exist, so every view it
        // colors is present.
        syncTheme(ThemeHelper.getAppTheme());

        return layoutBinding.root;
    }

    @Override
    public void onDetach() {
        // onDetach restores the controls and empties the input, drops the quote and clears the
        // shared QuoteCache.items, so nothing carries over to the next time the dialog opens.
        finishProgress();
        layoutBinding.descriptionInput.setText("");
        quoteWrapper = null;
        QuoteCache.items.clear();
        super.onDetach();
    }

    private void submitQuoteShare(View view) {
        String quoteText = layoutBinding.descriptionInput.getText().toString();
        // An empty input keeps any description the quote already had instead of clearing it.
        if (!AppHelper.isNullOrEmpty(quoteText)) {
            quoteWrapper.description = quoteText;
        }
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(layoutBinding.descriptionInput.getWindowToken(), 0);

        startProgress();
        // The signature covers the quote text, account id and book id joined by dots; for quote
        // "Hi", account 5 and book 9 the signed string is "Hi.5.9".
        quoteWrapper.data.sign = AppHelper.signData(quoteWrapper.data.quote + "."
                + quoteWrapper.accountId + "."
                + quoteWrapper.bookId);
        // A checked switch allows comments, so it yields turnOffComment false, and an unchecked
        // switch turns comments off.
        quoteWrapper.turnOffComment = !layoutBinding.commentSwitch.isChecked();

        // The reply goes to a LibraryItemUpdater built with mode 28; the controls stay locked by
        // startProgress until something calls finishProgress.
        repository.apiRepository.submitQuote(quoteWrapper, new LibraryItemUpdater(this, 28));
    }

    /**
     * Unlike the share and send listener setters, this one is public.
     */
    public void setQuoteCancelListener() {
        (layoutBinding.cancelButton).setOnClickListener(new QuoteClickListener(this, 1));
    }
}
