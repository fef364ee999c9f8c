/*
 * Shows the logged-in member's own profile and a menu of account and help actions on the settings
 * screen. onCreateView binds the views and then runs init, initView and initListener in that
 * order. init fills the photo adapter with three empty slots and sets visibility from the member
 * detail cached in AppData. initView asks SettingModel for fresh member data, and the model hands
 * the result back through the SettingView callback updateView. updateView fills the texts, the
 * three photo slots and a two-page ViewFlipper. The swipe and button handlers page through that
 * flipper using the shared currentIndex and countIndexes, and onActivityResult fetches the data
 * again after a profile edit.
 */
package fire.ting.fireting.chat.view.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.data.MemberDataManager;
import fire.ting.fireting.chat.dialog.Clean_Dialog;
import fire.ting.fireting.chat.dialog.MemberShipDialog;
import fire.ting.fireting.chat.dialog.NotPayDialog;
import fire.ting.fireting.chat.dialog.PayNotDialog;
import fire.ting.fireting.chat.dialog.PayedDialog;
import fire.ting.fireting.chat.dialog.Protect_Dialog;
import fire.ting.fireting.chat.dialog.PushDialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.server.member.result.SignOutResult;
import fire.ting.fireting.chat.server.update.result.ProtectDatas;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.util.EventBusProvider;
import fire.ting.fireting.chat.util.RoundedTransformation;
import fire.ting.fireting.chat.view.chat.profile.edit.ProfileEditActivity;
import fire.ting.fireting.chat.view.chat.profile.edit.ProfilePhotoEditActivity;
import fire.ting.fireting.chat.view.chat.profile.edit.data.ProfilePhotoItem;
import fire.ting.fireting.chat.view.setting.block.BlockListActivity;
import fire.ting.fireting.chat.view.setting.cs.CsActivity;
import fire.ting.fireting.chat.view.setting.help.HelpActivity;
import fire.ting.fireting.chat.view.setting.model.SettingModel;
import fire.ting.fireting.chat.view.setting.model.SettingView;
import fire.ting.fireting.chat.view.setting.notice.list.NoticeActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements SettingView so that SettingModel can report member data through updateView; cashPayed
 * and updatePopupState are part of that interface but do nothing here.
 */
public class SettingFragment extends Fragment implements SettingView {
    @BindView(R.id.tv_info_edit) TextView tvInfoEdit;
    @BindView(R.id.tv_photo_edit) TextView tvPhotoEdit;
    @BindView(R.id.vf_profile) ViewFlipper viewFlipper;
    @BindView(R.id.iv_fav) ImageView ivFav;
    @BindView(R.id.iv_profile) CircleImageView ivProfile;
    @BindView(R.id.tv_mb_name) TextView tvMbName;
    @BindView(R.id.tv_mb_area_age) TextView tvMbAreaAge;
    @BindView(R.id.tv_mb_star) TextView tvMbStar;
    @BindView(R.id.ll_service_center) LinearLayout serviceCenterLayout;
    @BindView(R.id.ll_notice_btn) LinearLayout llNoticeBtn;
    @BindView(R.id.ll_block_btn) LinearLayout llBlockBtn;
    @BindView(R.id.ll_push_btn) LinearLayout llPushBtn;
    @BindView(R.id.ll_help_btn) LinearLayout llHelpBtn;
    @BindView(R.id.ll_cs_btn) LinearLayout llCsBtn;
    @BindView(R.id.tv_membership) TextView tvMemberShip;
    @BindView(R.id.tv_not_pay) TextView tvNotPay;
    @BindView(R.id.tv_clean) TextView tv_clean;
    @BindView(R.id.iv_clean) ImageView iv_clean;
    @BindView(R.id.banner) ImageView banner;
    @BindView(R.id.tv_mb_intro) TextView tvMbIntro;
    @BindView(R.id.btn_not_pay) Button btnPayNot;
    @BindView(R.id.ll_call) LinearLayout layoutCall;
    @BindView(R.id.ll_call2) LinearLayout layoutCall2;
    @BindView(R.id.ll_call3) LinearLayout layoutCall3;
    @BindView(R.id.tv_character) TextView tvCharacter;
    @BindView(R.id.tv_job) TextView tvJob;
    @BindView(R.id.tv_tendency) TextView tvTendency;
    @BindView(R.id.tv_fashion) TextView tvFashion;
    /**
     * Page dots for the flipper. The handlers only ever switch between these two, so they match a
     * flipper with exactly two pages.
     */
    @BindView(R.id.iv_dot01) ImageView dot01Img;
    @BindView(R.id.iv_dot02) ImageView dot02Img;

