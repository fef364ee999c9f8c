/*
 * Declares Retrofit requests for blocking and reporting members, sign-up, login, sign-out, profile
 * editing and fetching a member's details. Every method posts to the same server script and relies
 * on the caller-supplied method value to pick the operation. Form-encoded calls take plain
 * strings, while sign-up and profile editing send multipart bodies so that profile images travel
 * with the text fields. Each method returns an unsent Call that the caller must execute or
 * enqueue.
 */
package fire.ting.fireting.chat.server.member;

import fire.ting.fireting.chat.server.member.result.JoinResult;
import fire.ting.fireting.chat.server.member.result.LoginMemberResult;
import fire.ting.fireting.chat.server.member.result.MemberBlockResult;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.server.member.result.ReportResultResult;
import fire.ting.fireting.chat.server.member.result.SignOutResult;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MemberService {
    /**
     * The annotation values, not the Java parameter names, become the form keys, so send_id and
     * recive_id must stay spelled as they are for the request to keep its current shape.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<MemberBlockResult> blockMember(@Field("method") String method, @Field("app_idx") String app_idx,
                               @Field("send_id") String send_id,
                               @Field("recive_id") String recive_id);

    /**
     * The parameter named recive_id is sent under the key ridx, not under recive_id as in
     * blockMember, so callers must pass whatever value that key expects.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<ReportResultResult> reportMember(@Field("method") String method, @Field("app_idx") String app_idx,
                                       @Field("send_id") String send_id,
                                       @Field("ridx") String recive_id,
                                          @Field("report_type") String report_type,
                                          @Field("report_memo") String report_memo);

    /**
     * Works like joinMember and adds u_sns_type and u_sns_key at the end. Each text value must
     * already be wrapped in a RequestBody. The three image parameters are unnamed
     * MultipartBody.Part values, so each part must carry its own form-data name and filename.
     * Retrofit skips a null part, so an image slot can be left out by passing null.
     */
    @Multipart
    @POST("/json/proc_json.php")
    Call<JoinResult> joinMemberNew(@Part("method") RequestBody param_method,
                                   @Part("app_idx") RequestBody app_idx,
                                   @Part("u_nick") RequestBody u_nick,
                                   @Part("u_sex") RequestBody u_sex,
                                   @Part("u_birth") RequestBody u_birth,
                                   @Part("u_area") RequestBody u_area,
                                   @Part("u_intro") RequestBody u_intro,
                                   @Part("u_phone") RequestBody u_phone,
                                   @Part MultipartBody.Part img1,
                                   @Part MultipartBody.Part img2,
                                   @Part MultipartBody.Part img3,
                                   @Part("fcm_sound_yn") RequestBody fcm_sound_yn,
                                   @Part("fcm_vibration_yn") RequestBody fcm_vibration_yn,
                                   @Part("fcm_yn") RequestBody fcm_yn,
                                   @Part("u_device_no") RequestBody u_device_no,
                                   @Part("u_jobs") RequestBody u_jobs,
                                   @Part("u_style") RequestBody u_style,
                                   @Part("u_character") RequestBody u_character,
                                   @Part("u_fashion") RequestBody u_fashion,
                                   @Part("u_sns_type") RequestBody u_sns_type,
                                   @Part("u_sns_key") RequestBody u_sns_key);


    /**
     * Arguments are positional and most share the RequestBody type, so swapping two of them still
     * compiles but sends the values under the wrong keys.
     */
    @Multipart
    @POST("/json/proc_json.php")
    Call<JoinResult> joinMember(@Part("method") RequestBody param_method,
                                @Part("app_idx") RequestBody app_idx,
                                @Part("u_nick") RequestBody u_nick,
                                @Part("u_sex") RequestBody u_sex,
                                @Part("u_birth") RequestBody u_birth,
                                @Part("u_area") RequestBody u_area,
                                @Part("u_intro") RequestBody u_intro,
                                @Part("u_phone") RequestBody u_phone,
                                @Part MultipartBody.Part img1,
                                @Part MultipartBody.Part img2,
                                @Part MultipartBody.Part img3,
                                @Part("fcm_sound_yn") RequestBody fcm_sound_yn,
                                @Part("fcm_vibration_yn") RequestBody fcm_vibration_yn,
                                @Part("fcm_yn") RequestBody fcm_yn,
                                @Part("u_device_no") RequestBody u_device_no,
                                @Part("u_jobs") RequestBody u_jobs,
                                @Part("u_style") RequestBody u_style,
                                @Part("u_character") RequestBody u_character,
                                @Part("u_fashion") RequestBody u_fashion);


    /**
     * Sends the FCM token in the login request along with the phone value. loginMemberNew adds the
     * u_sns_type and u_sns_key fields.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<LoginMemberResult> loginMember(@Field("method") String method,
                                        @Field("app_idx") String app_idx,
                                        @Field("phone") String phone,
                                        @Field("fcm_token") String fcm_token);

    /**
     * Uses the same reply type as loginMember, so one LoginMemberResult handler can serve both.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<LoginMemberResult> loginMemberNew(@Field("method") String method,
                                        @Field("app_idx") String app_idx,
                                        @Field("phone") String phone,
                                        @Field("u_sns_type") String u_sns_type,
                                        @Field("u_sns_key") String u_sns_key,
                                        @Field("fcm_token") String fcm_token);
    /**
     * Identifies the member by u_id, as profile editing and detail lookup do, rather than by the
     * phone value used at login.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<SignOutResult> signOut(@Field("method") String method,
                                          @Field("app_idx") String app_idx,
                                          @Field("u_id") String u_id);


    /**
     * The profile edit reuses JoinResult for its reply. Unlike sign-up, it identifies the member
     * by u_id and sends up_del, up_del2 and up_del3 alongside the three image parts, with u_nick
     * and u_birth last. Null parts are skipped here as they are in sign-up.
     */
    @Multipart
    @POST("/json/proc_json.php")
    Call<JoinResult> modifyMember(@Part("method") RequestBody param_method,
                                @Part("app_idx") RequestBody app_idx,
                                @Part("u_id") RequestBody u_id,
                                @Part("u_area") RequestBody u_area,
                                @Part("u_fav") RequestBody u_fav,
                                @Part("u_intro") RequestBody u_intro,
                                @Part MultipartBody.Part img1,
                                @Part MultipartBody.Part img2,
                                @Part MultipartBody.Part img3,
                                @Part("fcm_sound_yn") RequestBody fcm_sound_yn,
                                @Part("fcm_vibration_yn") RequestBody fcm_vibration_yn,
                                @Part("fcm_yn") RequestBody fcm_yn,
                                @Part(value = "up_del")RequestBody up_del,
                                @Part(value = "up_del2")RequestBody up_del2,
                                @Part(value = "up_del3")RequestBody up_del3,
                                @Part(value = "u_jobs")RequestBody u_jobs,
                                @Part(value = "u_style")RequestBody u_style,
                                @Part(value = "u_character")RequestBody u_character,
                                @Part(value = "u_fashion")RequestBody u_fashion,
                                @Part(value = "u_nick")RequestBody u_nick,
                                @Part(value = "u_birth")RequestBody u_birth);
    /**
     * Of all the calls here, this is the only one that sends no app_idx; it carries just method
     * and u_id.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<MemberResult> getMemberDetail(@Field("method") String method,
                                       @Field("u_id") String u_id);
}
