package ir.privazo.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import ir.privazo.register.bottomSheet.ContactNotFoundBottomSheet;
import ir.privazo.register.bottomSheet.MultipleDeviceBottomSheet;
import ir.privazo.register.bottomSheet.RegisterBottomSheet;
import ir.privazo.register.changePass.ChangePasswordFragment;
import ir.privazo.register.databinding.FragmentChangePasswordBinding;
import ir.privazo.register.databinding.FragmentOtpBinding;
import ir.privazo.register.databinding.FragmentPasswordBinding;
import ir.privazo.register.login.LoginFragment;
import ir.privazo.register.otp.OtpFragment;
import ir.privazo.register.pass.PasswordFragment;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.BaseProfileFragment;
import ir.privazo.generics.base.MservicesActivity;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import unnamed.GuestHeaderRow;
import unnamed.ProfileAdapter;
import androidx.recyclerview.widget.RecyclerView;
import ir.zennetro.mybook.fragments.StoreTest;
import unnamed.LoginUtils;

/** The register screen from the main screen: a phone, then its password (the open account tab then shows the account) or the SMS's one-time code; sign-up of a new phone; a wrong password is refused; an unknown phone gets the no-account sheet; a forgotten password is set again with a code. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RegisterActivityTest {
    private StubServer server;
    private MainActivity main;
    private RegisterActivity register;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        main = MainScreen.start();
        main.startRegisterActivity(false);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        Wait.until(() -> shown() instanceof LoginFragment && ((LoginFragment) shown()).binding != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Fragment shown() {
        Fragment host = (Fragment) register.themeLazy.getValue();
        return host.getChildFragmentManager().getFragments().isEmpty() ? null : host.getChildFragmentManager().getFragments().get(0);
    }

    /** Whether a user can see and reach the view: shown, with a size, and (part of it) inside the window. */
    private static boolean onScreen(View view) {
        Rect visible = new Rect();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(visible)
                && visible.width() > 0 && visible.height() > 0;
    }

    private PasswordFragment enterPhone(String phone) {
        LoginFragment login = (LoginFragment) shown();
        Wait.until(() -> onScreen(login.binding.edtLoginInputLayout) && onScreen(login.binding.btnLogin));
        login.binding.edtLoginInputLayout.setText(phone);
        login.binding.btnLogin.performClick();
        Wait.until(() -> shown() instanceof PasswordFragment);
        PasswordFragment pass = (PasswordFragment) shown();
        Wait.until(() -> pass.getBinding() != null && onScreen(pass.getBinding().edtPasswordInputLayout) && onScreen(pass.getBinding().btnPass));
        return pass;
    }

    @Test
    public void phoneThenPasswordLogsIn() {
        PasswordFragment pass = enterPhone("09120000000");
        pass.getBinding().edtPasswordInputLayout.setText("secret123");
        pass.getBinding().btnPass.performClick();
        Wait.until(register::isFinishing);
        assertTrue(LoginUtils.isLoggedIn());
        assertEquals("demo@example.com", LoginUtils.getCurrentAccount().email);
    }

    /** The login form's other-method row (it had no size: its words stood beside it) turns the form to the email login, where the email and its password log in. */
    @Test
    public void anEmailLogsInFromTheOtherMethodRow() {
        LoginFragment login = (LoginFragment) shown();
        Wait.until(() -> onScreen(login.binding.linearOtherMethod));
        login.binding.linearOtherMethod.performClick();
        Wait.until(() -> shown() instanceof LoginFragment && shown() != login && !((LoginFragment) shown()).isPhone && ((LoginFragment) shown()).binding != null);
        PasswordFragment pass = enterPhone("demo@example.com");
        pass.getBinding().edtPasswordInputLayout.setText("secret123");
        pass.getBinding().btnPass.performClick();
        Wait.until(register::isFinishing);
        assertEquals("demo@example.com", LoginUtils.getCurrentAccount().email);
    }

    /** The login form's other-method row offers the e-mail login (it read "or"; the "or" line under it says it), and the e-mail form's row offers the phone. */
    @Test
    public void theOtherMethodRowOffersTheOtherLogin() {
        LoginFragment phone = (LoginFragment) shown();
        Wait.until(() -> onScreen(phone.binding.linearOtherMethod));
        assertEquals("ورود با ایمیل", phone.binding.txtOtherMethod1.getText().toString().replace("\u200f", ""));
        assertEquals("یا", phone.binding.or.getText().toString().replace("\u200f", ""));
        phone.binding.linearOtherMethod.performClick();
        Wait.until(() -> shown() instanceof LoginFragment && !((LoginFragment) shown()).isPhone && ((LoginFragment) shown()).binding != null);
        LoginFragment email = (LoginFragment) shown();
        Wait.until(() -> onScreen(email.binding.linearOtherMethod));
        assertEquals("ورود با شماره موبایل", email.binding.txtOtherMethod1.getText().toString().replace("\u200f", ""));
    }

    /** The login form reads top to bottom: its title and hint, the field, the continue button, the other-method row, the Google row, the terms. */
    @Test
    public void theLoginFormReadsTopToBottom() {
        LoginFragment login = (LoginFragment) shown();
        Wait.until(() -> onScreen(login.binding.edtLoginInputLayout) && onScreen(login.binding.btnLogin));
        assertReadsTopToBottom(login.binding.title, login.binding.subtitle, login.binding.edtLoginInputLayout, login.binding.btnLogin,
                login.binding.linearOtherMethod, login.binding.linearGoogle, login.binding.rules);
    }

    /** Each part is shown with a height and starts on screen below the end of the part before it. */
    private void assertReadsTopToBottom(View... parts) {
        int bottom = Integer.MIN_VALUE;
        for (View part : parts) {
            int[] at = new int[2];
            part.getLocationOnScreen(at);
            assertTrue(register.getResources().getResourceEntryName(part.getId()) + " at " + at[1] + ", above it up to " + bottom,
                    part.isShown() && part.getHeight() > 0 && at[1] >= bottom);
            bottom = at[1] + part.getHeight();
        }
    }

    /** The password screen reads top to bottom: title and hint, the contact and its edit link, the field, forgot password, log in, "or", send a code. */
    @Test
    public void thePasswordScreenReadsTopToBottom() {
        FragmentPasswordBinding pass = enterPhone("09120000000").getBinding();
        assertReadsTopToBottom(pass.title, pass.subtitle, pass.txtEmailOrPhone, pass.txtEdit, pass.edtPasswordInputLayout,
                pass.forgetPass, pass.btnPass, pass.or, pass.btnOtp);
    }

    /** The code screen reads top to bottom: title and hint, the code field, the resend timer, confirm, "or", log in with the password. */
    @Test
    public void theCodeScreenReadsTopToBottom() {
        enterPhone("09120000000").getBinding().btnOtp.performClick();
        Wait.until(() -> shown() instanceof OtpFragment && ((OtpFragment) shown()).getBinding().txtOtpRemainder.isShown());
        FragmentOtpBinding otp = ((OtpFragment) shown()).getBinding();
        assertReadsTopToBottom(otp.title, otp.subtitle, otp.edtOtp, otp.txtOtpRemainder, otp.btnOtp, otp.or, otp.btnPass);
    }

    /** Forgot password on the password screen, then the code: the change-password screen with its field on screen. */
    private FragmentChangePasswordBinding openChangePassword() {
        enterPhone("09120000000").getBinding().forgetPass.performClick();
        Wait.until(() -> shown() instanceof OtpFragment && server.catalog.extra.containsKey("otp:09120000000"));
        OtpFragment otp = (OtpFragment) shown();
        otp.getBinding().edtOtp.setText((String) server.catalog.extra.get("otp:09120000000"));
        otp.getBinding().btnOtp.performClick();
        Wait.until(() -> shown() instanceof ChangePasswordFragment && ((ChangePasswordFragment) shown()).getView() != null);
        FragmentChangePasswordBinding change = ((ChangePasswordFragment) shown()).getBinding();
        Wait.until(() -> onScreen(change.edtPasswordInputLayout));
        return change;
    }

    /** The change-password screen (a forgotten password's code confirmed) reads top to bottom: title and hint, the field, save. */
    @Test
    public void theChangePasswordScreenReadsTopToBottom() {
        FragmentChangePasswordBinding change = openChangePassword();
        assertReadsTopToBottom(change.title, change.subtitle, change.edtPasswordInputLayout, change.btnChangePass);
    }

    /** In the night theme the change-password field shows its hint: the field is the one of the outlined input layout that carries the hint, which reads on the page. */
    @Test
    public void theChangePasswordFieldShowsItsHintInTheNightTheme() {
        openInTheNightTheme();
        FragmentChangePasswordBinding change = openChangePassword();
        assertTrue(change.txtPasswordInputLayout.getEditText() == change.edtPasswordInputLayout && change.txtPasswordInputLayout.isHintEnabled()
                && change.txtPasswordInputLayout.getBoxBackgroundMode() == com.google.android.material.textfield.TextInputLayout.BOX_BACKGROUND_OUTLINE);
        assertEquals(register.getString(ir.zennetro.mybook.R.string.change_password_hint), String.valueOf(change.txtPasswordInputLayout.getHint()));
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(change.txtPasswordInputLayout, change.txtPasswordInputLayout.getDefaultHintTextColor().getDefaultColor()));
    }

    /** In the light and the night theme the empty login field shows its example inside and its label kept above it, not expanded into the field onto the example. */
    @Test
    public void theEmptyLoginFieldsLabelAndExampleLieApart() throws Exception {
        java.lang.reflect.Method expanded = com.google.android.material.textfield.TextInputLayout.class.getDeclaredMethod("isHintExpanded");
        expanded.setAccessible(true);
        for (int theme = 0; theme < 2; theme++) {
            LoginFragment login = theme == 0 ? (LoginFragment) shown() : openInTheNightTheme();
            Wait.until(() -> onScreen(login.binding.edtLoginInputLayout));
            assertTrue(login.binding.edtLoginInputLayout.length() == 0 && !login.binding.edtLoginInputLayout.hasFocus()
                    && register.getString(ir.zennetro.mybook.R.string.login_input_hint).equals(String.valueOf(login.binding.edtLoginInputLayout.getHint())));
            assertFalse("theme " + theme + ": the label lies in the empty field on its example", (Boolean) expanded.invoke(login.binding.txtLoginInputLayout));
        }
    }

    /** In the night theme the login field shows its label and the password screen's field its box: each field is its input layout's, whose label and outline read on the page. */
    @Test
    public void theLoginAndPasswordFieldsShowInTheNightTheme() {
        com.google.android.material.textfield.TextInputLayout login = openInTheNightTheme().binding.txtLoginInputLayout;
        assertTrue(onScreen(login) && login.getEditText() != null && register.getString(ir.zennetro.mybook.R.string.login_input_label).equals(String.valueOf(login.getHint()))
                && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(login, login.getDefaultHintTextColor().getDefaultColor()));
        FragmentPasswordBinding pass = enterPhone("09120000000").getBinding();
        assertTrue(pass.txtPasswordInputLayout.getEditText() == pass.edtPasswordInputLayout && pass.txtPasswordInputLayout.getBoxBackgroundMode() == com.google.android.material.textfield.TextInputLayout.BOX_BACKGROUND_OUTLINE
                && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(pass.txtPasswordInputLayout, pass.txtPasswordInputLayout.getBoxStrokeColor()));
    }

    /** The e-mail login form's rows below "continue" carry words: the other method, Google, the terms, "no account?". */
    @Test
    public void theEmailLoginsRowsCarryWords() {
        LoginFragment phone = (LoginFragment) shown();
        Wait.until(() -> onScreen(phone.binding.linearOtherMethod));
        phone.binding.linearOtherMethod.performClick();
        Wait.until(() -> shown() instanceof LoginFragment && !((LoginFragment) shown()).isPhone && ((LoginFragment) shown()).binding != null);
        LoginFragment email = (LoginFragment) shown();
        Wait.until(() -> onScreen(email.binding.btnLogin));
        for (android.widget.TextView row : new android.widget.TextView[] {email.binding.txtOtherMethod1, email.binding.txtGoogle, email.binding.rules, email.binding.txtLogin}) {
            assertTrue(register.getResources().getResourceEntryName(row.getId()) + " has no words",
                    row.isShown() && row.getText().toString().replace("\u200f", "").trim().length() > 0);
        }
    }

    /** The night theme picked: the app started again and the register screen opened from the main screen, on its login form. */
    private LoginFragment openInTheNightTheme() {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(main).edit().putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        main = MainScreen.start();
        main.startRegisterActivity(false);
        register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Wait.until(() -> shown() instanceof LoginFragment && ((LoginFragment) shown()).binding != null && onScreen(((LoginFragment) shown()).binding.btnLogin));
        return (LoginFragment) shown();
    }

    /** In the night theme the login form's other-method and Google rows read on the night page. */
    @Test
    public void theLoginFormsRowsReadInTheNightTheme() {
        LoginFragment login = openInTheNightTheme();
        for (android.widget.TextView row : new android.widget.TextView[] {login.binding.txtOtherMethod1, login.binding.txtGoogle}) {
            assertTrue(register.getResources().getResourceEntryName(row.getId()), ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(row));
        }
    }

    /** Whether the main screen's account tab shows its guest header (its row list as drawn), null before the list is there. */
    private Boolean accountTabShowsGuest() {
        if (!(main.getCurrentFragment() instanceof BaseProfileFragment) || main.getCurrentFragment().getView() == null) return null;
        RecyclerView rows = (RecyclerView) StoreTest.find(main.getCurrentFragment().getView(), v -> v instanceof RecyclerView);
        if (rows == null || !(rows.getAdapter() instanceof ProfileAdapter) || rows.getAdapter().getItemCount() == 0) return null;
        return ((ProfileAdapter) rows.getAdapter()).getCurrentList().stream().anyMatch(r -> r instanceof GuestHeaderRow);
    }

    @Test
    public void aLoginTurnsTheOpenAccountTabIntoTheUsersAccount() {
        main.provideBottomNavigation().setSelectedItemId(MservicesActivity.PROFILE);
        Wait.until(() -> Boolean.TRUE.equals(accountTabShowsGuest()));
        phoneThenPasswordLogsIn();
        Wait.until(() -> Boolean.FALSE.equals(accountTabShowsGuest()));
    }

    @Test
    public void oneTimeCodeFromTheSmsLogsIn() {
        enterPhone("09120000000").getBinding().btnOtp.performClick();
        Wait.until(() -> shown() instanceof OtpFragment && server.catalog.extra.containsKey("otp:09120000000"));
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> code: " + server.catalog.extra.get("otp:09120000000"));
        register.sendBroadcast(sms);
        Wait.until(register::isFinishing);
        assertEquals("09120000000", LoginUtils.getCurrentAccount().phone);
    }

    @Test
    public void aNewPhoneSignsUpWithItsCode() {
        ((LoginFragment) shown()).binding.txtLogin.performClick();
        Wait.until(() -> shown() instanceof LoginFragment && ((LoginFragment) shown()).isSignUp && ((LoginFragment) shown()).binding != null);
        LoginFragment signUp = (LoginFragment) shown();
        signUp.binding.edtLoginInputLayout.setText("09121112233");
        signUp.binding.btnLogin.performClick();
        Wait.until(() -> shown() instanceof OtpFragment && server.catalog.extra.containsKey("otp:09121112233"));
        ((OtpFragment) shown()).getBinding().edtOtp.setText((String) server.catalog.extra.get("otp:09121112233"));
        ((OtpFragment) shown()).getBinding().btnOtp.performClick();
        Wait.until(() -> "09121112233".equals(LoginUtils.getCurrentAccount().phone));
    }

    /** The register sheet's "no account? sign up" link opens the register screen on its sign-up form. */
    @Test
    public void theRegisterSheetsSignUpLinkOpensTheSignUpForm() {
        main.startRegisterBottomSheetActivity(null);
        ShadowLooper.idleMainLooper();
        RegisterBottomSheet sheet = (RegisterBottomSheet) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RegisterBottomSheet).findFirst().get();
        sheet.binding.register.performClick();
        register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Wait.until(() -> shown() instanceof LoginFragment && ((LoginFragment) shown()).binding != null);
        assertTrue(((LoginFragment) shown()).isSignUp);
        // its link back to the login form reads "have an account? log in"
        assertTrue(((LoginFragment) shown()).binding.txtLogin.getText().toString().endsWith(" " + register.getString(ir.zennetro.mybook.R.string.register_sheet_login)));
    }

    /** The guest account tab's "create account" button opens the register screen on its sign-up form. */
    @Test
    public void theAccountTabsCreateAccountButtonOpensTheSignUpForm() {
        main.provideBottomNavigation().setSelectedItemId(MservicesActivity.PROFILE);
        Wait.until(() -> Boolean.TRUE.equals(accountTabShowsGuest())
                && StoreTest.find(main.getCurrentFragment().getView(), v -> v.getId() == ir.zennetro.mybook.R.id.acct_guest_register) != null);
        StoreTest.find(main.getCurrentFragment().getView(), v -> v.getId() == ir.zennetro.mybook.R.id.acct_guest_register).performClick();
        register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Wait.until(() -> shown() instanceof LoginFragment && ((LoginFragment) shown()).binding != null);
        assertTrue(((LoginFragment) shown()).isSignUp);
    }

    /** The password screen's "edit" link (it and the "forgot password" link have their words) goes back to the login form, which stays (its old navigation is not replayed). */
    @Test
    public void thePasswordScreensEditLinkReturnsToTheLoginForm() {
        PasswordFragment pass = enterPhone("09120000000");
        assertEquals(register.getString(ir.zennetro.mybook.R.string.password_forgotten), pass.getBinding().forgetPass.getText().toString().replace("\u200f", ""));
        assertEquals(register.getString(ir.zennetro.mybook.R.string.otp_edit_contact), pass.getBinding().txtEdit.getText().toString().replace("\u200f", ""));
        pass.getBinding().txtEdit.performClick();
        Wait.until(() -> shown() instanceof LoginFragment && ((LoginFragment) shown()).binding != null);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(shown() instanceof LoginFragment);
    }

    /** The tool bar's back arrow goes back one step of the flow (the password screen to the login form), not out of it. */
    @Test
    public void theBackArrowGoesBackOneStep() {
        enterPhone("09120000000");
        register.getBinding().back.performClick();
        Wait.until(() -> shown() instanceof LoginFragment || register.isFinishing());
        assertFalse(register.isFinishing());
    }

    /** The code screen reached from the password screen offers "log in with the password", which goes back to it. */
    @Test
    public void theCodeScreensPasswordButtonGoesBackToThePassword() {
        enterPhone("09120000000").getBinding().btnOtp.performClick();
        Wait.until(() -> shown() instanceof OtpFragment && ((OtpFragment) shown()).getBinding().btnPass.getVisibility() == android.view.View.VISIBLE);
        // a login by code, titled as such (not "change password")
        assertEquals(register.getString(ir.zennetro.mybook.R.string.otp_title), ((OtpFragment) shown()).getBinding().title.getText().toString().replace("\u200f", ""));
        ((OtpFragment) shown()).getBinding().btnPass.performClick();
        Wait.until(() -> shown() instanceof PasswordFragment);
    }

    /** In the night theme the code screen's edit word beside the contact (editMobile) reads "edit" and goes back to the login form. */
    @Test
    public void theCodeScreensEditWordReturnsToTheLoginForm() {
        openInTheNightTheme();
        enterPhone("09120000000").getBinding().btnOtp.performClick();
        Wait.until(() -> shown() instanceof OtpFragment && onScreen(((OtpFragment) shown()).getBinding().editMobile));
        FragmentOtpBinding otp = ((OtpFragment) shown()).getBinding();
        assertEquals(register.getString(ir.zennetro.mybook.R.string.otp_edit_contact), otp.editMobile.getText().toString().replace("\u200f", ""));
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(otp.editMobile));
        otp.editMobile.performClick();
        Wait.until(() -> shown() instanceof LoginFragment && ((LoginFragment) shown()).binding != null);
    }

    @Test
    public void wrongPasswordShowsTheError() {
        PasswordFragment pass = enterPhone("09120000000");
        pass.getBinding().edtPasswordInputLayout.setText("wrong-pass");
        pass.getBinding().btnPass.performClick();
        Wait.until(() -> pass.getBinding().txtPasswordInputLayout.getError() != null);
        assertFalse(LoginUtils.isLoggedIn());
        assertFalse(register.isFinishing());
    }

    /** A code other than the one the server sent: the code page shows the server's message and nobody is signed in. */
    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        enterPhone("09120000000").getBinding().btnOtp.performClick();
        Wait.until(() -> shown() instanceof OtpFragment && server.catalog.extra.containsKey("otp:09120000000"));
        OtpFragment otp = (OtpFragment) shown();
        String sent = (String) server.catalog.extra.get("otp:09120000000");
        otp.getBinding().edtOtp.setText(sent.equals("1234") ? "4321" : "1234");
        otp.getBinding().btnOtp.performClick();
        Wait.until(() -> otp.getBinding().txtOtpError.getText().toString().replace("\u200f", "").length() > 0);
        assertEquals(android.view.View.VISIBLE, otp.getBinding().txtOtpError.getVisibility());
        assertEquals("کد واردشده درست نیست.", otp.getBinding().txtOtpError.getText().toString().replace("\u200f", ""));
        assertFalse(LoginUtils.isLoggedIn());
        assertFalse(register.isFinishing());
    }

    @Test
    public void anUnknownPhoneOpensTheNoAccountSheet() {
        LoginFragment login = (LoginFragment) shown();
        login.binding.edtLoginInputLayout.setText("09129999999");
        login.binding.btnLogin.performClick();
        Fragment host = (Fragment) register.themeLazy.getValue();
        Wait.until(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ContactNotFoundBottomSheet));
    }

    /** An unknown e-mail's no-account sheet: its message reads as sentences (no format placeholder, a space after each). */
    @Test
    public void theNoAccountSheetsMessageReadsAsSentences() {
        LoginFragment phone = (LoginFragment) shown();
        Wait.until(() -> onScreen(phone.binding.linearOtherMethod));
        phone.binding.linearOtherMethod.performClick();
        Wait.until(() -> shown() instanceof LoginFragment && !((LoginFragment) shown()).isPhone && ((LoginFragment) shown()).binding != null);
        LoginFragment login = (LoginFragment) shown();
        Wait.until(() -> onScreen(login.binding.btnLogin));
        login.binding.edtLoginInputLayout.setText("nobody@example.com");
        login.binding.btnLogin.performClick();
        Fragment host = (Fragment) register.themeLazy.getValue();
        Wait.until(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ContactNotFoundBottomSheet && f.isResumed()));
        View root = ((ContactNotFoundBottomSheet) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContactNotFoundBottomSheet).findFirst().get()).requireDialog().getWindow().getDecorView();
        String message = ((android.widget.TextView) root.findViewById(ir.zennetro.mybook.R.id.header)).getText().toString().trim();
        assertFalse(message, message.contains("%s") || message.matches("(?s).*[.؟]\\S.*"));
    }

    /** In the night theme the no-account sheet's message and its "got it" link read on the sheet. */
    @Test
    public void theNoAccountSheetReadsInTheNightTheme() {
        LoginFragment login = openInTheNightTheme();
        login.binding.edtLoginInputLayout.setText("09129999999");
        login.binding.btnLogin.performClick();
        Fragment host = (Fragment) register.themeLazy.getValue();
        Wait.until(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ContactNotFoundBottomSheet && f.isResumed()));
        View root = ((ContactNotFoundBottomSheet) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContactNotFoundBottomSheet).findFirst().get()).requireDialog().getWindow().getDecorView();
        for (int id : new int[] {ir.zennetro.mybook.R.id.header, ir.zennetro.mybook.R.id.got_it}) {
            assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable((android.widget.TextView) root.findViewById(id)));
        }
    }

    /** An account logged in on as many devices as its limit: the phone's login opens the too-many-devices sheet with the server's message; its login button closes it, nobody signed in. */
    @Test
    public void anAccountAtItsDeviceLimitOpensTheDevicesSheet() {
        mybook.server.Catalog.User demo = server.catalog.findUser("09120000000");
        server.catalog.extra.put("deviceLimit:" + demo.id, 1);
        server.catalog.openSession(demo); // logged in on another device
        LoginFragment login = (LoginFragment) shown();
        Wait.until(() -> onScreen(login.binding.edtLoginInputLayout) && onScreen(login.binding.btnLogin));
        login.binding.edtLoginInputLayout.setText("09120000000");
        login.binding.btnLogin.performClick();
        Fragment host = (Fragment) register.themeLazy.getValue();
        Wait.until(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MultipleDeviceBottomSheet));
        MultipleDeviceBottomSheet sheet = (MultipleDeviceBottomSheet) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MultipleDeviceBottomSheet).findFirst().get();
        View root = sheet.requireDialog().getWindow().getDecorView();
        String message = "این حساب به سقف دستگاه‌های مجاز رسیده است. برای ورود از این دستگاه، از یکی از دستگاه‌های دیگر خارج شوید.";
        Wait.until(() -> {
            View shown = StoreTest.find(root, v -> v instanceof android.widget.TextView
                    && ((android.widget.TextView) v).getText().toString().replace("\u200f", "").equals(message));
            return shown != null && onScreen(shown);
        });
        View button = StoreTest.find(root, v -> v.getId() == ir.zennetro.mybook.R.id.btnLoginLoading);
        assertTrue(onScreen(button));
        button.performClick();
        Wait.until(() -> host.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof MultipleDeviceBottomSheet));
        assertTrue(shown() instanceof LoginFragment);
        assertFalse(LoginUtils.isLoggedIn());
    }

    /** The too-many-devices sheet reads top to bottom: the message, then its manage-devices and log-in buttons. */
    @Test
    public void theDevicesSheetReadsTopToBottom() {
        mybook.server.Catalog.User demo = server.catalog.findUser("09120000000");
        server.catalog.extra.put("deviceLimit:" + demo.id, 1);
        server.catalog.openSession(demo);
        LoginFragment login = (LoginFragment) shown();
        login.binding.edtLoginInputLayout.setText("09120000000");
        login.binding.btnLogin.performClick();
        Fragment host = (Fragment) register.themeLazy.getValue();
        Wait.until(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MultipleDeviceBottomSheet && f.isResumed()));
        View root = ((MultipleDeviceBottomSheet) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MultipleDeviceBottomSheet).findFirst().get()).requireDialog().getWindow().getDecorView();
        View message = StoreTest.find(root, v -> v instanceof android.widget.TextView
                && ((android.widget.TextView) v).getText().toString().replace("\u200f", "").startsWith("این حساب به سقف"));
        Wait.until(() -> onScreen(message));
        assertReadsTopToBottom(message, root.findViewById(ir.zennetro.mybook.R.id.btnDeviceManagement), root.findViewById(ir.zennetro.mybook.R.id.btnLoginLoading));
    }

    @Test
    public void aForgottenPasswordIsSetAgainWithTheCode() {
        enterPhone("09120000000").getBinding().forgetPass.performClick();
        Wait.until(() -> shown() instanceof OtpFragment && server.catalog.extra.containsKey("otp:09120000000"));
        OtpFragment otp = (OtpFragment) shown();
        otp.getBinding().edtOtp.setText((String) server.catalog.extra.get("otp:09120000000"));
        otp.getBinding().btnOtp.performClick();
        Wait.until(() -> shown() instanceof ChangePasswordFragment);
        ChangePasswordFragment change = (ChangePasswordFragment) shown();
        change.getBinding().edtPasswordInputLayout.setText("brandnew9");
        change.getBinding().btnChangePass.performClick();
        // back on the login form, the phone and then the new password log in
        Wait.until(() -> shown() instanceof LoginFragment && ((LoginFragment) shown()).binding != null);
        PasswordFragment pass = enterPhone("09120000000");
        pass.getBinding().edtPasswordInputLayout.setText("brandnew9");
        pass.getBinding().btnPass.performClick();
        Wait.until(register::isFinishing);
    }

    /** In the night theme the password screen's edit and forgot-password links, and the forgotten password's code screen's edit links and error line, read on the page. */
    @Test
    public void thePasswordAndCodeScreensLinksReadInTheNightTheme() {
        openInTheNightTheme();
        PasswordFragment pass = enterPhone("09120000000");
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(pass.getBinding().txtEdit));
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(pass.getBinding().forgetPass));
        pass.getBinding().forgetPass.performClick();
        Wait.until(() -> shown() instanceof OtpFragment && server.catalog.extra.containsKey("otp:09120000000"));
        FragmentOtpBinding otp = ((OtpFragment) shown()).getBinding();
        otp.edtOtp.setText(server.catalog.extra.get("otp:09120000000").equals("1234") ? "4321" : "1234");
        otp.btnOtp.performClick();
        Wait.until(() -> otp.txtOtpError.isShown() && otp.txtOtpError.getText().toString().replace("\u200f", "").length() > 0);
        for (android.widget.TextView row : new android.widget.TextView[] {otp.editMobile, otp.loginWithPass, otp.txtOtpError}) {
            assertTrue(register.getResources().getResourceEntryName(row.getId()), ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(row));
        }
    }

    /** A forgotten password's code screen shows the phone the code went to. */
    @Test
    public void theForgottenPasswordsCodeScreenShowsTheContact() {
        enterPhone("09120000000").getBinding().forgetPass.performClick();
        Wait.until(() -> shown() instanceof OtpFragment && server.catalog.extra.containsKey("otp:09120000000"));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        FragmentOtpBinding otp = ((OtpFragment) shown()).getBinding();
        assertTrue(onScreen(otp.txtEmailOrPhone));
        assertEquals("09120000000", otp.txtEmailOrPhone.getText().toString().replace("\u200f", ""));
    }

    /** The "or" line between the password screen's log-in and send-a-code buttons, and between the code screen's confirm and password buttons, says "or". */
    @Test
    public void thePasswordAndCodeScreensOrLineSaysOr() {
        PasswordFragment pass = enterPhone("09120000000");
        assertEquals(register.getString(ir.zennetro.mybook.R.string.login_or), pass.getBinding().or.getText().toString().replace("\u200f", ""));
        pass.getBinding().btnOtp.performClick();
        Wait.until(() -> shown() instanceof OtpFragment && ((OtpFragment) shown()).getBinding().or.isShown());
        assertEquals(register.getString(ir.zennetro.mybook.R.string.login_or), ((OtpFragment) shown()).getBinding().or.getText().toString().replace("\u200f", ""));
    }

}
