/*
 * Declares a Retrofit interface whose methods each build a form-encoded POST to
 * /json/proc_json.php and convert the reply into a result object. Since every call hits the same
 * path, the server can tell requests apart only by the method field.
 */
package fire.ting.fireting.chat.server.setting;

import fire.ting.fireting.chat.server.common.result.AppSettingItem;
import fire.ting.fireting.chat.server.setting.result.AreaResult;
import fire.ting.fireting.chat.server.setting.result.FavResult;
import fire.ting.fireting.chat.server.setting.result.ReportResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SettingService {

    /**
     * The leading slash makes Retrofit resolve the path against the base URL's host and drop its
     * path, and nothing is sent until the Call is executed or enqueued.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<AppSettingItem> getAppSettingData(@Field("method") String method,
                                            @Field("app_idx") String m_strAppIdx);

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<AreaResult> getAreaData(@Field("method") String method,
                              @Field("cd_a") String strCdA,
                              @Field("cd_b") String strCdB);

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<FavResult> getFavData(@Field("method") String method,
                              @Field("cd_a") String strCdA,
                              @Field("cd_b") String strCdB);

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<ReportResult> getReportData(@Field("method") String method,
                               @Field("cd_a") String strCdA,
                               @Field("cd_b") String strCdB);
}
