/*
 * Shows one photo-board post: the author's profile, the photo, its text and its comment list, plus
 * actions for commenting, deleting, chatting, reporting and blocking. onCreate binds the views,
 * reads the post index from the intent, wires PhotoDetailModel to the comment adapter, and asks
 * the model to load the post and its comments. The model answers through the PhotoDetailView
 * callbacks, so updateView fills the screen and sets targetMemberId and isDiffSex, which the chat
 * and block actions read later. A successful comment upload reloads the comments, and a successful
 * delete or report closes the screen.
 */
package fire.ting.fireting.chat.view.board.photo.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.BoardReportDialog;
import fire.ting.fireting.chat.server.ServerManager;
import fire.ting.fireting.chat.server.photo.result.PhotoDetailResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.board.photo.detail.adapter.PhotoCommentAdapter;
import fire.ting.fireting.chat.view.board.photo.detail.model.PhotoDetailModel;
import fire.ting.fireting.chat.view.board.photo.detail.model.PhotoDetailView;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;
import fire.ting.fireting.chat.view.photo.ShowPhotoActivity;
import fire.ting.fireting.chat.view.profile.another.ProfileActivity;

import java.util.ArrayList;

/**
 * Acts as the model's view: the model calls back updateView, uploadComment(boolean) and
 * deletePost(boolean), which are the only places post data and action results reach the UI.
 */
