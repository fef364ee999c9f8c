/*
 * Drives the membership flows reached from the settings screen. Each test signs up a fresh member
 * and opens settings, then clicks through the dialogs and checks their showing state, the toasts
 * that follow and the member level. The first test opens the offer, cancels it, then confirms with
 * no store available. The second reports a bank transfer, has staff confirm it and then expects
 * PayedDialog in place of the offer. The third opens the not-paid help and follows its detail link
 * to the 1:1 inquiry screen.
 */
package fire.ting.fireting.chat.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.view.setting.SettingAreaTest;
import fire.ting.fireting.chat.view.setting.cs.CsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MemberShipDialogTest extends SettingAreaTest {

    /** Confirm goes over the bus to MainActivity's billing; with no store it answers unpaid. */
    @Test
    public void aPurchaseWithoutAStoreLeavesTheMemberUnpaid() throws Exception {
        Member me = signUp("M");
        View settings = openSettings().getView();

        settings.findViewById(R.id.tv_membership).performClick();
        MemberShipDialog offer = shown(MemberShipDialog.class);
        // The offer cannot be dismissed by back or an outside touch, only by its own buttons.
        assertFalse(shadowOf(offer).isCancelable());
        offer.findViewById(R.id.tv_cancel).performClick();
        assertFalse(offer.isShowing());

        settings.findViewById(R.id.tv_membership).performClick();
        offer = shown(MemberShipDialog.class);
        // Confirm closes the offer at once; the unpaid result arrives later as a toast.
        offer.findViewById(R.id.tv_membership).performClick();
        assertFalse(offer.isShowing());
        untilToast("상품 정보가 존재하지 않습니다.");
        // The level is read from the server rather than AppData, so the check covers what was
        // stored; it must still be FREE.
        assertEquals("FREE", new ServerApi().getMemberService(app).getMemberDetail("proc_info_member", me.id)
                .execute().body().getMenuItem().getULevel());
    }

    /** A reported bank transfer, once confirmed, makes a paid member, who gets PayedDialog. */
    @Test
    public void aConfirmedBankTransferShowsPayedDialog() throws Exception {
        Member me = signUp("M");
        View settings = openSettings().getView();

        settings.findViewById(R.id.btn_not_pay).performClick();
        shown(NotPayDialog.class).findViewById(R.id.tv_confirm).performClick();
        untilToast("입금 확인 요청이 접수되었습니다.");
        assertFalse(shown(NotPayDialog.class).isShowing());

        // Confirms the reported transfer as an operator would; the reply is also the assertion's
        // message, so a failure shows what the server said.
        String bank = staff("bank?u_id=" + me.id);
        assertTrue(bank, bank.contains("\"ok\":true"));
        // Settings are opened again so the member detail is loaded anew; the next line expects it
        // to carry the paid level.
        settings = openSettings().getView();
        assertEquals("PAYED", AppData.getInstance().getMemberDetail().getULevel());
        settings.findViewById(R.id.tv_membership).performClick();
        PayedDialog payed = shown(PayedDialog.class);
        // Every dialog shown so far is checked, so the offer must never have appeared for a paid
        // member.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof MemberShipDialog);
        }
        payed.findViewById(R.id.tx_confirm_btn).performClick();
        assertFalse(payed.isShowing());
    }

    /** The not-paid help shows the app's text; its detail opens the 1:1 inquiry. */
    @Test
    public void payNotDialogShowsTheTextAndOpensTheInquiry() throws Exception {
        signUp("M");
        View settings = openSettings().getView();
        // The help text comes from the app settings, so the dialog is opened only after they have
        // loaded.
        until(() -> AppData.getInstance().getAppSettingItem() != null);

        settings.findViewById(R.id.tv_not_pay).performClick();
        PayNotDialog help = shown(PayNotDialog.class);
        assertTrue(((TextView) help.findViewById(R.id.tv_pay_not_content)).getText().toString().startsWith("결제 후에도 정회원으로"));
        help.findViewById(R.id.tv_pay_not_detail).performClick();
        assertFalse(help.isShowing());
        // The detail tap closes the help and starts CsActivity from the main activity.
        next(main, CsActivity.class);
    }
}
