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

/**
 * Sends sign-up requests as multipart uploads of text fields plus up to three optional photos.
 */
public class JoinModel {


    /**
     * Every text argument becomes its own text/plain part, so none of them may be null. Empty or
     * null photo paths simply leave that photo part out. The caller's callback is reached only on
     * a "Y" result; every other outcome ends with a hidden dialog and at most a toast.
     */
    public void doJoin(Context context, String u_id, String u_pw, String u_nick, String u_sex,
                       String u_addr1, String u_addr2, String u_interest, String u_intro, String filePath1, String filePath2,String filePath3,
                       String u_istop,String u_isdouble,String u_istime, String u_istag,String u_info1,String u_info2,
String u_email,String su_id,JoinMemberCallback callback){

        // The loading dialog stays up until one of the response branches below hides it, so each
        // branch needs its own hide call.
        AppUtil.getInstance().showLoadingDialog(context,"회원가입 요청중...");

        RequestBody id_REB = RequestBody.create(MediaType.parse("text/plain"),u_id);
        RequestBody pw_REB = RequestBody.create(MediaType.parse("text/plain"),u_pw);
        RequestBody nick_REB = RequestBody.create(MediaType.parse("text/plain"),u_nick);
        RequestBody sex_REB = RequestBody.create(MediaType.parse("text/plain"),u_sex);
        RequestBody addr1_REB = RequestBody.create(MediaType.parse("text/plain"),u_addr1);
        RequestBody addr2_REB = RequestBody.create(MediaType.parse("text/plain"),u_addr2);
        RequestBody interest_REB = RequestBody.create(MediaType.parse("text/plain"),u_interest);
        RequestBody intro_REB = RequestBody.create(MediaType.parse("text/plain"),u_intro);

        RequestBody istop_REB = RequestBody.create(MediaType.parse("text/plain"),u_istop);
        RequestBody isdouble_REB = RequestBody.create(MediaType.parse("text/plain"),u_isdouble);
        RequestBody istime_REB = RequestBody.create(MediaType.parse("text/plain"),u_istime);
        RequestBody istag_REB = RequestBody.create(MediaType.parse("text/plain"),u_istag);
        RequestBody info1_REB = RequestBody.create(MediaType.parse("text/plain"),u_info1);
        RequestBody info2_REB = RequestBody.create(MediaType.parse("text/plain"),u_info2);
        RequestBody email_REB = RequestBody.create(MediaType.parse("text/plain"),u_email);
        RequestBody suid_REB = RequestBody.create(MediaType.parse("text/plain"),su_id);

        // A null part tells Retrofit to omit that form field, so the request carries only the
        // photos that were actually chosen.
        MultipartBody.Part body1 = null;
        if(!TextUtils.isEmpty(filePath1)) {
            // Uploads a resized copy rather than the original file, and names the part after that
            // copy, not after the user's file.
            File resize = FileUploadHelper.getInstance().getResizeFile(context, filePath1);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), resize);
            // The part names u_photo, u_photo2 and u_photo3 must match what the server expects;
            // the first one has no numeric suffix.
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

