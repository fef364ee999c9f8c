/*
 * Submits a new-member sign-up as one multipart request and reports the outcome through a loading
 * dialog, toasts and a JoinMemberCallback. Both methods follow the same sequence: show the dialog,
 * wrap each text field as a text/plain part, resize and attach up to three photos, enqueue the
 * call on the member service, then hide the dialog and toast in whichever response branch runs.
 * The second method adds two SNS fields and calls a different service method. Its response
 * handling is a copy of the first, so a change to one has to be mirrored in the other to keep them
 * alike.
 */
package fire.ting.fireting.chat.view.join.model;

import android.content.Context;
import android.text.TextUtils;

import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.member.result.JoinResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.util.FileUploadHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinModel {


    /**
     * Returns at once; the outcome arrives later through the enqueued callback. Every text
     * argument goes to RequestBody.create, which reads the string's bytes, so none may be null.
     * The three photo paths may be null or empty to skip that slot.
     */
    public void doJoin(Context context, String method, String appIdx, String uNick, String uSex,
                       String uBirth, String uArea, String uIntro, String uPhone, String filePath1, String filePath2,String filePath3,
                       String fcmSoundYn,String fcmVibrationYn,String fcmYn, String uDeviceNo,String uJobs,String uStyle,
String uCharacter,String uFashion,JoinMemberCallback callback){

        // Shown first, before the photos are resized synchronously further down; the callback
        // branches below hide it again.
        AppUtil.getInstance().showLoadingDialog(context,"회원가입 요청중...");

        // Each text value becomes a separate text/plain body. Its place in the argument list of
        // the joinMember call below is all that matches it to a server field.
        RequestBody method_REB = RequestBody.create(MediaType.parse("text/plain"),method);
        RequestBody appIdx_REB = RequestBody.create(MediaType.parse("text/plain"),appIdx);
        RequestBody nick_REB = RequestBody.create(MediaType.parse("text/plain"),uNick);
        RequestBody sex_REB = RequestBody.create(MediaType.parse("text/plain"),uSex);
        RequestBody birth_REB = RequestBody.create(MediaType.parse("text/plain"),uBirth);
        RequestBody area_REB = RequestBody.create(MediaType.parse("text/plain"),uArea);
        RequestBody intro_REB = RequestBody.create(MediaType.parse("text/plain"),uIntro);
        RequestBody phone_REB = RequestBody.create(MediaType.parse("text/plain"),uPhone);

        RequestBody fcmSoundYn_REB = RequestBody.create(MediaType.parse("text/plain"),fcmSoundYn);
        RequestBody fcmVibrationYn_REB = RequestBody.create(MediaType.parse("text/plain"),fcmVibrationYn);
        RequestBody fcmYn_REB = RequestBody.create(MediaType.parse("text/plain"),fcmYn);
        RequestBody deviceNo_REB = RequestBody.create(MediaType.parse("text/plain"),uDeviceNo);
        RequestBody jobs_REB = RequestBody.create(MediaType.parse("text/plain"),uJobs);
        RequestBody style_REB = RequestBody.create(MediaType.parse("text/plain"),uStyle);
        RequestBody character_REB = RequestBody.create(MediaType.parse("text/plain"),uCharacter);
        RequestBody fashion_REB = RequestBody.create(MediaType.parse("text/plain"),uFashion);

        // A slot stays null when its path is null or empty, since TextUtils.isEmpty covers both,
        // and that null is passed as is to the service call. For example, a non-empty filePath1
        // with empty filePath2 and filePath3 yields body1 alone, under the form name u_photo.
        MultipartBody.Part body1 = null;
        if(!TextUtils.isEmpty(filePath1)) {
            // The upload uses the file returned by getResizeFile, not the original, and that
            // file's name becomes the part's filename. The first slot's form name has no number,
            // while the others are u_photo2 and u_photo3.
            File resize = FileUploadHelper.getInstance().getResizeFile(context, filePath1);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), resize);
            body1 = MultipartBody.Part.createFormData("u_photo", resize.getName(), photoRequestBody);
        }

        MultipartBody.Part body2 = null;
        if(!TextUtils.isEmpty(filePath2)) {
            File resize = FileUploadHelper.getInstance().getResizeFile(context, filePath2);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), resize);
            body2 = MultipartBody.Part.createFormData("u_photo2", resize.getName(), photoRequestBody);
        }

        MultipartBody.Part body3 = null;
        if(!TextUtils.isEmpty(filePath3)) {
            File resize = FileUploadHelper.getInstance().getResizeFile(context, filePath3);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), resize);
            body3 = MultipartBody.Part.createFormData("u_photo3", resize.getName(), photoRequestBody);
        }

        // enqueue makes the call asynchronous, so doJoin returns before any response, and all user
        // feedback after the dialog comes from onResponse or onFailure.
        new ServerApi().getMemberService(context).joinMember(method_REB,appIdx_REB,nick_REB,
                                    sex_REB,birth_REB,area_REB,intro_REB,phone_REB,body1,body2,body3,fcmSoundYn_REB,fcmVibrationYn_REB,fcmYn_REB,deviceNo_REB,jobs_REB,style_REB
        ,character_REB,fashion_REB)
        .enqueue(new Callback<JoinResult>() {
            @Override
            public void onResponse(Call<JoinResult> call, Response<JoinResult> response) {

                // isSuccessful holds only for HTTP 2xx statuses; any other status just closes the
                // dialog, with no toast and no callback.
                if(response.isSuccessful()){

                    // The result string is compared with "Y" case-sensitively. "Y" counts as
                    // success, while "N", "y" or any other value falls to the else branch and
                    // shows the server's message.
                    if(response.body().getResultItem().getResult().equals("Y")) {
                        if (callback != null) {
                            // The toast and the dialog close run before the callback, so the
                            // caller's handler starts with the dialog already hidden.
                            AppUtil.getInstance().showToast(context,"회원가입 성공!!");
                            AppUtil.getInstance().hideLoadingDialog();
                            callback.onDataLoaded(response.body());
                        }
                    }else{
                        // A rejected join shows the message from the server's result item and
                        // never reaches the callback.
                        AppUtil.getInstance().showToast(context,response.body().getResultItem().getMessage());
                        AppUtil.getInstance().hideLoadingDialog();
                    }
                }else{
                    AppUtil.getInstance().hideLoadingDialog();
                }

            }

            @Override
            public void onFailure(Call<JoinResult> call, Throwable t) {
                // Retrofit calls onFailure for network errors and for failures to build the
                // request or read the response, not for HTTP error statuses, which arrive in
                // onResponse.
                AppUtil.getInstance().hideLoadingDialog();
                AppUtil.getInstance().showToast(context,"로딩 실패. 인터넷연결을 확인해 주세요");
            }
        });



    }



  /**
   * Same flow as doJoin, but adds uSnsKey and uSnsType and posts to joinMemberNew. The success and
   * failure handling is identical.
   */
  public void doJoin2(Context context, String method, String appIdx, String uNick, String uSex,
                     String uBirth, String uArea, String uIntro, String uPhone, String filePath1, String filePath2,String filePath3,
                     String fcmSoundYn,String fcmVibrationYn,String fcmYn, String uDeviceNo,String uJobs,String uStyle,
                     String uCharacter,String uFashion,String uSnsKey,String uSnsType,JoinMemberCallback callback){

    AppUtil.getInstance().showLoadingDialog(context,"회원가입 요청중...");

    RequestBody method_REB = RequestBody.create(MediaType.parse("text/plain"),method);
    RequestBody appIdx_REB = RequestBody.create(MediaType.parse("text/plain"),appIdx);
    RequestBody nick_REB = RequestBody.create(MediaType.parse("text/plain"),uNick);
    RequestBody sex_REB = RequestBody.create(MediaType.parse("text/plain"),uSex);
    RequestBody birth_REB = RequestBody.create(MediaType.parse("text/plain"),uBirth);
    RequestBody area_REB = RequestBody.create(MediaType.parse("text/plain"),uArea);
    RequestBody intro_REB = RequestBody.create(MediaType.parse("text/plain"),uIntro);
    RequestBody phone_REB = RequestBody.create(MediaType.parse("text/plain"),uPhone);

    RequestBody fcmSoundYn_REB = RequestBody.create(MediaType.parse("text/plain"),fcmSoundYn);
    RequestBody fcmVibrationYn_REB = RequestBody.create(MediaType.parse("text/plain"),fcmVibrationYn);
    RequestBody fcmYn_REB = RequestBody.create(MediaType.parse("text/plain"),fcmYn);
    RequestBody deviceNo_REB = RequestBody.create(MediaType.parse("text/plain"),uDeviceNo);
    RequestBody jobs_REB = RequestBody.create(MediaType.parse("text/plain"),uJobs);
    RequestBody style_REB = RequestBody.create(MediaType.parse("text/plain"),uStyle);
    RequestBody character_REB = RequestBody.create(MediaType.parse("text/plain"),uCharacter);
    RequestBody fashion_REB = RequestBody.create(MediaType.parse("text/plain"),uFashion);
    // Both SNS values are also sent as text parts, so they must be non-null; pass an empty string when
    // there is none.
    RequestBody snsKey_REB = RequestBody.create(MediaType.parse("text/plain"),uSnsKey);
    RequestBody snsType_REB = RequestBody.create(MediaType.parse("text/plain"),uSnsType);

    // Photo handling and the u_photo, u_photo2 and u_photo3 names match doJoin, so both methods
    // build the same file parts from the same paths.
    MultipartBody.Part body1 = null;
    if(!TextUtils.isEmpty(filePath1)) {
      File resize = FileUploadHelper.getInstance().getResizeFile(context, filePath1);
      RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), resize);
      body1 = MultipartBody.Part.createFormData("u_photo", resize.getName(), photoRequestBody);
    }

    MultipartBody.Part body2 = null;
    if(!TextUtils.isEmpty(filePath2)) {
      File resize = FileUploadHelper.getInstance().getResizeFile(context, filePath2);
      RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), resize);
      body2 = MultipartBody.Part.createFormData("u_photo2", resize.getName(), photoRequestBody);
    }

    MultipartBody.Part body3 = null;
    if(!TextUtils.isEmpty(filePath3)) {
      File resize = FileUploadHelper.getInstance().getResizeFile(context, filePath3);
      RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), resize);
      body3 = MultipartBody.Part.createFormData("u_photo3", resize.getName(), photoRequestBody);
    }

    // Note the tail order: snsType goes before snsKey here, the reverse of the parameter order of
    // this method, so keep it aligned with the service signature.
    new ServerApi().getMemberService(context).joinMemberNew(method_REB,appIdx_REB,nick_REB,
        sex_REB,birth_REB,area_REB,intro_REB,phone_REB,body1,body2,body3,fcmSoundYn_REB,fcmVibrationYn_REB,fcmYn_REB,deviceNo_REB,jobs_REB,style_REB
        ,character_REB,fashion_REB,snsType_REB,snsKey_REB)
        .enqueue(new Callback<JoinResult>() {
          @Override
          public void onResponse(Call<JoinResult> call, Response<JoinResult> response) {

            if(response.isSuccessful()){

              if(response.body().getResultItem().getResult().equals("Y")) {
                if (callback != null) {
                  AppUtil.getInstance().showToast(context,"회원가입 성공!!");
                  AppUtil.getInstance().hideLoadingDialog();
                  callback.onDataLoaded(response.body());
                }
              }else{
                // The text shown comes from the server's result item, so its wording depends on
                // the response rather than on this app.
                AppUtil.getInstance().showToast(context,response.body().getResultItem().getMessage());
                AppUtil.getInstance().hideLoadingDialog();
              }
            }else{
              AppUtil.getInstance().hideLoadingDialog();
            }

          }

          @Override
          public void onFailure(Call<JoinResult> call, Throwable t) {
            // Unlike the success path, the dialog is hidden before the toast, and the callback is
            // not invoked on a failed call.
            AppUtil.getInstance().hideLoadingDialog();
            AppUtil.getInstance().showToast(context,"로딩 실패. 인터넷연결을 확인해 주세요");
          }
        });



  }


}
