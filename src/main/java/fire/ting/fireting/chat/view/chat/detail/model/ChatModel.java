/*
 * Wraps the server calls the chat screen uses: image and voice uploads, member reports, member
 * lookup, two payment logging calls and chat room deletion. Each method builds a Retrofit call
 * from ServerApi, enqueues it and returns at once. On the callback it checks the HTTP status and
 * then the server's own result field, which is ok equal to "true" for uploads and result "Y"
 * elsewhere, before handing data to the caller's callback. Server-side refusals are mostly shown
 * as a toast carrying the server's message, and the two uploads also wrap the request in a loading
 * dialog.
 */
package fire.ting.fireting.chat.view.chat.detail.model;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import fire.ting.fireting.chat.data.MemberCallback;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.chat.result.ChatDeleteItem;
import fire.ting.fireting.chat.server.chat.result.ImageItem;
import fire.ting.fireting.chat.server.chat.result.VoiceItem;
import fire.ting.fireting.chat.server.log.result.IABResult;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.server.member.result.ReportResultResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.util.FileUploadHelper;
import fire.ting.fireting.chat.util.FileUtil;
import fire.ting.fireting.chat.view.chat.detail.callback.BillIabSTCcallback;
import fire.ting.fireting.chat.view.chat.detail.callback.IabSTCcallback;
import fire.ting.fireting.chat.view.chat.detail.callback.ImageDataCallback;
import fire.ting.fireting.chat.view.chat.detail.callback.ReportMemberCallback;
import fire.ting.fireting.chat.view.chat.detail.callback.VoiceDataCallback;
import fire.ting.fireting.chat.view.chat.list.model.ChatDeleteCallback;

