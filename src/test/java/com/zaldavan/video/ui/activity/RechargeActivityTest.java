/*
 * Robolectric tests for RechargeActivity log in through LoginActivity with a fixed test account,
 * open the recharge page once its charge info has loaded, and exercise the VIP tiers, gold packs,
 * payment popup and code-redeem dialog against the test server. Alipay's answer comes from the
 * AlipayAnswer shadow, whose static status each test sets before paying. WeChat is made to look
 * installed by registering a package carrying the SDK's expected signature, and it answers through
 * WXPayEntryActivity. Helpers read toasts one at a time and find the success dialog by its
 * fragment tag.
 */
package com.zaldavan.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.entity.LoginBean;
import com.zaldavan.video.ui.MainActivity;
import com.zaldavan.video.widgets.dialog.CustomDialogChargeCode;
import com.zaldavan.video.widgets.dialog.CustomDialogChargeSuccess;
import com.zaldavan.video.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import app.helper.ToastUtil;
import app.pay.alipay.PayTaskCallable;
import testsupport.AppTestBase;
import ys.lkvideo.lkxd.R;

/** Issue 13: the recharge page, paying with Alipay or WeChat, and redeeming a code, against the backend stand-in. */
public class RechargeActivityTest extends AppTestBase {

    /**
     * Test-only Alipay answer. The SDK's PayTask can't be shadowed here (Robolectric fails to rewrite its bytecode),
     * so this takes the app's one call into it (PayTaskCallable.call, the PayTask.payV2 of the order string): it
     * notes the order string and the thread, and answers the result map the test sets, keyed as the real SDK keys
     * it; with none set the real SDK answers (unpaid here).
     */
    @Implements(PayTaskCallable.class)
    public static class AlipayAnswer {
        /**
         * These fields are static and volatile because the payment call runs on a worker thread
         * while the test reads them on the main thread.
         */
        static volatile String order;
        static volatile Thread thread;
        static volatile String status;
        static volatile Map<String, String> real;
        /**
         * The shadowed instance, whose payInfo is the order string sent to the SDK.
         */
        @RealObject PayTaskCallable callable;

        @Implementation
        protected Map<String, String> call() throws Exception {
            order = callable.payInfo;
            thread = Thread.currentThread();
            // With no status set, the original call runs through the Direct reflector and its map
            // is kept in real; otherwise the answer is a one-entry map with that resultStatus.
            return status == null ? (real = reflector(Direct.class, callable).call())
                    : Collections.singletonMap("resultStatus", status);
        }

        /**
         * Direct invokes the original method and bypasses this shadow; calling call() on the
         * instance would come back into the shadow.
         */
        @ForType(PayTaskCallable.class)
        interface Direct {
            @org.robolectric.util.reflector.Direct
            Map<String, String> call() throws Exception;
        }
    }

    /**
     * Shared with payVip; each open replaces it.
     */
    RechargeActivity page;

    @Before
    public void noToastLeft() {
        // Clears ToastUtil's static toast so none from an earlier test is reused.
        ToastUtil.toast = null;
    }

    /** Logs in through the login screen, then opens the recharge page and waits for what it loads. */
    private RechargeActivity open(String user, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etAccount.setText(user);
        login.etPwd.setText(pwd);
        click(login.findViewById(R.id.btn_login));
        // the login screen goes on to the main screen
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        // The saved user name confirms the login stored the account before the page opens.
        assertEquals(user, AppApplication.getSpCache().getString("sp_user_name"));
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // A non-null chargeEntity means the page's charge info has arrived.
        waitUntil(() -> a.chargeEntity != null);
        return a;
    }



    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int icon(View row) {
        // The resource id the row's icon drawable was created from.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId();
    }

    /** The next toast shown (then forgotten). */
    private static String toast() {
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        String text = ShadowToast.getTextOfLatestToast();
        // Resetting makes the next call wait for a newly shown toast instead of returning this one
        // again.
        ShadowToast.reset();
        return text;
    }

    /** Opens the payment popup from a VIP tier, picks payment row (0 Alipay, 1 WeChat) and pays. */
    private void payVip(View tier, int row) {
        // Drops earlier toasts so toast() after paying sees this payment's.
        ShadowToast.reset();
        click(tier);
        click(page.findViewById(R.id.btn_ok));
        RecyclerView rows = page.paymentPopup.rvList;
        click(rows.getChildAt(row));
        click(page.paymentPopup.btnPay);
        // The progress dialog closing marks the end of the payment round trip.
        waitUntil(() -> !page.progress.isShowing());
    }

    /** The account as the server holds it now. */
    private static LoginBean account() {
        return api().getUserProfile().blockingFirst().getData();
    }

