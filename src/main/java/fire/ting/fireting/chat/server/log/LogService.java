/*
 * Declares Retrofit requests for connection and setup logging, in-app purchase reporting, payment
 * logs and app version checks. Every method posts a form-encoded body to the same server script,
 * so only the caller-supplied method value and the set of fields tell the requests apart. A method
 * only builds a Call; nothing is sent until the caller executes or enqueues it, and each Call
 * instance runs once.
 */
package fire.ting.fireting.chat.server.log;

import fire.ting.fireting.chat.server.log.result.IABResult;
import fire.ting.fireting.chat.server.result.AppVersionResult;
import fire.ting.fireting.chat.server.result.DefaultResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LogService {
    /**
     * The leading slash makes the path resolve from the host of the base URL, dropping any path
     * the base URL carries. Retrofit leaves out a field whose value is null instead of sending it.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<DefaultResult> callConnectLog(@Field("method") String method, @Field("app_idx") String app_idx,
                                       @Field("phone") String phone, @Field("device_type") String device_type
                                               , @Field("nation_conn") String nation_conn, @Field("brand") String brand,
                                       @Field("nation_usim") String nation_usim, @Field("store_flag") String store_flag);


    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<DefaultResult> callSetupLog(@Field("method") String method, @Field("app_idx") String app_idx,
                                     @Field("phone") String phone, @Field("version") String version
            , @Field("vi_referer") String vi_referer, @Field("device_type") String device_type);


    /**
     * The reply is read as IABResult, so the caller checks resultItem and the nested MenuItem for
     * the server's msg and pay_yn values.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<IABResult> callIab(@Field("method") String method, @Field("app_idx") String app_idx,
                            @Field("ridx") String ridx, @Field("mb_id") String mb_id
            , @Field("target_id") String target_id, @Field("ins_dt") String ins_dt, @Field("pay_no") String pay_no,
                            @Field("pay_money") String pay_money, @Field("pay_yn") String pay_yn, @Field("pay_option") String pay_option, @Field("pay_method") String pay_method, @Field("pay_token") String pay_token, @Field("pay_package") String pay_package);


    /**
     * Every field is a String, so the caller must turn purchase state, autoRenewing and
     * acknowledged into text before the call.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<IABResult> BillCallIab(@Field("method") String method, @Field("app_idx") String app_idx,
                            @Field("mb_id") String mb_id
            , @Field("target_id") String target_id, @Field("ins_dt") String ins_dt, @Field("pay_no") String pay_no,
                            @Field("purchaseState") String purchaseState, @Field("pay_token") String pay_token, @Field("autoRenewing") String autoRenewing, @Field("acknowledged") String acknowledged);

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<IABResult> payLog(@Field("method") String method, @Field("app_idx") String app_idx,
                            @Field("log") String log, @Field("log2") String log2, @Field("log3") String log3);

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<AppVersionResult> callAppVersion(@Field("method") String method, @Field("app_idx") String app_idx,
                                          @Field(value = "app_version") String app_version);
}
