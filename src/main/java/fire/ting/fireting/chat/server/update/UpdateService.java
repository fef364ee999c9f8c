/*
 * Declares the Retrofit calls for SMS code sending and checking, SNS account update and the block
 * list, each a form post to /json/proc_json.php with the "method" field naming the server
 * operation. The SMS and SNS calls parse into SmsData and the block calls into ProtectDatas. The
 * block write sends the names and phones as repeated "recive_name_arr[]" and "recive_phone_arr[]"
 * fields, one field per list element, in list order.
 */
package fire.ting.fireting.chat.server.update;

import fire.ting.fireting.chat.server.update.result.ProtectDatas;
import fire.ting.fireting.chat.server.update.result.SmsData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpdateService {


    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<SmsData> proc_sms_send(
            @Field("method") String method,
            @Field("app_idx") String app_idx,
            @Field("phone") String phone
            );

    /**
     * Sends only the entered code and the phone, with no app_idx or member id.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<SmsData> proc_sms_check(
            @Field("method") String method,
            @Field("check_number") String check_number,
            @Field("phone") String phone
    );

    /**
     * Takes the same fields as proc_sms_check plus mb_id, so the code check is tied to one member
     * id.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<SmsData> proc_sms_check_certify(
            @Field("method") String method,
            @Field("check_number") String check_number,
            @Field("phone") String phone,
            @Field("mb_id") String mb_id
    );

    /**
     * Sends the SMS code and phone together with the SNS type and key in a single request.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<SmsData> proc_sns_update(
            @Field("method") String method,
            @Field("app_idx") String app_idx,
            @Field("check_number") String check_number,
            @Field("phone") String phone,
            @Field("u_sns_type") String u_sns_type,
            @Field("u_sns_key") String u_sns_key
            );


    /*
    * [schild] - 차단 처리
    */

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<ProtectDatas> proc_shild_write(
            @Field("method") String method,
            @Field("app_idx") String app_idx,
            @Field("send_id") String send_id,
            @Field("recive_name_arr[]") ArrayList<String> recive_name_list,
            @Field("recive_phone_arr[]") ArrayList<String> recive_phone_list
            );

    /**
     * Finds the block list by mb_id alone; unlike the write call, it sends no app_idx.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<ProtectDatas> proc_shild_list(
            @Field("method") String method,
            @Field("mb_id") String mb_id
    );


    /**
     * Uses the same single mb_id key as proc_shild_list.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<ProtectDatas> proc_shild_clear(
            @Field("method") String method,
            @Field("mb_id") String mb_id
    );
}
