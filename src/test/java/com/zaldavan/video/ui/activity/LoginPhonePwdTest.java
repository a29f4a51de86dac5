/*
 * Exercises the account screens — login, register, phone bind and change, password change and
 * reset — against the test server. Each step types into fields, taps a button and waits for the
 * toast it should show. Helpers from MineAccountTest create members and phone numbers, read the
 * next started intent and wait for toasts. The SMS code a screen asked for is read back with
 * server.lastSmsCode and typed in, so codes go through the server. Screens started by another
 * screen are built from the intent that screen started, so their extras are the ones the app
 * passes.
 */
package com.zaldavan.video.ui.activity;

import static com.zaldavan.video.ui.activity.MineAccountTest.assertStarted;
import static com.zaldavan.video.ui.activity.MineAccountTest.newMember;
import static com.zaldavan.video.ui.activity.MineAccountTest.newPhone;
import static com.zaldavan.video.ui.activity.MineAccountTest.signIn;
import static com.zaldavan.video.ui.activity.MineAccountTest.started;
import static com.zaldavan.video.ui.activity.MineAccountTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.ui.MainActivity;
import com.zaldavan.video.ui.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.video.http.ApiClient;
import testsupport.AppTestBase;
import ys.lkvideo.lkxd.R;

/** Issue 11: log in, register, bind and change the phone, change the password, against the backend stand-in. */
public class LoginPhonePwdTest extends AppTestBase {

    @Before
    public void noSessionLeftFromAnEarlierTest() {
        // Reloads the client's authorization from what is stored, so a token held in memory from
        // an earlier test is not reused.
        ApiClient.getInstance().refreshAuthorization();
    }

    /** A member with a bound phone (pass1234), its saved account refreshed from the server. */
    static String memberWithPhone() {
        newMember();
        // The member is the one newMember provides. A code is sent to a new phone, and changePhone
        // binds it with that member's password and the code, the last two arguments empty; a
        // result code of 1 means it worked.
        String phone = newPhone();
        api().sendSms(phone).blockingFirst();
        assertEquals(1, api().changePhone("pass1234", phone, server.lastSmsCode(phone), "", "").blockingFirst().getCode());
        // The saved account is refreshed from the server's profile, so screens that read it show
        // the bound phone.
        signIn(api().getUserProfile().blockingFirst());
        return phone;
    }

    /** Asks the screen's code button for a code sent to this phone and types it into the code field. */
    static void typeSmsCode(View activity, String phone) {
        // The get-code button must report the code as sent before the server's last code for this
        // phone is read back and typed in.
        tapShows(activity.findViewById(R.id.tv_get_code), "验证码已发送");
        ((EditText) activity.findViewById(R.id.et_code)).setText(server.lastSmsCode(phone));
    }

    /** Taps the view and expects this message (the server's answer or the screen's own check). */
    static void tapShows(View view, String message) {
        // Resetting first means an identical toast from an earlier step cannot satisfy the wait.
        ShadowToast.reset();
        click(view);
        waitForToast(message);
    }

