// Stand-in for the app's backend and chat server, used for tests and local runs.
// POST /json/proc_json.php dispatched on the field "method", the chat file upload,
// and the small staff routes under /stub/ for what the real service's staff did.
package stubs.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.State.reply;
import static stubs.server.State.result;

/**
 * Turns each parsed app request into a reply map, keeping every member, post, room, star, block,
 * report, payment and log record in the shared State. proc(), upload() and staff() each lock on
 * that State for the whole call, so no two handlers run at once and the private handlers, reached
 * only through proc(), run with the lock held. proc() dispatches on the method field; a handler
 * reads form values, resolves members through st.member, st.activeMember and st.visible, changes
 * State's collections, and answers through reply(ok, message, key, value) or result(ok, message).
 * Chat is used only by the staff emit route, to push socket events to one member.
 */
final class Api {

    /**
     * Shared data for every request, and also the monitor that each entry point locks on.
     */
    private final State st;
    private final Chat chat;
    /**
     * Source of the six-digit SMS codes and of the shuffle order used for partner lists.
     */
    private final SecureRandom random = new SecureRandom();

    Api(State st, Chat chat) {
        this.st = st;
        this.chat = chat;
    }

    /**
     * Runs one app request under the State lock. A switch on a null string throws
     * NullPointerException, so this relies on f.get returning a string for method; any unknown
     * method gives a failure reply that names it. Several methods are aliases for one handler,
     * such as proc_add_member and proc_add_member_new for join.
     */
    Object proc(Form f) {
        synchronized (st) {
            String method = f.get("method");
            switch (method) {
                case "proc_login_member_new": return login(f);
                case "proc_add_member_new":
                case "proc_add_member": return join(f);
                case "proc_sms_send": return smsSend(f);
                case "proc_sms_check": return smsCheck(f, false);
                case "proc_sms_check_certify": return smsCheck(f, true);
                case "proc_sns_modify": return snsModify(f);
                case "proc_info_member": return info(f);
                case "proc_edit_member": return edit(f);
                case "proc_out_member": return out(f);
                // proc_list_member is chosen by mode: u_star goes to the star ranking, and every
                // other mode, including an empty one, to the filtered list.
                case "proc_list_member": return f.get("mode").equals("u_star") ? rank(f) : list(f);
                case "proc_check_matching": return matching(f, true);
                case "proc_list_matching": return matching(f, false);
                case "proc_list_worldcup": return worldcup(f);
                case "proc_newwin_new": return popups();
                case "proc_bc_star_member": return star(f, true);
                case "proc_bc_star_check": return star(f, false);
                case "proc_bc_blacklist_member": return block(f);
                case "proc_bc_blacklist_list": return blockList(f);
                case "proc_bc_blacklist_del": return unblock(f);
                case "proc_bc_report_member": return reportMember(f);
                case "proc_bc_report_board_member": return reportBoard(f);
                case "proc_base_code": return baseCode(f);
                case "proc_board_list_photo_new": return boardList(f, "photo");
                case "proc_board_list_text_new": return boardList(f, "text");
                case "proc_board_list_photo": return boardDetail(f, "photo");
                case "proc_board_list_text": return boardDetail(f, "text");
                case "proc_board_reply_list": return comments(f);
                case "proc_board_write_text": return write(f);
                case "proc_board_delete": return delete(f);
                case "proc_bc_chatroom_list": return rooms(f);
                case "proc_bc_chatroom_del": return roomDelete(f);
                case "proc_bc_pay_ins": return pay(f);
                case "proc_bc_pay_ins_before":
                case "proc_bc_pay_log": return payRecord(f);
                case "proc_bc_bank_sms": return bankRequest(f);
                case "proc_bc_log_visit":
                case "proc_bc_log_install": return log(f);
                case "proc_bc_version": return version(f);
                // These four return stored settings under MenuItem with no member check at all.
                case "proc_bc_app": return reply(true, "", "MenuItem", st.app);
                case "proc_bc_infos": return reply(true, "", "MenuItem", st.setting("app_info"));
                case "proc_bc_rule": return reply(true, "", "MenuItem", st.setting("app_rule"));
                case "proc_bc_policy": return reply(true, "", "MenuItem", st.setting("app_policy"));
                case "proc_board_list_notice": return notices(f);
                case "proc_board_list_qna": return questions(f);
                case "proc_board_write_qna": return ask(f);
                case "proc_shild_write": return shield(f, "write");
                case "proc_shild_list": return shield(f, "list");
                case "proc_shild_clear": return shield(f, "clear");
                default: return reply(false, "알 수 없는 요청입니다. (" + method + ")", null, null);
            }
        }
    }

    // ---- account -----------------------------------------------------------------------

    private Object login(Form f) {
        String phone = f.get("phone");
        String type = f.get("u_sns_type");
        String key = f.get("u_sns_key");
        State.Member bySns = null;
        State.Member byPhone = null;
        State.Member banned = null;
        // One pass sorts members into three slots: members who left are skipped, banned members
        // matching by SNS pair or phone go to banned, and otherwise an SNS match beats a
        // phone-only match. When several members fit the same slot, the last one in map order
        // wins.
        for (State.Member m : st.members.values()) {
            // An empty key or phone never counts as a match, so blank form values cannot pick a
            // member whose own fields are blank.
            boolean sns = !key.isEmpty() && m.snsKey.equals(key) && m.snsType.equals(type);
            boolean tel = !phone.isEmpty() && m.phone.equals(phone);
            if (!m.leaveDate.isEmpty()) {
                continue;
            }
            if (!m.interceptDate.isEmpty()) {
                if (sns || tel) {
                    banned = m;
                }
            } else if (sns) {
                bySns = m;
            } else if (tel) {
                byPhone = m;
            }
        }
        // An SNS match signs in even when a banned or phone-only match was also found; it stores a
        // new push token only when one is sent, stamps the login time and counts the login.
        if (bySns != null) {
            if (!f.get("fcm_token").isEmpty()) {
                bySns.fcmToken = f.get("fcm_token");
            }
            bySns.todayLogin = State.now();
            bySns.loginCnt++;
            Map<String, Object> item = st.memberJson(bySns);
            item.put("cancel_type", "");
            return reply(true, "로그인 되었습니다.", "item", item);
        }
        // Each failure still returns an item, and cancel_type tells the app which case applies:
        // help for a ban, user for a phone already tied to another account, new when nothing
        // matched, with the SNS pair echoed back for sign-up.
        Map<String, Object> item;
        String message;
        // A ban is reported ahead of a phone-only match, so a banned member who also shares the
        // phone with another account gets help.
        if (banned != null) {
            item = st.memberJson(banned);
            item.put("cancel_type", "help");
            message = "이용이 정지된 계정입니다. 고객센터로 문의해 주세요.";
        } else if (byPhone != null) {
            item = st.memberJson(byPhone);
            item.put("cancel_type", "user");
            message = "이 전화번호로 가입된 다른 계정이 있습니다. 본인 확인 후 계정을 연결해 주세요.";
        } else {
            item = new LinkedHashMap<>();
            item.put("cancel_type", "new");
            item.put("u_sns_type", type);
            item.put("u_sns_key", key);
            item.put("is_member", "N");
            message = "가입된 회원 정보가 없습니다. 회원가입을 진행해 주세요.";
        }
        return reply(false, message, "item", item);
    }

