package fire.ting.fireting.chat.view.chat.profile.model;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import fire.ting.fireting.chat.data.MemberDataManager;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.member.result.JoinResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.util.FileUploadHelper;
import fire.ting.fireting.chat.view.join.model.JoinMemberCallback;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads and updates the signed-in member's profile and reports loaded data back to the view.
 */
public class ProfileModel {

    private ProfileView profileView;        // P -> V

    public ProfileModel(ProfileView profileView) {
        this.profileView = profileView;
    }

    /**
     * 회원정보
     */
    public void loadUserInfo(Context context) {
        // A null member detail is ignored, so the view keeps whatever it showed before.
        MemberDataManager.getInstance().getMemberDetail(context, item -> {
            if (item != null) {
                profileView.loadMemberInfo(item);
            }
        });
    }

    /**
     * 회원정보수정
     * @param uNick 닉네임
     * @param uOld 나이
     * @param passwd 비밀번호
     * @param repasswd 비밀번호 확인
     * @param uArea 지역코드
     * @param uFav 관심사(직업)코드
     * @param uPhoto 이미지
     * @param uPhoto2 이미지
     * @param uPhoto3 이미지
     * @param uDetail 본인 특징
     * @param uHaVeSpec 가진 특징
     * @param uDreamDetail 꿈꾸는 만남
     * @param uIntroMsg 하고싶은 말
     * @param uDthVal 사망 카운트
     * @param uHonVal 명예 카운트
     * @param uFemVal 여 감성 카운트
     * @param uMalVal 남 감성 카운트
     * @param uProfileVal1 호감도
     * @param uProfileVal2 매력도
     * @param uProfileVal3 대화력
     * @param uProfileVal4 성실도
     * @param callback
     */
    public void modifyMember(Context context,
                              final String uNick,
                              final String uOld,
                              final String passwd,
                              final String repasswd,
                              final String uArea,
                              final String uFav,
                              final Uri uPhoto,
                              final Uri uPhoto2,
                              final Uri uPhoto3,
                              final String uDetail,
                              final String uHaVeSpec,
                              final String uDreamDetail,
                              final String uIntroMsg,
                              final String uDthVal,
                              final String uHonVal,
                              final String uFemVal,
                              final String uMalVal,
                              final String uProfileVal1,
                              final String uProfileVal2,
                              final String uProfileVal3,
                              final String uProfileVal4,
                              final JoinMemberCallback callback) {

        // The loading dialog opened here is closed in onFailure and on any HTTP response.
        AppUtil.getInstance().showLoadingDialog(context,"정보 수정중...");

        // These text parts are always sent, so none of these arguments may be null.
        RequestBody uNickParam = RequestBody.create(MediaType.parse("text/plain"), uNick);
        RequestBody uOldParam = RequestBody.create(MediaType.parse("text/plain"), uOld);
        RequestBody passwdParam = RequestBody.create(MediaType.parse("text/plain"), passwd);
        RequestBody repasswdParam = RequestBody.create(MediaType.parse("text/plain"), repasswd);
        RequestBody uAreaParam = RequestBody.create(MediaType.parse("text/plain"), uArea);
        RequestBody uFavParam = RequestBody.create(MediaType.parse("text/plain"), uFav);
        RequestBody uIntroMsgParam = RequestBody.create(MediaType.parse("text/plain"), uIntroMsg);
        RequestBody uDthValParam = RequestBody.create(MediaType.parse("text/plain"), uDthVal);
        RequestBody uHonValParam = RequestBody.create(MediaType.parse("text/plain"), uHonVal);
        // The three free-text fields are sent as null parts when empty, so Retrofit leaves them
        // out of the request and the server gets no value for them.
        RequestBody uDetailParam = TextUtils.isEmpty(uDetail) ? null : RequestBody.create(MediaType.parse("text/plain"), uDetail);
        RequestBody uHaVeSpecParam = TextUtils.isEmpty(uHaVeSpec) ? null : RequestBody.create(MediaType.parse("text/plain"), uHaVeSpec);
        RequestBody uDreamDetailParam = TextUtils.isEmpty(uDreamDetail) ? null : RequestBody.create(MediaType.parse("text/plain"), uDreamDetail);
        RequestBody uFemValParam = RequestBody.create(MediaType.parse("text/plain"), uFemVal);
        RequestBody uMalValParam = RequestBody.create(MediaType.parse("text/plain"), uMalVal);
        RequestBody uProfileVal1Param = RequestBody.create(MediaType.parse("text/plain"), uProfileVal1);
        RequestBody uProfileVal2Param = RequestBody.create(MediaType.parse("text/plain"), uProfileVal2);
        RequestBody uProfileVal3Param = RequestBody.create(MediaType.parse("text/plain"), uProfileVal3);
        RequestBody uProfileVal4Param = RequestBody.create(MediaType.parse("text/plain"), uProfileVal4);

        // A photo part is only added when a Uri was given; a null Uri means that slot is not
        // uploaded.
        MultipartBody.Part uPhotoParam = null;
        if (uPhoto != null) {
            // The Uri path is resized into a file before upload; the part's filename comes from
            // that resized file, not the original.
            File f = FileUploadHelper.getInstance().getResizeFile(context, uPhoto.getPath());
            RequestBody userImg = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            uPhotoParam = MultipartBody.Part.createFormData("u_photo", f.getName(), userImg);
        }

        MultipartBody.Part uPhoto2Param = null;
        if (uPhoto2 != null) {
            File f = FileUploadHelper.getInstance().getResizeFile(context, uPhoto2.getPath());
            RequestBody userImg = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            uPhoto2Param = MultipartBody.Part.createFormData("u_photo2", f.getName(), userImg);
        }

        MultipartBody.Part uPhoto3Param = null;
        if (uPhoto3 != null) {
            File f = FileUploadHelper.getInstance().getResizeFile(context, uPhoto3.getPath());
            RequestBody userImg = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            uPhoto3Param = MultipartBody.Part.createFormData("u_photo3", f.getName(), userImg);
        }

        new ServerApi().getMemberService(context).modifyMember(uNickParam, uOldParam, passwdParam, repasswdParam,
                uAreaParam, uFavParam, uPhotoParam, uPhoto2Param, uPhoto3Param,
                uIntroMsgParam, uDthValParam, uHonValParam, uDetailParam, uHaVeSpecParam, uDreamDetailParam, uFemValParam, uMalValParam,
                uProfileVal1Param, uProfileVal2Param, uProfileVal3Param, uProfileVal4Param).enqueue(new Callback<JoinResult>() {
            @Override
            public void onResponse(Call<JoinResult> call, Response<JoinResult> response) {
                AppUtil.getInstance().hideLoadingDialog();
                if (response.isSuccessful()) {

                    // The server signals success with result "Y"; any other value shows its
                    // message as a toast.
                    if(response.body().getResultItem().getResult().equals("Y")) {
                        // The success toast and the callback both depend on a callback being
                        // present, so a null callback gives no feedback even on success.
                        if (callback != null) {
                            AppUtil.getInstance().showToast(context, "회원 정보를 수정하였습니다.");
                            callback.onDataLoaded(response.body());
                        }
                    } else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                } else {
                    AppUtil.getInstance().showToast(context, "회원 정보 수정에 실패하였습니다.");
                }
            }

            @Override
            public void onFailure(Call<JoinResult> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();
            }
        });
    }

}
