/*
 * Robolectric tests of the member list tab of MainActivity against whatever backend ServerApi
 * reaches. Each test first creates members through ServerApi, then calls open(), which fills the
 * shared fields main and list. Only after open() can pickInterest, row and ids be used, because
 * they read those fields. The tests cover filtering by area, interest, age and the detailed
 * search, paging on scroll, the regular-member prompt, and today's event dialog.
 */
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

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.dialog.Event_Dialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.list.result.MemberListResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.main.MainActivity;
import fire.ting.fireting.chat.view.main.ScreenTest;
import fire.ting.fireting.chat.view.member.adapter.MemberListAdapter;
import fire.ting.fireting.chat.view.profile.another.ProfileActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MemberListFragmentTest extends ScreenTest {

    private MainActivity main;
    private RecyclerView list;

    /**
     * Wraps a value as a text/plain multipart body, the form in which the member service takes
     * every field.
     */
    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /** Sets these profile values through proc_edit_member; an empty one stays as it was. */
    private void edit(String id, String area, String fav, String birth, String style, String jobs) throws Exception {
        // The parts are positional and must follow modifyMember's parameter order. execute() runs
        // the request synchronously, so the edit is stored before member() returns, but its reply
        // is never checked.
        new ServerApi().getMemberService(app).modifyMember(part("proc_edit_member"), part("12"), part(id), part(area),
                part(fav), part(""), null, null, null, null, null, null, null, null, null, part(jobs), part(style),
                part(""), part(""), part(""), part(birth)).execute();
    }

    /** A woman (an office worker unless jobs says otherwise) with these profile values. */
    private String member(String area, String fav, String birth, String style, String jobs) throws Exception {
        // signUp runs first, so the member exists before edit() targets its id.
        Member m = signUp("F");
        edit(m.id, area, fav, birth, style, jobs);
        return m.id;
    }

    /** Signs the viewer up (a free man), sets whether today's event was closed, opens the member list tab. */
    private void open(boolean eventClosed) throws Exception {
        // The preference must be committed before the activity is built, because the activity
        // reads it during setup.
        baseCodes();
        signUp("M");
        // Storing today's "dd" day string under checkDay2 is what open(true) uses to keep the
        // event from opening. An empty string lets it open, as todaysEventShowsUntilClosed relies
        // on.
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                .putString("checkDay2", eventClosed ? AppUtil.getInstance().getNowString("dd") : "").commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_menu_member).performClick();
        // Runs the work posted by the tab click, so rv_member_list can be found afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        list = main.findViewById(R.id.rv_member_list);
        // Waits for the first page, so tests start from a loaded list.
        until(() -> list.getAdapter().getItemCount() > 0);
    }

    /** Picks a row of the interest spinner's popup, whose list leaves out the prompt row. */
    private void pickInterest(int row) throws Exception {
        MaterialSpinner interest = main.findViewById(R.id.sp_interest);
        interest.performClick();
        // Reads the spinner's private popup list by reflection; getDeclaredField throws
        // NoSuchFieldException if the library has no field named listView.
        Field popupList = MaterialSpinner.class.getDeclaredField("listView");
        popupList.setAccessible(true);
        ((ListView) popupList.get(interest)).performItemClick(null, row, row);
    }

    private MemberListResult.MenuItem row(int i) {
        return ((MemberListAdapter) list.getAdapter()).getItem(i);
    }

    /**
     * A set, so a repeated row collapses. The scroll test uses this to catch duplicates by
     * comparing its size with the item count.
     */
    private Set<String> ids() {
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ids.add(row(i).getUId());
        }
        return ids;
    }

    @Test
    public void eachTabAndSearchShowsOnlyItsResults() throws Exception {
        // Three JJU members differ in interest, birth year, style or job, and a fourth shares PET
        // but not the area. This lets each filter below drop a different one.
        String jejuPetForties = member("JJU", "PET", "1980", "캠핑", "");
        String jejuCook = member("JJU", "MOV", "1995", "요리", "");
        String jejuCookStudent = member("JJU", "MOV", "1995", "요리", "학생");
        String abroadPet = member("OUT", "PET", "1995", "요리", "");
        open(true);

        pick(main, R.id.tv_mb_area, 15);
        until(() -> ids().equals(new HashSet<>(Arrays.asList(jejuPetForties, jejuCook, jejuCookStudent))));

        // the interest spinner (반려동물)
        pickInterest(7);
        // abroadPet showing up after an interest pick means the interest list is not limited to
        // the chosen area. Every row must still carry PET.
        until(() -> ids().contains(abroadPet));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertEquals("PET", row(i).getUFav());
        }

        pick(main, R.id.tv_mb_age, 2);
        // abroadPet, born 1995, must drop out once the age pick applies. Each remaining age is
        // checked against 4[0-9], with the age itself as the failure message.
        until(() -> !ids().contains(abroadPet));
        assertTrue(ids().contains(jejuPetForties));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertTrue(row(i).getUAge(), row(i).getUAge().matches("4[0-9]"));
        }

        // Tapping the first row must start ProfileActivity for that row's member id.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(row(0).getUId(), started(ProfileActivity.class).getStringExtra("uId"));

        // the detailed search (area, style and job) replaces the list; back from its results reopens it
        main.findViewById(R.id.iv_mb_search).performClick();
        pick(main, R.id.rl_search_area, 15);
        pick(main, R.id.rl_search_style, 9);
        assertEquals("요리", text(main, R.id.tv_search_style));
        pick(main, R.id.rl_search_job, 1);
        main.findViewById(R.id.btn_search).performClick();
        // The trace: abroadPet fails the area, jejuPetForties fails the style (캠핑 is not 요리), and
        // jejuCookStudent fails the job pick. That leaves only jejuCook.
        until(() -> ids().equals(new HashSet<>(Arrays.asList(jejuCook))));
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.in_search_list).getVisibility());

        // the speed list asks a free man to become a regular member, which opens the settings tab
        main.findViewById(R.id.tv_mb_speed).performClick();
        main.findViewById(R.id.item_touch_View).performClick();
        android.app.Dialog regular = ShadowDialog.getLatestDialog();
        regular.findViewById(R.id.tv_regular_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(regular.isShowing());
        assertEquals("내정보", text(main, R.id.tv_main_title));
    }

    @Test
    public void scrollingLoadsTheNextPage() throws Exception {
        // Counts the GAM members already on one page of up to 60, so the loop below only adds
        // enough to reach 55. If there are already 55 or more, the loop adds none.
        int gamers = new ServerApi().getListService(app).getMbListBottom("proc_list_member", "1", "60", "12", "",
                "u_star_day", "", "", "GAM").execute().body().getMenuItem().size();
        for (int i = gamers; i < 55; i++) {
            // AppTest.signUp's random nick repeats too often for this many
            String phone = newPhone();
            // The join rejects a repeated nick, phone or SNS key among active members. A fresh
            // phone therefore makes all three unique for each new member.
            String id = new ServerApi().getMemberService(app).joinMemberNew(part("proc_add_member_new"), part("12"), part("p" + phone),
                    part("F"), part("1995"), part("SEO"), part(""), part(phone), null, null, null, part("Y"), part("Y"),
                    part("Y"), part(""), part(""), part(""), part(""), part(""), part("kakao"), part("9" + phone)).execute().body().getItem();
            edit(id, "", "GAM", "", "", "");
        }
        open(true);
        // 55 matching members but only 50 rows shows that the first page stops at 50.
        assertEquals(50, list.getAdapter().getItemCount());

        // Reaching the last row must load the next page. Equal count and id-set size means that
        // page repeated no row.
        list.scrollToPosition(49);
        until(() -> list.getAdapter().getItemCount() > 50);
        assertEquals(list.getAdapter().getItemCount(), ids().size());

        // a detailed search (서울) pages the same way
        list.scrollToPosition(0);
        main.findViewById(R.id.iv_mb_search).performClick();
        pick(main, R.id.rl_search_area, 0);
        main.findViewById(R.id.btn_search).performClick();
        until(() -> list.getAdapter().getItemCount() == 50);
        list.scrollToPosition(49);
        until(() -> list.getAdapter().getItemCount() > 50);
        assertEquals(list.getAdapter().getItemCount(), ids().size());

        // and so does an interest (게임)
        list.scrollToPosition(0);
        pickInterest(5);
        until(() -> list.getAdapter().getItemCount() == 50);
        list.scrollToPosition(49);
        until(() -> list.getAdapter().getItemCount() > 50);
        assertEquals(list.getAdapter().getItemCount(), ids().size());
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertEquals("GAM", row(i).getUFav());
        }
    }

    @Test
    public void todaysEventShowsUntilClosed() throws Exception {
        // open(false) leaves checkDay2 empty, so the event dialog is started.
        open(false);
        Intent event = started(Event_Dialog.class);
        assertTrue(event.getStringExtra("img").startsWith("http"));
        Event_Dialog dialog = Robolectric.buildActivity(Event_Dialog.class, event).setup().get();
        dialog.findViewById(R.id.close).performClick();
        assertTrue(dialog.isFinishing());
        // an event without an image still opens, and closes the same way
        dialog = Robolectric.buildActivity(Event_Dialog.class, new Intent(event).putExtra("img", "")).setup().get();
        dialog.findViewById(R.id.close).performClick();
        assertTrue(dialog.isFinishing());

        // the next opening that day shows no event
        main.findViewById(R.id.iv_menu_matching).performClick();
        main.findViewById(R.id.iv_menu_member).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list must be a new RecyclerView instance, so rows from the earlier tab cannot
        // satisfy the wait.
        until(() -> list != main.findViewById(R.id.rv_member_list)
                && ((RecyclerView) main.findViewById(R.id.rv_member_list)).getAdapter().getItemCount() > 0);
        Intent next;
        // Drains every activity started so far; none may be Event_Dialog after it was closed that
        // day.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertFalse(next.getComponent().getClassName(), next.getComponent().getClassName().equals(Event_Dialog.class.getName()));
        }
    }
}