    /**
     * Checks nick, sex (only M or F), birth year and phone in that order, then refuses a duplicate
     * among members who have not left: same phone, same SNS pair or same nickname, whichever the
     * loop meets first. A left member's phone, SNS pair or nickname can be taken again.
     */
    private Object join(Form f) {
        String nick = f.get("u_nick");
        String sex = f.get("u_sex");
        String phone = f.get("u_phone");
        String key = f.get("u_sns_key");
        if (nick.isEmpty()) {
            return reply(false, "닉네임을 입력해 주세요.", null, null);
        }
        if (!sex.equals("M") && !sex.equals("F")) {
            return reply(false, "성별을 선택해 주세요.", null, null);
        }
        if (f.get("u_birth").isEmpty()) {
            return reply(false, "출생년도를 선택해 주세요.", null, null);
        }
        if (phone.isEmpty()) {
            return reply(false, "전화번호를 확인할 수 없습니다.", null, null);
        }
        for (State.Member m : st.members.values()) {
            if (!m.leaveDate.isEmpty()) {
                continue;
            }
            if (m.phone.equals(phone)) {
                return reply(false, "이미 가입된 전화번호입니다.", null, null);
            }
            if (!key.isEmpty() && m.snsKey.equals(key) && m.snsType.equals(f.get("u_sns_type"))) {
                return reply(false, "이미 가입된 계정입니다.", null, null);
            }
            if (m.nick.equals(nick)) {
                return reply(false, "이미 사용중인 닉네임입니다.", null, null);
            }
        }
        // The member number comes from st.next() and the id is built from it, so number 42 gives
        // id u42; the success reply carries that id.
        State.Member m = new State.Member();
        m.no = st.next();
        m.id = "u" + m.no;
        m.nick = nick;
        m.sex = sex;
        m.birth = f.get("u_birth");
        m.area = f.get("u_area");
        m.intro = f.get("u_intro");
        m.phone = phone;
        m.snsType = f.get("u_sns_type");
        m.snsKey = key;
        m.jobs = f.get("u_jobs");
        m.style = f.get("u_style");
        m.character = f.get("u_character");
        m.fashion = f.get("u_fashion");
        m.deviceNo = f.get("u_device_no");
        // Push switches keep the Member defaults unless the form sends values for them.
        setFlags(m, f);
        m.insDt = State.now();
        m.editDt = m.insDt;
        setPhotos(m, f);
        st.members.put(m.id, m);
        return reply(true, "회원가입이 완료되었습니다.", "item", m.id);
    }

    /**
     * Copies each push switch only when the form sends it, so edit() can send one switch alone
     * without resetting the other two.
     */
    private static void setFlags(State.Member m, Form f) {
        if (!f.get("fcm_yn").isEmpty()) {
            m.fcmYn = f.get("fcm_yn");
        }
        if (!f.get("fcm_sound_yn").isEmpty()) {
            m.fcmSoundYn = f.get("fcm_sound_yn");
        }
        if (!f.get("fcm_vibration_yn").isEmpty()) {
            m.fcmVibrationYn = f.get("fcm_vibration_yn");
        }
    }

    /**
     * Slots 0 to 2 take u_photo, u_photo2 and u_photo3; a missing or empty part leaves the slot as
     * it was, and a sent part replaces whatever was there. A new photo starts approved only when
     * the setting app_photo_pass is Y, otherwise pending until the staff photo route acts on it.
     */
    private void setPhotos(State.Member m, Form f) {
        String[] parts = {"u_photo", "u_photo2", "u_photo3"};
        for (int i = 0; i < 3; i++) {
            Form.FilePart part = f.files.get(parts[i]);
            if (part != null && part.data.length > 0) {
                String[] stored = st.store("member", part, true);
                State.Photo p = new State.Photo();
                p.file = stored[0];
                p.thumb = stored[1];
                p.status = st.setting("app_photo_pass").equals("Y") ? "approved" : "pending";
                p.insDt = State.now();
                m.photos[i] = p;
            }
        }
    }

    private Object smsSend(Form f) {
        String phone = f.get("phone");
        // Only the digit count is checked (at least three digits), but the raw phone string, not
        // its digits, is the map key, so the check and the staff sms route must send the phone in
        // the same form.
        if (State.digits(phone).length() < 3) {
            return result(false, "전화번호를 확인해 주세요.");
        }
        // nextInt(1000000) gives 0 to 999999, padded to six digits, so 4821 becomes 004821.
        String code = String.format("%06d", random.nextInt(1000000));
        // Each entry holds the code, its expiry as epoch millis three minutes ahead, and a
        // verified flag set later by smsCheck; sending again replaces any earlier code for that
        // phone.
        st.sms.put(phone, new String[] {code, String.valueOf(System.currentTimeMillis() + 180000L), "N"});
        // The code is printed to the console so a local tester can read it; the staff sms route
        // also returns it.
        System.out.println("[sms] " + phone + " code " + code);
        return result(true, "인증번호가 발송되었습니다.");
    }

    /** null when `code` is the live code sent to `phone`, else the reason. */
    private String smsError(String phone, String code) {
        // A missing entry, an empty code or a wrong code all give the same message; expiry is
        // tested only after the code matches, and entries are never removed, so a matching code
        // keeps passing until its three minutes run out.
        String[] s = st.sms.get(phone);
        if (s == null || code.isEmpty() || !s[0].equals(code)) {
            return "인증번호가 올바르지 않습니다.";
        }
        if (System.currentTimeMillis() > Long.parseLong(s[1])) {
            return "인증시간이 만료되었습니다. 인증번호를 다시 받아 주세요.";
        }
        return null;
    }

    /**
     * On success the phone's entry is marked verified first; with certify it then flags the mb_id
     * member as certified, so a certify call naming an unknown member still leaves the phone
     * marked.
     */
    private Object smsCheck(Form f, boolean certify) {
        String phone = f.get("phone");
        String error = smsError(phone, f.get("check_number"));
        if (error != null) {
            return result(false, error);
        }
        st.sms.get(phone)[2] = "Y";
        if (!certify) {
            return result(true, "인증되었습니다.");
        }
        State.Member m = st.activeMember(f.get("mb_id"));
        if (m == null) {
            return result(false, "회원 정보가 없습니다.");
        }
        m.certify = "Y";
        m.certifyDate = State.now();
        return result(true, "본인인증이 완료되었습니다.");
    }

    private Object snsModify(Form f) {
        String phone = f.get("phone");
        State.Member found = null;
        // Finds an active member with this phone; when several match, the last one in map order is
        // used.
        for (State.Member m : st.members.values()) {
            if (m.active() && !phone.isEmpty() && m.phone.equals(phone)) {
                found = m;
            }
        }
        if (found == null) {
            return result(false, "가입된 회원 정보가 없습니다.");
        }
        String code = f.get("check_number");
        // With no code sent, only a member whose sex is M may relink; with a code, it must be the
        // live SMS code for this phone, and the failure message is smsError's reason.
        if (code.isEmpty() ? !found.sex.equals("M") : smsError(phone, code) != null) {
            return result(false, code.isEmpty() ? "본인인증이 필요합니다." : smsError(phone, code));
        }
        String type = f.get("u_sns_type");
        String key = f.get("u_sns_key");
        if (key.isEmpty()) {
            return result(false, "계정 정보가 없습니다.");
        }
        // An SNS pair may belong to only one active member; the found member itself may already
        // hold it, which makes the call a no-op relink.
        for (State.Member m : st.members.values()) {
            if (m != found && m.active() && m.snsKey.equals(key) && m.snsType.equals(type)) {
                return result(false, "이미 다른 회원에게 연결된 계정입니다.");
            }
        }
        found.snsType = type;
        found.snsKey = key;
        found.editDt = State.now();
        return result(true, "계정이 연결되었습니다.");
    }

