package fire.ting.fireting.chat.view.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.dialog.Event_Dialog;
import fire.ting.fireting.chat.dialog.RegularMemberDialog;
import fire.ting.fireting.chat.dialog.SelectDialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.main.MainActivity;
import fire.ting.fireting.chat.view.main.ScreenTest;
import fire.ting.fireting.chat.view.member.adapter.MemberListAdapter;
import fire.ting.fireting.chat.view.profile.another.ProfileActivity;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MemberListFragmentTest extends ScreenTest {

    private MainActivity main;

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /** A member with these profile values (set through proc_edit_member). */
    private Member member(String area, String fav, String birth, String style) throws Exception {
        Member m = signUp("F");
        new ServerApi().getMemberService(app).modifyMember(text("proc_edit_member"), text("12"), text(m.id), text(area),
                text(fav), text(""), null, null, null, null, null, null, null, null, null, text(""), text(style),
                text(""), text(""), text(""), text(birth)).execute();
        return m;
    }

    /** Signs the viewer up (a free man), skips today's event popup and opens the member list tab. */
    private RecyclerView open(boolean showEvent) throws Exception {
        baseCodes();
        signUp("M");
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                .putString("checkDay2", showEvent ? "" : AppUtil.getInstance().getNowString("dd")).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_menu_member).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rv_member_list);
        until(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static Set<String> ids(RecyclerView list) {
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ids.add(((MemberListAdapter) list.getAdapter()).getItem(i).getUId());
        }
        return ids;
    }

    private static Set<String> ids(Member... members) {
        Set<String> ids = new HashSet<>();
        for (Member m : members) {
            ids.add(m.id);
        }
        return ids;
    }

    /** Opens a picker and confirms the item at that position. */
    private void pick(int opener, int item) {
        main.findViewById(opener).performClick();
        SelectDialog dialog = (SelectDialog) ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rv_dlg_selector_list);
        shadowOf(Looper.getMainLooper()).idle();
        rows.scrollToPosition(item);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(item).itemView.findViewById(R.id.tv_item_selector_check).performClick();
        dialog.findViewById(R.id.tv_dlg_selector_search).performClick();
    }

    @Test
    public void eachTabAndSearchShowsOnlyItsResults() throws Exception {
        Member jejuPetForties = member("JJU", "PET", "1980", "캠핑");
        Member jejuCook = member("JJU", "MOV", "1995", "요리");
        Member abroadPet = member("OUT", "PET", "1995", "요리");
        RecyclerView list = open(false);

        pick(R.id.tv_mb_area, 15);
        until(() -> ids(list).equals(ids(jejuPetForties, jejuCook)));

        // the interest spinner (반려동물) shows only that interest
        MaterialSpinner interest = main.findViewById(R.id.sp_interest);
        interest.performClick();
        Field listView = MaterialSpinner.class.getDeclaredField("listView");
        listView.setAccessible(true);
        ((ListView) listView.get(interest)).performItemClick(null, 7, 7);
        until(() -> ids(list).contains(abroadPet.id));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertEquals("PET", ((MemberListAdapter) list.getAdapter()).getItem(i).getUFav());
        }

        pick(R.id.tv_mb_age, 2);
        until(() -> !ids(list).contains(abroadPet.id));
        assertTrue(ids(list).contains(jejuPetForties.id));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int age = Integer.parseInt(((MemberListAdapter) list.getAdapter()).getItem(i).getUAge());
            assertTrue(String.valueOf(age), age >= 40 && age < 50);
        }

        // a row opens the profile
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent profile = started(ProfileActivity.class);
        assertEquals(((MemberListAdapter) list.getAdapter()).getItem(0).getUId(), profile.getStringExtra("uId"));

        // the detailed search (area and style) replaces the list
        main.findViewById(R.id.iv_mb_search).performClick();
        pick(R.id.rl_search_area, 15);
        pick(R.id.rl_search_style, 9);
        assertEquals("요리", ((TextView) main.findViewById(R.id.tv_search_style)).getText().toString());
        main.findViewById(R.id.btn_search).performClick();
        until(() -> ids(list).equals(ids(jejuCook)));
        // back from the results opens the search again
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.in_search_list).getVisibility());

        // the speed list asks a free man to become a regular member, which opens the settings tab
        main.findViewById(R.id.tv_mb_speed).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.item_touch_View).getVisibility());
        main.findViewById(R.id.item_touch_View).performClick();
        RegularMemberDialog regular = (RegularMemberDialog) ShadowDialog.getLatestDialog();
        regular.findViewById(R.id.tv_regular_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(regular.isShowing());
        assertEquals("내정보", ((TextView) main.findViewById(R.id.tv_main_title)).getText().toString());
    }

    @Test
    public void scrollingLoadsTheNextPage() throws Exception {
        int members = new ServerApi().getListService(app).getMbListBottom("proc_list_member", "1", "60", "12", "",
                "u_star_day", "", "", "").execute().body().getMenuItem().size();
        for (int i = members; i < 55; i++) {
            // AppTest.signUp's random nick repeats too often for this many
            String phone = newPhone();
            new ServerApi().getMemberService(app).joinMemberNew(text("proc_add_member_new"), text("12"), text("p" + phone),
                    text("F"), text("1995"), text("SEO"), text(""), text(phone), null, null, null, text("Y"), text("Y"),
                    text("Y"), text(""), text(""), text(""), text(""), text(""), text("kakao"), text("9" + phone)).execute();
        }
        RecyclerView list = open(false);
        assertEquals(50, list.getAdapter().getItemCount());

        list.scrollToPosition(49);
        until(() -> list.getAdapter().getItemCount() > 50);
        assertEquals(list.getAdapter().getItemCount(), ids(list).size());
    }

    @Test
    public void todaysEventShowsUntilClosed() throws Exception {
        open(true);
        Intent event = started(Event_Dialog.class);
        assertTrue(event.getStringExtra("img").startsWith("http"));
        Event_Dialog dialog = Robolectric.buildActivity(Event_Dialog.class, event).setup().get();
        dialog.findViewById(R.id.close).performClick();
        assertTrue(dialog.isFinishing());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.findViewById(R.id.iv_menu_member).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = again.findViewById(R.id.rv_member_list);
        until(() -> list.getAdapter().getItemCount() > 0);
        while (shadowOf(app).peekNextStartedActivity() != null) {
            assertFalse(Event_Dialog.class.getName().equals(shadowOf(app).getNextStartedActivity().getComponent().getClassName()));
        }
    }
}
