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
     * @param method 서버 메서드명 (method)
     * @param appIdx 앱 번호 (app_idx)
     * @param uId 회원 아이디 (u_id)
     * @param uArea 지역코드 (u_area)
     * @param uFav 관심사코드 (u_fav)
     * @param uIntro 인사말 (u_intro)
     * @param uPhoto 이미지
     * @param uPhoto2 이미지
     * @param uPhoto3 이미지
     * @param upDel 첫번째 이미지 삭제 여부 Y/N (up_del)
     * @param upDel2 두번째 이미지 삭제 여부 Y/N (up_del2)
     * @param upDel3 세번째 이미지 삭제 여부 Y/N (up_del3)
     * @param fcmSoundYn 알림 소리 Y/N (fcm_sound_yn)
     * @param fcmVibrationYn 알림 진동 Y/N (fcm_vibration_yn)
     * @param fcmYn 채팅 알림 Y/N (fcm_yn)
     * @param uJobs 직업 (u_jobs)
     * @param uStyle 스타일 (u_style)
     * @param uCharacter 성격 (u_character)
     * @param uFashion 패션스타일 (u_fashion)
     * @param uNick 닉네임, 변경 없으면 빈 값 (u_nick)
     * @param uBirth 출생년도, 변경 없으면 빈 값 (u_birth)
     * @param callback
     */
    public void modifyMember(Context context,
                              final String method,
                              final String appIdx,
                              final String uId,
                              final String uArea,
                              final String uFav,
                              final String uIntro,
                              final Uri uPhoto,
                              final Uri uPhoto2,
                              final Uri uPhoto3,
                              final String upDel,
                              final String upDel2,
                              final String upDel3,
                              final String fcmSoundYn,
                              final String fcmVibrationYn,
                              final String fcmYn,
                              final String uJobs,
                              final String uStyle,
                              final String uCharacter,
                              final String uFashion,
                              final String uNick,
                              final String uBirth,
                              final JoinMemberCallback callback) {

        // The loading dialog opened here is closed in onFailure and on any HTTP response.
        AppUtil.getInstance().showLoadingDialog(context,"정보 수정중...");

        // These text parts are always sent, so none of these arguments may be null.
        RequestBody methodParam = RequestBody.create(MediaType.parse("text/plain"), method);
        RequestBody appIdxParam = RequestBody.create(MediaType.parse("text/plain"), appIdx);
        RequestBody uIdParam = RequestBody.create(MediaType.parse("text/plain"), uId);
        RequestBody uAreaParam = RequestBody.create(MediaType.parse("text/plain"), uArea);
        RequestBody uFavParam = RequestBody.create(MediaType.parse("text/plain"), uFav);
        RequestBody uIntroParam = RequestBody.create(MediaType.parse("text/plain"), uIntro);
        RequestBody fcmSoundYnParam = RequestBody.create(MediaType.parse("text/plain"), fcmSoundYn);
        RequestBody fcmVibrationYnParam = RequestBody.create(MediaType.parse("text/plain"), fcmVibrationYn);
        RequestBody fcmYnParam = RequestBody.create(MediaType.parse("text/plain"), fcmYn);
        // The three up_del flags are sent as null parts when empty, so Retrofit leaves them
        // out of the request and the server gets no value for them.
        RequestBody upDelParam = TextUtils.isEmpty(upDel) ? null : RequestBody.create(MediaType.parse("text/plain"), upDel);
        RequestBody upDel2Param = TextUtils.isEmpty(upDel2) ? null : RequestBody.create(MediaType.parse("text/plain"), upDel2);
        RequestBody upDel3Param = TextUtils.isEmpty(upDel3) ? null : RequestBody.create(MediaType.parse("text/plain"), upDel3);
        RequestBody uJobsParam = RequestBody.create(MediaType.parse("text/plain"), uJobs);
        RequestBody uStyleParam = RequestBody.create(MediaType.parse("text/plain"), uStyle);
        RequestBody uCharacterParam = RequestBody.create(MediaType.parse("text/plain"), uCharacter);
        RequestBody uFashionParam = RequestBody.create(MediaType.parse("text/plain"), uFashion);
        RequestBody uNickParam = RequestBody.create(MediaType.parse("text/plain"), uNick);
        RequestBody uBirthParam = RequestBody.create(MediaType.parse("text/plain"), uBirth);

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

        new ServerApi().getMemberService(context).modifyMember(methodParam, appIdxParam, uIdParam, uAreaParam,
                uFavParam, uIntroParam, uPhotoParam, uPhoto2Param, uPhoto3Param,
                fcmSoundYnParam, fcmVibrationYnParam, fcmYnParam, upDelParam, upDel2Param, upDel3Param, uJobsParam, uStyleParam,
                uCharacterParam, uFashionParam, uNickParam, uBirthParam).enqueue(new Callback<JoinResult>() {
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
