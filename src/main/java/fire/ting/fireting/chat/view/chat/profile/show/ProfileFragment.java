/*
 * Shows the signed-in member's profile together with a settings menu. onCreateView binds the
 * layout, creates a ProfileModel with this fragment as its ProfileView, asks it to load member
 * details, and wires the menu rows. The model answers through loadMemberInfo, which fills the
 * header and detail texts and chooses the photo and crown. Menu rows open the notice, help, policy
 * and inquiry screens, a push settings dialog, or a confirmation that deletes the account on the
 * server and then ends the process. A successful return under the profile edit request code loads
 * the details again.
 */
package fire.ting.fireting.chat.view.chat.profile.show;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.PushDialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.server.member.result.SignOutResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.chat.profile.model.ProfileModel;
import fire.ting.fireting.chat.view.chat.profile.model.ProfileView;
import fire.ting.fireting.chat.view.setting.cs.CsActivity;
import fire.ting.fireting.chat.view.setting.help.HelpActivity;
import fire.ting.fireting.chat.view.setting.notice.list.NoticeActivity;
import fire.ting.fireting.chat.view.setting.policy.PolicyActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment implements ProfileView {

    @BindView(R.id.iv_profile)
    ImageView ivProfile;            // 대표사진
    @BindView(R.id.iv_crown)
    ImageView ivCrown;              // 왕관
    @BindView(R.id.iv_fav)
    ImageView ivFav;                // 찜
    @BindView(R.id.tv_mb_name)
    TextView tvMbName;              // 회원 이름
    @BindView(R.id.tv_mb_star)
    TextView tvMbStar;              // 회원 스타
    @BindView(R.id.tv_mb_area_age)
    TextView tvMbAreaAge;           // 회원 지역/나이
    @BindView(R.id.tv_mb_intro)
    TextView tvMbIntro;             // 한마디

    @BindView(R.id.tv_mb_nick_title_bot)
    TextView tvMbNickTitleBot;      // 회원 닉네임 텍스트
    @BindView(R.id.tv_mb_sex_title_bot)
    TextView tvMbSexTitleBot;       // 회원 성별 텍스트
    @BindView(R.id.tv_mb_level_title_bot)
    TextView tvMbLevelTitleBot;     // 회원 레벨 텍스트
    @BindView(R.id.tv_mb_age_title_bot)
    TextView tvMbAgeTitleBot;       // 회원 나이 텍스트
    @BindView(R.id.tv_mb_area_title_bot)
    TextView tvMbAreaTitleBot;      // 회원 지역 텍스트
    @BindView(R.id.tv_mb_intro_title_bot)
    TextView tvMbIntroTitleBot;     // 회원 한마디 텍스트
    @BindView(R.id.tv_mb_interest_title_bot)
    TextView tvMbInterestTitleBot;  // 회원 관심사 텍스트

    @BindView(R.id.tv_mb_nick_bot)
    TextView tvMbNickBot;           // 회원 닉네임
    @BindView(R.id.tv_mb_sex_bot)
    TextView tvMbSexBot;            // 회원 성별
    @BindView(R.id.tv_mb_level_bot)
    TextView tvMbLevelBot;          // 회원 레벨
    @BindView(R.id.tv_mb_age_bot)
    TextView tvMbAgeBot;            // 회원 나이
    @BindView(R.id.tv_mb_area_bot)
    TextView tvMbAreaBot;           // 회원 지역
    @BindView(R.id.tv_mb_intro_bot)
    TextView tvMbIntroBot;          // 회원 한마디
    @BindView(R.id.tv_mb_interest_bot)
    TextView tvMbInterestBot;       // 회원 관심사

    @BindView(R.id.ll_notice_btn)
    LinearLayout llNoticeBtn;       // 공지사항
    @BindView(R.id.ll_help_btn)
    LinearLayout llHelpBtn;         // 이용도움말
    @BindView(R.id.ll_privacy_btn)
    LinearLayout llPrivacyBtn;      // 이용약관
    @BindView(R.id.ll_cs_btn)
    LinearLayout llCsBtn;           // 1:1문의
    @BindView(R.id.ll_push_btn)
    LinearLayout llPushBtn;         // 푸쉬설정
    @BindView(R.id.ll_sign_out_btn)
    LinearLayout llSignOutBtn;      // 회원탈퇴

    /**
     * Created in init. The model keeps this fragment as its ProfileView, so loaded data comes back
     * through loadMemberInfo.
     */
    private ProfileModel profileModel;      // V-> P

    /**
     * 화면생성
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);

        // The order matters. init must create profileModel before initView calls it, and all three
        // steps need the views that ButterKnife bound just above.
        init();
        initView();
        initListener();

        return view;
    }

    /**
     * 초기화
     */
    private void init() {

        // V-> P
        profileModel = new ProfileModel(this);

    }

    /**
     * 화면 표시
     */
    private void initView() {

        // 사용자 정보 가져오기
        profileModel.loadUserInfo(getContext());

    }

    /**
     * 클릭 이벤트 등록
     */
    private void initListener() {

        // 공지사항
        llNoticeBtn.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), NoticeActivity.class);
            startActivity(intent);
        });

        // 도움말
        llHelpBtn.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), HelpActivity.class);
            startActivity(intent);
        });

        // 이용약관
        llPrivacyBtn.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), PolicyActivity.class);
            startActivity(intent);
        });

        // 1:1문의
        llCsBtn.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), CsActivity.class);
            startActivity(intent);
        });

        // 푸쉬설정
        llPushBtn.setOnClickListener(view -> showPushDialog());

        // 회원탈퇴
        llSignOutBtn.setOnClickListener(view -> showOutDialog());

    }

    /**
     * 대표회원 프로필 로딩 - P->V
     */
    @Override
    public void loadMemberInfo(final MemberResult.MenuItem item) {

        final String uPhotoSmall = item.getUPhotoSmall();
        String uNick = item.getUNick();
        String uAreaNm = item.getUAreaNm();
        String uAge = item.getUAge();
        String uSex = item.getUSex();
        String uStar = item.getUStar();
        String uIntro = item.getUIntro();
        String uFavNm = item.getUFavNm();
        String uLevelNm = item.getULevelNm();

        // Any value other than "F" counts as male. This applies to the selected states set below
        // and to the sex label later on.
        boolean isFemale = uSex.equals("F");

        // Each header and label view gets isFemale as its selected state, so its state-dependent
        // drawables or colors can differ by gender.
        tvMbName.setSelected(isFemale);
        tvMbStar.setSelected(isFemale);

        ivFav.setSelected(isFemale);

        tvMbNickTitleBot.setSelected(isFemale);
        tvMbSexTitleBot.setSelected(isFemale);
        tvMbLevelTitleBot.setSelected(isFemale);
        tvMbAgeTitleBot.setSelected(isFemale);
        tvMbAreaTitleBot.setSelected(isFemale);
        tvMbIntroTitleBot.setSelected(isFemale);
        tvMbInterestTitleBot.setSelected(isFemale);

        // The crown appears when the member's star count reaches the app's crown threshold. For
        // example, with a threshold of 100, 150 stars shows the crown and 99 hides it. When shown,
        // the crown also takes the gender selected state.
        int s = Integer.parseInt(item.getUStar());
        if (AppData.getInstance().getAppSettingItem().getAppCrown() <= s) {
            ivCrown.setSelected(isFemale);
            ivCrown.setVisibility(View.VISIBLE);
        } else {
            ivCrown.setVisibility(View.GONE);
        }

        // 대표이미지 로딩
        Context mContext = getContext();
        // This status text matters only when there is no thumbnail URL. It then chooses the
        // placeholder shown in place of the photo.
        final String uPhotoStatusStr = item.getUPhotoViewStr();        // 대표이미지 상태값 표시 텍스트

        // With no thumbnail URL, an empty status shows the default icon, "승인대기" shows the check
        // image icon, "삭제" shows the default icon fitted, and any other status falls to the
        // default too. With a URL, the thumbnail is loaded and fitted to the view.
        if (TextUtils.isEmpty(uPhotoSmall)) {
            if (uPhotoStatusStr.equals("")) {
                // These first two placeholders load without fit(), so Picasso does not resize them
                // to the view's bounds.
                Picasso.get().load(R.drawable.ico_profile_default).into(ivProfile);
            } else if (uPhotoStatusStr.equals("승인대기")) {
                Picasso.get().load(R.drawable.check_imge_icon).into(ivProfile);
            } else if (uPhotoStatusStr.equals("삭제")) {
                Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivProfile);
            } else {
                if (TextUtils.isEmpty(uPhotoSmall)) {
                    Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivProfile);
                } else {
                    Picasso.get().load(uPhotoSmall).fit().into(ivProfile);
                }
            }
        } else {
            if (TextUtils.isEmpty(uPhotoSmall)) {
                Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivProfile);
            } else {
                Picasso.get().load(uPhotoSmall).fit().into(ivProfile);
            }
        }

        // Area name and age are joined with a slash and an age suffix. For example, area "Seoul"
        // and age "25" become "Seoul/25세".
        tvMbAreaAge.setText(String.format("%s/%s세", uAreaNm, uAge));
        tvMbName.setText(uNick);
        tvMbStar.setText(uStar);
        tvMbIntro.setText(uIntro);

        tvMbNickBot.setText(uNick);
        tvMbSexBot.setText(isFemale?"여성회원":"남성회원");
        tvMbLevelBot.setText(uLevelNm);
        // The detail row repeats the age with the same suffix but without the area.
        tvMbAgeBot.setText(uAge + "세");
        tvMbAreaBot.setText(uAreaNm);
        tvMbIntroBot.setText(uIntro);
        tvMbInterestBot.setText(uFavNm);
    }

    /**
     * 푸쉬설정
     */
    private void showPushDialog() {
        new PushDialog(getContext()).show();
    }

    /**
     * 회원탈퇴
     */
    private void showOutDialog() {
        // AppUtil supplies a builder that already has the title and message set. Only the positive
        // button starts signOut; the negative one just cancels the dialog.
        AlertDialog.Builder builder = AppUtil.getInstance().showDefaultDialog(getContext(),
                "회원탈퇴",
                "회원 탈퇴 하시겠습니까?");
        builder.setPositiveButton("탈퇴", (dialog, which) -> {
            signOut();
        });
        builder.setNegativeButton("취소", (dialog, which) -> {
            dialog.cancel();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void signOut() {
        // The "isFirst" preference is removed before the request is sent. It is therefore gone
        // even if the request fails or the server refuses the sign-out.
        SharedPreferences pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove("isFirst");
        editor.apply();

        // The member is identified by ServerApi.APP_IDX and the id held in AppData. Only a
        // successful HTTP response whose result is "Y" has any effect. Other results and network
        // failures leave the user on this screen with no message.
        new ServerApi().getMemberService(getContext()).signOut("proc_out_member", ServerApi.APP_IDX, AppData.getInstance().getMemberId())
                .enqueue(new Callback<SignOutResult>() {
                    @Override
                    public void onResponse(Call<SignOutResult> call, Response<SignOutResult> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getResultItem().getResult().equals("Y")) {
                                AppUtil.getInstance().showToast(getContext(), "회원 탈퇴 성공");
                                // Ending the app's own process right after the toast is queued
                                // closes every screen at once.
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SignOutResult> call, Throwable t) {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The details are reloaded only when the profile edit screen returns RESULT_OK under its
        // request code. Every other result leaves the current display as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == AppData.REQUEST_CODE_PROFILE_EDIT) {
            profileModel.loadUserInfo(getContext());
        }
    }

}