    /** Taps Mine's phone row (showing this label) and opens the screen it starts; the main screen goes to the back. */
    static BindPhoneActivity openPhoneRow(ActivityController<MainActivity> mainScreen, MineFragment mine, String label) {
        assertEquals(label, mine.tvBind.getText().toString());
        // The row starts BindPhoneActivity, which is built from that started intent. The main
        // screen is then paused and stopped as when another activity covers it, so resuming it
        // later can show the changed label.
        click(mainScreen.get().findViewById(R.id.rl_bind));
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, started()).setup().get();
        mainScreen.pause().stop();
        return bind;
    }

    static boolean logsIn(String name, String password) {
        // Any code other than 1, and any error, gives false. Callers can therefore assert both
        // that a password works and that an old one no longer does.
        return api().login(1, name, password, "", "", "").map(r -> r.getCode() == 1).onErrorReturnItem(false)
                .blockingFirst();
    }

    @Test
    public void aUserLogsInByPasswordAndByPhoneCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etAccount.setText("demo");
        login.etPwd.setText("123456");
        click(login.findViewById(R.id.btn_login));
        assertStarted(MainActivity.class);
        // A successful password login opens the main screen and finishes the login screen; the
        // saved name and the server profile agree.
        assertTrue(login.isFinishing());
        assertEquals("demo", AppApplication.getSpCache().getString("sp_user_name"));
        assertEquals("demo", api().getUserProfile().blockingFirst().getData().getUsername());

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the login screen to its phone form before the phone is typed.
        click(login.findViewById(R.id.tv_use_phone));
        login.etPhone.setText("13900139000");
        typeSmsCode(login.getWindow().getDecorView(), "13900139000");
        click(login.findViewById(R.id.btn_login));
        assertStarted(MainActivity.class);
        // The phone number belongs to an existing member, so the saved name and the profile are
        // that member's.
        assertEquals("xiaoming", AppApplication.getSpCache().getString("sp_user_name"));
        assertEquals("xiaoming", api().getUserProfile().blockingFirst().getData().getUsername());
    }

    @Test
    public void loginRefusesEmptyFieldsShowsTheServersMessageAndLinksToRegisterAndFindBack() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View submit = login.findViewById(R.id.btn_login);
        // Each tap stops at the first missing or invalid field, in order: account, password, then
        // the server's answer to the wrong password.
        tapShows(submit, "请输入用户名");
        login.etAccount.setText("demo");
        tapShows(submit, "请输入密码");
        login.etPwd.setText("654321");
        tapShows(submit, "用户名或密码错误");

        click(login.findViewById(R.id.tv_use_phone));
        tapShows(submit, "请输入手机号");
        // Ten digits are refused locally, by both the submit button and the code button.
        login.etPhone.setText("1380013800");
        tapShows(submit, "手机号格式不正确");
        tapShows(login.tvGetCode, "手机号格式不正确");
        login.etPhone.setText("13800138000");
        tapShows(submit, "请输入验证码");
        login.etCode.setText("000000");
        // A well-formed code that was never sent gets the server's message, and the screen stays
        // open.
        tapShows(submit, "验证码错误或已过期");
        assertFalse(login.isFinishing());

        click(login.findViewById(R.id.tv_register));
        assertStarted(RegisterActivity.class);
        click(login.findViewById(R.id.tv_forget));
        Intent findBack = started();
        assertEquals(ChangePwdActivity.class.getName(), findBack.getComponent().getClassName());
        // A true extra opens ChangePwdActivity in its reset form, whose title and hidden form
        // switch the reset test checks.
        assertTrue(findBack.getBooleanExtra("intent_common_key", false));
    }

    @Test
    public void registeringCountsTheCodeDownSavesTheAccountAndOpensTheMainScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_register));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, started()).setup().get();
        click(register.tvUsePhone);
        String phone = newPhone();
        register.etPhone.setText(phone);
        typeSmsCode(register.getWindow().getDecorView(), phone);
        // Right after sending, the button reads 60s and is disabled. One idle second gives 59s,
        // and after another 60 seconds it shows its first label again and is enabled.
        assertEquals("60s", register.tvGetCode.getText().toString());
        assertFalse(register.tvGetCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", register.tvGetCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", register.tvGetCode.getText().toString());
        assertTrue(register.tvGetCode.isEnabled());

        click(register.tvUseName);
        // A base-36 nanoTime suffix gives each run a name the server does not already have.
        String name = "r" + Long.toString(System.nanoTime(), 36);
        register.etAccount.setText(name);
        register.etPwd.setText("pass1234");
        register.etPwdAgain.setText("pass1234");
        click(register.btnRegister);
        assertStarted(MainActivity.class);
        assertTrue(register.isFinishing());
        // Registering finishes both the register screen and the login screen that started it.
        assertTrue(login.isFinishing());
        assertEquals(name, AppApplication.getSpCache().getString("sp_user_name"));
        // The new name and password must also log in through the API.
        assertTrue(logsIn(name, "pass1234"));

        // The phone form registers the typed phone, which is then also the account's phone.
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register.tvUsePhone);
        register.etPhone.setText(phone);
        // The code sent earlier for this phone is typed again, and registration is expected to
        // accept it.
        register.etCode.setText(server.lastSmsCode(phone));
        register.etPwdPhone.setText("pass1234");
        click(register.btnRegister);
        assertStarted(MainActivity.class);
        assertEquals(phone, AppApplication.getSpCache().getString("sp_user_phone"));
        // The registered phone works as a login name with the chosen password.
        assertTrue(logsIn(phone, "pass1234"));
    }

    @Test
    public void registerRefusesABadPhoneEmptyFieldsAndUnequalPasswordsAndItsBackLinkClosesIt() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The name form checks account, password, confirmation and then equality, in that order.
        tapShows(register.btnRegister, "请输入用户名");
        register.etAccount.setText("r" + Long.toString(System.nanoTime(), 36));
        tapShows(register.btnRegister, "请输入密码");
        register.etPwd.setText("pass1234");
        tapShows(register.btnRegister, "请确认密码");
        register.etPwdAgain.setText("pass4321");
        tapShows(register.btnRegister, "两次输入的密码不一致");

        click(register.tvUsePhone);
        tapShows(register.tvGetCode, "请输入手机号");
        // A number starting with 2 is refused, and the button keeps its first label, so no
        // countdown started.
        register.etPhone.setText("23800138000");
        tapShows(register.tvGetCode, "手机号格式不正确");
        assertEquals("获取验证码", register.tvGetCode.getText().toString());
        tapShows(register.btnRegister, "请输入验证码");
        register.etCode.setText("123456");
        tapShows(register.btnRegister, "请输入密码");
        register.etPwdPhone.setText("pass1234");
        // The phone form checks code and password first and the phone's format last.
        tapShows(register.btnRegister, "手机号格式不正确");
        assertFalse(register.isFinishing());

        click(register.tvLogin);
        // The login link closes the register screen.
        assertTrue(register.isFinishing());
    }

    @Test
    public void aMemberWithoutPhoneBindsOneFromMine() {
        newMember();
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        // openMine comes from MineAccountTest and returns the Mine tab's fragment.
        MineFragment mine = MineAccountTest.openMine(mainScreen.get());
        BindPhoneActivity bind = openPhoneRow(mainScreen, mine, "绑定手机号");
        assertEquals("绑定手机号", bind.titleView.getText().toString());
        String phone = newPhone();
        bind.etPwd.setText("pass1234");
        bind.etPhone.setText(phone);
        typeSmsCode(bind.getWindow().getDecorView(), phone);
        click(bind.btnSubmit);
        // Binding succeeds with a toast and closes the bind screen; the server profile then has
        // the new phone.
        waitForToast("绑定成功");
        assertTrue(bind.isFinishing());
        assertEquals(phone, api().getUserProfile().blockingFirst().getData().getPhone());
        // Bringing the main screen back to the foreground updates Mine's row label to the change
        // wording.
        mainScreen.restart().start().resume();
        assertEquals("修改手机号", mine.tvBind.getText().toString());
    }

    @Test
    public void aMemberChangesThePhoneFromMineWithCodesForTheOldAndTheNewNumber() {
        String old = memberWithPhone();
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MineFragment mine = MineAccountTest.openMine(mainScreen.get());
        BindPhoneActivity bind = openPhoneRow(mainScreen, mine, "修改手机号");
        assertEquals(old, bind.tvNowPhone.getText().toString());
        // The first step confirms the old number with a code sent to it; submitting it starts
        // ChangePhoneActivity.
        typeSmsCode(bind.getWindow().getDecorView(), old);
        click(bind.btnSubmit);

        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class, started()).setup().get();
        change.etPhone.setText(old);
        change.etCode.setText("123456");
        // Typing the old number again is refused with its own message, even with a made-up code.
        tapShows(change.findViewById(R.id.btn_submit), "新旧手机号不能一致");
        String phone = newPhone();
        change.etPhone.setText(phone);
        typeSmsCode(change.getWindow().getDecorView(), phone);
        click(change.findViewById(R.id.btn_submit));
        waitForToast("修改成功");
        assertTrue(change.isFinishing());
        // Finishing the change screen also finishes the bind screen that led to it.
        assertTrue(bind.isFinishing());
        assertEquals(phone, api().getUserProfile().blockingFirst().getData().getPhone());

        mainScreen.restart().start().resume();
        click(mine.llEdit);
        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class, started()).setup().get();
        // The account info screen opened from Mine shows the new phone.
        assertEquals(phone, info.tvPhone.getText().toString());
    }

    @Test
    public void phoneScreensRefuseMissingFieldsAndShowTheServersMessage() {
        newMember();
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        // Bind checks password, phone and code in turn, then reports the server's answer to the
        // wrong password.
        tapShows(bind.btnSubmit, "请输入密码");
        bind.etPwd.setText("wrong1");
        tapShows(bind.btnSubmit, "请输入手机号");
        tapShows(bind.tvGetCode, "请输入手机号");
        bind.etPhone.setText("1380013800");
        tapShows(bind.tvGetCode, "手机号格式不正确");
        bind.etPhone.setText(newPhone());
        tapShows(bind.btnSubmit, "请输入验证码");
        bind.etCode.setText("123456");
        tapShows(bind.btnSubmit, "密码错误");
        assertFalse(bind.isFinishing());

        String old = memberWithPhone();
        // The screen is built directly with the two extras the bind step would pass: the old phone
        // and a code.
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class,
                new Intent().putExtra("intent_common_key", old).putExtra("intent_common_key1", "000000")).setup().get();
        View submit = change.findViewById(R.id.btn_submit);
        tapShows(submit, "请输入手机号");
        change.etPhone.setText(newPhone());
        tapShows(submit, "请输入验证码");
        change.etCode.setText("123456");
        // A made-up code for the new phone gets the server's expired-code message.
        tapShows(submit, "验证码错误或已过期");
        assertFalse(change.isFinishing());
    }

    @Test
    public void aMemberChangesThePasswordByTheOldOneAndBySmsCode() {
        String phone = memberWithPhone();
        String name = AppApplication.getSpCache().getString("sp_user_name");
        ChangePwdActivity pwd = Robolectric.buildActivity(ChangePwdActivity.class,
                new Intent().putExtra("intent_common_key", false)).setup().get();
        assertEquals("修改密码", pwd.titleView.getText().toString());
        // tvType switches forms: one tap shows the old-password form, and a second tap goes back
        // to the phone form.
        click(pwd.tvType);
        assertEquals(View.VISIBLE, pwd.llPwd.getVisibility());
        assertEquals(View.GONE, pwd.llPhone.getVisibility());
        pwd.etPwdOld.setText("pass1234");
        pwd.etPwd.setText("newpass1");
        pwd.etPwdAgain.setText("newpass1");
        click(pwd.findViewById(R.id.btn_commit));
        waitForToast("密码修改成功");
        assertTrue(pwd.isFinishing());
        // The new password must log in through the API.
        assertTrue(logsIn(name, "newpass1"));

        pwd = Robolectric.buildActivity(ChangePwdActivity.class, new Intent().putExtra("intent_common_key", false))
                .setup().get();
        click(pwd.tvType);
        click(pwd.tvType);
        assertEquals(View.VISIBLE, pwd.llPhone.getVisibility());
        pwd.etPhone.setText(phone);
        typeSmsCode(pwd.getWindow().getDecorView(), phone);
        pwd.etPwd.setText("newpass2");
        pwd.etPwdAgain.setText("newpass2");
        click(pwd.findViewById(R.id.btn_commit));
        waitForToast("密码修改成功");
        assertTrue(logsIn(name, "newpass2"));
        // After the second change the first new password no longer works.
        assertFalse(logsIn(name, "newpass1"));
    }

    @Test
    public void aForgottenPasswordIsResetFromLoginBySmsAndWorksAtTheNextLogin() {
        String phone = memberWithPhone();
        String name = AppApplication.getSpCache().getString("sp_user_name");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_forget));
        ChangePwdActivity pwd = Robolectric.buildActivity(ChangePwdActivity.class, started()).setup().get();
        assertEquals("找回密码", pwd.titleView.getText().toString());
        // The reset form hides the form switch, leaving only the phone-code form.
        assertEquals(View.GONE, pwd.tvType.getVisibility());
        pwd.etPhone.setText(phone);
        typeSmsCode(pwd.getWindow().getDecorView(), phone);
        pwd.etPwd.setText("found123");
        pwd.etPwdAgain.setText("found123");
        click(pwd.findViewById(R.id.btn_commit));
        waitForToast("密码修改成功");
        assertTrue(pwd.isFinishing());

        login.etAccount.setText(name);
        login.etPwd.setText("found123");
        // The login screen that opened the reset is still open and now logs in with the reset
        // password.
        click(login.findViewById(R.id.btn_login));
        assertStarted(MainActivity.class);
    }

    @Test
    public void changePasswordRefusesMissingFieldsAndShowsTheServersMessage() {
        String phone = memberWithPhone();
        // With no extra the screen opens on its phone form, which the first taps use.
        ChangePwdActivity pwd = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        View commit = pwd.findViewById(R.id.btn_commit);
        // With the phone empty, the code button asks for a number, while submit reports a format
        // error.
        tapShows(pwd.tvGetCode, "请输入手机号");
        tapShows(commit, "手机号格式不正确");
        pwd.etPhone.setText(phone);
        tapShows(commit, "请输入验证码");
        pwd.etCode.setText("000000");
        tapShows(commit, "请输入新密码");
        pwd.etPwd.setText("newpass1");
        tapShows(commit, "请再次输入新密码");
        pwd.etPwdAgain.setText("newpass2");
        // With a wrong code and unequal passwords the code error comes first; once the real code
        // is typed, the mismatch is reported.
        tapShows(commit, "验证码错误或已过期");
        typeSmsCode(pwd.getWindow().getDecorView(), phone);
        tapShows(commit, "两次输入的密码不一致");

        click(pwd.tvType);
        // The other form asks for the old password, and a wrong one gets the server's message.
        tapShows(commit, "请输入原密码");
        pwd.etPwdOld.setText("wrong1");
        tapShows(commit, "原密码错误");
        assertFalse(pwd.isFinishing());
    }
}
