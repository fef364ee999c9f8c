/*
 * Shows another member's profile, opened for a result with the member id in the "uId" extra.
 * onCreate binds the views, fills the photo adapter with three blank slots, wires the listeners,
 * and then requests the member detail. The result reaches showMember, which fills the text fields
 * and the three adapter slots and adds two photo pages to the ViewFlipper. Swipes and the
 * before/after texts move between those pages, keeping currentIndex and the two dot images in
 * step. Both back and close return RESULT_OK to the caller.
 */
package fire.ting.fireting.chat.view.profile.another;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.data.MemberDataManager;
import fire.ting.fireting.chat.server.ServerManager;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;
import fire.ting.fireting.chat.view.photo.ShowPhotoActivity;
import fire.ting.fireting.chat.view.profile.another.adapter.ProfilePhotoListAdapter;
import fire.ting.fireting.chat.view.chat.profile.edit.data.ProfilePhotoItem;

import java.util.ArrayList;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Because the screen is started for a result, the caller's onActivityResult receives
     * AppData.REQUEST_CODE_SHOW_PROFILE, and with it the RESULT_OK that onBackPressed sets.
     */
    public static void startActivity(Activity fromActivity, String targetId) {
        Intent intent = new Intent(fromActivity, ProfileActivity.class);
        intent.putExtra("uId", targetId);
        fromActivity.startActivityForResult(intent, AppData.REQUEST_CODE_SHOW_PROFILE);
    }

    @BindView(R.id.vf_profile) ViewFlipper viewFlipper;

    @BindView(R.id.tv_profile_before) TextView beforeText;
    @BindView(R.id.tv_profile_after) TextView afterText;

    @BindView(R.id.ll_like) LinearLayout llLike;
    @BindView(R.id.ll_chat) LinearLayout llChat;

    @BindView(R.id.tv_close) TextView tvClose;

    @BindView(R.id.iv_profile) ImageView ivProfile;
    @BindView(R.id.tv_mb_name) TextView tvMbName;
    @BindView(R.id.tv_mb_star) TextView tvMbStar;
    @BindView(R.id.tv_mb_area_age) TextView tvMbAreaAge;
    @BindView(R.id.tv_mb_intro) TextView tvMbIntro;

    @BindView(R.id.ll_profile_layout) LinearLayout profileLayout;
    @BindView(R.id.tv_title) TextView tvTitle;

    @BindView(R.id.iv_crown) ImageView ivCrown;
    @BindView(R.id.iv_fav) ImageView ivFav;

    @BindView(R.id.tv_character) TextView tvCharacter;
    @BindView(R.id.tv_job) TextView tvJob;
    @BindView(R.id.tv_tendency) TextView tvTendency;
    @BindView(R.id.tv_fashion) TextView tvFashion;

    @BindView(R.id.iv_dot01) ImageView dot01Img;
    @BindView(R.id.iv_dot02) ImageView dot02Img;

    @BindView(R.id.tv_name) TextView nameText;

    @BindView(R.id.iv_clean) ImageView iv_clean;

    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    Unbinder unbinder;

    /**
     * currentIndex is the flipper page being shown, and countIndexes is set only in showMember.
     * Until that runs it is 0, so the forward test currentIndex < countIndexes - 1 is 0 < -1. That
     * is false, and paging forward is blocked until the data arrives.
     */
    int currentIndex;
    int countIndexes;
    /**
     * X coordinates of the press and release of a touch, compared to detect a horizontal swipe.
     */
    float downX;
    float upX;

    private String targetMemberId;
    /**
     * Stays false until showMember runs, so a chat tap before the data loads only shows the toast.
     */
    private boolean isDiffSex;
    /**
     * Shared by several handlers and showMember; each overwrites it with the big photo URL it last
     * used.
     */
    private String selectedPhotoUrl;
    private ProfilePhotoListAdapter profilePhotoListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // Binding has to come before initView and initListener, which use the bound views.
        // initView must create the adapter before initListener sets its click listener, and
        // initData runs last so the listeners are in place when the data comes back.
        unbinder = ButterKnife.bind(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        profilePhotoListAdapter = new ProfilePhotoListAdapter(this);
        ArrayList<ProfilePhotoItem> initPhotoItemList = new ArrayList<>();
        // Three placeholder slots make sure getItem(0) to getItem(2) exist before the member data
        // arrives. Their empty URLs make the profile-image tap do nothing until then.
        for (int i = 0; i < 3; i++) {
            ProfilePhotoItem profilePhotoItem = new ProfilePhotoItem();
            profilePhotoItem.setSmallImg("");
            profilePhotoItem.setBigImg("");
            profilePhotoItem.setPhotoAccept("");
            initPhotoItemList.add(profilePhotoItem);
        }
        profilePhotoListAdapter.addItems(initPhotoItemList);

        // Any non-empty "chatProfile" extra hides the chat button.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("chatProfile"))) {
            llChat.setVisibility(View.GONE);
        }
    }

    public void initListener() {
        tvClose.setOnClickListener(view -> onBackPressed());

        ivProfile.setOnClickListener(view -> {
            // Slot 0 always holds the main photo, whichever slot was tapped last.
            selectedPhotoUrl = profilePhotoListAdapter.getItem(0).getBigImg();
            if (!TextUtils.isEmpty(selectedPhotoUrl)) {
                Intent intent = new Intent(this, ShowPhotoActivity.class);
                intent.putExtra("imgUrl", selectedPhotoUrl);
                startActivity(intent);
            }
        });

        llChat.setOnClickListener(view -> {
            if (isDiffSex) {
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("myId", AppData.getInstance().getMemberId());
                intent.putExtra("youId", targetMemberId);
                startActivity(intent);
            } else {
                AppUtil.getInstance().showToast(this, "이성끼리 채팅만 가능합니다");
            }
        });

        llLike.setOnClickListener(view -> {
            // On success the shown star count goes up by one locally, for example "12" becomes
            // "13", without reloading. An empty count text is left as it is.
            ServerManager.getInstance().giveStar(this, targetMemberId, success -> {
                if (success) {
                    String starCount = tvMbStar.getText().toString();
                    if (!TextUtils.isEmpty(starCount)) {
                        int count = Integer.parseInt(starCount) + 1;
                        tvMbStar.setText(String.valueOf(count));
                    }
                }
            });
        });

        profilePhotoListAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClicked(int position) {
                // A tapped slot shows its small image in ivProfile according to its approval
                // status, and remembers its big image URL.
                ProfilePhotoItem selectedPhotoInfo = profilePhotoListAdapter.getItem(position);
                selectedPhotoUrl = selectedPhotoInfo.getBigImg();
                String photoAccept = selectedPhotoInfo.getPhotoAccept();
                String imgUrl = selectedPhotoInfo.getSmallImg();
                showPhotoView(imgUrl, photoAccept);
            }

            @Override
            public void onViewClicked(View view, int position) {
            }
        });

        viewFlipper.setOnClickListener(view -> {
            // The shown child index is offset by one into the adapter. With the two pages
            // showMember adds, child 0 opens slot 1 (the second photo) and child 1 opens slot 2.
            // Only null is filtered out: an empty URL is passed on, and ShowPhotoActivity then
            // shows its toast and closes.
            selectedPhotoUrl = profilePhotoListAdapter.getItem(viewFlipper.getDisplayedChild() + 1).getBigImg();
            if (selectedPhotoUrl != null) {
                Intent intent = new Intent(this, ShowPhotoActivity.class);
                intent.putExtra("imgUrl", selectedPhotoUrl);
                startActivity(intent);
            }
        });

        // A swipe counts only when the release is more than 100 px from the press. For example, a
        // press at 400 and release at 250 gives 250 + 100 < 400, so the view moves forward.
        // Returning true only when the page changed consumes that ACTION_UP, so the flipper's
        // click does not also fire. Every other event returns false, which leaves normal click
        // handling in place.
        viewFlipper.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                downX = motionEvent.getX();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                upX = motionEvent.getX();

                if(upX+100<downX){
                    // 애니메이션
                    viewFlipper.setInAnimation(AnimationUtils.
                            loadAnimation(ProfileActivity.this, R.anim.slide_in_right));
                    viewFlipper.setOutAnimation(AnimationUtils.
                            loadAnimation(ProfileActivity.this, R.anim.slide_out_left));

                    if (currentIndex < countIndexes - 1) {     // 현재화면이 마지막 화면이 아닐때만
                        viewFlipper.showNext();
                        currentIndex++;
                        // The dots assume two pages: dot01 marks the first page and dot02 the
                        // second.
                        dot01Img.setBackgroundResource(R.drawable.icon_dot_off);
                        dot02Img.setBackgroundResource(R.drawable.icon_dot_on);
                        return true;
                    }
                }
                else if(upX> downX +100){
                    // 애니메이션
                    viewFlipper.setInAnimation(AnimationUtils.
                            loadAnimation(ProfileActivity.this, R.anim.slide_out_right));
                    viewFlipper.setOutAnimation(AnimationUtils.
                            loadAnimation(ProfileActivity.this, R.anim.slide_in_left));

                    if (currentIndex > 0) {   // 처음화면이 아닐때만
                        viewFlipper.showPrevious();
                        currentIndex--;
                        dot01Img.setBackgroundResource(R.drawable.icon_dot_on);
                        dot02Img.setBackgroundResource(R.drawable.icon_dot_off);
                        return true;
                    }
                }
            }
            // Stops the parent of profileLayout from intercepting the rest of the gesture, so a
            // horizontal swipe reaches the flipper.
            profileLayout.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        // Repeat the swipe paging, without the distance threshold.
        beforeText.setOnClickListener(view -> {
            // 애니메이션
            viewFlipper.setInAnimation(AnimationUtils.
                    loadAnimation(ProfileActivity.this, R.anim.slide_out_right));
            viewFlipper.setOutAnimation(AnimationUtils.
                    loadAnimation(ProfileActivity.this, R.anim.slide_in_left));

            if (currentIndex > 0) {   // 처음화면이 아닐때만
                viewFlipper.showPrevious();
                currentIndex--;
                dot01Img.setBackgroundResource(R.drawable.icon_dot_on);
                dot02Img.setBackgroundResource(R.drawable.icon_dot_off);
            }
        });

        afterText.setOnClickListener(view -> {
            // 애니메이션
            viewFlipper.setInAnimation(AnimationUtils.
                    loadAnimation(ProfileActivity.this, R.anim.slide_in_right));
            viewFlipper.setOutAnimation(AnimationUtils.
                    loadAnimation(ProfileActivity.this, R.anim.slide_out_left));

            if (currentIndex < countIndexes - 1) {     // 현재화면이 마지막 화면이 아닐때만
                viewFlipper.showNext();
                currentIndex++;
                dot01Img.setBackgroundResource(R.drawable.icon_dot_off);
                dot02Img.setBackgroundResource(R.drawable.icon_dot_on);
            }
        });
    }

    private void initData() {
        final Intent intent = getIntent();
        // With no extras, no request is made and the screen keeps its placeholders.
        if (intent != null && intent.getExtras() != null) {
            targetMemberId = intent.getStringExtra("uId");
            // The member detail is passed to showMember through this callback.
            MemberDataManager.getInstance().getMemberDetail(this, targetMemberId, item -> showMember(item));
        }
    }

    private void showMember(MemberResult.MenuItem item) {
        // A null result leaves the placeholder state untouched.
        if (item == null) {
            return;
        }

        if (item.getU_certify_flag().equals("Y")) {
            iv_clean.setVisibility(View.VISIBLE);
        } else {
            iv_clean.setVisibility(View.GONE);
        }

        // Chat is allowed only when this member's sex value differs from the logged-in member's,
        // which comes from AppData.
        isDiffSex = !item.getUSex().equals(AppData.getInstance().getMemberDetail().getUSex());

        tvTitle.setText(String.format("%s 님의 프로필", item.getUNick()));
        nameText.setText(item.getUNick());
        tvMbName.setText(item.getUNick());

        tvMbAreaAge.setText(String.format("%s / %s세", item.getUAreaNm(), item.getUAge()));
        tvMbIntro.setText(item.getUIntro());
        tvMbStar.setText(item.getUStar());

        // 성별에 따라서 리소스 변화
        boolean isMan = item.getUSex().equals("F");

        // isMan is true when the sex value is "F". It switches the selected state of the name,
        // favourite icon and star count, so their state-based resources change.
        tvMbName.setSelected(isMan);
        ivFav.setSelected(isMan);
        tvMbStar.setSelected(isMan);

        final String photoSmall = item.getUPhotoSmall();
        // The chained assignment also stores the big photo URL in selectedPhotoUrl. That URL, not
        // the small one, is what loads into ivProfile here.
        final String photoBig = selectedPhotoUrl = item.getUPhotoBig();
        final String photoViewStr = item.getUPhotoViewStr();
        showPhotoView(selectedPhotoUrl, photoViewStr);

        // Photo List Update
        ProfilePhotoItem profilePhotoItem01 = profilePhotoListAdapter.getItem(0);
        // All three slots get the same approval status, photoViewStr, and only slot 0 is marked
        // selected. notifyAdapter then redraws the list.
        profilePhotoItem01.setBigImg(photoBig);
        profilePhotoItem01.setSmallImg(photoSmall);
        profilePhotoItem01.setPhotoAccept(photoViewStr);
        profilePhotoItem01.setSelected(true);

        final String photoSmall2 = item.getUPhotoSmall2();
        final String photoBig2 = item.getUPhotoBig2();
        ProfilePhotoItem profilePhotoItem02 = profilePhotoListAdapter.getItem(1);
        profilePhotoItem02.setBigImg(photoBig2);
        profilePhotoItem02.setSmallImg(photoSmall2);
        profilePhotoItem02.setPhotoAccept(photoViewStr);
        profilePhotoItem02.setSelected(false);

        final String photoSmall3 = item.getUPhotoSmall3();
        final String photoBig3 = item.getUPhotoBig3();
        ProfilePhotoItem profilePhotoItem03 = profilePhotoListAdapter.getItem(2);
        profilePhotoItem03.setBigImg(photoBig3);
        profilePhotoItem03.setSmallImg(photoSmall3);
        profilePhotoItem03.setPhotoAccept(photoViewStr);
        profilePhotoItem03.setSelected(false);
        profilePhotoListAdapter.notifyAdapter();

        // 뷰플리퍼 이미지 업데이트
        ImageView imageView = new ImageView(this);
        final String dataUrl2 = item.getUPhotoBig2();
        if (!TextUtils.isEmpty(dataUrl2)) {
            Picasso.get()
                    .load(dataUrl2)
                    .fit()
                    .centerCrop()
                    .into(imageView);
        }
        ImageView imageView2 = new ImageView(this);
        final String dataUrl3 = item.getUPhotoBig3();
        if (!TextUtils.isEmpty(dataUrl3)) {
            Picasso.get()
                    .load(dataUrl3)
                    .fit()
                    .centerCrop()
                    .into(imageView2);
        }

        viewFlipper.addView(imageView);
        viewFlipper.addView(imageView2);

        // Counts every flipper child, including any the layout already holds.
        countIndexes = viewFlipper.getChildCount();   // 전체화면 개수

        // Resets the paging state for the new pages; the dots are not touched here.
        currentIndex = 0;
        downX = 0;
        upX = 0;

        tvCharacter.setText(item.getUCharacter());
        tvJob.setText(item.getUJobs());
        tvTendency.setText(item.getUStyle());
        tvFashion.setText(item.getUFashion());
    }

    /**
     * A non-empty URL is always loaded as it is. An empty URL shows a placeholder chosen by the
     * status string. An empty status and the status tested third show the default icon unfitted.
     * The status tested second shows the check icon fitted. Any other status, for example "X",
     * shows the default icon fitted.
     */
    private void showPhotoView(String imgUrl, String photoViewStr) {
        Picasso myPicasso = Picasso.get();

        if (TextUtils.isEmpty(imgUrl)) {
            if (photoViewStr.equals("")) {
                myPicasso.load(R.drawable.ico_profile_default)
                        .into(ivProfile);
            } else if (photoViewStr.equals("승인대기")) {
                myPicasso.load(R.drawable.check_imge_icon)
                        .fit()
                        .into(ivProfile);
            } else if (photoViewStr.equals("삭제")) {
                myPicasso.load(R.drawable.ico_profile_default)
                        .into(ivProfile);
            } else {
                if (TextUtils.isEmpty(imgUrl)) {
                    myPicasso.load(R.drawable.ico_profile_default)
                            .fit()
                            .into(ivProfile);
                } else {
                    myPicasso.load(imgUrl)
                            .into(ivProfile);
                }
            }
        } else {
            if (TextUtils.isEmpty(imgUrl))
                myPicasso.load(R.drawable.ico_profile_default)
                        .fit()
                        .into(ivProfile);
            else
                myPicasso.load(imgUrl)
                        .into(ivProfile);
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy drops the bound view references; calling unbind a
        // second time would throw.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The back key and the close text both return RESULT_OK, so the caller never receives
        // RESULT_CANCELED from these paths.
        setResult(RESULT_OK);
        finish();
    }
}