    @BindView(R.id.tv_protect) TextView tv_protect;

    /**
     * Its parent is told not to intercept touches while the flipper is being swiped, so the
     * enclosing container does not take over the gesture.
     */
    @BindView(R.id.ll_frag_setting_layout) LinearLayout scrollLayout;

    @BindView(R.id.tv_setting_before) TextView beforeText;
    @BindView(R.id.tv_setting_after) TextView afterText;

    /**
     * Holds exactly three ProfilePhotoItem slots, created in init. updateView and the item click
     * handler index into slots 0 to 2, so init must run before either of them.
     */
    private SettingPhotoAdapter mAdapter;

    private SettingModel settingModel;

    /**
     * X coordinates of the last ACTION_DOWN and ACTION_UP on the flipper. Their difference is
     * compared against a 100 px threshold to detect a swipe.
     */
    float downX, upX;
    /**
     * currentIndex is the flipper page now shown and countIndexes is the number of pages. Both are
     * reset in updateView each time the pages are rebuilt.
     */
    int currentIndex, countIndexes;

    /**
     * Copies of the sex and level from the latest updateView call.
     */
    private String mMbGender, mPayed;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        ButterKnife.bind(this, view);

        // init must come before initListener, because initListener registers a click listener on
        // mAdapter and would fail on a null adapter.
        init();
        initView();
        initListener();

