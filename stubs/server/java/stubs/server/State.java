// Stand-in for the app's backend and chat server, used for tests and local runs.
// All server state, in memory, shared by the HTTP API and the socket.io chat.
// Callers hold the lock of this object (synchronized (state)) while they read or change it.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

final class State {

    static final class StoredFile {
        final String type;
        final byte[] data;

        StoredFile(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    /** One profile photo slot: the stored file, its thumbnail, and its review status. */
    static final class Photo {
        String file;
        String thumb;
        String status; // "pending", "approved" or "deleted" (removed by staff)
        String insDt;
    }

    static final class Member {
        int no;
        String id, phone, snsType = "", snsKey = "", nick, sex, birth, area = "", fav = "", intro = "";
        String jobs = "", style = "", character = "", fashion = "";
        String fcmToken = "", fcmYn = "Y", fcmSoundYn = "Y", fcmVibrationYn = "Y", deviceNo = "";
        String certify = "N", certifyDate = "", warning = "0";
        String todayLogin = "", todayChat = "", insDt, editDt, nickEditDt = "", ageEditDt = "";
        String payStart = "", payEnd = "", leaveDate = "", interceptDate = "";
        int loginCnt;
        final Photo[] photos = new Photo[3];

        boolean active() {
            return leaveDate.isEmpty() && interceptDate.isEmpty();
        }
    }

    static final class Post {
        int id, parent;
        String table, uId, content, file, thumb, datetime;
        boolean comment, approved, deleted;
    }

    static final class Room {
        int idx;
        String sendId, reciveId, startTime, lastTime, lastMsg = "";
        final Set<String> hiddenFor = new HashSet<>();

        boolean has(String uid) {
            return sendId.equals(uid) || reciveId.equals(uid);
        }

        String other(String uid) {
            return sendId.equals(uid) ? reciveId : sendId;
        }
    }

    static final class Msg {
        int idx, ridx;
        String sendId, reciveId, type, msg = "", photo = "", photoThumb = "", voice = "", insDt, viewYn = "N", viewId = "";
    }

    static final class Question {
        int id;
        String uId, email, content, datetime, status = "0", answer = "", answerDate = "";
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final String base;
    final Map<String, Object> app;
    final List<Map<String, String>> codes;
    final List<Map<String, String>> notices;
    final List<Map<String, String>> popups;

    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final List<String[]> stars = new ArrayList<>();    // {send_id, recive_id, ins_dt}
    final List<String[]> blocks = new ArrayList<>();   // {send_id, recive_id, ins_dt}
    final List<String[]> shields = new ArrayList<>();  // {owner u_id, name, phone}
    final List<Map<String, String>> reports = new ArrayList<>();
    final List<Map<String, String>> payments = new ArrayList<>();
    final List<Map<String, String>> logs = new ArrayList<>();
    final List<Post> posts = new ArrayList<>();
    final List<Question> questions = new ArrayList<>();
    final List<Room> rooms = new ArrayList<>();
    final List<Msg> messages = new ArrayList<>();
    final Map<String, String[]> sms = new HashMap<>();           // phone -> {code, expiry millis, verified Y/N}
    final Map<String, List<String>> matches = new HashMap<>();   // "u_id|type|yyyy-MM-dd" -> member ids
    private int seq = 1000;

    State(String base, String dataFile) throws IOException {
        this.base = base;
        Map<String, Object> data;
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(dataFile)), StandardCharsets.UTF_8)) {
            data = gson.fromJson(r, new TypeToken<Map<String, Object>>() { }.getType());
        }
        app = cast(data.get("app"));
        Object crown = app.get("app_crown");
        if (crown instanceof Number) {
            app.put("app_crown", ((Number) crown).intValue());
        }
        codes = strings(data.get("codes"));
        notices = strings(data.get("notices"));
        popups = strings(data.get("popups"));
        for (int i = 0; i < codes.size(); i++) {
            codes.get(i).put("idx", String.valueOf(i + 1));
        }
        for (int i = 0; i < notices.size(); i++) {
            notices.get(i).put("wr_id", String.valueOf(i + 1));
        }
        for (int i = 0; i < popups.size(); i++) {
            Map<String, String> p = popups.get(i);
            p.put("nw_id", String.valueOf(i + 1));
            // The popup picture is drawn here, so the seed stays one plain file.
            String name = "popup" + (i + 1) + ".png";
            files.put(name, new StoredFile("image/png", placeholder(p.get("color"))));
            p.put("nw_photo", name);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    private static List<Map<String, String>> strings(Object o) {
        List<Map<String, String>> out = new ArrayList<>();
        if (o instanceof List) {
            for (Object row : (List<?>) o) {
                Map<String, String> m = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) row).entrySet()) {
                    m.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
                out.add(m);
            }
        }
        return out;
    }