    private static CustomDialogChargeSuccess successDialog(RechargeActivity a) {
        // Null until the success dialog has been shown under the tag chargeSuccess.
        return (CustomDialogChargeSuccess) a.getSupportFragmentManager().findFragmentByTag("chargeSuccess");
    }

    @Test
    public void rechargePageShowsAccountTiersAndGoldAndOpensThePaymentPopup() {
        page = open("demo", "123456");
        // a tier and OK tapped before the charge info arrives do nothing
        holdNetwork();
        try {
            RechargeActivity early = Robolectric.buildActivity(RechargeActivity.class).setup().get();
            click(early.ll1);
            click(early.findViewById(R.id.btn_ok));
            // A tier tapped before the info arrives is not checked, and OK opens nothing.
            assertFalse(early.ll1.isChecked());
        } finally {
            releaseNetwork();
        }

        assertEquals("演示用户", page.tvName.getText().toString());
        assertEquals(page.getString(R.string.charge_open_vip_tips), page.tvTips.getText().toString());
        assertEquals("30天", page.tvMonth1.getText().toString());
        assertEquals("¥30", page.tvPrice1.getText().toString());
        // The per-day price is the price over the days: ¥30 over 30 days gives 1.00.
        assertEquals("1.00元/天", page.tvPer1.getText().toString());
        assertEquals("90天", page.tvMonth2.getText().toString());
        assertEquals("0.87元/天", page.tvPer2.getText().toString());
        assertEquals("¥268", page.tvPrice3.getText().toString());
        // One row for each gold pack the server offered.
        assertEquals(3, page.llCharge.getChildCount());
        View pack = page.llCharge.getChildAt(1);
        assertEquals("500金币", text(pack, R.id.tv_number));
        assertEquals("¥45.00", text(pack, R.id.tv_price));

        click(page.ll2);
        // The tiers are exclusive: checking the second unchecks the first.
        assertTrue(page.ll2.isChecked() && !page.ll1.isChecked());
        click(page.findViewById(R.id.btn_ok));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        RecyclerView rows = page.paymentPopup.rvList;
        // The popup lists two payment types, Alipay first and checked by default.
        assertEquals(2, rows.getChildCount());
        assertEquals("支付宝", text(rows.getChildAt(0), R.id.tv_type_name));
        assertEquals("微信支付", text(rows.getChildAt(1), R.id.tv_type_name));
        assertEquals(R.mipmap.ic_alipay, icon(rows.getChildAt(0)));
        assertEquals(R.mipmap.ic_wechat, icon(rows.getChildAt(1)));
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.cb_type)).isChecked());
        assertFalse(((CheckBox) rows.getChildAt(1).findViewById(R.id.cb_type)).isChecked());
        click(page.paymentPopup.ivDismiss);
        assertFalse(popup.isShowing());

        // a gold pack's price opens the same popup
        click(pack.findViewById(R.id.tv_price));
        // The gold pack's price reopens the same dialog instance.
        assertTrue(popup.isShowing());

        // a VIP member reads the renewal tips
        page = open("xiaoming", "xm654321");
        // This second account is a VIP, so the page shows the renewal tips.
        assertEquals(page.getString(R.string.charge_vip_tips), page.tvTips.getText().toString());
    }

    @Test
    @Config(shadows = AlipayAnswer.class, instrumentedPackages = "app.pay.alipay")
    public void alipayGetsTheOrderOffTheMainThreadAndItsResultDecidesWhatShows() {
        page = open("demo", "123456");
        // Null lets the real SDK answer, which is unpaid here.
        AlipayAnswer.status = null;
        payVip(page.ll1, 0);
        assertEquals("支付失败", toast());
        assertTrue(AlipayAnswer.real.containsKey("resultStatus")); // the real SDK's answer, unpaid
        // The order string carries the percent-encoded JSON field total_amount with 30.00, the
        // first tier's price.
        assertTrue(AlipayAnswer.order.startsWith("app_id=") && AlipayAnswer.order.contains("method=alipay.trade.app.pay")
                && AlipayAnswer.order.contains("%22total_amount%22%3A%2230.00%22"));
        // The pay call ran on a thread other than the main looper's.
        assertNotEquals(Looper.getMainLooper().getThread(), AlipayAnswer.thread);

        // Status 6001 must give the cancel toast and no success dialog.
        AlipayAnswer.status = "6001";
        payVip(page.ll1, 0);
        assertEquals("支付取消", toast());
        assertNull(successDialog(page));

        // paid (only this test says so): a gold pack's success dialog shows the gold
        AlipayAnswer.status = "9000";
        // A gold pack's price opens the popup with Alipay checked, so paying uses the shadow's
        // 9000 status.
        click(page.llCharge.getChildAt(1).findViewById(R.id.tv_price));
        click(page.paymentPopup.btnPay);
        waitUntil(() -> successDialog(page) != null && successDialog(page).getView() != null);
        assertEquals(View.VISIBLE, successDialog(page).llCoin.getVisibility());
        // The dialog shows the gold of the 500-gold pack that was paid for.
        assertEquals("500", successDialog(page).tvCoinNum.getText());

        // OK with no tier chosen pays the first tier, also after a gold pack was picked and let go
        page = open("demo", "123456");
        // Picking a pack and dismissing the popup must not carry the pack over to OK.
        click(page.llCharge.getChildAt(1).findViewById(R.id.tv_price));
        click(page.paymentPopup.ivDismiss);
        click(page.findViewById(R.id.btn_ok));
        click(page.paymentPopup.btnPay);
        waitUntil(() -> successDialog(page) != null && successDialog(page).getView() != null);
        // The order is again the first tier's 30.00, and the dialog shows its 30 days.
        assertTrue(AlipayAnswer.order.contains("%22total_amount%22%3A%2230.00%22"));
        assertEquals("30天", successDialog(page).tvVip.getText().toString());
    }

    @Test
    public void wechatGetsTheOrderOnlyWhenInstalledAndOnlyItsPaidAnswerShowsSuccess() throws Exception {
        page = open("demo", "123456");
        LoginBean before = account();
        payVip(page.ll2, 1);
        // Without WeChat installed no activity is started, only a toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("未安装微信或版本过低", toast());

        // WeChat installed (its package and signing certificate as the SDK checks them, the open-SDK level that pays)
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[] {new Signature((String) cert.get(null))};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        wx.applicationInfo.metaData = new Bundle();
        // These metadata keys are the ones the SDK reads for the app's open-SDK level and its pay
        // entry class.
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 570425345);
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.Pay");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        payVip(page.ll2, 1);
        // The pay request is an intent sent to the WeChat package, carrying the server's order
        // fields as extras.
        Intent req = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", req.getComponent().getPackageName());
        assertEquals("wx0000000000000000", req.getStringExtra("_wxapi_payreq_appid"));
        assertEquals("1900000000", req.getStringExtra("_wxapi_payreq_partnerid"));
        assertEquals("Sign=WXPay", req.getStringExtra("_wxapi_payreq_packagevalue"));
        assertTrue(req.getStringExtra("_wxapi_payreq_prepayid").startsWith("wx"));

        // WeChat answers through the entry activity: cancelled, then (only this test says so) paid
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        // Runs the UI work the entry activity posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.isFinishing());
        assertEquals("支付取消", toast());
        assertNull(successDialog(page));
        // A cancelled payment leaves the server's gold and VIP end time unchanged.
        assertEquals(before.getGold(), account().getGold());
        assertEquals(before.getVip_end_time(), account().getVip_end_time());

        resp.errCode = PayResp.ErrCode.ERR_OK;
        // The same response object is reused with a success code; the dialog shows the 90 days of
        // the second tier paid above.
        entry.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("90天", successDialog(page).tvVip.getText().toString());
    }

    @Test
    public void redeemingACodeCreditsTheAccountShownOnMine() {
        page = open("demo", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.rbMine.performClick();
        // Waits until the Mine tab shows gold, so it has loaded before the redeem changes it.
        waitUntil(() -> main.mineFragment.getView() != null && main.mineFragment.tvCoin.length() > 0);
        int gold = account().getGold();

        click(page.findViewById(R.id.tv_active));
        CustomDialogChargeCode dialog = page.chargeCodeDialog;
        assertTrue(dialog.getDialog().isShowing());
        click(dialog.tvConfirm);
        // An empty code is refused locally with a toast.
        assertEquals("请输入充值码", ShadowToast.getTextOfLatestToast());

        dialog.etContent.setText("GOLD100");
        click(dialog.tvConfirm);
        waitUntil(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());
        assertEquals("兑换成功，获得100金币", ShadowToast.getTextOfLatestToast());
        // The server credited 100 gold to the account.
        assertEquals(gold + 100, account().getGold());
        // The Mine tab, not reopened, must pick up the new gold.
        waitUntil(() -> main.mineFragment.tvCoin.getText().toString().equals(String.valueOf(gold + 100)));

        // the same code again: the server's refusal
        click(page.findViewById(R.id.tv_active));
        // The reopened dialog starts with an empty input.
        assertEquals("", dialog.etContent.getText().toString());
        dialog.etContent.setText("GOLD100");
        click(dialog.tvConfirm);
        waitUntil(() -> "充值码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // On the server's refusal the dialog stays open and the gold stays unchanged.
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(gold + 100, account().getGold());

        // Clears earlier started screens so the next started activity is the buy-code link.
        drainStarted();
        click(dialog.tvBuyCode);
        Intent browse = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        // The link is the server's base URL with /api/ replaced by /pages/recharge.
        assertEquals(server.baseUrl().replace("/api/", "/pages/recharge"), browse.getDataString());
    }
}