    /**
     * Only a member who has left is refused here; a banned member's details are still returned.
     */
    private Object info(Form f) {
        State.Member m = st.member(f.get("u_id"));
        if (m == null || !m.leaveDate.isEmpty()) {
            return reply(false, "회원 정보가 없습니다.", null, null);
        }
        return reply(true, "", "MenuItem", st.memberJson(m));
    }

    /** Partial update: an empty or missing field leaves that value unchanged. Also serves the push switches. */
    private Object edit(Form f) {
        State.Member m = st.activeMember(f.get("u_id"));
        if (m == null) {
            return reply(false, "회원 정보가 없습니다.", null, null);
        }
        // Nickname and birth year are both fully validated before anything is written, so a
        // refused call changes no field.
        String nick = f.get("u_nick");
        String birth = f.get("u_birth");
        if (!nick.isEmpty() && !nick.equals(m.nick)) {
            // State.editable decides from the last nickname change time whether the cooldown named
            // in the message has passed; sending the current nickname again skips this check.
            if (!State.editable(m.nickEditDt)) {
                return reply(false, "닉네임은 10일에 한 번만 수정할 수 있습니다.", null, null);
            }
            // A nickname held by another member who has not left is refused; nicknames of members
            // who left can be reused.
            for (State.Member o : st.members.values()) {
                if (o != m && o.leaveDate.isEmpty() && o.nick.equals(nick)) {
                    return reply(false, "이미 사용중인 닉네임입니다.", null, null);
                }
            }
        }
        if (!birth.isEmpty() && !birth.equals(m.birth) && !State.editable(m.ageEditDt)) {
            return reply(false, "출생년도는 10일에 한 번만 수정할 수 있습니다.", null, null);
        }
        String now = State.now();
        if (!nick.isEmpty() && !nick.equals(m.nick)) {
            m.nick = nick;
            m.nickEditDt = now;
        }
        if (!birth.isEmpty() && !birth.equals(m.birth)) {
            m.birth = birth;
            m.ageEditDt = now;
        }
        if (!f.get("u_area").isEmpty()) {
            m.area = f.get("u_area");
        }
        if (!f.get("u_fav").isEmpty()) {
            m.fav = f.get("u_fav");
        }
        if (!f.get("u_intro").isEmpty()) {
            m.intro = f.get("u_intro");
        }
        if (!f.get("u_jobs").isEmpty()) {
            m.jobs = f.get("u_jobs");
        }
        if (!f.get("u_style").isEmpty()) {
            m.style = f.get("u_style");
        }
        if (!f.get("u_character").isEmpty()) {
            m.character = f.get("u_character");
        }
        if (!f.get("u_fashion").isEmpty()) {
            m.fashion = f.get("u_fashion");
        }
        setFlags(m, f);
        // Delete flags are applied before setPhotos, so up_del Y together with a new file for the
        // same slot ends with the new photo.
        String[] dels = {"up_del", "up_del2", "up_del3"};
        for (int i = 0; i < 3; i++) {
            if (f.get(dels[i]).equals("Y")) {
                m.photos[i] = null;
            }
        }
        setPhotos(m, f);
        m.editDt = now;
        return reply(true, "회원 정보를 수정하였습니다.", "item", m.id);
    }

    private Object out(Form f) {
        // Leaving only stamps leaveDate; the member stays in st.members and the handlers above
        // skip it by that field.
        State.Member m = st.activeMember(f.get("u_id"));
        if (m == null) {
            return reply(false, "회원 정보가 없습니다.", null, null);
        }
        m.leaveDate = State.now();
        return reply(true, "회원 탈퇴가 완료되었습니다.", "MenuItem", m.id);
    }

    // ---- discovery ---------------------------------------------------------------------

    private static boolean picked(String query, String value) {
        // True when the query is empty or any comma-separated term is a substring of value, so
        // query "A, B" matches value "xBx". Blank terms are skipped, so a query of only commas
        // matches nothing.
        if (query.isEmpty()) {
            return true;
        }
        for (String p : query.split(",")) {
            if (!p.trim().isEmpty() && value.contains(p.trim())) {
                return true;
            }
        }
        return false;
    }