        // The order of the arguments must follow the service method's parameter list exactly,
        // because the parts are matched by position, not by name.
        new ServerApi().getMemberService(context).joinMember(id_REB,pw_REB,nick_REB,
                                    sex_REB,addr1_REB,addr2_REB,interest_REB,intro_REB,body1,body2,body3,istop_REB,isdouble_REB,istime_REB,istag_REB,info1_REB,info2_REB
        ,email_REB,suid_REB)
        .enqueue(new Callback<JoinResult>() {
            @Override
            public void onResponse(Call<JoinResult> call, Response<JoinResult> response) {

                // An HTTP error status only hides the dialog, with no toast, and the callback is
                // not called.
                if(response.isSuccessful()){

                    // Assumes a successful reply always has a body with a result item and result;
                    // if any of them is missing, this throws inside the callback thread.
                    if(response.body().getResultItem().getResult().equals("Y")) {
                        // With a null callback a "Y" result leaves the loading dialog showing and
                        // shows no toast.
                        if (callback != null) {
                            AppUtil.getInstance().showToast(context,"회원가입 성공!!");
                            AppUtil.getInstance().hideLoadingDialog();
                            callback.onDataLoaded(response.body());
                        }
                    }else{
                        // On a non-"Y" result the server's own message is shown to the user.
                        AppUtil.getInstance().showToast(context,response.body().getResultItem().getMessage());
                        AppUtil.getInstance().hideLoadingDialog();
                    }
                }else{
                    AppUtil.getInstance().hideLoadingDialog();
                }

            }

            @Override
            public void onFailure(Call<JoinResult> call, Throwable t) {
                AppUtil.getInstance().hideLoadingDialog();
                AppUtil.getInstance().showToast(context,"로딩 실패. 인터넷연결을 확인해 주세요");
            }
        });



    }



  /**
   * Same flow as doJoin, but adds u_code and childcode and posts to joinMemberNew. The success and
   * failure handling is identical.
   */
  public void doJoin2(Context context, String u_id, String u_pw, String u_nick, String u_sex,
                     String u_addr1, String u_addr2, String u_interest, String u_intro, String filePath1, String filePath2,String filePath3,
                     String u_istop,String u_isdouble,String u_istime, String u_istag,String u_info1,String u_info2,
                     String u_email,String su_id,String u_code,String childcode,JoinMemberCallback callback){

    AppUtil.getInstance().showLoadingDialog(context,"회원가입 요청중...");

    RequestBody id_REB = RequestBody.create(MediaType.parse("text/plain"),u_id);
    RequestBody pw_REB = RequestBody.create(MediaType.parse("text/plain"),u_pw);
    RequestBody nick_REB = RequestBody.create(MediaType.parse("text/plain"),u_nick);
    RequestBody sex_REB = RequestBody.create(MediaType.parse("text/plain"),u_sex);
    RequestBody addr1_REB = RequestBody.create(MediaType.parse("text/plain"),u_addr1);
    RequestBody addr2_REB = RequestBody.create(MediaType.parse("text/plain"),u_addr2);
    RequestBody interest_REB = RequestBody.create(MediaType.parse("text/plain"),u_interest);
    RequestBody intro_REB = RequestBody.create(MediaType.parse("text/plain"),u_intro);

    RequestBody istop_REB = RequestBody.create(MediaType.parse("text/plain"),u_istop);
    RequestBody isdouble_REB = RequestBody.create(MediaType.parse("text/plain"),u_isdouble);
    RequestBody istime_REB = RequestBody.create(MediaType.parse("text/plain"),u_istime);
    RequestBody istag_REB = RequestBody.create(MediaType.parse("text/plain"),u_istag);
    RequestBody info1_REB = RequestBody.create(MediaType.parse("text/plain"),u_info1);
    RequestBody info2_REB = RequestBody.create(MediaType.parse("text/plain"),u_info2);
    RequestBody email_REB = RequestBody.create(MediaType.parse("text/plain"),u_email);
    RequestBody suid_REB = RequestBody.create(MediaType.parse("text/plain"),su_id);
    // Both codes are also sent as text parts, so they must be non-null; pass an empty string when
    // there is none.
    RequestBody code_REB = RequestBody.create(MediaType.parse("text/plain"),u_code);
    RequestBody childcode_REB = RequestBody.create(MediaType.parse("text/plain"),childcode);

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

    // Note the tail order: childcode goes before code here, the reverse of the parameter order of
    // this method, so keep it aligned with the service signature.
    new ServerApi().getMemberService(context).joinMemberNew(id_REB,pw_REB,nick_REB,
        sex_REB,addr1_REB,addr2_REB,interest_REB,intro_REB,body1,body2,body3,istop_REB,isdouble_REB,istime_REB,istag_REB,info1_REB,info2_REB
        ,email_REB,suid_REB,childcode_REB,code_REB)
        .enqueue(new Callback<JoinResult>() {
          @Override
          public void onResponse(Call<JoinResult> call, Response<JoinResult> response) {

            if(response.isSuccessful()){

              // As in doJoin, a missing body or result item throws here, and a null callback
              // leaves the dialog up after a "Y" result.
              if(response.body().getResultItem().getResult().equals("Y")) {
                if (callback != null) {
                  AppUtil.getInstance().showToast(context,"회원가입 성공!!");
                  AppUtil.getInstance().hideLoadingDialog();
                  callback.onDataLoaded(response.body());
                }
              }else{
                AppUtil.getInstance().showToast(context,response.body().getResultItem().getMessage());
                AppUtil.getInstance().hideLoadingDialog();
              }
            }else{
              AppUtil.getInstance().hideLoadingDialog();
            }

          }

          @Override
          public void onFailure(Call<JoinResult> call, Throwable t) {
            AppUtil.getInstance().hideLoadingDialog();
            AppUtil.getInstance().showToast(context,"로딩 실패. 인터넷연결을 확인해 주세요");
          }
        });



  }


}