    int next() {
        return ++seq;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String plusDays(String from, int days) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(from));
            c.add(Calendar.DATE, days);
            return f.format(c.getTime());
        } catch (Exception e) {
            return "";
        }
    }

    String url(String file) {
        return file == null || file.isEmpty() ? null : base + "/files/" + file;
    }

    String setting(String key) {
        Object v = app.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    // ---- files -------------------------------------------------------------------------

    /** Stores an upload; returns {file, thumb} (thumb only for images that decode). */
    String[] store(String kind, Form.FilePart part, boolean image) {
        String ext = "";
        int dot = part.fileName.lastIndexOf('.');
        if (dot >= 0 && part.fileName.length() - dot <= 6) {
            ext = part.fileName.substring(dot).toLowerCase();
        }
        int id = next();
        String name = kind + "_" + id + ext;
        files.put(name, new StoredFile(type(ext, part.data), part.data));
        if (!image) {
            return new String[] {name, null};
        }
        String thumb = kind + "_" + id + "_thumb.jpg";
        byte[] small = thumbnail(part.data);
        files.put(thumb, small == null ? new StoredFile(type(ext, part.data), part.data) : new StoredFile("image/jpeg", small));
        return new String[] {name, thumb};
    }

    private static String type(String ext, byte[] d) {
        if (d.length > 3 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P') {
            return "image/png";
        }
        if (d.length > 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') {
            return "image/gif";
        }
        switch (ext) {
            case ".m4a": case ".mp4": return "audio/mp4";
            case ".amr": return "audio/amr";
            case ".3gp": return "audio/3gpp";
            case ".mp3": return "audio/mpeg";
            case ".aac": return "audio/aac";
            case ".wav": return "audio/wav";
            case ".ogg": return "audio/ogg";
            case ".webp": return "image/webp";
            default: return "application/octet-stream";
        }
    }

    private static byte[] thumbnail(byte[] data) {
        try {
            BufferedImage src = ImageIO.read(new ByteArrayInputStream(data));
            if (src == null) {
                return null;
            }
            double scale = Math.min(1.0, 300.0 / Math.max(src.getWidth(), src.getHeight()));
            int w = Math.max(1, (int) (src.getWidth() * scale));
            int h = Math.max(1, (int) (src.getHeight() * scale));
            BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = out.createGraphics();
            g.drawImage(src.getScaledInstance(w, h, Image.SCALE_SMOOTH), 0, 0, Color.WHITE, null);
            g.dispose();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(out, "jpg", bytes);
            return bytes.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] placeholder(String color) {
        try {
            BufferedImage img = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(color == null ? new Color(0xff5a5f) : Color.decode(color));
            g.fillRect(0, 0, 600, 800);
            g.setColor(Color.WHITE);
            g.fillOval(150, 250, 300, 300);
            g.dispose();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- lookups -----------------------------------------------------------------------

    Member member(String id) {
        return id == null ? null : members.get(id);
    }

    Member activeMember(String id) {
        Member m = member(id);
        return m != null && m.active() ? m : null;
    }

    String codeName(String group, String code) {
        for (Map<String, String> c : codes) {
            if (c.get("cd_a").equals(group) && c.get("cd_c").equals(code)) {
                return c.get("cd_nm");
            }
        }
        return "";
    }

    boolean blocked(String a, String b) {
        for (String[] x : blocks) {
            if ((x[0].equals(a) && x[1].equals(b)) || (x[0].equals(b) && x[1].equals(a))) {
                return true;
            }
        }
        return false;
    }

    private boolean shielded(String owner, String phone) {
        String p = digits(phone);
        for (String[] s : shields) {
            if (s[0].equals(owner) && !p.isEmpty() && digits(s[2]).equals(p)) {
                return true;
            }
        }
        return false;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    /** Whether `other` may appear to `viewer`: both active, no block either way, no contact shield either way. */
    boolean visible(Member viewer, Member other, String viewerPhone) {
        if (other == null || !other.active()) {
            return false;
        }
        if (viewer == null) {
            return true;
        }
        String phone = viewerPhone == null || viewerPhone.isEmpty() ? viewer.phone : viewerPhone;
        return !blocked(viewer.id, other.id) && !shielded(viewer.id, other.phone) && !shielded(other.id, phone);
    }

    int starCount(String id, boolean todayOnly) {
        int n = 0;
        String day = today();
        for (String[] s : stars) {
            if (s[1].equals(id) && (!todayOnly || s[2].startsWith(day))) {
                n++;
            }
        }
        return n;
    }

    boolean payed(Member m) {
        return !m.payEnd.isEmpty() && m.payEnd.compareTo(now()) > 0;
    }

    static boolean editable(String lastEdit) {
        return lastEdit.isEmpty() || plusDays(lastEdit, 10).compareTo(now()) <= 0;
    }

    String age(Member m) {
        try {
            return String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(m.birth.trim()));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    // ---- JSON shapes -------------------------------------------------------------------

    static Map<String, Object> result(boolean ok, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", ok ? "Y" : "N");
        r.put("message", message);
        return r;
    }

    /** The usual envelope: {"resultItem":{...}} plus a payload under `key` when it is not null. */
    static Map<String, Object> reply(boolean ok, String message, String key, Object payload) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("resultItem", result(ok, message));
        if (key != null && payload != null) {
            r.put(key, payload);
        }
        return r;
    }

    private static String photoStatus(Photo p) {
        if (p == null) {
            return "";
        }
        return p.status.equals("approved") ? "승인" : p.status.equals("pending") ? "승인대기" : "삭제";
    }

    /** The member object shared by every member-shaped reply; no key is null except photo URLs. */
    Map<String, Object> memberJson(Member m) {
        Map<String, Object> j = new LinkedHashMap<>();
        for (String k : ("u_password u_type u_name u_email u_homepage u_tel u_login_ip u_ip u_del_date u_memo"
                + " u_mailling u_sms worker_id worker_nm helper_id u_type_nm avata_name_str avata_name_str2"
                + " u_lv u_admin_memo u_auto_block nation_usim log_check u_no_recive_yn server_url").split(" ")) {
            j.put(k, "");
        }
        boolean payed = payed(m);
        int stars = starCount(m.id, false);
        j.put("u_no", String.valueOf(m.no));
        j.put("u_id", m.id);
        j.put("u_name", m.nick);
        j.put("u_nick", m.nick);
        j.put("u_nick_date", m.nickEditDt);
        j.put("u_nick_edit_dt", m.nickEditDt);
        j.put("u_age_edit_dt", m.ageEditDt);
        j.put("u_nick_edit_able", editable(m.nickEditDt) ? "Y" : "N");
        j.put("u_age_edit_able", editable(m.ageEditDt) ? "Y" : "N");
        j.put("u_level", payed ? "PAYED" : "FREE");
        j.put("u_level_nm", payed ? "정회원" : "일반회원");
        j.put("u_level_str", payed ? "정회원" : "일반회원");
        j.put("u_pay_start", payed ? m.payStart : "");
        j.put("u_pay_end", payed ? m.payEnd : "");
        j.put("u_sex", m.sex);
        j.put("u_sex_nm", m.sex.equals("F") ? "여성" : "남성");
        j.put("u_sex_str", m.sex.equals("F") ? "여성회원" : "남성회원");
        j.put("u_birth", m.birth);
        j.put("u_age", age(m));
        j.put("u_phone", m.phone);
        j.put("u_area", m.area);
        j.put("u_area_nm", codeName("AREA", m.area));
        j.put("u_fav", m.fav);
        j.put("u_fav_nm", codeName("FAV", m.fav));
        j.put("u_intro", m.intro);
        j.put("u_jobs", m.jobs);
        j.put("u_style", m.style);
        j.put("u_character", m.character);
        j.put("u_fashion", m.fashion);
        j.put("u_style_arr", picks(m.style));
        j.put("u_character_arr", picks(m.character));
        j.put("u_fashion_arr", picks(m.fashion));
        j.put("u_point", "0");
        j.put("u_star", String.valueOf(stars));
        j.put("u_star_str", String.valueOf(stars));
        j.put("u_star_symbol", "★");
        j.put("u_star_day", String.valueOf(starCount(m.id, true)));
        j.put("u_today_login", m.todayLogin);
        j.put("u_today_chat", m.todayChat);
        j.put("u_login_cnt", String.valueOf(m.loginCnt));
        j.put("u_msg_cnt", String.valueOf(countMessages(m.id)));
        j.put("u_room_cnt", String.valueOf(countRooms(m.id)));
        j.put("ins_dt", m.insDt);
        j.put("edit_dt", m.editDt);
        j.put("u_leave_date", m.leaveDate);
        j.put("u_intercept_date", m.interceptDate);
        j.put("del_flag", m.leaveDate.isEmpty() ? "N" : "Y");
        j.put("app_idx", "12");
        j.put("app_name", setting("app_name"));
        j.put("video_flag", "N");
        j.put("voice_flag", "N");
        j.put("video_flag_nm", "");
        j.put("voice_flag_nm", "");
        j.put("u_device_no", m.deviceNo);
        j.put("fcm_token", m.fcmToken);
        j.put("fcm_yn", m.fcmYn);
        j.put("fcm_sound_yn", m.fcmSoundYn);
        j.put("fcm_vibration_yn", m.fcmVibrationYn);
        j.put("u_certify_flag", m.certify);
        j.put("u_certify_date", m.certifyDate);
        j.put("u_warning", m.warning);
        j.put("u_sns_type", m.snsType);
        j.put("u_sns_key", m.snsKey);
        j.put("is_member", "Y");
        for (int i = 0; i < 3; i++) {
            Photo p = m.photos[i];
            String n = i == 0 ? "" : String.valueOf(i + 1);
            boolean approved = p != null && p.status.equals("approved");
            boolean own = p != null && !p.status.equals("deleted");
            j.put("u_photo" + n, own ? p.file : "");
            j.put("u_photo_view" + n, approved ? "Y" : "N");
            j.put("u_photo_insdt" + n, p == null ? "" : p.insDt);
            j.put("u_photo_date" + n, p == null ? "" : p.insDt);
            j.put(i == 0 ? "u_photo_view_str" : "u_photo_view" + n + "_str", photoStatus(p));
            // Public URLs only for approved photos; the *_ori keys show the owner's own photo in any state.
            j.put("u_photo_small" + n, approved ? url(p.thumb) : null);
            j.put("u_photo_big" + n, approved ? url(p.file) : null);
            j.put("u_photo_small_ori" + n, own ? url(p.thumb) : null);
            j.put("u_photo_big_ori" + n, own ? url(p.file) : null);
        }
        return j;
    }

    private static List<String> picks(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s.split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    private int countMessages(String id) {
        int n = 0;
        for (Msg x : messages) {
            if (x.sendId.equals(id)) {
                n++;
            }
        }
        return n;
    }

    private int countRooms(String id) {
        int n = 0;
        for (Room r : rooms) {
            if (r.has(id)) {
                n++;
            }
        }
        return n;
    }

    int liveComments(int postId) {
        int n = 0;
        for (Post p : posts) {
            if (p.comment && p.parent == postId && !p.deleted) {
                n++;
            }
        }
        return n;
    }

    Post post(String id) {
        for (Post p : posts) {
            if (String.valueOf(p.id).equals(id) && !p.deleted) {
                return p;
            }
        }
        return null;
    }

    Map<String, Object> postJson(Post p, int num) {
        Member author = member(p.uId);
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("wr_id", String.valueOf(p.id));
        j.put("wr_content", p.content);
        j.put("wr_datetime", p.datetime);
        j.put("u_id", p.uId);
        j.put("wr_name", author == null ? "" : author.nick);
        j.put("wr_file", p.file == null ? "" : p.file);
        j.put("wr_comment", String.valueOf(liveComments(p.id)));
        j.put("user_data", author == null ? null : memberJson(author));
        j.put("img_thum", url(p.thumb));
        j.put("img_big", url(p.file));
        j.put("num", num);
        j.put("view_flag", p.approved ? "Y" : "N");
        j.put("view_flag_str", p.approved ? "승인" : "승인대기");
        return j;
    }

    Room room(String a, String b) {
        for (Room r : rooms) {
            if (r.has(a) && r.has(b) && !a.equals(b)) {
                return r;
            }
        }
        return null;
    }

    Room room(int idx) {
        for (Room r : rooms) {
            if (r.idx == idx) {
                return r;
            }
        }
        return null;
    }

    /** A chat message as the app's ChatMessageItem reads it. */
    Map<String, Object> msgJson(Msg x) {
        Member s = member(x.sendId);
        Photo p = s == null ? null : s.photos[0];
        boolean approved = p != null && p.status.equals("approved");
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("ridx", String.valueOf(x.ridx));
        j.put("idx", String.valueOf(x.idx));
        j.put("midx", String.valueOf(x.idx));
        j.put("app_idx", "12");
        j.put("send_id", x.sendId);
        j.put("recive_id", x.reciveId);
        j.put("send_type", x.type);
        j.put("msg", x.msg);
        if (x.type.equals("photo")) {
            j.put("photo", x.photo);
            j.put("photo_thum", x.photoThumb);
            j.put("photo_url", url(x.photo));
            j.put("photo_thum_url", url(x.photoThumb));
        } else if (x.type.equals("voice")) {
            j.put("voice", x.voice);
            j.put("voice_url", url(x.voice));
        }
        j.put("view_yn", x.viewYn);
        j.put("view_id", x.viewId);
        j.put("ins_dt", x.insDt);
        j.put("send_sex", s == null ? "M" : s.sex);
        j.put("send_profile", p != null && !p.status.equals("deleted") ? p.file : "");
        j.put("photo_view", approved ? "Y" : "N");
        j.put("send_profile_img", approved ? url(p.thumb) : "");
        return j;
    }
}
