/*
 * Reads the post id from the wrIdx extra, asks TalkDetailModel for the post and its comments, and
 * fills the screen when the model answers through the TalkDetailView callbacks this class
 * implements. The author's member id and whether the author's sex differs from the viewer's are
 * kept by updateView and reused by the chat and block actions, so before the post loads those
 * actions see null and false. Comment upload and post deletion also go through the model, and
 * their outcomes come back through uploadComment(boolean) and deletePost(boolean).
 */
package fire.ting.fireting.chat.view.board.talk.detail;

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
import fire.ting.fireting.chat.server.talk.result.TalkDetailResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.board.talk.detail.adapter.TalkCommentAdapter;
import fire.ting.fireting.chat.view.board.talk.detail.model.TalkDetailModel;
import fire.ting.fireting.chat.view.board.talk.detail.model.TalkDetailView;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;
import fire.ting.fireting.chat.view.profile.another.ProfileActivity;

import java.util.ArrayList;

/**
 * Shows one talk-board post with its author card and comment list, and lets the viewer comment,
 * chat, report, block, or delete their own post. Uses the photo detail layout with its photo part
 * left hidden.
 */
public class TalkDetailActivity extends AppCompatActivity implements TalkDetailView {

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
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_photo_detail_comment)
    RecyclerView rvTalkDetailComment;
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
     * The model receives this activity as its view and the comment adapter through
     * setCommentAdapter.
     */
    private TalkDetailModel talkDetailModel;
    private TalkCommentAdapter talkCommentAdapter;

    /**
     * Post id from the intent; getStringExtra returns null when the extra is missing, which
     * replaces the "" default.
     */
    private String wrIdx;
    /**
     * Set only in updateView; false until the post has loaded.
     */
    private boolean isDiffSex;
    private String targetMemberId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board_detail);
        ButterKnife.bind(this);

        // FLAG_SECURE blocks screenshots and blanks the window in the recent-apps view.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // The order matters: initView uses the model and wrIdx that init sets up.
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

        talkDetailModel = new TalkDetailModel(this);
        talkCommentAdapter = new TalkCommentAdapter(this);

        // The adapter is shared with the model so that comment loads can fill it.
        talkDetailModel.setCommentAdapter(talkCommentAdapter);
        rvTalkDetailComment.setAdapter(talkCommentAdapter);
        etComment.setFilters(new InputFilter[]{AppUtil.getInstance().getFilterKorea(this)});
    }

    public void initView() {

        // The first loads pass false; the reload after a posted comment passes true.
        talkDetailModel.loadItems(this, wrIdx, false);
        talkDetailModel.loadComments(this, wrIdx, false);
        rvTalkDetailComment.setLayoutManager(new LinearLayoutManager(this));
        rvTalkDetailComment.setNestedScrollingEnabled(false);
    }

    public void initListener() {

        ivBack.setOnClickListener(v -> {
            finish();
        });

        btnRegComment.setOnClickListener(v -> {
            uploadComment(etComment.getText().toString().trim());
        });

        ivDelete.setOnClickListener(v -> {
            deletePost();
        });

        ivChatStart.setOnClickListener(v -> {

            // Until updateView has run, isDiffSex is false and every tap shows the toast.
            if (isDiffSex) {

                Intent chatIntent = new Intent(this, ChatActivity.class);
                chatIntent.putExtra("myId", AppData.getInstance().getMemberId());
                chatIntent.putExtra("youId", targetMemberId);
                startActivity(chatIntent);
            } else {

                // Toast: chat is only possible between members of opposite sex.
                AppUtil.getInstance().showToast(this, "이성끼리 채팅만 가능합니다");
            }

        });

        user_report_btn.setOnClickListener(v -> {
            // The three report and block buttons share this pattern: a confirmation dialog whose
            // onConfirm runs the matching action.
            BoardReportDialog boardReportDialog = new BoardReportDialog(TalkDetailActivity.this, new BoardReportDialog.BoardReportListener() {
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
            BoardReportDialog boardReportDialog = new BoardReportDialog(TalkDetailActivity.this, new BoardReportDialog.BoardReportListener() {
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
            BoardReportDialog boardReportDialog = new BoardReportDialog(TalkDetailActivity.this, new BoardReportDialog.BoardReportListener() {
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

    final void boardReport() {
        // Both reports send the post id wrIdx with board type "text" and differ only in the
        // "BOARD" or "USER" kind; the screen closes once the model calls back.
        talkDetailModel.ReportPost(TalkDetailActivity.this, "text", wrIdx, "BOARD", () -> {

            finish();
        });
    }

    final void userReport() {
        talkDetailModel.ReportPost(TalkDetailActivity.this, "text", wrIdx, "USER", () -> {

            finish();
        });
    }

    final void userBlackList() {
        // Blocks the post's author; the screen closes only on success, so a failed block leaves it
        // open. Before updateView runs, targetMemberId is still null.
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

        // The listener trims the input first, so text made only of spaces also counts as empty.
        if (TextUtils.isEmpty(comment)) {
            AppUtil.getInstance().showToast(this, "댓글을 입력해 주세요");
        } else {

            // The keyboard is hidden and the field cleared before the upload; the list is
            // refreshed only when uploadComment(boolean) reports success.
            InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);

            etComment.setText("");
            // The model sends its second argument as wr_parent and its third as wr_content.
            talkDetailModel.uploadComment(this, wrIdx, comment);
        }
    }

    private void deletePost() {

        AlertDialog.Builder builder = AppUtil.getInstance().showDefaultDialog(this, "", "게시글을 삭제하시겠습니까?");
        // The delete result comes back through deletePost(boolean), which closes the screen.
        builder.setPositiveButton("삭제", (dialog, which) -> {
            talkDetailModel.deletePost(this, wrIdx);
        });
        builder.setNegativeButton("취소", (dialog, which) -> {
            dialog.cancel();
        });

        builder.create();
        builder.show();
    }

    /**
     * Only the first item is used.
     */
    @Override
    public void updateView(ArrayList<TalkDetailResult.MenuItem> itemList) {

        // The list must hold at least one item; get(0) throws on an empty list.
        TalkDetailResult.MenuItem item = itemList.get(0);

        String uId = item.getUId();
        String mb_profile = item.getUserData().getUPhotoSmall();
        String uNick = item.getUserData().getUNick();
        String uAge = item.getUserData().getUAge();
        String uAreaNm = item.getUserData().getUAreaNm();
        String uSex = item.getUserData().getUSex();
        String uStar = item.getUserData().getUStar();

        String wrContent = item.getWrContent();

        // Kept for the chat and block actions, which run later from click listeners.
        targetMemberId = uId;

        // Compares the author's sex with the viewer's stored member detail, e.g. "M" against "F"
        // gives true and enables chat.
        isDiffSex = !uSex.equals(AppData.getInstance().getMemberDetail().getUSex());
        // Whether the author is female decides the selected state of the favourite icon and the
        // crown.
        boolean isFemaleProfile = uSex.equals("F");
        ivFav.setSelected(isFemaleProfile);

        // uStar must be numeric or parseInt throws. With an app crown threshold of 100, a star
        // value of "120" shows the crown and "80" hides it.
        int starValue = Integer.parseInt(uStar);
        if (AppData.getInstance().getAppSettingItem().getAppCrown() <= starValue) {
            ivCrown.setSelected(isFemaleProfile);
            ivCrown.setVisibility(View.VISIBLE);
        } else {
            ivCrown.setVisibility(View.GONE);
        }

        // Only shown for other members' posts; nothing here hides it again, so the layout's
        // initial visibility applies to the viewer's own posts.
        if (!targetMemberId.equals(AppData.getInstance().getMemberId())) {
            ivChatStart.setVisibility(View.VISIBLE);
        }

        String viewStr = item.getUserData().getUPhotoViewStr();
        // Without a profile photo, "승인대기" (awaiting approval) shows the check image; an empty
        // string or any other value shows the default profile icon.
        if (TextUtils.isEmpty(mb_profile)) {
            if (viewStr.equals("")) {
                Picasso.get().load(R.drawable.ico_profile_default).into(ivMbImg);
            } else if (viewStr.equals("승인대기")) {
                Picasso.get().load(R.drawable.check_imge_icon).into(ivMbImg);
            } else {
                Picasso.get().load(R.drawable.ico_profile_default).into(ivMbImg);
            }
        } else {
            // fit() scales the downloaded photo to the ImageView's measured size.
            Picasso.get().load(mb_profile).fit().into(ivMbImg);
        }

        // Only the post's author gets the delete icon.
        if (AppData.getInstance().getMemberId().equals(uId)) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {

            ivDelete.setVisibility(View.GONE);
        }

        // For example "서울" and "25" give "서울/25세".
        tvMbAreaAge.setText(String.format("%s/%s세", uAreaNm, uAge));
        tvMbName.setText(uNick);
        tvContent.setText(wrContent);
        tvMbStar.setText(uStar);

        tvMbName.setOnClickListener(view -> {

            // Tapping the author's name opens that member's profile.
            ProfileActivity.startActivity(TalkDetailActivity.this, uId);
        });

    }

    @Override
    public void uploadComment(boolean uploaded) {

        if (uploaded) {
            // Passes true so the list is loaded again and shows the new comment.
            talkDetailModel.loadComments(this, wrIdx, true);
        }
    }

    @Override
    public void deletePost(boolean uploaded) {

        if (uploaded) {
            // RESULT_OK tells the calling screen that the post is gone; a failed delete leaves the
            // screen open with no result set.
            setResult(RESULT_OK);
            finish();
        }
    }
}
