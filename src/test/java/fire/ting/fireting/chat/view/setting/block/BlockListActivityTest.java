/*
 * Blocks two women through the member service before opening settings, then starts
 * BlockListActivity from ll_block_btn. Each tapped row is unblocked on the server and leaves the
 * list, until the list is empty.
 */
package fire.ting.fireting.chat.view.setting.block;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.view.setting.SettingAreaTest;

import org.junit.Test;

public class BlockListActivityTest extends SettingAreaTest {

    @Test
    public void aTappedRowIsUnblockedAndLeavesTheList() throws Exception {
        Member first = signUp("F");
        Member second = signUp("F");
        Member me = signUp("M");
        for (Member m : new Member[] {first, second}) {
            new ServerApi().getMemberService(app).blockMember("proc_bc_blacklist_member", "12", me.id, m.id).execute();
        }
        openSettings().getView().findViewById(R.id.ll_block_btn).performClick();
        BlockListActivity blocks = next(main, BlockListActivity.class);
        RecyclerView list = blocks.findViewById(R.id.rv_block);
        // Waits for a second row and lays the list out, so exactly two can then be asserted.
        row(list, 1);
        assertEquals(2, list.getAdapter().getItemCount());

        // The row order is not fixed, so the remaining name is derived below. If row 0 was first's
        // nick, second's must remain.
        String nick = ((TextView) row(list, 0).findViewById(R.id.tv_mb_name)).getText().toString();
        // Each row call lays the list out again, so it returns the current view after the adapter
        // shrinks.
        row(list, 0).performClick();
        untilToast("차단을 해제하였습니다.");
        until(() -> list.getAdapter().getItemCount() == 1);
        String left = ((TextView) row(list, 0).findViewById(R.id.tv_mb_name)).getText().toString();
        assertEquals(nick.equals(first.nick) ? second.nick : first.nick, left);

        // The last one leaves an empty list.
        row(list, 0).performClick();
        // row cannot be used for an empty list, since it waits for more rows than the position.
        until(() -> list.getAdapter().getItemCount() == 0);
    }
}