    private boolean ageIn(String query, State.Member m) {
        // The first run of digits in the query starts a ten-year band: "20s" gives 20, so ages 20
        // to 29 pass, while 60 or more has no upper bound. A query with no digits applies no age
        // filter, and a member whose st.age is not an integer is left out.
        String d = query.replaceAll("^[^0-9]*([0-9]+).*$", "$1");
        if (!d.matches("[0-9]+")) {
            return true;
        }
        try {
            int from = Integer.parseInt(d);
            int age = Integer.parseInt(st.age(m));
            return age >= from && (from >= 60 || age < from + 10);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Parses a trimmed integer and falls back to dflt for anything unparseable, including an empty
     * string.
     */
    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private Object list(Form f) {
        // viewer is null for an unknown mb_id and is passed on to st.visible as is.
        State.Member viewer = st.member(f.get("mb_id"));
        String area = f.get("u_area");
        List<State.Member> found = new ArrayList<>();
        for (State.Member m : st.members.values()) {
            // The viewer never appears in their own list; every other member must pass st.visible.
            if (m == viewer || !st.visible(viewer, m, null)) {
                continue;
            }
            // Each filter is skipped when its form value is empty, and area ALL also means any
            // area. fav must match exactly, while style, character, fashion and jobs use picked's
            // substring test.
            if ((!area.isEmpty() && !area.equals("ALL") && !m.area.equals(area))
                    || (!f.get("u_fav").isEmpty() && !m.fav.equals(f.get("u_fav")))
                    || !ageIn(f.get("u_age"), m)
                    || !picked(f.get("u_style"), m.style)
                    || !picked(f.get("u_character"), m.character)
                    || !picked(f.get("u_fashion"), m.fashion)
                    || !picked(f.get("u_jobs"), m.jobs)) {
                continue;
            }
            found.add(m);
        }
        // mode u_today_login sorts by the last-login text, newest first; any other mode sorts by
        // starCount(id, true) descending, then starCount(id, false) descending, then the higher
        // member number first.
        final boolean byLogin = f.get("mode").equals("u_today_login");
        Collections.sort(found, new Comparator<State.Member>() {
            @Override
            public int compare(State.Member a, State.Member b) {
                if (byLogin) {
                    return b.todayLogin.compareTo(a.todayLogin);
                }
                int c = st.starCount(b.id, true) - st.starCount(a.id, true);
                c = c != 0 ? c : st.starCount(b.id, false) - st.starCount(a.id, false);
                return c != 0 ? c : b.no - a.no;
            }
        });
        // Pages are 1-based with limit_count rows each (default 50), and page 0 or junk counts as
        // page 1. For page 3 with limit 20, rows 40 to 59 are returned; a page past the end gives
        // an empty list.
        int limit = num(f.get("limit_count"), 50);
        int from = (Math.max(1, num(f.get("page"), 1)) - 1) * limit;
        List<Object> rows = new ArrayList<>();
        for (int i = from; i < Math.min(found.size(), from + limit); i++) {
            rows.add(st.memberJson(found.get(i)));
        }
        return reply(true, "", "MenuItem", rows);
    }

    private Object rank(Form f) {
        State.Member viewer = st.member(f.get("mb_id"));
        String sex = f.get("u_sex");
        List<State.Member> found = new ArrayList<>();
        for (State.Member m : st.members.values()) {
            // An active viewer is ranked alongside everyone st.visible allows, even if visible
            // excludes the viewer; an empty u_sex ranks both sexes.
            if ((m == viewer && m.active()) || st.visible(viewer, m, null)) {
                if (sex.isEmpty() || m.sex.equals(sex)) {
                    found.add(m);
                }
            }
        }
        // Most starCount(id, false) first; ties go to the lower member number, so equal counts
        // always come out in join order.
        Collections.sort(found, new Comparator<State.Member>() {
            @Override
            public int compare(State.Member a, State.Member b) {
                int c = st.starCount(b.id, false) - st.starCount(a.id, false);
                return c != 0 ? c : a.no - b.no;
            }
        });
        List<Object> rows = new ArrayList<>();
        // At most limit_count rows (default 100), each tagged with its 1-based rank as a string.
        for (int i = 0; i < Math.min(found.size(), num(f.get("limit_count"), 100)); i++) {
            Map<String, Object> j = st.memberJson(found.get(i));
            j.put("rank", String.valueOf(i + 1));
            rows.add(j);
        }
        return reply(true, "", "MenuItem", rows);
    }

    /** Visible active members of the other sex, in random order. */
    private List<State.Member> partners(State.Member viewer) {
        // viewer must not be null; both callers pass an active member.
        List<State.Member> out = new ArrayList<>();
        for (State.Member m : st.members.values()) {
            if (!m.sex.equals(viewer.sex) && st.visible(viewer, m, null)) {
                out.add(m);
            }
        }
        // Shuffled with the SecureRandom, so two calls can return the same members in different
        // orders.
        Collections.shuffle(out, random);
        return out;
    }

    private Object matching(Form f, boolean check) {
        State.Member viewer = st.activeMember(f.get("mb_id"));
        if (viewer == null) {
            return reply(false, "회원 정보가 없습니다.", null, null);
        }
        // Any type other than new is treated as def.
        String type = f.get("type").equals("new") ? "new" : "def";
        // Picks are stored per viewer, type and day, in the form u7|def|<today>, so repeat calls
        // on one day return the same ids and the next day draws afresh.
        String key = viewer.id + "|" + type + "|" + State.today();
        List<String> ids = st.matches.get(key);
        // The check call only reports whether today's picks exist and how many there are; it never
        // draws them.
        if (check) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("ok", ids != null ? "true" : "false");
            item.put("ok_cnt", String.valueOf(ids == null ? 0 : ids.size()));
            return reply(true, "", "MenuItem", item);
        }
        if (ids == null) {
            ids = new ArrayList<>();
            List<State.Member> candidates = partners(viewer);
            if (type.equals("new")) {
                // the new matches are the newest joined among those not in today's eight
                List<String> daily = st.matches.get(viewer.id + "|def|" + State.today());
                // When today's def picks have not been drawn yet, daily is null and nothing is
                // excluded.
                candidates.removeIf(m -> daily != null && daily.contains(m.id));
                candidates.sort((a, b) -> b.no - a.no);
            }
            for (State.Member m : candidates) {
                // def keeps up to 8 ids and new up to 2; fewer candidates give fewer ids.
                if (ids.size() < (type.equals("def") ? 8 : 2)) {
                    ids.add(m.id);
                }
            }
            // An empty draw is not stored, so the next call draws again and check keeps reporting
            // false.
            if (!ids.isEmpty()) {
                st.matches.put(key, ids);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (String id : ids) {
            State.Member m = st.member(id);
            // Each stored id is passed through st.visible again on every read, so the rows can be
            // fewer than the stored ids while the stored list stays as drawn.
            if (st.visible(viewer, m, null)) {
                rows.add(st.memberJson(m));
            }
        }
        return reply(true, "", "MenuItem", rows);
    }

    private Object worldcup(Form f) {
        State.Member viewer = st.activeMember(f.get("mb_id"));
        if (viewer == null) {
            return reply(false, "회원 정보가 없습니다.", null, null);
        }
        // Needs at least eight candidates and returns the first eight of a fresh shuffle, so each
        // call can give a different set; nothing is stored.
        List<State.Member> all = partners(viewer);
        if (all.size() < 8) {
            return reply(false, "이상형 월드컵에 참여할 회원이 아직 부족합니다.", null, null);
        }
        List<Object> rows = new ArrayList<>();
        for (State.Member m : all.subList(0, 8)) {
            rows.add(st.memberJson(m));
        }
        return reply(true, "", "MenuItem", rows);
    }

    private Object popups() {
        String now = State.now();
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> p : st.popups) {
            // A popup is shown when now lies between its begin and end times inclusive, compared
            // as strings, which relies on stored times and State.now sharing one sortable format.
            if (p.get("nw_begin_time").compareTo(now) <= 0 && p.get("nw_end_time").compareTo(now) >= 0) {
                Map<String, Object> j = new LinkedHashMap<>();
                j.put("nw_id", p.get("nw_id"));
                j.put("nw_subject", p.get("nw_subject"));
                j.put("nw_begin_time", p.get("nw_begin_time"));
                j.put("nw_end_time", p.get("nw_end_time"));
                // All three photo keys carry the same URL from st.url.
                j.put("nw_photo", st.url(p.get("nw_photo")));
                j.put("nw_photo_small", st.url(p.get("nw_photo")));
                j.put("nw_photo_big", st.url(p.get("nw_photo")));
                rows.add(j);
            }
        }
        return reply(true, "", "MenuItem", rows);
    }

    // ---- stars, blocks, reports, codes -------------------------------------------------

    private static Map<String, Object> toggle(String ok, int idx, String msg) {
        // add_del and ok both carry add or del; onoff is on only for add.
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("add_del", ok);
        j.put("idx", String.valueOf(idx));
        j.put("ok", ok);
        j.put("onoff", ok.equals("add") ? "on" : "off");
        j.put("msg", msg);
        return j;
    }

    /**
     * With change false it only reports whether me has starred to; with change true it removes an
     * existing star or adds a missing one. Both ids must be active members and must differ.
     */
    private Object star(Form f, boolean change) {
        String me = f.get("send_id");
        String to = f.get("recive_id");
        if (st.activeMember(me) == null || st.activeMember(to) == null) {
            return reply(false, "회원 정보가 없습니다.", null, null);
        }
        if (me.equals(to)) {
            return reply(false, "본인에게는 별을 줄 수 없습니다.", null, null);
        }
        // Stars are giver, receiver and time; there is at most one per pair because a second give
        // removes the first.
        Iterator<String[]> it = st.stars.iterator();
        while (it.hasNext()) {
            String[] s = it.next();
            if (s[0].equals(me) && s[1].equals(to)) {
                if (!change) {
                    return reply(true, "", "MenuItem", toggle("add", 0, "별을 준 회원입니다."));
                }
                it.remove();
                return reply(true, "", "MenuItem", toggle("del", 0, "별을 취소하였습니다."));
            }
        }
        if (!change) {
            return reply(true, "", "MenuItem", toggle("del", 0, "별을 주지 않은 회원입니다."));
        }
        st.stars.add(new String[] {me, to, State.now()});
        // The idx is a fresh st.next() number that the star itself does not keep.
        return reply(true, "", "MenuItem", toggle("add", st.next(), "별을 보냈습니다."));
    }

    private Object block(Form f) {
        String me = f.get("send_id");
        String to = f.get("recive_id");
        // Only the blocker must be active; the blocked member only has to exist, so a member who
        // left can still be blocked, and a repeat block is refused.
        if (st.activeMember(me) == null || st.member(to) == null || me.equals(to)) {
            return reply(false, "차단할 수 없는 회원입니다.", null, null);
        }
        for (String[] b : st.blocks) {
            if (b[0].equals(me) && b[1].equals(to)) {
                return reply(false, "이미 차단한 회원입니다.", null, null);
            }
        }
        st.blocks.add(new String[] {me, to, State.now()});
        return reply(true, "", "MenuItem", toggle("add", st.next(), "차단하였습니다."));
    }

    private Object blockList(Form f) {
        List<Object> rows = new ArrayList<>();
        for (String[] b : st.blocks) {
            // Lists members blocked by send_id in block order, skipping entries whose member no
            // longer resolves.
            if (b[0].equals(f.get("send_id")) && st.member(b[1]) != null) {
                rows.add(st.memberJson(st.member(b[1])));
            }
        }
        return reply(true, "", "MenuItem", rows);
    }

    private Object unblock(Form f) {
        // Removes the first matching block; block() refuses duplicates, so that is the only one.
        Iterator<String[]> it = st.blocks.iterator();
        while (it.hasNext()) {
            String[] b = it.next();
            if (b[0].equals(f.get("send_id")) && b[1].equals(f.get("recive_id"))) {
                it.remove();
                return reply(true, "", "MenuItem", toggle("del", 0, "차단을 해제하였습니다."));
            }
        }
        return reply(false, "차단 내역이 없습니다.", null, null);
    }

    private Map<String, String> report(Form f, String kind, String target) {
        // Every report gets a fresh idx and copies the same six form fields whatever its kind; it
        // is kept in st.reports and printed to the console.
        Map<String, String> r = new LinkedHashMap<>();
        r.put("idx", String.valueOf(st.next()));
        r.put("kind", kind);
        r.put("target_id", target);
        for (String k : new String[] {"send_id", "ridx", "bo_table", "wr_id", "report_type", "report_memo"}) {
            r.put(k, f.get(k));
        }
        r.put("ins_dt", State.now());
        st.reports.add(r);
        System.out.println("[report] " + r);
        return r;
    }

    private Object reportMember(Form f) {
        String me = f.get("send_id");
        // A member report goes through a chat room: ridx must parse (junk becomes -1 and finds
        // nothing), the reporter must be an active participant, and the target is the other
        // participant.
        State.Room room = st.room(num(f.get("ridx"), -1));
        if (st.activeMember(me) == null || room == null || !room.has(me)) {
            return reply(false, "신고할 대화방을 찾을 수 없습니다.", null, null);
        }
        report(f, "member", room.other(me));
        return reply(true, "신고가 접수되었습니다.", null, null);
    }

    private Object reportBoard(Form f) {
        State.Post p = st.post(f.get("wr_id"));
        // The post must exist and belong to the sent bo_table; its deleted or approved state is
        // not checked.
        if (st.activeMember(f.get("send_id")) == null || p == null || !p.table.equals(f.get("bo_table"))) {
            return reply(false, "신고할 게시물을 찾을 수 없습니다.", null, null);
        }
        // report_type USER targets the post's author, any other type the post id; the reply item
        // is the report idx as a number.
        Map<String, String> r = report(f, "board", f.get("report_type").equals("USER") ? p.uId : String.valueOf(p.id));
        return reply(true, "신고가 접수되었습니다.", "MenuItem", Integer.parseInt(r.get("idx")));
    }

    private Object baseCode(Form f) {
        String a = f.get("cd_a");
        String b = f.get("cd_b");
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> c : st.codes) {
            // Codes with matching cd_a and, when cd_b is sent, matching cd_b, kept in st.codes
            // order; no match is a failure reply.
            if (c.get("cd_a").equals(a) && (b.isEmpty() || c.get("cd_b").equals(b))) {
                Map<String, Object> j = new LinkedHashMap<>();
                for (String k : "idx cd_nm cd_a cd_b cd_c cd_memo cd_memo2 del_flag order_num cd_img1 cd_img2 cd_img3 cd_img4 ins_dt edit_dt del_flag_opp del_flag2".split(" ")) {
                    // A missing key becomes N for the three del_flag keys and an empty string for
                    // the rest.
                    j.put(k, c.containsKey(k) ? c.get(k) : k.startsWith("del_flag") ? "N" : "");
                }
                // order_num is overwritten with the 1-based position within this result, keeping
                // its place in the key order.
                j.put("order_num", String.valueOf(rows.size() + 1));
                rows.add(j);
            }
        }
        if (rows.isEmpty()) {
            return reply(false, "코드 정보가 없습니다.", null, null);
        }
        return reply(true, "", "item", rows);
    }

    // ---- boards ------------------------------------------------------------------------

    private Object boardList(Form f, String table) {
        State.Member viewer = st.member(f.get("u_id"));
        List<State.Post> shown = new ArrayList<>();
        State.Post mine = null;
        // One pass in creation order skips other tables, comments and deleted posts.
        for (State.Post p : st.posts) {
            if (!p.table.equals(table) || p.comment || p.deleted) {
                continue;
            }
            // mine ignores approval and visibility, so authors see their own latest post even
            // while it awaits approval.
            if (viewer != null && p.uId.equals(viewer.id)) {
                mine = p; // posts are in creation order, so this ends on the latest
            }
            State.Member author = st.member(p.uId);
            // Approved posts show when the viewer wrote them or st.visible allows their author,
            // with u_phone passed along; inserting at index 0 puts the newest first.
            if (p.approved && (author == viewer || st.visible(viewer, author, f.get("u_phone")))) {
                shown.add(0, p);
            }
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < shown.size(); i++) {
            // The number counts down: with three shown posts the newest gets 3 and the oldest 1.
            list.add(st.postJson(shown.get(i), shown.size() - i));
        }
        List<Object> my = new ArrayList<>();
        if (mine != null) {
            my.add(st.postJson(mine, 1));
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("list", list);
        item.put("my", my);
        return reply(true, "", "MenuItem", item);
    }

    private Object boardDetail(Form f, String table) {
        State.Post p = st.post(f.get("wr_id"));
        // Only unknown ids, comments and other tables are refused; deleted or unapproved posts are
        // still returned.
        if (p == null || p.comment || !p.table.equals(table)) {
            return reply(false, "삭제되었거나 없는 게시물입니다.", null, null);
        }
        List<Object> rows = new ArrayList<>();
        rows.add(st.postJson(p, 1));
        return reply(true, "", "MenuItem", rows);
    }

    private Object comments(Form f) {
        // The parent's own deleted state is not checked; its comments come in creation order,
        // numbered from 1, skipping deleted ones.
        State.Post parent = st.post(f.get("wr_id"));
        if (parent == null) {
            return reply(false, "삭제되었거나 없는 게시물입니다.", null, null);
        }
        List<Object> rows = new ArrayList<>();
        for (State.Post p : st.posts) {
            if (p.comment && p.parent == parent.id && !p.deleted) {
                rows.add(st.postJson(p, rows.size() + 1));
            }
        }
        return reply(true, "", "MenuItem", rows);
    }

    private Object write(Form f) {
        State.Member m = st.activeMember(f.get("u_id"));
        String table = f.get("bo_table");
        if (m == null) {
            return reply(false, "회원 정보가 없습니다.", null, null);
        }
        if (!table.equals("photo") && !table.equals("text")) {
            return reply(false, "게시판 정보가 올바르지 않습니다.", null, null);
        }
        if (f.get("wr_content").isEmpty()) {
            return reply(false, "내용을 입력해 주세요.", null, null);
        }
        State.Post p = new State.Post();
        p.table = table;
        p.uId = m.id;
        p.content = f.get("wr_content");
        p.datetime = State.now();
        // wr_is_comment 1 makes a comment; its wr_parent must be an existing non-comment post in
        // the same table, and comments are approved at once.
        p.comment = f.get("wr_is_comment").equals("1");
        String message;
        if (p.comment) {
            State.Post parent = st.post(f.get("wr_parent"));
            if (parent == null || parent.comment || !parent.table.equals(table)) {
                return reply(false, "삭제되었거나 없는 게시물입니다.", null, null);
            }
            p.parent = parent.id;
            p.approved = true;
            message = "댓글이 등록되었습니다.";
        } else {
            Form.FilePart file = f.files.get("bf_file");
            // Photo posts need a file; text posts may carry one.
            if (table.equals("photo") && (file == null || file.data.length == 0)) {
                return reply(false, "이미지를 등록해 주세요.", null, null);
            }
            if (file != null && file.data.length > 0) {
                String[] stored = st.store("board", file, true);
                p.file = stored[0];
                p.thumb = stored[1];
            }
            // Posts in either table are approved at once only when app_photo_pass is Y; otherwise
            // they wait for the staff post route.
            p.approved = st.setting("app_photo_pass").equals("Y");
            message = p.approved ? "게시물이 등록되었습니다." : "게시물이 등록되었습니다. 관리자 확인 후 게시됩니다.";
        }
        // The id is taken only after every check has passed, so a refused write uses no number.
        p.id = st.next();
        st.posts.add(p);
        return reply(true, message, "MenuItem", p.id);
    }

    private Object delete(Form f) {
        State.Post p = st.post(f.get("wr_id"));
        if (p == null || !p.table.equals(f.get("bo_table"))) {
            return reply(false, "삭제되었거나 없는 게시물입니다.", null, null);
        }
        // Only the author, matched by u_id, may delete; deletion only sets a flag, and every
        // comment on the post is flagged too.
        if (!p.uId.equals(f.get("u_id"))) {
            return reply(false, "본인이 작성한 글만 삭제할 수 있습니다.", null, null);
        }
        p.deleted = true;
        for (State.Post c : st.posts) {
            if (c.comment && c.parent == p.id) {
                c.deleted = true;
            }
        }
        return reply(true, "삭제되었습니다.", "MenuItem", p.id);
    }

    // ---- chat rooms --------------------------------------------------------------------

    private Object rooms(Form f) {
        String me = f.get("u_id");
        // Both participants resolve in the rows below: me is checked here and the other member in
        // the filter.
        if (st.member(me) == null) {
            return reply(false, "회원 정보가 없습니다.", null, null);
        }
        List<State.Room> mine = new ArrayList<>();
        for (State.Room r : st.rooms) {
            // A room is listed when me is in it, me has not hidden it, the other member still
            // resolves and st.blocked(me, other) is false.
            if (r.has(me) && !r.hiddenFor.contains(me) && st.member(r.other(me)) != null && !st.blocked(me, r.other(me))) {
                mine.add(r);
            }
        }
        // Newest activity first, comparing lastTime strings.
        Collections.sort(mine, new Comparator<State.Room>() {
            @Override
            public int compare(State.Room a, State.Room b) {
                return b.lastTime.compareTo(a.lastTime);
            }
        });
        List<Object> rows = new ArrayList<>();
        for (State.Room r : mine) {
            // Unread counts messages in this room addressed to me whose viewYn is not Y, scanning
            // every message once per room.
            int unread = 0;
            for (State.Msg m : st.messages) {
                if (m.ridx == r.idx && m.reciveId.equals(me) && !m.viewYn.equals("Y")) {
                    unread++;
                }
            }
            State.Member s = st.member(r.sendId);
            State.Member v = st.member(r.reciveId);
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("noview_cnt", String.valueOf(unread));
            j.put("idx", String.valueOf(r.idx));
            j.put("app_idx", "12");
            j.put("send_id", r.sendId);
            j.put("recive_id", r.reciveId);
            j.put("msg", r.lastMsg);
            j.put("alba_yn", "N");
            j.put("pay_yn", "N");
            j.put("start_time", r.startTime);
            j.put("end_time", r.lastTime);
            j.put("del_flag", "N");
            j.put("send_name", s.nick);
            j.put("send", st.memberJson(s));
            j.put("recive_name", v.nick);
            j.put("recive", st.memberJson(v));
            j.put("app_name", st.setting("app_name"));
            rows.add(j);
        }
        return reply(true, "", "MenuItem", rows);
    }

    private Object roomDelete(Form f) {
        String me = f.get("u_id");
        State.Room r = st.room(num(f.get("ridx"), -1));
        // Hiding is per member; only when both participants have hidden the room are the room and
        // all its messages removed.
        if (r == null || !r.has(me)) {
            return reply(false, "대화방을 찾을 수 없습니다.", null, null);
        }
        r.hiddenFor.add(me);
        if (r.hiddenFor.contains(r.sendId) && r.hiddenFor.contains(r.reciveId)) {
            st.rooms.remove(r);
            Iterator<State.Msg> it = st.messages.iterator();
            while (it.hasNext()) {
                if (it.next().ridx == r.idx) {
                    it.remove();
                }
            }
        }
        return reply(true, "대화방을 삭제하였습니다.", null, null);
    }

    // ---- payments, logs, version ------------------------------------------------------

    private Map<String, String> record(List<Map<String, String>> to, Form f) {
        // Stores each form field's first value, or an empty string when it has none, with a fresh
        // idx and time, appends it to the given list and prints it; the same map is returned so
        // callers can add keys or read idx.
        Map<String, String> r = new LinkedHashMap<>();
        r.put("idx", String.valueOf(st.next()));
        for (Map.Entry<String, List<String>> e : f.fields.entrySet()) {
            r.put(e.getKey(), e.getValue().isEmpty() ? "" : e.getValue().get(0));
        }
        r.put("recorded_at", State.now());
        to.add(r);
        System.out.println("[record] " + r);
        return r;
    }

    private static Map<String, Object> iab(String payYn, String msg) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("msg", msg);
        j.put("pay_yn", payYn);
        return j;
    }

    private Object pay(Form f) {
        // Every call is recorded; pay_yn other than Y counts as a cancel, and both branches answer
        // pay_yn N without changing the member.
        record(st.payments, f);
        if (!f.get("pay_yn").equals("Y")) {
            return reply(true, "결제가 취소되었습니다.", "MenuItem", iab("N", "결제가 취소되었습니다."));
        }
        // No store can verify the purchase token here, so the member stays as they are.
        return reply(true, "결제 정보가 접수되었습니다.", "MenuItem", iab("N", "결제를 확인할 수 없습니다."));
    }

    private Object payRecord(Form f) {
        // Both pre-payment and payment log methods only record the form.
        record(st.payments, f);
        return reply(true, "", "MenuItem", iab("N", "기록되었습니다."));
    }

    private Object bankRequest(Form f) {
        if (st.activeMember(f.get("u_id")) == null) {
            return reply(false, "회원 정보가 없습니다.", null, null);
        }
        // The request is stored as bank_status requested; the staff bank route later finds it by
        // u_id and sets the membership dates.
        record(st.payments, f).put("bank_status", "requested");
        return reply(true, "입금 확인 요청이 접수되었습니다. 확인 후 정회원으로 전환됩니다.", null, null);
    }

    private Object log(Form f) {
        // Visit and install logs go to st.logs; the reply item is the record's idx as a number.
        return reply(true, "", "MenuItem", Integer.parseInt(record(st.logs, f).get("idx")));
    }

    private static int compareVersions(String a, String b) {
        // Compares dot-separated numbers part by part, padding the shorter with 0 and reading junk
        // as 0: 1.2 against 1.10 gives 2 minus 10, so older, and 1.2 equals 1.2.0.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = num(i < x.length ? x[i] : "0", 0) - num(i < y.length ? y[i] : "0", 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private Object version(Form f) {
        String latest = st.setting("latest_version");
        // The message and app_close depend on app_version being older than latest_version;
        // app_close is Y only when force_close is also Y, and both extra keys sit beside reply's
        // own.
        boolean old = compareVersions(f.get("app_version"), latest) < 0;
        Map<String, Object> r = reply(true, old ? "새 버전이 있습니다." : "최신 버전입니다.", "MenuItem", latest);
        r.put("app_close", old && st.setting("force_close").equals("Y") ? "Y" : "N");
        r.put("app_version_link", st.setting("version_link"));
        return r;
    }

    // ---- notices, Q&A, contact shield -------------------------------------------------

    private Object notices(Form f) {
        String id = f.get("wr_id");
        List<Object> rows = new ArrayList<>();
        int n = st.notices.size();
        // Newest notice first; num is the 1-based storage position, so it counts down. With wr_id
        // only that notice is returned and a miss is a failure, while without it an empty list is
        // still a success.
        for (int i = n - 1; i >= 0; i--) {
            Map<String, String> x = st.notices.get(i);
            if (id.isEmpty() || x.get("wr_id").equals(id)) {
                Map<String, Object> j = new LinkedHashMap<>();
                j.put("wr_id", x.get("wr_id"));
                j.put("wr_subject", x.get("wr_subject"));
                j.put("wr_content", x.get("wr_content"));
                j.put("wr_datetime", x.get("wr_datetime"));
                j.put("num", i + 1);
                rows.add(j);
            }
        }
        if (!id.isEmpty() && rows.isEmpty()) {
            return reply(false, "공지사항이 없습니다.", null, null);
        }
        return reply(true, "", "MenuItem", rows);
    }

    private Object questions(Form f) {
        State.Member m = st.member(f.get("u_id"));
        if (m == null) {
            return reply(false, "회원 정보가 없습니다.", null, null);
        }
        List<Object> rows = new ArrayList<>();
        int n = 0;
        // Only this member's questions, newest first and numbered from 1; a member who left is not
        // refused here.
        for (int i = st.questions.size() - 1; i >= 0; i--) {
            State.Question q = st.questions.get(i);
            if (!q.uId.equals(m.id)) {
                continue;
            }
            n++;
            boolean answered = !q.status.equals("0");
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("qa_id", String.valueOf(q.id));
            j.put("qa_num", String.valueOf(q.id));
            j.put("qa_parent", String.valueOf(q.id));
            j.put("qa_related", "0");
            j.put("qa_content", q.content);
            j.put("qa_datetime", q.datetime);
            j.put("u_id", q.uId);
            j.put("qa_name", m.nick);
            j.put("qa_status", q.status);
            j.put("qa_type", "0");
            j.put("user_data", st.memberJson(m));
            j.put("num", n);
            // Every answer key is present as an empty string and filled only when status is not 0,
            // which the staff qna route sets to 1 with the answer.
            for (String k : "qa_num_a qa_parent_a qa_related_a qa_content_a qa_datetime_a u_id_a qa_name_a qa_status_a qa_type_a qa_id_a".split(" ")) {
                j.put(k, "");
            }
            if (answered) {
                j.put("qa_id_a", String.valueOf(q.id));
                j.put("qa_parent_a", String.valueOf(q.id));
                j.put("qa_content_a", q.answer);
                j.put("qa_datetime_a", q.answerDate);
                j.put("qa_name_a", "운영자");
                j.put("qa_status_a", "1");
                j.put("qa_type_a", "1");
            }
            rows.add(j);
        }
        return reply(true, "", "MenuItem", rows);
    }

    private Object ask(Form f) {
        State.Member m = st.activeMember(f.get("u_id"));
        if (m == null) {
            return reply(false, "회원 정보가 없습니다.", null, null);
        }
        // The question is stored with status left at the Question default, shown as unanswered
        // until the staff route answers it.
        if (f.get("qa_content").isEmpty()) {
            return reply(false, "문의 내용을 입력해 주세요.", null, null);
        }
        State.Question q = new State.Question();
        q.id = st.next();
        q.uId = m.id;
        q.email = f.get("qa_email");
        q.content = f.get("qa_content");
        q.datetime = State.now();
        st.questions.add(q);
        return reply(true, "문의가 등록되었습니다.", "MenuItem", q.id);
    }

    private Object shield(Form f, String action) {
        // write takes the owner from send_id, while list and clear take it from mb_id.
        String owner = action.equals("write") ? f.get("send_id") : f.get("mb_id");
        if (st.activeMember(owner) == null) {
            return reply(false, "회원 정보가 없습니다.", null, null);
        }
        Iterator<String[]> it = st.shields.iterator();
        // clear removes every entry of the owner; for other actions the loop does nothing.
        while (action.equals("clear") && it.hasNext()) {
            if (it.next()[0].equals(owner)) {
                it.remove();
            }
        }
        if (action.equals("write")) {
            List<String> names = f.all("recive_name_arr[]");
            List<String> phones = f.all("recive_phone_arr[]");
            // Each phone is reduced to digits; an empty one is skipped, and one the owner already
            // has after the same reduction is not added again, including a repeat within the same
            // request. Names pair with phones by index and are blank when the name list is
            // shorter.
            next:
            for (int i = 0; i < phones.size(); i++) {
                String phone = State.digits(phones.get(i));
                if (phone.isEmpty()) {
                    continue;
                }
                for (String[] s : st.shields) {
                    if (s[0].equals(owner) && State.digits(s[2]).equals(phone)) {
                        continue next;
                    }
                }
                st.shields.add(new String[] {owner, i < names.size() ? names.get(i) : "", phone});
            }
        }
        // Every action answers with the owner's entry count after the change.
        int count = 0;
        for (String[] s : st.shields) {
            if (s[0].equals(owner)) {
                count++;
            }
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("count", count);
        String message = action.equals("write") ? "지인 차단 목록을 저장하였습니다." : action.equals("clear") ? "지인 차단을 해제하였습니다." : "";
        return reply(true, message, "MenuItem", item);
    }

    // ---- chat upload -------------------------------------------------------------------

    Object upload(Form f) {
        synchronized (st) {
            // Accepts photo_send with part photo_input or voice_send with voice_input; any other
            // type or an empty file gives ok false. The result is only wrapped as data, with
            // string flags, not in reply's shape.
            String type = f.get("SqlType");
            boolean photo = type.equals("photo_send");
            Form.FilePart part = f.files.get(photo ? "photo_input" : "voice_input");
            Map<String, Object> data = new LinkedHashMap<>();
            if ((!photo && !type.equals("voice_send")) || part == null || part.data.length == 0) {
                data.put("ok", "false");
                data.put("msg", "업로드할 파일이 없습니다.");
            } else {
                // Photos are stored under chat and voice files under voice, with the third store
                // argument true only for photos.
                String[] stored = st.store(photo ? "chat" : "voice", part, photo);
                data.put("ok", "true");
                data.put("msg", "업로드 되었습니다.");
                data.put("file", stored[0]);
                data.put("img_thumb", stored[1]);
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("data", data);
            return r;
        }
    }

    // ---- staff routes ------------------------------------------------------------------

    private static Map<String, Object> staffReply(boolean ok, String key, Object value) {
        // On success the value goes under the given key; on failure it goes under error and
        // http_status is 404.
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("ok", ok);
        r.put(ok ? key : "error", value);
        if (!ok) {
            r.put("http_status", 404);
        }
        return r;
    }

    Object staff(String route, Form f) {
        synchronized (st) {
            // The u_id member is looked up once for every route and may be null; each route that
            // needs it checks.
            State.Member m = st.member(f.get("u_id"));
            switch (route) {
                case "sms": {
                    // Returns the current code for a phone, keyed by the exact string used when it
                    // was sent.
                    String[] s = st.sms.get(f.get("phone"));
                    return s == null ? staffReply(false, null, "no code for this phone") : staffReply(true, "code", s[0]);
                }
                case "photo": {
                    // slot is 1-based in the form (default 1); reject marks the photo deleted, any
                    // other action approves it.
                    int slot = num(f.get("slot"), 1) - 1;
                    if (m == null || slot < 0 || slot > 2 || m.photos[slot] == null) {
                        return staffReply(false, null, "no such photo");
                    }
                    m.photos[slot].status = f.get("action").equals("reject") ? "deleted" : "approved";
                    return staffReply(true, "status", m.photos[slot].status);
                }
                case "post": {
                    State.Post p = st.post(f.get("wr_id"));
                    if (p == null) {
                        return staffReply(false, null, "no such post");
                    }
                    // reject only sets deleted and leaves approved as it was, so the reported
                    // status is deleted whenever the flag is set.
                    if (f.get("action").equals("reject")) {
                        p.deleted = true;
                    } else {
                        p.approved = true;
                    }
                    return staffReply(true, "status", p.deleted ? "deleted" : "approved");
                }
                case "qna": {
                    for (State.Question q : st.questions) {
                        // Answering sets status 1 even for an answered question, replacing the
                        // earlier answer and date.
                        if (String.valueOf(q.id).equals(f.get("qa_id"))) {
                            q.status = "1";
                            q.answer = f.get("answer");
                            q.answerDate = State.now();
                            return staffReply(true, "qa_status", q.status);
                        }
                    }
                    return staffReply(false, null, "no such question");
                }
                case "warn":
                    // level must be a single digit from 0 to 3.
                    if (m == null || !f.get("level").matches("[0-3]")) {
                        return staffReply(false, null, "need u_id and level 0-3");
                    }
                    m.warning = f.get("level");
                    return staffReply(true, "u_warning", m.warning);
                case "ban":
                    if (m == null) {
                        return staffReply(false, null, "no such member");
                    }
                    // undo Y clears the ban; otherwise the ban time is now, which login() then
                    // reports with cancel_type help.
                    m.interceptDate = f.get("undo").equals("Y") ? "" : State.now();
                    return staffReply(true, "u_intercept_date", m.interceptDate);
                case "bank": {
                    for (Map<String, String> p : st.payments) {
                        // Confirms the first requested bank payment for this member and runs
                        // membership from now for days (default 30); a confirmed request is never
                        // matched again, and a null member always fails.
                        if (m != null && "requested".equals(p.get("bank_status")) && p.get("u_id").equals(m.id)) {
                            p.put("bank_status", "confirmed");
                            String now = State.now();
                            m.payStart = now;
                            m.payEnd = State.plusDays(now, num(f.get("days"), 30));
                            return staffReply(true, "u_pay_end", m.payEnd);
                        }
                    }
                    return staffReply(false, null, "no open bank-transfer request for this member");
                }
                case "notice": {
                    if (f.get("subject").isEmpty()) {
                        return staffReply(false, null, "need subject");
                    }
                    Map<String, String> n = new LinkedHashMap<>();
                    // Notice ids are the list size plus one, so they equal the storage position
                    // that notices() reports as num.
                    n.put("wr_id", String.valueOf(st.notices.size() + 1));
                    n.put("wr_subject", f.get("subject"));
                    n.put("wr_content", f.get("content"));
                    n.put("wr_datetime", State.now());
                    st.notices.add(n);
                    return staffReply(true, "wr_id", n.get("wr_id"));
                }
                case "emit": {
                    String event = f.get("event");
                    // Only pay_call, err and disconnect can be sent; err carries the raw msg text,
                    // and pay_call carries the member JSON in reply's usual shape, turned into
                    // text by chat.json.
                    if (m == null || !(event.equals("pay_call") || event.equals("err") || event.equals("disconnect"))) {
                        return staffReply(false, null, "need u_id and event pay_call, err or disconnect");
                    }
                    if (event.equals("disconnect")) {
                        return staffReply(true, "sockets", chat.disconnect(m.id));
                    }
                    Object payload = event.equals("err") ? f.get("msg")
                            : chat.json(reply(true, "", "MenuItem", st.memberJson(m)));
                    return staffReply(true, "sockets", chat.sendTo(m.id, null, event, payload));
                }
                default:
                    return staffReply(false, null, "unknown staff route");
            }
        }
    }
}
