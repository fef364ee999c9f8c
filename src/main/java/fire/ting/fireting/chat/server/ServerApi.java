/*
 * Holds the request constants shared by the service calls and builds the Retrofit proxies for each
 * server area. Each getter creates its service lazily, once per ServerApi instance, through
 * getRetrofit. getRetrofit wires an OkHttpClient with the SSLUtil socket factory, fixed timeouts,
 * a header interceptor, and body logging limited to debuggable builds. The METHOD constants name
 * server procedures and are passed as the first argument of service calls, as ServerManager does;
 * several of them share one procedure name.
 */
package fire.ting.fireting.chat.server;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fire.ting.fireting.chat.server.chat.ChatService;
import fire.ting.fireting.chat.server.common.CommonService;
import fire.ting.fireting.chat.server.list.ListService;
import fire.ting.fireting.chat.server.log.LogService;
import fire.ting.fireting.chat.server.member.MemberService;
import fire.ting.fireting.chat.server.photo.PhotoService;
import fire.ting.fireting.chat.server.setting.SettingService;
import fire.ting.fireting.chat.server.talk.TalkService;
import fire.ting.fireting.chat.server.update.UpdateService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServerApi {
    /**
     * Passed as the app index argument in ServerManager's calls; APP_IDX_BOARD carries the same
     * value.
     */
    public static final String APP_IDX = "12";
    public static final String APP_IDX_BOARD = "12";
    public static final String TOP_LIMIT_COUNT = "5";
    public static final String BOTTOM_LIMIT_COUNT = "";
    public static final String MODE_RANK = "u_star";
    public static final String MODE_RANK_DAY = "u_star_day";
    public static final String MODE_ETC = "ETC";
    public static final String MODE_ETCR = "ETCR";
    public static final String MODE_VALUE_RANK = "";
    public static final String MODE_LATEST = "u_today_login";
    /**
     * The type argument giveStar sends along with API_GIVE_STAR_METHOD.
     */
    public static final String STAR = "star";
    public static final String BOARD_TALK = "text";
    public static final String BOARD_PHOTO = "photo";

    public static final String COMMENT_TEXT = "1";
    public static final String POST_TEXT = "0";

    /**
     * Base URL for every service and the common prefix of each path; Retrofit requires it to end
     * with a slash. The system property fireting.api_url points it at another server (a stand-in on
     * this machine).
     */
    public static final String API_URL = System.getProperty("fireting.api_url", "https://app-server.example/");
    /**
     * The rank list and member list call the same procedure; these two constants differ only in
     * name.
     */
    public static final String API_RANK_LIST_METHOD = "proc_list_member";
    public static final String API_MEMBER_LIST_METHOD = "proc_list_member";
    public static final String API_PHOTO_LIST_METHOD = "proc_board_list_photo_new";
    public static final String API_PHOTO_DETAIL_METHOD = "proc_board_list_photo";
    public static final String API_TALK_LIST_METHOD = "proc_board_list_text_new";
    public static final String API_TALK_DETAIL_METHOD = "proc_board_list_text";
    public static final String API_JOIN_MEMBER_METHOD = "proc_add_member";
    public static final String API_JOIN_MEMBER_METHOD_NEW = "proc_add_member_new";
    public static final String API_LOGIN_METHOD_NEW = "proc_login_member_new";
    public static final String API_GIVE_STAR_METHOD = "proc_bc_star_member";
    public static final String API_BLOCK_MEMBER_METHOD = "proc_bc_blacklist_member";
    public static final String API_BLOCK_CANCEL_METHOD = "proc_bc_blacklist_del";
    public static final String API_BLOCK_METHOD = "proc_bc_blacklist_list";
    public static final String API_REPORT_MEMBER_METHOD = "proc_bc_report_member";
    public static final String API_REPORT_POST_METHOD = "proc_bc_report_board_member";
    public static final String API_DELETE_POST_METHOD = "proc_board_delete";
    /**
     * The photo comment and talk comment constants both resolve to proc_board_reply_list.
     */
    public static final String API_PHOTO_COMMENT_METHOD = "proc_board_reply_list";
    public static final String API_UPLOAD_CONTENT_METHOD = "proc_board_write_text";
    public static final String API_TALK_COMMENT_METHOD = "proc_board_reply_list";
    public static final String API_NOTICE_METHOD = "proc_board_list_notice";
    public static final String API_CS_HELP_METHOD = "proc_bc_infos";
    public static final String API_CS_PRIVACY_METHOD = "proc_bc_policy";
    public static final String API_CS_POLICY_METHOD = "proc_bc_rule";
    public static final String API_CS_HISTORY_METHOD = "proc_board_list_qna";
    public static final String API_CS_NEW_METHOD = "proc_board_write_qna";
    public static final String API_MEMBER_DETAIL_METHOD = "proc_info_member";
    public static final String API_SIGN_OUT_METHOD = "proc_out_member";
    public static final String API_MODIFY_MEMBER_METHOD = "proc_edit_member";
    public static final String API_SETUP_LOG_METHOD = "proc_bc_log_install";
    public static final String API_CONNECT_LOG_METHOD = "proc_bc_log_visit";
    public static final String API_SETUP_APP_VERSION = "proc_bc_version";
    public static final String API_STAR_STATE_METHOD = "proc_bc_star_check";
    public static final String API_CHAT_HISTORY_LIST_METHOD = "proc_bc_chatroom_list";
    public static final String API_DELETE_CHAT_ROOM_METHOD = "proc_bc_chatroom_del";
    public static final String API_EVENT_POPUP_METHOD = "proc_newwin_new";
    public static final String API_MATCHING_CHECK_METHOD = "proc_check_matching";
    public static final String API_MATCHING_METHOD = "proc_list_matching";
    public static final String API_IAB_METHOD = "proc_bc_pay_ins";
    public static final String API_BILL_IAB_METHOD = "proc_bc_pay_ins_before";
    /**
     * Same procedure as API_BLOCK_MEMBER_METHOD, which setBlockId sends.
     */
    public static final String API_BLACKLIST_POST_METHOD = "proc_bc_blacklist_member";
    public static final String API_IDEALTYPE_METHOD = "proc_list_worldcup";
    /**
     * Report, favorite and area data all resolve to the same procedure name.
     */
    public static final String API_REPORT_DATA_METHOD = "proc_base_code";
    public static final String API_FAV_DATA_METHOD = "proc_base_code";
    public static final String API_AREA_DATA_METHOD = "proc_base_code";
    public static final String API_APP_SETTING_DATA = "proc_bc_app";
    public static final String API_SNS_MODIFY = "proc_sns_modify";
    public static final String API_SMS_CHECK = "proc_sms_check";
    public static final String API_SMS_SEND = "proc_sms_send";
    public static final String API_SMS_CHECK_CERTIFY = "proc_sms_check_certify";
    public static final String API_PAY_NOT = "proc_bc_bank_sms";
    public static final String API_PAY_LOG = "proc_bc_pay_log";
    public static final String API_SHILD_CLEAR = "proc_shild_clear";
    public static final String API_SHILD_LIST = "proc_shild_list";
    public static final String API_SHILD_WRITE = "proc_shild_write";


    /**
     * Each field is filled by its getter below and kept for the life of this ServerApi; each proxy
     * holds its own Retrofit and OkHttpClient.
     */
    private ListService listService;
    private CommonService commonService;
    private MemberService memberService;
    private PhotoService photoService;
    private TalkService talkService;
    private LogService logService;
    private SettingService settingService;
    private ChatService chatService;
    private UpdateService updateService;

    /**
     * Builds a fresh OkHttpClient and Retrofit on every call; the getters call it only while their
     * field is still null.
     */
    private Retrofit getRetrofit(Context context) {

        // Taken once, in whole seconds, when the client is built; the interceptor captures ts, so
        // every request from this client sends the same User-Agent value. For example, 12345678 ms
        // gives "12345".
        Long time = System.currentTimeMillis() / 1000;
        String ts = time.toString();

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .sslSocketFactory(SSLUtil.getPinnedCertSslSocketFactory(context))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor(
                        new Interceptor() {
                            @Override
                            public okhttp3.Response intercept(Chain chain) throws IOException {
                                Request newRequest = chain.request().newBuilder()
                                        .addHeader("Content-Type", "application/json")
                                        .addHeader("User-Agent", ts)
                                        .build();
                                return chain.proceed(newRequest);
                            }
                        }
                )
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(
                        (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names
        // or string values.
        Gson gson = new GsonBuilder().setLenient().create();
        OkHttpClient client = builder.build();

        return new Retrofit.Builder()
                .baseUrl(API_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * The first call builds the client with the given context; later calls return the cached proxy
     * and ignore their context. Every getter below follows the same pattern.
     */
    public ListService getListService(Context context) {
        if(listService == null) {
            listService = getRetrofit(context).create(ListService.class);
        }
        return listService;
    }

    public CommonService getCommonService(Context context) {
        if(commonService == null) {
            commonService = getRetrofit(context).create(CommonService.class);
        }
        return commonService;
    }

    public MemberService getMemberService(Context context) {
        if(memberService == null) {
            memberService = getRetrofit(context).create(MemberService.class);
        }
        return memberService;
    }

    public PhotoService getPhotoService(Context context) {
        if(photoService == null) {
            photoService = getRetrofit(context).create(PhotoService.class);
        }
        return photoService;
    }

    public TalkService getTalkService(Context context) {
        if(talkService == null) {
            talkService = getRetrofit(context).create(TalkService.class);
        }
        return talkService;
    }

    public LogService getLogService(Context context) {
        if(logService == null) {
            logService = getRetrofit(context).create(LogService.class);
        }
        return logService;
    }

    public SettingService getSettingService(Context context) {
        if(settingService == null) {
            settingService = getRetrofit(context).create(SettingService.class);
        }
        return settingService;
    }

    public ChatService getChatService(Context context) {
        if(chatService == null) {
            chatService = getRetrofit(context).create(ChatService.class);
        }
        return chatService;
    }

    /**
     * A second ServerApi instance builds its own separate UpdateService, since the cache is per
     * instance.
     */
    public UpdateService getUpdateService(Context context) {
        if(updateService == null) {
            updateService = getRetrofit(context).create(UpdateService.class);
        }
        return updateService;
    }
}
