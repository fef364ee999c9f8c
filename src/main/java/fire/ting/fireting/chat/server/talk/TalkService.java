/*
 * Declares the Retrofit calls for the talk board. Each one posts a form-encoded body to the same
 * server script, and the "method" field picks the operation the server runs. Every call returns a
 * Retrofit Call that the caller must execute or enqueue, and Gson parses the JSON reply into the
 * matching class from the result package.
 */
package fire.ting.fireting.chat.server.talk;

import fire.ting.fireting.chat.server.talk.result.TalkCommentResult;
import fire.ting.fireting.chat.server.talk.result.TalkDetailResult;
import fire.ting.fireting.chat.server.talk.result.TalkListResult;
import fire.ting.fireting.chat.server.talk.result.TalkPostResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TalkService {

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<TalkListResult> getTalkList(
            @Field("method") String method,
            @Field("app_idx") String app_idx,
            @Field("u_id") String u_id,
            @Field("u_phone") String u_phone
    );

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<TalkCommentResult> getTalkComment(
            @Field("method") String method,
            @Field("wr_id") String wr_idx,
            @Field("board_type") String board_type
    );

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<TalkPostResult> deletePost(
            @Field("method") String method,
            @Field("bo_table") String bo_table,
            @Field("u_id") String u_id,
            @Field("wr_id") String wr_id
    );

    /**
     * Names the post by bo_table and wr_id, as deletePost does, but takes the sending user as
     * send_id rather than u_id and adds a report_type.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<TalkPostResult> setTalkReport(
            @Field("method") String method,
            @Field("app_idx") String app_idx,
            @Field("send_id") String send_id,
            @Field("bo_table") String bo_table,
            @Field("wr_id") String wr_id,
            @Field("report_type") String report_type
    );

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<TalkDetailResult> getTalkDetail(
            @Field("method") String method,
            @Field("app_idx") String app_idx,
            @Field("wr_id") String wr_id
    );
}