        return view;
    }

    public void init() {

        mAdapter = new SettingPhotoAdapter(getContext());
        ArrayList<ProfilePhotoItem> items = new ArrayList<>();
        // Three blank slots match the three photo sets that updateView copies in by index.
        for (int i = 0; i < 3; i++) {
            ProfilePhotoItem item = new ProfilePhotoItem();
            item.setSmallImg("");
            item.setBigImg("");
            item.setPhotoAccept("");
            items.add(item);
        }
        mAdapter.addItems(items);

        // Reads the member detail already cached in AppData, which must be non-null here. Males
        // see the unpaid and membership entries, and a certify flag of "Y" swaps the tv_clean text
        // for the iv_clean icon. Females get only the icon, and only when certified, while all
        // three text entries are hidden.
        if (AppData.getInstance().getMemberDetail().getUSex().equals("M")){
            tvNotPay.setVisibility(View.VISIBLE);
            tvMemberShip.setVisibility(View.VISIBLE);
            if (!AppData.getInstance().getMemberDetail().getU_certify_flag().equals("Y")){
                tv_clean.setVisibility(View.VISIBLE);
                iv_clean.setVisibility(View.GONE);
            }else{
                tv_clean.setVisibility(View.GONE);
                iv_clean.setVisibility(View.VISIBLE);
            }

        }else{


            if (AppData.getInstance().getMemberDetail().getU_certify_flag().equals("Y")){
                iv_clean.setVisibility(View.VISIBLE);
            }else{
                iv_clean.setVisibility(View.GONE);
            }


            tvNotPay.setVisibility(View.GONE);
            tvMemberShip.setVisibility(View.GONE);
            tv_clean.setVisibility(View.GONE);
        }

    }

    public void initView(){
        // setSettingView has to be called before getMemberDetail so that the model has a view to
        // report its result to.
        settingModel = new SettingModel();
        settingModel.setSettingView(this);

        settingModel.getMemberDetail(getContext());

    }

    /**
     * Called by SettingModel and again from onActivityResult. Level and sex are written back to
     * AppData first, so the membership click handler later reads the fresh level.
     */
    @Override
    public void updateView(MemberResult.MenuItem item) {
        AppData.getInstance().getMemberDetail().setULevel(item.getULevel());
        AppData.getInstance().getMemberDetail().setUSex(item.getUSex());

        //프로필 이미지 설정
        String usmallImg = item.getUPhotoSmall();
        String ubigImg = item.getUPhotoBig();

        String name = item.getUNick();
        String age = item.getUAge();
        String area = item.getUAreaNm();
        String star = item.getUStar();
        String sex = item.getUSex();
        String level = item.getULevel();

        String intro = item.getUIntro();
        String character = item.getUCharacter();
        String jobs = item.getUJobs();
        String tendency = item.getUStyle();
        String fashion = item.getUFashion();

        tvMbName.setText(name);
        // For example, area "Seoul" and age "25" produce "Seoul / 25세".
        tvMbAreaAge.setText(String.format("%s / %s세", area, age));
        tvMbStar.setText(star);
        tvMbIntro.setText(intro);

        String photoViewStr = item.getUPhotoViewStr();

        // Only the exact value "F" sets the selected state. Any other value, including "M", leaves
        // these views unselected.
        final boolean isFemale = sex.equals("F");
        ivFav.setSelected(isFemale);
        tvMbName.setSelected(isFemale);
        tvMbStar.setSelected(isFemale);

        // Nothing here makes the service center visible again, so once hidden it stays hidden for
        // the life of the view.
        if (isFemale) {
            serviceCenterLayout.setVisibility(View.GONE);
        }

        mMbGender = sex;
        mPayed = level;
        // The main image shown in ivProfile is the big photo, together with the view-status string
        // of the first photo.
        showPhotoView(ubigImg, photoViewStr);

        // Slot 0 holds the main photo and is marked selected, while slots 1 and 2 are unselected.
        // The adapter is refreshed once, after all three slots are filled.
        ProfilePhotoItem photoItem = mAdapter.getItem(0);
        photoItem.setBigImg(ubigImg);
        photoItem.setSmallImg(usmallImg);
        photoItem.setPhotoAccept(item.getUPhotoViewStr());
        photoItem.setSelected(true);

        final String smallImg2 = item.getUPhotoSmall2();
        final String bigImg2 = item.getUPhotoBig2();
        photoItem = mAdapter.getItem(1);
        photoItem.setBigImg(bigImg2);
        photoItem.setSmallImg(smallImg2);
        photoItem.setPhotoAccept(item.getUPhotoViewStr2());
        photoItem.setSelected(false);

        final String smallImg3 = item.getUPhotoSmall3();
        final String bigImg3 = item.getUPhotoBig3();
        photoItem = mAdapter.getItem(2);
        photoItem.setBigImg(bigImg3);
        photoItem.setSmallImg(smallImg3);
        photoItem.setPhotoAccept(item.getUPhotoViewStr3());
        photoItem.setSelected(false);

        mAdapter.notifyAdapter();

        // The flipper pages come only from photos 2 and 3. An empty URL still adds a blank
        // ImageView, so the flipper always ends up with two pages.
        ImageView innerImg2 = new ImageView(getActivity());
        if (!TextUtils.isEmpty(bigImg2)) {
            Picasso.get()
                    .load(bigImg2)
                    .fit()
                    .centerCrop()
                    .into(innerImg2);
        }

        ImageView innerImg3 = new ImageView(getActivity());
        if (!TextUtils.isEmpty(bigImg3)) {
            Picasso.get()
                    .load(bigImg3)
                    .fit()
                    .centerCrop()
                    .into(innerImg3);
        }

        // Clears the pages from an earlier call so that repeated updates after an edit do not pile
        // up extra children.
        if(viewFlipper.getChildCount() != 0) {
            viewFlipper.removeAllViews();
        }
        viewFlipper.addView(innerImg2);
        viewFlipper.addView(innerImg3);

        // Recomputed from the children just added, which makes it 2, and paging restarts at the
        // first page.
        countIndexes = viewFlipper.getChildCount();
        currentIndex = 0;
        downX = 0.0f;
        upX = 0.0f;

        tvCharacter.setText(character);
        tvJob.setText(jobs);
        tvTendency.setText(tendency);
        tvFashion.setText(fashion);

    }

    /**
     * Loads a drawable resource with corners rounded by a radius taken from the
     * profile_img_radius_size dimension.
     */
    private void setProfileImage(int imgRes) {
        final int radius = getResources().getDimensionPixelSize(R.dimen.profile_img_radius_size);
        Picasso.get()
                .load(imgRes)
                .transform(new RoundedTransformation(radius, 0))
                .fit()
                .into(ivProfile);
    }

    /**
     * TextUtils.isEmpty treats null the same as "", so a missing URL falls back to the default
     * profile drawable.
     */
    private void setProfileImage(String imgUrl) {
        final int radius = getResources().getDimensionPixelSize(R.dimen.profile_img_radius_size);

        if (TextUtils.isEmpty(imgUrl)) {
            Picasso.get()
                    .load(R.drawable.ico_profile_default)
                    .transform(new RoundedTransformation(radius, 0))
                    .fit()
                    .into(ivProfile);
        } else {
            Picasso.get()
                    .load(imgUrl)
                    .transform(new RoundedTransformation(radius, 0))
                    .fit()
                    .into(ivProfile);
        }
    }

    public void initListener(){


        // Sends proc_shild_list with the member id. A "Y" result opens Protect_Dialog with the
        // returned count, and any other result shows the server's message as a toast. A non-2xx
        // response shows nothing.
        tv_protect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServerApi api = new ServerApi();
                api.getUpdateService(getContext()).proc_shild_list("proc_shild_list", AppData.getInstance().getMemberId()).enqueue(new Callback<ProtectDatas>() {
                    @Override
                    public void onResponse(@NonNull Call<ProtectDatas> call, @NonNull Response<ProtectDatas> response) {

                        if(response.isSuccessful()){
                            if (response.body().getResultItem().getResult().equals("Y")){
                                Intent intent = new Intent(getContext(), Protect_Dialog.class);
                                // The empty-string concatenation turns the count into a String
                                // extra, whatever type getCount returns.
                                intent.putExtra("count",""+response.body().getMenuItem().getCount());
                                startActivity(intent);
                            }else{
                                AppUtil.getInstance().showToast(getContext(), response.body().getResultItem().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ProtectDatas> call, @NonNull Throwable t) {
                        // On a network or parsing failure the exception message is shown as a
                        // toast.
                        AppUtil.getInstance().showToast(getContext(), t.getMessage());
                    }
                });

            }
        });

        tv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clean_Dialog is started as an activity through an Intent, not shown as a dialog
                // object.
                Intent intent = new Intent(getContext(), Clean_Dialog.class);
                startActivity(intent);
            }
        });

        // A swipe needs more than 100 px of horizontal travel. For example, down at 400 and up at
        // 250 gives 250 + 100 < 400, a left swipe that shows the next page, while a travel of
        // exactly 100 does nothing. Animations are set before the bounds check, so at either end
        // nothing moves.
        viewFlipper.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
            }
            else if (event.getAction() == MotionEvent.ACTION_UP) {
                upX = event.getX();
                if (upX + 100 < downX) {
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left));
                    if(currentIndex < countIndexes - 1) {
                        viewFlipper.showNext();
                        currentIndex++;
                        dot01Img.setBackgroundResource(R.drawable.icon_dot_off);
                        // Moving forward always means the second of the two pages, so the second
                        // dot turns on.
                        dot02Img.setBackgroundResource(R.drawable.icon_dot_on);
                    }
                } else if (upX > downX + 100) {
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left));
                    if(currentIndex > 0) {
                        viewFlipper.showPrevious();
                        currentIndex--;
                        dot01Img.setBackgroundResource(R.drawable.icon_dot_on);
                        dot02Img.setBackgroundResource(R.drawable.icon_dot_off);
                    }
                }
            }
            // Runs for every event. Together with returning true it consumes the whole gesture, so
            // ACTION_UP reaches this listener and the outer container does not scroll.
            scrollLayout.getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        });

        // The before and after buttons repeat the two swipe branches with the same index bounds
        // and dot updates.
        beforeText.setOnClickListener(v -> {
            viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right));
            viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left));
            if(currentIndex > 0) {
                viewFlipper.showPrevious();
                currentIndex--;
                dot01Img.setBackgroundResource(R.drawable.icon_dot_on);
                dot02Img.setBackgroundResource(R.drawable.icon_dot_off);
            }
        });

        afterText.setOnClickListener(v -> {
            viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right));
            viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left));
            if(currentIndex < countIndexes - 1) {
                viewFlipper.showNext();
                currentIndex++;
                dot01Img.setBackgroundResource(R.drawable.icon_dot_off);
                dot02Img.setBackgroundResource(R.drawable.icon_dot_on);
            }
        });

        // Each menu row opens its own screen with a plain Intent and no extras.
        llNoticeBtn.setOnClickListener((v) -> {
            Intent intent = new Intent(getContext(), NoticeActivity.class);
            startActivity(intent);
        });

        llBlockBtn.setOnClickListener((v) -> {
            Intent intent = new Intent(getContext(), BlockListActivity.class);
            startActivity(intent);
        });

        llHelpBtn.setOnClickListener((v) -> {
            Intent intent = new Intent(getContext(), HelpActivity.class);
            startActivity(intent);
        });

        llCsBtn.setOnClickListener((v) -> {
            Intent intent = new Intent(getContext(), CsActivity.class);
            startActivity(intent);
        });

        llPushBtn.setOnClickListener((v) -> {
            showPushDialog();
        });

        // ACTION_VIEW with a web URI opens the page in an external app, usually the browser.
        layoutCall.setOnClickListener((v) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.cyber1388.kr:447/"));
            startActivity(intent);
        });

        layoutCall2.setOnClickListener((v) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.police.go.kr/main.html"));
            startActivity(intent);
        });

        banner.setOnClickListener((v) -> {
        });

        // btnPayNot shows NotPayDialog directly, while tvNotPay shows PayNotDialog, whose callback
        // opens the customer-service screen.
        btnPayNot.setOnClickListener((v) -> {
            NotPayDialog notPayDialog = new NotPayDialog(getContext());
            notPayDialog.show();
        });

        tvNotPay.setOnClickListener((v) -> {
            PayNotDialog payNotDialog = new PayNotDialog(getContext(), () -> {
                Intent intent = new Intent(getContext(), CsActivity.class);
                startActivity(intent);
            });
            payNotDialog.show();
        });

        // Tapping a thumbnail shows that slot's small image in ivProfile, with a placeholder
        // picked from the slot's status string.
        mAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClicked(int position) {
                ProfilePhotoItem item = mAdapter.getItem(position);
                String accept = item.getPhotoAccept();
                String imgPath = item.getSmallImg();
                showPhotoView(imgPath, accept);
            }

            @Override
            public void onViewClicked(View v, int position) {

            }
        });

        // Both edit screens use the same request code, so returning from either one triggers the
        // same refetch in onActivityResult.
        tvInfoEdit.setOnClickListener((v) -> {
            Intent intent = new Intent(getContext(), ProfileEditActivity.class);
            startActivityForResult(intent, AppData.REQUEST_CODE_PROFILE_EDIT);
        });

        tvPhotoEdit.setOnClickListener((v) -> {
            Intent intent = new Intent(getContext(), ProfilePhotoEditActivity.class);
            startActivityForResult(intent, AppData.REQUEST_CODE_PROFILE_EDIT);
        });

        // Reads the level last stored in AppData. "PAYED" shows PayedDialog and stops there, and
        // any other level opens the membership dialog, which cannot be cancelled by back or
        // outside taps.
        tvMemberShip.setOnClickListener((v) -> {
            if (AppData.getInstance().getMemberDetail().getULevel().equals("PAYED")) {
                PayedDialog payedDialog = new PayedDialog(getContext());
                payedDialog.show();
                return;
            }
            MemberShipDialog membershipDialog = new MemberShipDialog(getContext());
            membershipDialog.setCancelable(false);
            // The dialog is dismissed before the "membership_purchase" event is posted on the
            // shared event bus.
            membershipDialog.setConfirmListener(v2 -> {
                membershipDialog.dismiss();
                EventBusProvider.getInstance().post("membership_purchase");
            });

            membershipDialog.setCancelListener(v2 -> membershipDialog.dismiss());
            membershipDialog.show();
        });
    }

    /**
     * Confirming calls signOut, and the negative button only cancels the dialog.
     */
    private void showOutDialog() {
        AlertDialog.Builder dialog = AppUtil.getInstance().showDefaultDialog(getContext(), "회원탈퇴", "회원 탈퇴 하시겠습니까?");
        dialog.setPositiveButton("탈퇴", (dialog1, which) -> signOut());
        dialog.setNegativeButton("취소", (dialog12, which) -> dialog12.cancel());

        dialog.create().show();
    }

    /**
     * The "isFirst" key is removed from the "pref" preferences before the request is sent, so the
     * local flag is cleared even if the server call fails. On a "Y" result the app shows a toast
     * and ends its own process. Any other result, or a failure, shows nothing.
     */
    private void signOut() {
        //회원 가입 여부 설정
        SharedPreferences sf = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.remove("isFirst");
        editor.apply();

        ServerApi api = new ServerApi();
        api.getMemberService(getContext()).signOut("proc_out_member", ServerApi.APP_IDX,
                AppData.getInstance().getMemberId()).enqueue(new Callback<SignOutResult>() {
            @Override
            public void onResponse(@NonNull Call<SignOutResult> call, @NonNull Response<SignOutResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        AppUtil.getInstance().showToast(getContext(), "회원 탈퇴 성공");
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SignOutResult> call, @NonNull Throwable t) {

            }
        });
    }

    private void showPushDialog() {
        new PushDialog(getContext()).show();
    }


    @Override
    public void cashPayed(boolean result) {

    }

    @Override
    public void updatePopupState(boolean show) {

    }

    /**
     * updateView passes the big image here, while thumbnail clicks pass the small one. When the
     * image is non-empty, the URL is loaded. When it is empty, the status picks the placeholder:
     * "승인대기" shows the check icon, and "", "삭제" or any other value show the default. On that
     * empty-image path photoAccept must not be null.
     */
    private void showPhotoView(String smallImg, String photoAccept) {
        Picasso picasso = Picasso.get();
        if (TextUtils.isEmpty(smallImg)) {
            if (photoAccept.equals("")) {
                picasso.load(R.drawable.ico_profile_default).into(ivProfile);
            } else if (photoAccept.equals("승인대기")) {
                picasso.load(R.drawable.check_imge_icon).fit().into(ivProfile);
            } else if(photoAccept.equals("삭제")) {
                picasso.load(R.drawable.ico_profile_default).into(ivProfile);
            } else if (TextUtils.isEmpty(smallImg)) {
                picasso.load(R.drawable.ico_profile_default).fit().into(ivProfile);
            } else {
                picasso.load(smallImg).into(ivProfile);
            }
        } else {
            if (TextUtils.isEmpty(smallImg)) {
                picasso.load(R.drawable.ico_profile_default).fit().into(ivProfile);
            } else {
                picasso.load(smallImg).into(ivProfile);
            }
        }
    }


    /**
     * Only a RESULT_OK return triggers a refetch, so a cancelled edit leaves the screen unchanged.
     * A null item from MemberDataManager is skipped, and the current data stays on screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == AppData.REQUEST_CODE_PROFILE_EDIT) {
            MemberDataManager.getInstance().getMemberDetail(getContext(), item -> {
                if (item != null) {
                    updateView(item);
                }
            });
        }
    }
}
