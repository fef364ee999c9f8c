/*
 * Declares the Retrofit calls for chat: two form posts to the shared JSON endpoint, read back as
 * ChatHistoryItem and ChatDeleteItem, and two multipart uploads to the chat upload script, read
 * back as ImageItem and VoiceItem. Each method only builds a Call, and nothing is sent until the
 * caller executes or enqueues it.
 */
package fire.ting.fireting.chat.server.chat;

import fire.ting.fireting.chat.server.chat.result.ChatDeleteItem;
import fire.ting.fireting.chat.server.chat.result.ChatHistoryItem;
import fire.ting.fireting.chat.server.chat.result.ImageItem;
import fire.ting.fireting.chat.server.chat.result.VoiceItem;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ChatService {
    /**
     * The server picks the action from the method field, so the caller must pass the right method
     * name; the other fields go with it as form fields.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<ChatHistoryItem> getChatHistoryList(@Field("method") String method, @Field("app_idx") String appIdx,
                                             @Field("u_id") String uId);

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    Call<ChatDeleteItem> deleteChatRoom(@Field("method") String method,  @Field("app_idx") String appIdx,
                                        @Field("ridx") String rIdx, @Field("u_id") String uId);


    /**
     * sendImage and sendVoice differ only in result type. SqlType is a named part, while the
     * unnamed file part must carry its own form name and content type.
     */
    @Multipart
    @POST("/chat_program/api.fileupload.php")
    Call<ImageItem> sendImage(@Part("SqlType") RequestBody requestBody,
                              @Part MultipartBody.Part file);

    @Multipart
    @POST("/chat_program/api.fileupload.php")
    Call<VoiceItem> sendVoice(@Part("SqlType") RequestBody requestBody,
                              @Part MultipartBody.Part file);

}
