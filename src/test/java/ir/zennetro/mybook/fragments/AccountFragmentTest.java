/*
 * Robolectric tests that drive the main activity's profile tab against a stub server started for
 * each test. Each test starts with the demo user logged in and the profile tab selected, then
 * works through `screen()` and `row()`, which return the current profile page and one of its rows
 * by `ProfileItemType` key. Tests click rows, fill sheet fields and send touch events, then check
 * three places: the current account from `LoginUtils`, the server's catalog (its `extra` map holds
 * sent codes under `"otp:"` plus the address, and other entries under `"sha1pw:"` or `"avatar:"`
 * plus the account id), or the drawn views. `server` and `a` are shared by all helpers, and some
 * tests replace `a` with a freshly started screen.
 */
package ir.zennetro.mybook.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import ir.privazo.register.RegisterActivity;
import ir.privazo.register.changePass.ChangePasswordFragment;
import ir.privazo.register.otp.OtpFragment;
import androidx.fragment.app.Fragment;
import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment;
import ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeCurrencyDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeUsernameDialogFragment;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.GuestHeaderRow;
import unnamed.LoginUtils;
import unnamed.ProfileItemType;
import unnamed.ProfileRow;

/** The signed-in user's account tab: account info (username dialog, e-mail and phone removed and added with a code, password change by SMS code), the currency in the settings, the liked quotes from my activities, the profile page, logging out. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountFragmentTest {
    /**
     * Started anew in `setUp` and stopped in `tearDown`, so catalog changes such as sent codes or
     * nicknames never carry over between tests.
     */
    private StubServer server;
    /**
     * The activity under test; the night-theme tests reassign it after writing the theme
     * preference, and every helper reads it, so later helper calls follow the new screen.
     */
    private MainActivity a;

    /**
     * Order matters: the server is up before the activity starts, and the demo user is logged in
     * before the profile tab is selected, so the tab is built for a signed-in account; idling the
     * main looper then runs the work the tab selection posted.
     */
    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        a = MainScreen.start();
        DemoUser.logIn(a);
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.PROFILE);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // Only the server is stopped here; the activity is not finished by this method.
        server.stop();
    }

    /**
     * Waits for both the fragment type and a non-null adapter, because callers go straight to
     * `adapter`; after a row opens an inner page, the page returned is that inner one, so later
     * `row()` lookups search its rows.
     */
    private BaseProfileFragment screen() {
        Wait.until(() -> a.getCurrentFragment() instanceof BaseProfileFragment
                && ((BaseProfileFragment) a.getCurrentFragment()).adapter != null);
        return (BaseProfileFragment) a.getCurrentFragment();
    }

    /**
     * Waits until the adapter's current list holds a row with the key, then returns the first such
     * row, so with duplicates the earliest wins; `screen()` is called again on each line, so a
     * page swap in between is followed rather than using a stale fragment.
     */
    private ProfileRow row(ProfileItemType key) {
        Wait.until(() -> screen().adapter.getCurrentList().stream().anyMatch(r -> r.key == key));
        return screen().adapter.getCurrentList().stream().filter(r -> r.key == key).findFirst().get();
    }

    /** The signed-in header shows the user's credit beside the charge button, which reads its word. */
    @Test
    public void theHeaderShowsTheCreditBesideTheChargeButton() {
        screen();
        // The width check makes sure layout has run, since the charge button's width is read next
        // and is 0 before layout.
        Wait.until(() -> a.findViewById(R.id.acct_header_info) != null && a.findViewById(R.id.acct_header_info).isShown()
                && a.findViewById(R.id.acct_header_info).getWidth() > 0);
        ir.zennetro.presentation.views.ButtonWithLoading charge = a.findViewById(R.id.acct_header_charge);
        assertTrue(charge.getWidth() > 0 && charge.textView.getText().length() > 0);
    }

    /** The header's credit and the wallet row are in Persian digits, as the app's prices (they showed Latin digits). */
    @Test
    public void theHeadersCreditAndTheWalletAreInPersianDigits() {
        // `screen()` is called first so the profile page exists before its header view is searched
        // for.
        screen();
        Wait.until(() -> a.findViewById(R.id.acct_header_info) != null && a.findViewById(R.id.acct_header_info).isShown());
        String credit = ((android.widget.TextView) a.findViewById(R.id.acct_header_info)).getText().toString();
        // The regex accepts a string with no Latin digit and at least one Persian digit, because
        // `[^0-9]*` also consumes Persian digits; for example "۱۲۰" matches, while "120" or "۱2۰"
        // fail.
        assertTrue(credit, credit.matches("[^0-9]*[۰-۹][^0-9]*"));
        // `valueFor` is the text the wallet row shows, read from the page rather than from the
        // drawn view.
        String wallet = screen().valueFor((unnamed.NavRow) row(ProfileItemType.WALLET)).toString();
        assertTrue(wallet, wallet.matches("[^0-9]*[۰-۹][^0-9]*"));
    }

    /** The subscription row's buy button shows its word whole (its 36dp face less the button's 20dp padding left 16 px for a 24 px line). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theSubscriptionRowsBuyWordFitsItsButton() {
        // Native graphics mode makes text measuring real, so the laid-out text height compared
        // below is not a placeholder value.
        Wait.until(() -> screen().getView().findViewById(R.id.acct_subscription_button) != null);
        android.widget.Button buy = screen().getView().findViewById(R.id.acct_subscription_button);
        // The text layout's height must fit the area left after the top and bottom compound
        // paddings; for example a 120 px button with 30 px on each side leaves 60 px, so a 48 px
        // layout passes and a 72 px one fails.
        assertTrue(buy.isShown() && buy.getLayout().getHeight() <= buy.getHeight() - buy.getCompoundPaddingTop() - buy.getCompoundPaddingBottom());
    }

    /**
     * The username dialog is looked up in the activity's fragment manager, unlike the e-mail and
     * phone sheets, which live in the inner page's child fragment manager.
     */
    @Test
    public void usernameIsChangedFromTheAccountInfo() {
        // The username row lives on the account-info page, so that page must be current before
        // `USER_NAME` is looked up.
        screen().onRowClick(row(ProfileItemType.ACCOUNT_INFO));
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        screen().onRowClick(row(ProfileItemType.USER_NAME));
        Wait.until(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChangeUsernameDialogFragment));
        Fragment dialog = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChangeUsernameDialogFragment).findFirst().get();
        ((EditText) dialog.requireView().findViewById(R.id.acct_username_edit_text)).setText("کتاب‌خوان");
        // the save button reads its word
        assertTrue(((ir.zennetro.presentation.views.ButtonWithLoading) dialog.requireView().findViewById(R.id.acct_username_submit)).textView.getText().toString().contains(a.getString(R.string.username_save)));
        // the save button acts on the touch's release (its touch listener)
        dialog.requireView().findViewById(R.id.acct_username_submit).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        // Waiting for the dialog to leave the fragment manager comes first; only then are the
        // stored account and the row's shown value both expected to carry the new nickname.
        Wait.until(() -> !dialog.isAdded());
        assertEquals("کتاب‌خوان", LoginUtils.getCurrentAccount().nickname);
        assertEquals("کتاب‌خوان", screen().valueFor((unnamed.NavRow) row(ProfileItemType.USER_NAME)));
    }

    /** The username dialog's save button, pressed and then slid off before the finger lifts, saves nothing. */
    @Test
    public void aSaveSlidOffTheButtonKeepsTheUsername() {
        // Same path as the plain save test, so the only difference is the gesture that leaves the
        // button before release.
        screen().onRowClick(row(ProfileItemType.ACCOUNT_INFO));
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        screen().onRowClick(row(ProfileItemType.USER_NAME));
        Wait.until(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChangeUsernameDialogFragment));
        Fragment dialog = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChangeUsernameDialogFragment).findFirst().get();
        ((EditText) dialog.requireView().findViewById(R.id.acct_username_edit_text)).setText("کتاب‌خوان");
        View save = dialog.requireView().findViewById(R.id.acct_username_submit);
        // The slide target is computed from the button's width, so layout must have given it a
        // size first.
        Wait.until(() -> save.isShown() && save.getWidth() > 0 && save.getHeight() > 0);
        // Down lands inside the button at (1, 1); the move and the release then land 40 px past
        // its right edge and 40 px above it, outside its bounds.
        save.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        save.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, save.getWidth() + 40, -40, 0));
        save.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, save.getWidth() + 40, -40, 0));
        // The bounded idle must end without the server's stored nickname changing, so
        // `assertFalse` fails if the slid-off release still saved.
        assertFalse(Wait.idleUntil(3000, () -> "کتاب‌خوان".equals(server.catalog.findUser("demo@example.com").nickname)));
        assertTrue(dialog.isAdded());
    }

    /** The texts the page's rows show, the list laid out as on the screen. */
    private String shownRows() {
        // A bare `RecyclerView` in a test may have no size and so bind no children; an exact 1080
        // by 1920 measure and layout makes it bind its visible rows before their texts are read.
        androidx.recyclerview.widget.RecyclerView list = screen().rowList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return AccountPagesTest.text(list);
    }

    /** The account sheets' buttons answer touches (OnTouchListener, on the finger lifting). */
    private static void tap(View button) {
        // A single release at the view's origin with no press before it; per the note above, that
        // release is what the sheets' buttons act on.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * The sheet is added to the inner page's child fragment manager; filtering on `isAdded` skips
     * a sheet from an earlier call that was dismissed but is still listed.
     */
    private AddEmailDialogFragment emailSheet(BaseProfileFragment info) {
        info.onRowClick(row(ProfileItemType.EMAIL));
        Wait.until(() -> info.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddEmailDialogFragment && f.isAdded() && f.getView() != null));
        return (AddEmailDialogFragment) info.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddEmailDialogFragment && f.isAdded()).findFirst().get();
    }

    /** The email sheet's red remove button reads on its face. */
    @Test
    public void theEmailSheetsRemoveButtonReads() {
        screen().onRowClick(row(ProfileItemType.ACCOUNT_INFO));
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        AddEmailDialogFragment remove = emailSheet(screen());
        ir.zennetro.presentation.views.ButtonWithLoading button = remove.requireView().findViewById(R.id.email_remove_button);
        // The test requires the face to be a plain `ColorDrawable`; any other drawable fails the
        // `instanceof` check before the contrast is computed.
        android.graphics.drawable.Drawable face = button.backgroundView.getBackground(); // the teal face before: a transition drawable
        // `calculateContrast` gives a ratio from 1 (same colour) to 21 (black on white); 3 is the
        // least accepted, so for example mid-grey text on a white face fails.
        assertTrue(face instanceof android.graphics.drawable.ColorDrawable && androidx.core.graphics.ColorUtils.calculateContrast(
                button.textView.getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) face).getColor()) >= 3);
    }

    @Test
    public void emailIsRemovedThenAnotherAddedWithTheCodeSentToIt() {
        screen().onRowClick(row(ProfileItemType.ACCOUNT_INFO));
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        // Kept in a local so that both sheets below are opened from the same inner page, even
        // after the first one is dismissed.
        BaseProfileFragment info = screen();
        // the account has an email (and a phone): the sheet removes it after a yes
        AddEmailDialogFragment remove = emailSheet(info);
        // the sheet's header (the email) reads on the sheet
        android.widget.TextView header = remove.getDialog().findViewById(R.id.header_text_view);
        // The Material bottom sheet's frame carries the sheet's face as a `MaterialShapeDrawable`,
        // whose default fill colour is the background the header is checked against.
        View face = remove.getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(header.getCurrentTextColor(),
                ((com.google.android.material.shape.MaterialShapeDrawable) face.getBackground()).getFillColor().getDefaultColor()) >= 3);
        tap(remove.requireView().findViewById(R.id.email_remove_button));
        // Removal is two steps: the remove tap only shows the confirm buttons, and the yes tap is
        // what clears the address.
        Wait.until(() -> remove.requireView().findViewById(R.id.email_confirm_buttons_layout).getVisibility() == View.VISIBLE);
        tap(remove.requireView().findViewById(R.id.email_yes_button));
        // Both conditions are needed: the sheet closing alone does not prove the stored account
        // lost its e-mail.
        Wait.until(() -> !remove.isAdded() && TextUtils.isEmpty(LoginUtils.getCurrentAccount().email));
        // The list redraws asynchronously, so the looper is idled until the row text changes; the
        // assert then reports the rows' text if it never did.
        Wait.idleUntil(() -> !shownRows().contains("demo@example.com"));
        assertFalse(shownRows(), shownRows().contains("demo@example.com")); // the row shows the change
        // without an email the sheet adds one: a code goes to it, and the code confirms it
        AddEmailDialogFragment add = emailSheet(info);
        // The root view is kept for the added sheet, since all its fields and buttons below are
        // found under it.
        View sheet = add.requireView();
        ((EditText) sheet.findViewById(R.id.durationHourValue)).setText("reader@example.com");
        tap(sheet.findViewById(R.id.email_add_button));
        // The stub server records each sent code under `"otp:"` plus the address, so the test can
        // read the code from there; the code layout must also be visible before the code is typed.
        Wait.until(() -> server.catalog.extra.containsKey("otp:reader@example.com")
                && sheet.findViewById(R.id.email_otp_layout).getVisibility() == View.VISIBLE);
        ((EditText) sheet.findViewById(R.id.email_confirm_code_edit_text)).setText((String) server.catalog.extra.get("otp:reader@example.com"));
        // Confirming closes the sheet and updates the stored account, which the next two lines
        // check.
        tap(sheet.findViewById(R.id.email_confirm_button));
        Wait.until(() -> "reader@example.com".equals(LoginUtils.getCurrentAccount().email));
        assertFalse(add.isAdded());
    }

    private AddPhoneDialogFragment phoneSheet(BaseProfileFragment info) {
        info.onRowClick(row(ProfileItemType.PHONE));
        Wait.until(() -> info.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddPhoneDialogFragment && f.isAdded() && f.getView() != null));
        return (AddPhoneDialogFragment) info.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddPhoneDialogFragment && f.isAdded()).findFirst().get();
    }

    @Test
    public void phoneIsRemovedThenAnotherAddedWithTheCodeSentToIt() {
        screen().onRowClick(row(ProfileItemType.ACCOUNT_INFO));
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        // The phone flow mirrors the e-mail one, but its removal confirmation is detected through
        // the yes button's scale instead of a layout's visibility.
        BaseProfileFragment info = screen();
        // the account has a phone (and an email): the sheet removes it after a yes
        AddPhoneDialogFragment remove = phoneSheet(info);
        tap(remove.requireView().findViewById(R.id.remove_button));
        // Waits until the yes button's X scale reaches 1, so the tap comes once it is shown at
        // full size rather than while it is still growing.
        Wait.until(() -> remove.requireView().findViewById(R.id.yes_button).getScaleX() == 1f);
        tap(remove.requireView().findViewById(R.id.yes_button));
        Wait.until(() -> !remove.isAdded() && TextUtils.isEmpty(LoginUtils.getCurrentAccount().phone));
        // without a phone the sheet adds one: a code goes to it, and the code confirms it
        AddPhoneDialogFragment add = phoneSheet(info);
        View sheet = add.requireView();
        ((EditText) sheet.findViewById(R.id.phone_edit_text)).setText("09121111111");
        tap(sheet.findViewById(R.id.add_phone_button));
        // The header showing the typed number marks the sheet's switch to the code step; the
        // stored code is looked up under that number.
        Wait.until(() -> server.catalog.extra.containsKey("otp:09121111111")
                && ((android.widget.TextView) sheet.findViewById(R.id.header_text_view)).getText().toString().contains("09121111111"));
        ((EditText) sheet.findViewById(R.id.code_edit_text)).setText((String) server.catalog.extra.get("otp:09121111111"));
        tap(sheet.findViewById(R.id.confirm_button));
        Wait.until(() -> "09121111111".equals(LoginUtils.getCurrentAccount().phone));
        assertFalse(add.isAdded());
    }

    @Test
    public void passwordIsChangedWithTheSmsCode() {
        screen().onRowClick(row(ProfileItemType.ACCOUNT_INFO));
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        screen().onRowClick(row(ProfileItemType.CHANGE_PASSWORD));
        // The row starts another activity; the intent it started is taken from the shadow and used
        // to build `RegisterActivity`, which `setup()` moves through create, start and resume.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The fragment hosting the register flow comes from `themeLazy`; its first child fragment
        // is the current step, first the password form and then the code screen.
        Fragment host = (Fragment) register.themeLazy.getValue();
        Wait.until(() -> !host.getChildFragmentManager().getFragments().isEmpty()
                && host.getChildFragmentManager().getFragments().get(0) instanceof ChangePasswordFragment);
        ChangePasswordFragment change = (ChangePasswordFragment) host.getChildFragmentManager().getFragments().get(0);
        change.getBinding().edtPasswordInputLayout.setText("newpass456");
        change.getBinding().btnChangePass.performClick();
        // After submitting, the host must switch its first child to the code screen, and the
        // server must hold a code for the account's phone number.
        Wait.until(() -> host.getChildFragmentManager().getFragments().get(0) instanceof OtpFragment
                && server.catalog.extra.containsKey("otp:09120000000"));
        // Delivers the code the way the SMS Retriever API does, as a broadcast with a success
        // status and the message text, so the code screen reads it without anything being typed.
        register.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> code: " + server.catalog.extra.get("otp:09120000000")));
        // The new password is recorded on the server under `"sha1pw:"` plus the account id; the
        // activity then finishing ends the flow.
        Wait.until(() -> server.catalog.extra.containsKey("sha1pw:" + LoginUtils.getCurrentAccount().id));
        Wait.until(register::isFinishing);
    }

    /** An account without a phone changes its password with a code sent to its email; the code screen's resend link sends a new one there. */
    @Test
    public void withoutAPhoneThePasswordCodeIsSentAgainToTheEmail() {
        // as in a fresh process, no code countdown runs (an earlier case's was left on its own looper)
        unnamed.OtpCountdown.getInstance().isActive = false;
        // The phone is removed first, so the password code can only go to the account's e-mail.
        screen().onRowClick(row(ProfileItemType.ACCOUNT_INFO));
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        BaseProfileFragment info = screen();
        AddPhoneDialogFragment remove = phoneSheet(info);
        tap(remove.requireView().findViewById(R.id.remove_button));
        Wait.until(() -> remove.requireView().findViewById(R.id.yes_button).getScaleX() == 1f);
        tap(remove.requireView().findViewById(R.id.yes_button));
        Wait.until(() -> !remove.isAdded() && TextUtils.isEmpty(LoginUtils.getCurrentAccount().phone));
        info.onRowClick(row(ProfileItemType.CHANGE_PASSWORD));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        Fragment host = (Fragment) register.themeLazy.getValue();
        Wait.until(() -> !host.getChildFragmentManager().getFragments().isEmpty()
                && host.getChildFragmentManager().getFragments().get(0) instanceof ChangePasswordFragment);
        ChangePasswordFragment change = (ChangePasswordFragment) host.getChildFragmentManager().getFragments().get(0);
        change.getBinding().edtPasswordInputLayout.setText("newpass456");
        change.getBinding().btnChangePass.performClick();
        // With no phone on the account, the code is keyed by the e-mail address.
        Wait.until(() -> host.getChildFragmentManager().getFragments().get(0) instanceof OtpFragment
                && server.catalog.extra.containsKey("otp:demo@example.com"));
        OtpFragment otp = (OtpFragment) host.getChildFragmentManager().getFragments().get(0);
        // Removing the first code means the key can only reappear through the resend.
        server.catalog.extra.remove("otp:demo@example.com");
        // Runs the main looper's tasks due within the next 121 seconds, so the code screen's
        // delayed work runs out before the resend link is checked.
        ShadowLooper.idleMainLooper(121, java.util.concurrent.TimeUnit.SECONDS);
        View resend = otp.getBinding().txtRetry;
        // The resend must be shown, enabled and laid out, because a click on a view that is hidden
        // or disabled would prove nothing.
        Wait.until(() -> resend.isShown() && resend.isEnabled() && resend.getWidth() > 0 && resend.getHeight() > 0);
        resend.performClick();
        Wait.until(() -> server.catalog.extra.containsKey("otp:demo@example.com"));
    }

    @Test
    public void myFavouritesOpenTheQuotesTheUserLiked() {
        // Favourites sit under the my-activities page, so that page is opened first.
        screen().onRowClick(row(ProfileItemType.MY_ACTIVITIES));
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        screen().onRowClick(row(ProfileItemType.MY_FAVOURITES));
        Wait.until(() -> a.getCurrentFragment() instanceof QuoteListFragment);
        // The quote list is chosen by its arguments: the `TYPE` value must be 2 and the account id
        // must be the signed-in user's.
        assertEquals(2, a.getCurrentFragment().requireArguments().getInt("TYPE"));
        assertEquals(LoginUtils.getCurrentAccount().id, a.getCurrentFragment().requireArguments().getInt("ACCOUNT_ID"));
    }

    @Test
    public void theCurrencyIsChosenInTheSettings() {
        // The currency row belongs to the settings page.
        screen().onRowClick(row(ProfileItemType.SETTINGS));
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        // the row is offered once the server's currency (restricted) answer has come
        // the row shows the currency in use: toman, until the foreign one is chosen
        assertEquals(a.getString(R.string.data_currency_toman), screen().valueFor((unnamed.NavRow) row(ProfileItemType.CURRENCY_UNIT)));
        // The change dialog is looked up in the activity's fragment manager, and waiting for its
        // view makes sure the row list exists before it is read.
        screen().onRowClick(row(ProfileItemType.CURRENCY_UNIT));
        Wait.until(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChangeCurrencyDialogFragment && f.getView() != null));
        Fragment dialog = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChangeCurrencyDialogFragment).findFirst().get();
        android.view.ViewGroup rows = dialog.requireView().findViewById(R.id.library_sheet_items);
        // Clicking the last child relies on the foreign currency being the list's final row.
        rows.getChildAt(rows.getChildCount() - 1).performClick(); // the foreign currency, the last row
        // Choosing the foreign currency sets the restricted state at once, since it is asserted
        // with no wait in between.
        assertTrue(a.restrictedUtiles.isRestricted());
        // The row's value is checked twice: here through `valueFor` at once, then in the drawn
        // list once the looper lets it redraw.
        assertEquals(a.getString(R.string.data_currency_dollar), screen().valueFor((unnamed.NavRow) row(ProfileItemType.CURRENCY_UNIT)));
        Wait.idleUntil(() -> shownRows().contains(a.getString(R.string.data_currency_dollar)));
        assertTrue(shownRows(), shownRows().contains(a.getString(R.string.data_currency_dollar))); // the row redraws
    }

    @Test
    public void theProfilePageOpensOnTheUsersComments() {
        // The header's account action opens the user's own profile, whose title must equal the
        // nickname.
        screen().onHeaderClick(unnamed.HeaderAction.ACCOUNT, null);
        Wait.until(() -> a.getCurrentFragment() instanceof ProfilePagerFragment && a.getCurrentFragment().getView() != null);
        assertEquals(LoginUtils.getCurrentAccount().nickname, ((ProfilePagerFragment) a.getCurrentFragment()).getFragmentTitle());
        // another writer's page, opened from a quote, then shows their quotes (one's own page moved no index)
        a.startUserProfileFragment(ProfilePagerFragment.TAB_QUOTES, LoginUtils.getCurrentAccount().id + 1, null, "other", false);
        // The title differing from the user's own nickname shows the new page replaced the first
        // one before the pager is read.
        Wait.until(() -> a.getCurrentFragment() instanceof ProfilePagerFragment && a.getCurrentFragment().getView() != null
                && !LoginUtils.getCurrentAccount().nickname.equals(((ProfilePagerFragment) a.getCurrentFragment()).getFragmentTitle()));
        // The pager of the other user's page is expected on index 0.
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) a.getCurrentFragment().requireView().findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void logoutAfterTheConfirmationSignsOut() {
        screen().onRowClick(row(ProfileItemType.LOGOUT));
        // Logout goes through a confirmation dialog; `confirm_ok` is clicked on the latest dialog
        // shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick();
        Wait.until(() -> !LoginUtils.isLoggedIn());
        // The same tab must rebuild its rows for a guest, shown by a guest header row appearing in
        // its list.
        Wait.until(() -> screen().adapter.getCurrentList().stream().anyMatch(r -> r instanceof GuestHeaderRow));
        // The session must be null or empty after logout.
        assertFalse(a.commonServiceProxy.getSession() != null && !a.commonServiceProxy.getSession().isEmpty());
        assertTrue(a.getCurrentFragment() instanceof AccountFragment);
    }

    /** In the night theme the guest card's login button (its fixed white word) reads on its face. */
    @Test
    public void inTheNightThemeTheGuestsLoginButtonReads() {
        // The guest card only appears after logging out, so the test logs out before the theme is
        // changed.
        screen().onRowClick(row(ProfileItemType.LOGOUT));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick();
        Wait.until(() -> !LoginUtils.isLoggedIn());
        // `commit()` writes the preference at once, so the screen started on the next line reads
        // theme id 2; the same id is used in the other night-theme test.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(a).edit().putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        a = MainScreen.start();
        // The newly started activity has no tab chosen by this test yet, so the profile tab is
        // selected again.
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.PROFILE);
        Wait.until(() -> a.findViewById(R.id.acct_guest_login) != null && a.findViewById(R.id.acct_guest_login).getWidth() > 0);
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable((android.widget.TextView) a.findViewById(R.id.acct_guest_login)));
    }

    /** A field's typed text reads on its box (over the sheet's face where the box lets it through). */
    public static boolean typedTextReads(com.google.android.material.textfield.TextInputLayout field, View sheet) {
        // The box colour is laid over the sheet's colour, because a see-through box lets the sheet
        // show through; with a fully transparent box the face is exactly the sheet colour. The
        // sheet's background must be a `ColorDrawable`, otherwise the cast throws.
        int face = androidx.core.graphics.ColorUtils.compositeColors(field.getBoxBackgroundColor(), ((android.graphics.drawable.ColorDrawable) sheet.getBackground()).getColor());
        // The typed text's colour must reach a contrast of at least 3 against that combined face.
        return androidx.core.graphics.ColorUtils.calculateContrast(field.getEditText().getCurrentTextColor(), face) >= 3;
    }

    /** In the night theme the account sheets' words read on the sheet: the avatar sheet's title, the phone removal's question and its "no", the typed username. */
    @Test
    public void theAccountSheetsReadInTheNightTheme() {
        // The theme is written before a new screen starts, so the account pages and their sheets
        // are built with theme id 2.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(a).edit().putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        a = MainScreen.start();
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.PROFILE);
        screen().onRowClick(row(ProfileItemType.ACCOUNT_INFO));
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        BaseProfileFragment info = screen();
        info.onRowClick(row(ProfileItemType.PROFILE_PICTURE));
        // Waiting for the resumed state ensures the sheet's `rootView` has been created before its
        // first child, the title, is read.
        Wait.until(() -> info.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet && f.isResumed()));
        ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet avatars = (ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet)
                info.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet).findFirst().get();
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable((android.widget.TextView) ((android.view.ViewGroup) avatars.rootView).getChildAt(0)));
        // `dismissNow` removes the sheet at once, so it is gone before the phone sheet opens from
        // the same child fragment manager.
        avatars.dismissNow();
        AddPhoneDialogFragment phone = phoneSheet(info);
        tap(phone.requireView().findViewById(R.id.remove_button));
        // The question and the "no" button are checked only after the yes button reaches full
        // scale, once the confirm step is showing.
        Wait.until(() -> phone.requireView().findViewById(R.id.yes_button).getScaleX() == 1f);
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable((android.widget.TextView) phone.requireView().findViewById(R.id.content_text)));
        // The "no" button is a view group; its first child is taken as its word.
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable((android.widget.TextView) ((android.view.ViewGroup) phone.requireView().findViewById(R.id.no_button)).getChildAt(0)));
        phone.dismissNow();
        info.onRowClick(row(ProfileItemType.USER_NAME));
        Wait.until(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChangeUsernameDialogFragment && f.isResumed()));
        ChangeUsernameDialogFragment name = (ChangeUsernameDialogFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChangeUsernameDialogFragment).findFirst().get();
        ((EditText) name.requireView().findViewById(R.id.acct_username_edit_text)).setText("کتاب‌خوان");
        // The typed-text check uses the username field's layout and the dialog's `rootView` as the
        // sheet behind it.
        assertTrue(typedTextReads(name.requireView().findViewById(R.id.acct_username_input_layout), name.rootView));
    }

    /** The library tab, opened before the logout, invites to log in once it is shown again. */
    @Test
    public void afterTheLogoutTheLibraryTabInvitesToLogIn() {
        // Opens the library tab while signed in and keeps that fragment, so the check after logout
        // is made on the same instance rather than on a new one.
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.LIBRARY);
        ShadowLooper.idleMainLooper();
        Fragment library = a.getCurrentFragment();
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.PROFILE);
        screen().onRowClick(row(ProfileItemType.LOGOUT));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick();
        Wait.until(() -> !LoginUtils.isLoggedIn());
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.LIBRARY);
        ShadowLooper.idleMainLooper();
        // `requireView` is read after the tab is shown again, so the login prompt must appear in
        // the kept fragment's view.
        View login = library.requireView().findViewById(R.id.library_logout_login);
        assertTrue(login != null && login.getVisibility() == View.VISIBLE);
    }

    /** A tap on the header's avatar shows it large (BigCoverDialogFragment, built from the arguments it was given). */
    @Test
    public void theHeadersAvatarOpensLarge() {
        BaseProfileFragment account = screen();
        // The avatar must be shown and have a size before it is clicked.
        Wait.until(() -> {
            View avatar = account.requireView().findViewById(R.id.acct_header_avatar);
            return avatar != null && avatar.isShown() && avatar.getWidth() > 0 && avatar.getHeight() > 0;
        });
        account.requireView().findViewById(R.id.acct_header_avatar).performClick();
        // The large view is found in the activity's fragment manager under the tag given by the
        // `big_cover` string.
        Wait.until(() -> a.getSupportFragmentManager().findFragmentByTag(a.getString(R.string.big_cover)) instanceof ir.privazo.generics.base.BigCoverDialogFragment);
        ir.privazo.generics.base.BigCoverDialogFragment big = (ir.privazo.generics.base.BigCoverDialogFragment)
                a.getSupportFragmentManager().findFragmentByTag(a.getString(R.string.big_cover));
        // Being added is not enough; the test also requires its dialog to be showing.
        Wait.until(() -> big.getDialog() != null && big.getDialog().isShowing());
    }

    @Test
    public void anAvatarIsChosenAsTheProfilePicture() {
        screen().onRowClick(row(ProfileItemType.ACCOUNT_INFO));
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        BaseProfileFragment info = screen();
        info.onRowClick(row(ProfileItemType.PROFILE_PICTURE));
        // The avatar sheet is a child of the inner page, like the e-mail and phone sheets.
        Wait.until(() -> info.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet && f.getView() != null));
        ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet sheet = (ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet)
                info.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet).findFirst().get();
        androidx.recyclerview.widget.RecyclerView grid = sheet.requireView().findViewById(R.id.rvAvatars);
        // the server's avatars replace the loading placeholders (named ShimmerName)
        Wait.until(() -> grid.getChildCount() > 2 && "ماه".contentEquals(((android.view.ViewGroup) grid.getChildAt(2)).getChildAt(0).getContentDescription()));
        // the sheet shows its title, and its select button its word
        StringBuilder words = new StringBuilder();
        // The words are gathered from the dialog window's whole view tree, since the title is not
        // inside the sheet's own view.
        AccountPagesTest.collect(sheet.getDialog().getWindow().getDecorView(), words);
        assertTrue(words.toString(), words.toString().contains(a.getString(R.string.choose_profile_avatar_title)));
        assertTrue(((ir.zennetro.presentation.views.ButtonWithLoading) sheet.requireView().findViewById(R.id.btnSelectAvatar)).textView.getText().toString().contains(a.getString(R.string.choose_avatar_select)));
        // Selects the cell at position 2, which the assertion below ties to the `avatar3.png`
        // image.
        sheet.onItemClick(2, grid.getChildAt(2));
        sheet.requireView().findViewById(R.id.btnSelectAvatar).performClick();
        // The sheet closing and the server holding an `"avatar:"` entry for the account id are
        // both waited for before the stored image URI is checked.
        Wait.until(() -> !sheet.isAdded() && server.catalog.extra.containsKey("avatar:" + LoginUtils.getCurrentAccount().id));
        assertTrue(LoginUtils.getCurrentAccount().profileImageUri.endsWith("/public/avatar3.png"));
        // back on the account tab, its fetch of the account (here bringing a name changed elsewhere) keeps the avatar
        server.catalog.findUser("demo@example.com").nickname = "کتاب‌باز";
        a.getOnBackPressedDispatcher().onBackPressed();
        Wait.until(() -> "کتاب‌باز".equals(LoginUtils.getCurrentAccount().nickname));
        // After that fetch brings the new nickname, the avatar chosen above must still be the
        // stored image.
        assertTrue(String.valueOf(LoginUtils.getCurrentAccount().profileImageUri), String.valueOf(LoginUtils.getCurrentAccount().profileImageUri).endsWith("/public/avatar3.png"));
    }
}
