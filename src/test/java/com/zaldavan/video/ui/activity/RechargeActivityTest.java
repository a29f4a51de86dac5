package com.zaldavan.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldavan.video.app.AppApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTestBase;
import ys.lkvideo.lkxd.R;

public class RechargeActivityTest extends AppTestBase {

    RechargeActivity page;

    /** Logs in through the login screen, then opens the recharge page and waits for its tiers. */
    private RechargeActivity open(String user, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etAccount.setText(user);
        login.etPwd.setText(pwd);
        AppApplication.getSpCache().putString("sp_authorization", "");
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> !AppApplication.getSpCache().getString("sp_authorization").isEmpty());
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        waitUntil(() -> a.chargeEntity != null);
        return a;
    }

    @Test
    public void rechargePageShowsAccountTiersAndGoldAndOpensThePaymentPopup() {
        page = open("demo", "123456");
        assertEquals("演示用户", page.tvName.getText().toString());
        assertEquals(page.getString(R.string.charge_open_vip_tips), page.tvTips.getText().toString());
        assertEquals("30天", page.tvMonth1.getText().toString());
        assertEquals("¥30", page.tvPrice1.getText().toString());
        assertEquals("1.00元/天", page.tvPer1.getText().toString());
        assertEquals("365天", page.tvMonth3.getText().toString());
        assertEquals("0.73元/天", page.tvPer3.getText().toString());
        LinearLayout gold = page.llCharge;
        assertEquals(3, gold.getChildCount());
        assertEquals("500金币", ((TextView) gold.getChildAt(1).findViewById(R.id.tv_number)).getText().toString());
        assertEquals("¥45.00", ((TextView) gold.getChildAt(1).findViewById(R.id.tv_price)).getText().toString());

        page.ll2.performClick();
        page.findViewById(R.id.btn_ok).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
    }
}
