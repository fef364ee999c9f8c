/*
 * Declares three Retrofit calls, and each one POSTs a form-encoded body to the same server script.
 * The "method" field tells the server which operation to run, and the JSON reply of each call is
 * read into its own result class. A returned Call sends nothing until the caller executes or
 * enqueues it.
 */
package fire.ting.fireting.chat.server.photo;

import fire.ting.fireting.chat.server.photo.result.PhotoCommentResult;
import fire.ting.fireting.chat.server.photo.result.PhotoDetailResult;
import fire.ting.fireting.chat.server.photo.result.PhotoListResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PhotoService {

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<PhotoListResult> getPhotoList(@Field("method") String method,
                                       @Field("app_idx") String app_idx,
                                       @Field("u_id") String u_id,
                                       @Field("u_phone") String u_phone);

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<PhotoDetailResult> getPhotoDetail(@Field("method") String method,
                                       @Field("app_idx") String app_idx,
                                       @Field("wr_id") String wr_id);

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<PhotoCommentResult> getPhotoComment(@Field("method") String method,
                                       @Field("wr_id") String wr_id,
                                       @Field("board_type") String board_type);
}
