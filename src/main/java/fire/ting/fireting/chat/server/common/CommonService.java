/*
 * Declares the Retrofit calls for the app's shared features: support questions, notices, policy
 * texts, block list, star state, push settings, new posts and a payment check. All but one are
 * form posts to the same JSON endpoint, where the method field chooses the server action and
 * app_idx goes with every call. Each call returns a Call whose response is read into the named
 * result class, and nothing is sent until the caller executes or enqueues it.
 */
package fire.ting.fireting.chat.server.common;

import fire.ting.fireting.chat.server.common.result.BlockCancelItem;
import fire.ting.fireting.chat.server.common.result.CashPayItem;
import fire.ting.fireting.chat.server.common.result.CsHistoryItem;
import fire.ting.fireting.chat.server.common.result.CsNewItem;
import fire.ting.fireting.chat.server.common.result.NoticeItem;
import fire.ting.fireting.chat.server.common.result.SettingItem;
import fire.ting.fireting.chat.server.common.result.StarItem;
import fire.ting.fireting.chat.server.list.result.BlockResult;
import fire.ting.fireting.chat.server.member.result.JoinResult;
import fire.ting.fireting.chat.server.talk.result.TalkPostResult;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CommonService {
    /**
     * Both the email and the question text are posted as plain form fields along with the user id.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<CsNewItem> uploadCsNew(@Field("method") String method, @Field("app_idx") String appIdx,
                                @Field("u_id") String uId, @Field("qa_email") String qaEmail,
                                @Field("qa_content") String qaContent);

    /**
     * The notice list and a single notice share the NoticeItem result; only getNoticeDetail adds
     * wr_id.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<NoticeItem> getNoticeList(@Field("method") String method, @Field("app_idx") String appIdx);

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<NoticeItem> getNoticeDetail(@Field("method") String method, @Field("app_idx") String appIdx, @Field("wr_id") String wrId);

    /**
     * getCsPolicy, getCsHelp and getCsPrivacy send the same two fields and return SettingItem, so
     * only the method value tells the server which text to return.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<SettingItem> getCsPolicy(@Field("method") String method, @Field("app_idx") String appIdx);

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<SettingItem> getCsHelp(@Field("method") String method, @Field("app_idx") String appIdx);

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<SettingItem> getCsPrivacy(@Field("method") String method, @Field("app_idx") String appIdx);


    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<CsHistoryItem> getCsHistoryList(@Field("method") String method, @Field("app_idx") String appIdx, @Field("u_id") String uId);

    /**
     * The user is sent as send_id here, not as u_id as in most other calls.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<BlockResult> getBlockList(@Field("method") String method, @Field("app_idx") String appIdx,  @Field("send_id") String sendId);

    /**
     * starState and giveStar have the same fields, path and result type; only the method value the
     * caller passes decides whether the server reads or gives a star.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<StarItem> starState(@Field("method") String method, @Field("app_idx") String appIdx, @Field("type") String type,
                             @Field("send_id") String sendId, @Field("recive_id") String reciveId);


    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<StarItem> giveStar(@Field("method") String method, @Field("app_idx") String appIdx, @Field("type") String type,
                             @Field("send_id") String sendId, @Field("recive_id") String reciveId);


    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<BlockCancelItem> setBlockCancel(@Field("method") String method, @Field("app_idx") String appIdx,
                                         @Field("send_id") String sendId, @Field("recive_id") String reciveId);

    /**
     * The three push flags are sent as given strings, and the reply is read as a JoinResult.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<JoinResult> setPushState(@Field("method") String method, @Field("app_idx") String appIdx, @Field("u_id") String uId,
                                  @Field("fcm_sound_yn") String fcm_sound_yn, @Field("fcm_vibration_yn") String fcm_vibration_yn,
                                  @Field("fcm_yn") String fcm_yn);

    /**
     * This is the only multipart call to the JSON endpoint, so method and each other field must be
     * wrapped as RequestBody parts. The file part is unnamed and must name itself, and Retrofit
     * leaves out a null part, so a post without a file can pass null.
     */
    @Multipart
    @POST("/json/proc_json.php")
    Call<TalkPostResult> uploadNewContent(@Part("method")RequestBody method,
                                          @Part("app_idx") RequestBody appIdx,
                                          @Part("u_id") RequestBody uId,
                                          @Part("wr_content") RequestBody wrContent,
                                          @Part("bo_table") RequestBody boTable,
                                          @Part("wr_is_comment") RequestBody wrIsComment,
                                          @Part("wr_parent") RequestBody wrParent,
                                          @Part MultipartBody.Part file);

    /**
     * Sends only the method, app and user id, and reads the reply as a CashPayItem.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<CashPayItem> callNotPay(@Field("method") String method, @Field("app_idx") String appIdx, @Field("u_id") String uId);

}
