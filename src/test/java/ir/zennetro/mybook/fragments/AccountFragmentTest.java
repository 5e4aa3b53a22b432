package ir.zennetro.mybook.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** Jobs 10 and 9: the signed-in user's account tab: account info (username dialog, e-mail change with its code, password change by SMS code), the profile page, logging out. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountFragmentTest {
    private StubServer server;
    private MainActivity a;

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
        server.stop();
    }

    private BaseProfileFragment screen() {
        Wait.until(() -> a.getCurrentFragment() instanceof BaseProfileFragment
                && ((BaseProfileFragment) a.getCurrentFragment()).adapter != null);
        return (BaseProfileFragment) a.getCurrentFragment();
    }

    private ProfileRow row(ProfileItemType key) {
        Wait.until(() -> screen().adapter.getCurrentList().stream().anyMatch(r -> r.key == key));
        return screen().adapter.getCurrentList().stream().filter(r -> r.key == key).findFirst().get();
    }

    @Test
    public void usernameIsChangedFromTheAccountInfo() {
        screen().onRowClick(row(ProfileItemType.ACCOUNT_INFO));
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        screen().onRowClick(row(ProfileItemType.USER_NAME));
        Wait.until(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChangeUsernameDialogFragment));
        Fragment dialog = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChangeUsernameDialogFragment).findFirst().get();
        ((EditText) dialog.requireView().findViewById(R.id.contact_edit_input)).setText("کتاب‌خوان");
        dialog.requireView().findViewById(R.id.contact_edit_primary).performClick();
        Wait.until(() -> !dialog.isAdded());
        assertEquals("کتاب‌خوان", LoginUtils.getCurrentAccount().nickname);
        assertEquals("کتاب‌خوان", screen().valueFor((unnamed.NavRow) row(ProfileItemType.USER_NAME)));
    }

    @Test
    public void emailIsChangedWithTheCodeSentToIt() {
        screen().onRowClick(row(ProfileItemType.ACCOUNT_INFO));
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        BaseProfileFragment info = screen();
        info.onRowClick(row(ProfileItemType.EMAIL));
        Wait.until(() -> info.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddEmailDialogFragment && f.getView() != null));
        View sheet = info.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof AddEmailDialogFragment).findFirst().get().requireView();
        sheet.findViewById(R.id.contact_edit_primary).performClick();
        ((EditText) sheet.findViewById(R.id.contact_edit_input)).setText("reader@example.com");
        sheet.findViewById(R.id.contact_edit_primary).performClick();
        Wait.until(() -> server.catalog.extra.containsKey("otp:reader@example.com")
                && sheet.findViewById(R.id.contact_edit_code).getVisibility() == View.VISIBLE);
        ((EditText) sheet.findViewById(R.id.contact_edit_code)).setText((String) server.catalog.extra.get("otp:reader@example.com"));
        sheet.findViewById(R.id.contact_edit_primary).performClick();
        Wait.until(() -> "reader@example.com".equals(LoginUtils.getCurrentAccount().email));
    }

    @Test
    public void passwordIsChangedWithTheSmsCode() {
        screen().onRowClick(row(ProfileItemType.ACCOUNT_INFO));
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        screen().onRowClick(row(ProfileItemType.CHANGE_PASSWORD));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        Fragment host = (Fragment) register.themeLazy.getValue();
        Wait.until(() -> !host.getChildFragmentManager().getFragments().isEmpty()
                && host.getChildFragmentManager().getFragments().get(0) instanceof ChangePasswordFragment);
        ChangePasswordFragment change = (ChangePasswordFragment) host.getChildFragmentManager().getFragments().get(0);
        change.getBinding().edtPasswordInputLayout.setText("newpass456");
        change.getBinding().btnChangePass.performClick();
        Wait.until(() -> host.getChildFragmentManager().getFragments().get(0) instanceof OtpFragment
                && server.catalog.extra.containsKey("otp:09120000000"));
        register.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> code: " + server.catalog.extra.get("otp:09120000000")));
        Wait.until(() -> server.catalog.extra.containsKey("sha1pw:" + LoginUtils.getCurrentAccount().id));
        Wait.until(register::isFinishing);
    }

    @Test
    public void theProfilePageOpensOnTheUsersComments() {
        screen().onHeaderClick(unnamed.HeaderAction.ACCOUNT, null);
        Wait.until(() -> a.getCurrentFragment() instanceof ProfilePagerFragment && a.getCurrentFragment().getView() != null);
        assertEquals(LoginUtils.getCurrentAccount().nickname, ((ProfilePagerFragment) a.getCurrentFragment()).getFragmentTitle());
    }

    @Test
    public void logoutAfterTheConfirmationSignsOut() {
        screen().onRowClick(row(ProfileItemType.LOGOUT));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick();
        Wait.until(() -> !LoginUtils.isLoggedIn());
        Wait.until(() -> screen().adapter.getCurrentList().stream().anyMatch(r -> r instanceof GuestHeaderRow));
        assertFalse(a.commonServiceProxy.getSession() != null && !a.commonServiceProxy.getSession().isEmpty());
        assertTrue(a.getCurrentFragment() instanceof AccountFragment);
    }
}
