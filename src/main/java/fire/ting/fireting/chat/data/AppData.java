/*
 * Holds app-wide state in one lazily created instance. It caches server data (area and favourite
 * lists, app settings), the signed-in member's id, phone number and detail record, and it defines
 * constants for preference keys, stage names and request codes. Callers store values through the
 * setters and read them from anywhere through getInstance(). Notification and gender values go to
 * a private SharedPreferences file instead of memory. MemberDataManager updates the cached member
 * detail in place through updateMemberDetail.
 */
package fire.ting.fireting.chat.data;

import android.content.Context;
import android.content.SharedPreferences;

import fire.ting.fireting.chat.server.common.result.AppSettingItem;
import fire.ting.fireting.chat.server.member.result.LoginMemberResult;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.server.setting.result.AreaResult;
import fire.ting.fireting.chat.server.setting.result.FavResult;

import java.util.ArrayList;

public class AppData {

    /**
     * Name of the preferences file shared by getData, saveNotification and saveGender. It is not
     * final, so reassigning it at runtime redirects every later read and write.
     */
    public static String NAME_PREF = "fireting_pref";
    public static String KEY_PREF_NOTIFICATION = "fireting_notification";
    public static String KEY_PREF_GENDER = "fireting_gender";

    public static final String SemiFinalStage1 = "semifinal_stage1";
    public static final String SemiFinalStage2 = "semifinal_stage2";
    public static final String FinalStage1 = "final_stage1";
    public static final String FinalStageFinal = "final_stage_final";
    public static final String QuarterFinalStage1 = "quarterfinal_stage1";
    public static final String QuarterFinalStage2 = "quarterfinal_stage2";
    public static final String QuarterFinalStage3 = "quarterfinal_stage3";
    public static final String QuarterFinalStage4 = "quarterfinal_stage4";
    public static final String IdealTypeStage = "IdealType_Stage";
    public static final String IdealTypeStageArray = "IdealType_Stage_Array";
    /**
     * The request codes run from 1001 to 1007 and are all distinct, so a result handler comparing
     * against them can tell the launches apart.
     */
    public static final int REQUEST_CODE_BOARD_DETAIL = 1001;
    public static final int REQUEST_CODE_NEW_BOARD = 1002;
    public static final int REQUEST_CODE_PROFILE_EDIT = 1003;
    public static final int REQUEST_CODE_IMAGE = 1004;
    public static final int REQUEST_CODE_CHAT_MENU = 1005;
    public static final int REQUEST_CODE_CHAT_ROOM = 1006;
    public static final int REQUEST_CODE_SHOW_PROFILE = 1007;

    public static final String URL_POLICE = "https://www.police.go.kr/main.html";
    public static final String URL_YOUTH = "https://www.cyber1388.kr:447/";

    public static final String IAB_KEY = "YOUR_IAB_PUBLIC_KEY";

    /**
     * The first entry is a label rather than an age band, so a picker built from this array shows
     * seven entries but only six real choices.
     */
    private String[] ageArray = {"나이", "10대", "20대", "30대", "40대", "50대", "60대 이상"};
    private String[] genderArray = {"남", "여"};

    /**
     * Holder idiom: the JVM initialises Singleton only on the first getInstance call, and class
     * initialisation is thread-safe, so exactly one AppData is built without any locking.
     */
    private static class Singleton {
        private static final AppData instance = new AppData();
    }

    /**
     * Private so that getInstance is the only way to reach the shared instance.
     */
    private AppData() {
    }

    public static AppData getInstance() {
        return Singleton.instance;
    }

    /**
     * Each of these is null until its setter runs, so the matching getter can return null before
     * the server data has been stored.
     */
    private ArrayList<AreaResult.Item> mAreaItems;
    private ArrayList<FavResult.Item> mFavItems;
    private AppSettingItem.MenuItem mAppSettingItem;
    /**
     * These start as empty strings, so an equals call on them works before login.
     * MemberDataManager compares memberId this way.
     */
    private String memberId = "";
    private String phoneNum = "";
    private String nationUsim="";
    /**
     * Null until setMemberDetail is called. While it is null, updateMemberDetail does nothing.
     */
    private LoginMemberResult.Item memberDetail;

    /**
     * Returns the internal array itself, so a caller that writes into it changes it for every
     * other caller.
     */
    public String[] getAgeArray() {
        return ageArray;
    }

    public String[] getGenderArray() {
        return genderArray;
    }

    public void setAreaData(ArrayList<AreaResult.Item> mAreaItems) {
        this.mAreaItems = mAreaItems;
    }

    public void setFavItems(ArrayList<FavResult.Item> mFavItems) {
        this.mFavItems = mFavItems;
    }

    public void setAppSettingItem(AppSettingItem.MenuItem mAppSettingItem) {
        this.mAppSettingItem = mAppSettingItem;
    }

    public ArrayList<AreaResult.Item> getAreaItems() {
        return mAreaItems;
    }

    public ArrayList<FavResult.Item> getFavItems() {
        return mFavItems;
    }

    public AppSettingItem.MenuItem getAppSettingItem() {
        return mAppSettingItem;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setMemberDetail(LoginMemberResult.Item memberDetail) {
        this.memberDetail = memberDetail;
    }

    public LoginMemberResult.Item getMemberDetail() {
        return memberDetail;
    }

    /**
     * Copies nickname, age, area code and name, sex, star and warning from a freshly fetched
     * profile onto the cached login record. It changes that object in place, so anyone holding the
     * same reference sees the update. Other fields on the record are kept. If either object is
     * null, nothing changes.
     */
    void updateMemberDetail(MemberResult.MenuItem memberItem) {
        if (memberItem != null) {
            LoginMemberResult.Item item = AppData.getInstance().getMemberDetail();

            if (item != null) {
                item.setUNick(memberItem.getUNick());
                item.setUAge(memberItem.getUAge());
                item.setUArea(memberItem.getUArea());
                item.setUAreaNm(memberItem.getUAreaNm());
                item.setUSex(memberItem.getUSex());
                item.setUStar(memberItem.getUStar());
                item.setuWarning(memberItem.getuWarning());
            }
        }
    }

    /**
     * MODE_PRIVATE restricts the file to this app. Every read and write in this class goes through
     * this same file name.
     */
    private SharedPreferences getSharedPreferences(Context context){
        return context.getSharedPreferences(NAME_PREF, Context.MODE_PRIVATE);
    }

    public String getData(Context context,String key){
        SharedPreferences pref = getSharedPreferences(context);

        // Returns null, not an empty string, when the key has never been written.
        return pref.getString(key, null);
    }

    public void saveNotification(Context context, String value){
        SharedPreferences pref = getSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();

        editor.putString(KEY_PREF_NOTIFICATION, value);
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // value when it returns.
        editor.apply();
    }
    /**
     * Same pattern as saveNotification, but under the gender key. The value is stored exactly as
     * given.
     */
    public void saveGender(Context context, String value){
        SharedPreferences pref = getSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(KEY_PREF_GENDER, value);
        editor.apply();
    }
}