import java.io.File;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatModel {

    public void uploadImage(Context context, String proc, Uri sendMessage, ImageDataCallback imageDataCallback){
        // The loading dialog opened here is closed in onFailure and on any HTTP response;
        // an unsuccessful HTTP status also shows a toast.
        AppUtil.getInstance().showLoadingDialog(context, "업로드중...");
        // The procedure name travels as a plain-text multipart part next to the file.
        RequestBody procBody = RequestBody.create(MediaType.parse("text/plain"), proc);
        MultipartBody.Part messageImage = null;
        // A null uri sends the request with no image part at all. Otherwise the file at the uri's
        // path is first resized and sent under the form field photo_input with its own file name.
        if(sendMessage != null){
            File file = FileUploadHelper.getInstance().getResizeFile(context, sendMessage.getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            messageImage = MultipartBody.Part.createFormData("photo_input", file.getName(), requestFile);
        }
        // The result comes back asynchronously, so callers learn the outcome only through
        // imageDataCallback.
        new ServerApi().getChatService(context).sendImage(procBody, messageImage).enqueue(new Callback<ImageItem>() {
            @Override
            public void onResponse(Call<ImageItem> call, Response<ImageItem> response) {
                if(response.isSuccessful()){
                    AppUtil.getInstance().hideLoadingDialog();
                    // The server reports success as the string "true" in ok; any other value shows
                    // the server's message and skips the callback.
                    if(response.body().getData().getOk().equals("true")){
                        if(imageDataCallback != null){
                            imageDataCallback.onDataLoaded(response.body().getData());
                        }
                    }else {
                        AppUtil.getInstance().showToast(context, response.body().getData().getMsg());
                    }
                }else {
                    AppUtil.getInstance().hideLoadingDialog();
                    AppUtil.getInstance().showToast(context, "업로드 실패.");
                }
            }

            @Override
            public void onFailure(Call<ImageItem> call, Throwable t) {
                AppUtil.getInstance().hideLoadingDialog();
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
            }
        });
    }

    /**
     * Same flow as uploadImage, but the voice part is always present and is built from a stream
     * rather than a file.
     */
    public void uploadVoice(Context context, String proc, String voiceName, InputStream inputStream, VoiceDataCallback voiceDataCallback){
        AppUtil.getInstance().showLoadingDialog(context, "업로드중...");
        // The whole stream is read into a byte array in memory before sending, under the form
        // field voice_input with voiceName as the file name.
        MultipartBody.Part messageVoice = MultipartBody.Part.createFormData("voice_input", voiceName, RequestBody.create(MediaType.parse("multipart/form-data"), FileUtil.inputStreamToByteArray(inputStream)));
        RequestBody procBody = RequestBody.create(MediaType.parse("text/plain"), proc);

        new ServerApi().getChatService(context).sendVoice(procBody, messageVoice).enqueue(new Callback<VoiceItem>() {
            @Override
            public void onResponse(Call<VoiceItem> call, Response<VoiceItem> response) {
                if(response.isSuccessful()){
                    // Unlike the image upload, a successful HTTP response hides the dialog only
                    // after the callback or toast has run.
                    if(response.body().getData().getOk().equals("true")){
                        if(voiceDataCallback != null){
                            voiceDataCallback.onDataLoaded(response.body().getData());
                        }
                    }else {
                        AppUtil.getInstance().showToast(context, response.body().getData().getMsg());
                    }
                    AppUtil.getInstance().hideLoadingDialog();
                }else {
                    AppUtil.getInstance().hideLoadingDialog();
                    AppUtil.getInstance().showToast(context, "음성 메시지 전송 실패.");
                }
            }

            @Override
            public void onFailure(Call<VoiceItem> call, Throwable t) {
                AppUtil.getInstance().hideLoadingDialog();
                AppUtil.getInstance().showToast(context, "음성 메시지 전송 실패.");
            }
        });
    }

    public void reportMember(Context context, String proc, String appIdx, String senderId, String roomIdx, String report_type, String content, ReportMemberCallback callback){
        new ServerApi().getMemberService(context).reportMember(proc, appIdx, senderId, roomIdx, report_type, content).enqueue(new Callback<ReportResultResult>() {
            @Override
            public void onResponse(Call<ReportResultResult> call, Response<ReportResultResult> response) {
                if(response.isSuccessful()){
                    // The server message is toasted on both outcomes, but on success only when a
                    // callback was passed; a non-2xx HTTP status shows nothing and calls nothing.
                    if(response.body().getResultItem().getResult().equals("Y")){
                        if(callback != null){
                            AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                            callback.onDataLoaded(response.body().getResultItem());
                        }
                    }else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportResultResult> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "인터넷 연결을 확인해 주세요");
            }
        });
    }

    /**
     * Fetches one member's details by uId, using the given method name as the server procedure.
     */
    public void loadUserInfo(Context context, String method, String uId, MemberCallback memberCallback) {
        new ServerApi().getMemberService(context).getMemberDetail(method, uId).enqueue(new Callback<MemberResult>() {
            @Override
            public void onResponse(Call<MemberResult> call, Response<MemberResult> response) {
                if(response.isSuccessful()){
                    if(response.body().getResultItem().getResult().equals("Y")){
                        // memberCallback is called without a null check, so callers must supply
                        // one. The member data comes from getMenuItem, while the status sits in
                        // getResultItem.
                        memberCallback.onDataLoaded(response.body().getMenuItem());
                    }else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<MemberResult> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
            }
        });
    }

    /**
     * Sends a completed purchase to the log service and tells the callback whether the server
     * marked it paid.
     */
    public void callIab(Context context, String proc_value, String deviceCode, String orderID, String productID, String productTitle, String productPrice, String productCurrency, String purchaseState, String signature, String purchaseToken, String receipt, String text, String purchaseTime, IabSTCcallback callback) {
        new ServerApi().getLogService(context).callIab(proc_value, deviceCode, orderID, productID, productTitle, productPrice, productCurrency, purchaseState, signature, purchaseToken, receipt, text, purchaseTime).enqueue(new Callback<IABResult>() {
            @Override
            public void onResponse(Call<IABResult> call, Response<IABResult> response) {
                if(response.isSuccessful()) {
                    Log.d("IN-APP-BILLING","CHAT 구매성공 결제 API 결과받음");
                    // The callback gets true only when both the call result and payYn are "Y", and
                    // false for any other server answer. A non-2xx status never reaches the
                    // callback, and a network failure only shows a toast.
                    if(response.body().getResultItem().getResult().equals("Y")) {
                        if(response.body().getMenuItem().getPayYn().equals("Y")) {
                            if(callback != null) {
                                callback.onResult(true);
                            }
                        }else {
                            if(callback != null) {
                                callback.onResult(false);
                            }
                        }
                    }else {
                        if(callback != null) {
                            callback.onResult(false);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<IABResult> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "인터넷 연결을 확인하세요.");
            }
        });
    }


    /**
     * A second payment logging call with a different set of fields; its callback likewise receives
     * only true or false.
     */
    public void billCallIab(Context context, String proc_value, String live_cate, String mr_id, String mb_id, String mr_uid, String sid, String uid, String status, String purchaseTime, BillIabSTCcallback callback) {
        new ServerApi().getLogService(context).BillCallIab(proc_value,live_cate,mr_id,"",mb_id,mr_uid,sid,uid,status,purchaseTime).enqueue(new Callback<IABResult>() {
            @Override
            public void onResponse(Call<IABResult> call, Response<IABResult> response) {
                // There is no HTTP status check here. On an error response Retrofit's body() is
                // null, so reading it falls into the catch, which logs and reports false.
                try {
                    // Same rule as callIab: true only when result and payYn are both "Y".
                    if(response.body().getResultItem().getResult().equals("Y")) {
                        if(response.body().getMenuItem().getPayYn().equals("Y")) {
                            if(callback != null) {
                                callback.onResult(true);
                            }
                        }else {
                            if(callback != null) {
                                callback.onResult(false);
                            }
                        }
                    }else {
                        if(callback != null) {
                            callback.onResult(false);
                        }
                    }
                }catch (Exception e) {
                    Log.e("ERROR",""+e.getMessage());
                    callback.onResult(false);
                }

            }

            @Override
            public void onFailure(Call<IABResult> call, Throwable t) {
                // A network failure is only logged; the callback is not called.
                Log.e("ERROR","ERROR - "+t.getMessage());
            }
        });
    }

    public void deleteChatRoom(Context context, String proc, String appIdx, String rIdx, String mb_id, ChatDeleteCallback callback) {
        // Mirrors reportMember: the server message is toasted, and on "Y" the callback runs with
        // the result item.
        new ServerApi().getChatService(context).deleteChatRoom(proc,appIdx,rIdx,mb_id).enqueue(new Callback<ChatDeleteItem>() {
            @Override
            public void onResponse(Call<ChatDeleteItem> call, Response<ChatDeleteItem> response) {
                if(response.isSuccessful()){
                    if(response.body().getResultItem().getResult().equals("Y")){
                        if(callback != null){
                            AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                            callback.onDeleted(response.body().getResultItem());
                        }
                    }else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }
            }

            // A network failure produces no toast and no callback.
            @Override
            public void onFailure(Call<ChatDeleteItem> call, Throwable t) {

            }
        });
    }

}