public class PhotoDetailActivity extends AppCompatActivity implements PhotoDetailView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_mb_img)
    ImageView ivMbImg;
    @BindView(R.id.tv_mb_name)
    TextView tvMbName;
    @BindView(R.id.tv_mb_star)
    TextView tvMbStar;
    @BindView(R.id.tv_mb_area_age)
    TextView tvMbAreaAge;
    @BindView(R.id.ll_mb_intro)
    LinearLayout llMbIntro;
    @BindView(R.id.tv_mb_intro)
    TextView tvMbIntro;
    @BindView(R.id.iv_photo_img)
    ImageView ivPhotoImg;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_photo_detail_comment)
    RecyclerView rvPhotoDetailComment;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.btn_reg_comment)
    Button btnRegComment;
    @BindView(R.id.iv_crown)
    ImageView ivCrown;
    @BindView(R.id.iv_fav)
    ImageView ivFav;
    @BindView(R.id.iv_chat_start)
    ImageView ivChatStart;
    @BindView(R.id.user_report_btn)
    TextView user_report_btn;
    @BindView(R.id.user_black_btn)
    TextView user_black_btn;
    @BindView(R.id.board_report_btn)
    LinearLayout board_report_btn;

    /**
     * Owns the server calls for this screen and pushes loaded comments into photoCommentAdapter,
     * which it receives in init.
     */
    private PhotoDetailModel photoDetailModel;
    private PhotoCommentAdapter photoCommentAdapter;

    /**
     * Post index taken from the launching intent and passed to every load, comment, delete and
     * report call.
     */
    private String wrIdx;
    /**
     * Stays false until updateView runs, so a chat tap before the post loads shows the toast
     * instead of opening a chat.
     */
    private boolean isDiffSex;
    /**
     * Author's member id, set in updateView and used for chat, block and the owner check.
     */
    private String targetMemberId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before init, because init already uses the bound RecyclerView
        // and EditText.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board_detail);
        ButterKnife.bind(this);

        // FLAG_SECURE keeps the window out of screenshots and screen recordings, and hides its
        // content in the recent-apps preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // init must come first, because initView needs photoDetailModel and wrIdx.
        init();
        initView();
        initListener();
    }

    public void init() {

        wrIdx = "";

        Intent intent = getIntent();
        if (intent != null) {
            wrIdx = intent.getStringExtra("wrIdx");
        }

        photoDetailModel = new PhotoDetailModel(this);
        photoCommentAdapter = new PhotoCommentAdapter(this);

        // The model gets the same adapter instance the RecyclerView shows, so comment loads update
        // the visible list.
        photoDetailModel.setCommentAdapter(photoCommentAdapter);
        rvPhotoDetailComment.setAdapter(photoCommentAdapter);
        // Every change to the comment field passes through the input filter supplied by AppUtil.
        etComment.setFilters(new InputFilter[]{AppUtil.getInstance().getFilterKorea(this)});
    }

    public void initView() {

        llPhoto.setVisibility(View.VISIBLE);
        // Both requests are asynchronous; their results come back through the PhotoDetailView
        // callbacks. initView passes false as the flag, while the reload after an upload passes
        // true.
        photoDetailModel.loadItems(this, wrIdx, false);
        photoDetailModel.loadComments(this, wrIdx, false);
        rvPhotoDetailComment.setLayoutManager(new LinearLayoutManager(this));
        // Turning off nested scrolling lets the comment list scroll together with the enclosing
        // layout instead of on its own.
        rvPhotoDetailComment.setNestedScrollingEnabled(false);
    }

    public void initListener() {

        ivBack.setOnClickListener(v -> {
            finish();
        });

        btnRegComment.setOnClickListener(v -> {
            // Trimming makes a comment of only spaces count as empty, so uploadComment rejects it.
            uploadComment(etComment.getText().toString().trim());
        });

        ivDelete.setOnClickListener(v -> {
            deletePost();
        });

        ivChatStart.setOnClickListener(v -> {

            // Chat opens only when the author's sex differs from the logged-in member's. Otherwise
            // a toast saying so is shown.
            if (isDiffSex) {

                Intent chatIntent = new Intent(this, ChatActivity.class);
                chatIntent.putExtra("myId", AppData.getInstance().getMemberId());
                chatIntent.putExtra("youId", targetMemberId);
                startActivity(chatIntent);
            } else {

                AppUtil.getInstance().showToast(this, "이성끼리 채팅만 가능합니다");
            }

        });

        user_report_btn.setOnClickListener(v -> {
            // Each of the three report buttons builds the same kind of dialog with its own texts.
            // The action runs only when the dialog calls onConfirm.
            BoardReportDialog boardReportDialog = new BoardReportDialog(PhotoDetailActivity.this, new BoardReportDialog.BoardReportListener() {
                @Override
                public void onConfirm() {
                    userReport();
                }
            });

            boardReportDialog.titleText("회원 신고");
            boardReportDialog.contentText("해당회원을 신고하시겠습니까?");
            boardReportDialog.reportText("회원 신고");
            boardReportDialog.show();

        });

        user_black_btn.setOnClickListener(v -> {
            BoardReportDialog boardReportDialog = new BoardReportDialog(PhotoDetailActivity.this, new BoardReportDialog.BoardReportListener() {
                @Override
                public void onConfirm() {
                    userBlackList();
                }
            });

            boardReportDialog.titleText("회원 삭제/차단");
            boardReportDialog.contentText("해당회원을 삭제/차단하시겠습니까?");
            boardReportDialog.reportText("회원 삭제/차단");
            boardReportDialog.show();

        });

        board_report_btn.setOnClickListener(v -> {
            BoardReportDialog boardReportDialog = new BoardReportDialog(PhotoDetailActivity.this, new BoardReportDialog.BoardReportListener() {
                @Override
                public void onConfirm() {
                    boardReport();
                }
            });

            boardReportDialog.titleText("게시물 신고");
            boardReportDialog.contentText("해당게시물을 신고하시겠습니까?");
            boardReportDialog.reportText("게시물 신고");
            boardReportDialog.show();
        });

    }

    /**
     * Post and user reports use the same call and the same post index, and differ only in the type
     * string. The screen closes when the callback fires.
     */
    final void boardReport() {
        photoDetailModel.ReportPost(PhotoDetailActivity.this, "photo", wrIdx, "BOARD", () -> {

            finish();
        });
    }

    final void userReport() {
        photoDetailModel.ReportPost(PhotoDetailActivity.this, "photo", wrIdx, "USER", () -> {

            finish();
        });
    }

    final void userBlackList() {
        // Blocks the post's author using the application context. The screen closes only when the
        // server reports success, and stays open on failure.
        ServerManager.getInstance().setBlockId(getApplicationContext(), targetMemberId, isSuccess -> {
            if (isSuccess) {

                finish();
            }
        });
    }

    /**
     * 댓글 업로드 여부를 판단한다.
     *
     * @param comment 댓글 입력값
     */
    private void uploadComment(final String comment) {

        // An empty input, which includes an all-space one trimmed by the caller, only shows a
        // toast and sends nothing.
        if (TextUtils.isEmpty(comment)) {
            AppUtil.getInstance().showToast(this, "댓글을 입력해 주세요");
        } else {

            InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);

            // The field can be cleared before sending because the text was already captured in the
            // comment parameter.
            etComment.setText("");
            photoDetailModel.uploadComment(this, wrIdx, comment);
        }
    }

    private void deletePost() {

        AlertDialog.Builder builder = AppUtil.getInstance().showDefaultDialog(this, "", "게시글을 삭제하시겠습니까?");
        builder.setPositiveButton("삭제", (dialog, which) -> {
            // Deletion starts only from the positive button. The outcome comes back through
            // deletePost(boolean).
            photoDetailModel.deletePost(this, wrIdx);
        });
        builder.setNegativeButton("취소", (dialog, which) -> {
            dialog.cancel();
        });

        builder.create();
        builder.show();
    }

    @Override
    public void updateView(ArrayList<PhotoDetailResult.MenuItem> itemList) {

        // Uses only the first item and assumes the list is not empty; an empty list would throw
        // here.
        PhotoDetailResult.MenuItem item = itemList.get(0);

        String uId = item.getUId();
        String mb_profile = item.getUserData().getUPhotoSmall();
        String uIntro = item.getUserData().getUIntro();
        String uNick = item.getUserData().getUNick();
        String uAge = item.getUserData().getUAge();
        String uAreaNm = item.getUserData().getUAreaNm();
        String uSex = item.getUserData().getUSex();
        String uStar = item.getUserData().getUStar();

        String wrContent = item.getWrContent();

        String imgThum = item.getImgThum();
        String imgBig = item.getImgBig();

        targetMemberId = uId;

        // Compares the author's sex with the logged-in member's stored details. isFemaleProfile
        // then picks the selected state of the favourite and crown icons.
        isDiffSex = !uSex.equals(AppData.getInstance().getMemberDetail().getUSex());
        boolean isFemaleProfile = uSex.equals("F");
        ivFav.setSelected(isFemaleProfile);

        // uStar must hold an integer string. Example: with an app crown threshold of 10, a star
        // value of "12" shows the crown and "9" hides it.
        int starValue = Integer.parseInt(uStar);
        if (AppData.getInstance().getAppSettingItem().getAppCrown() <= starValue) {
            ivCrown.setSelected(isFemaleProfile);
            ivCrown.setVisibility(View.VISIBLE);
        } else {
            ivCrown.setVisibility(View.GONE);
        }

        // The chat button is only switched to visible, and only for posts by another member.
        if (!targetMemberId.equals(AppData.getInstance().getMemberId())) {
            ivChatStart.setVisibility(View.VISIBLE);
        }

        String viewStr = item.getUserData().getUPhotoViewStr();
        // With no small photo URL, the photo status string chooses the placeholder. An empty
        // string or "삭제" gives the default icon, and "승인대기" gives the check icon.
        if (TextUtils.isEmpty(mb_profile)) {
            if (viewStr.equals("")) {
                Picasso.get().load(R.drawable.ico_profile_default).into(ivMbImg);
            } else if (viewStr.equals("승인대기")) {
                Picasso.get().load(R.drawable.check_imge_icon).into(ivMbImg);
            } else if (viewStr.equals("삭제")) {
                Picasso.get().load(R.drawable.ico_profile_default).into(ivMbImg);
            } else {
                if (TextUtils.isEmpty(mb_profile)) {
                    Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivMbImg);
                } else {
                    Picasso.get().load(mb_profile).fit().into(ivMbImg);
                }
            }
        } else {
            if (TextUtils.isEmpty(mb_profile)) {
                Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivMbImg);
            } else {
                Picasso.get().load(mb_profile).fit().into(ivMbImg);
            }
        }

        // With no thumbnail URL, a placeholder drawable is shown in place of the post photo.
        if (TextUtils.isEmpty(imgThum)) {
            Picasso.get().load(R.drawable.check_img_img).into(ivPhotoImg);
        } else {
            Picasso.get().load(imgThum).into(ivPhotoImg);
        }

        // The delete icon is shown only to the post's own author.
        if (AppData.getInstance().getMemberId().equals(uId)) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {

            ivDelete.setVisibility(View.GONE);
        }

        // For example, area "A" and age "25" display as "A/25세".
        tvMbAreaAge.setText(String.format("%s/%s세", uAreaNm, uAge));
        tvMbName.setText(uNick);
        tvContent.setText(wrContent);
        tvMbStar.setText(uStar);

        // The click listener captures imgBig from this load, so a tap opens the full-size image of
        // the post that is currently shown.
        ivPhotoImg.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShowPhotoActivity.class);
            intent.putExtra("imgUrl", imgBig);
            startActivity(intent);
        });

        tvMbName.setOnClickListener(view -> {

            ProfileActivity.startActivity(PhotoDetailActivity.this, uId);
        });

    }

    @Override
    public void uploadComment(boolean isSuccess) {

        // Only a successful upload reloads the comment list. A failure leaves the list as it is.
        if (isSuccess) {
            photoDetailModel.loadComments(this, wrIdx, true);
        }
    }

    @Override
    public void deletePost(boolean isSuccess) {

        if (isSuccess) {
            // RESULT_OK tells the launching screen that the post was removed, so it can refresh
            // before this one closes.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
