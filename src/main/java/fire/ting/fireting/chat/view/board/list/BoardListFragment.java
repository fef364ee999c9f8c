/*
 * Hosts a board screen with three tabs (photo, talk and rank) that swap a child fragment in the
 * fl_board container. Creation binds the views, shows the rank tab first and wires the listeners.
 * Each tab listener restyles the three tab labels, switches between the rank toggle image and the
 * write frame, and replaces the child. The floating button, waiting image and toggle image act on
 * whichever child is current. The public setWait decides whether the floating button opens an
 * editor or warns about a post under review.
 */
package fire.ting.fireting.chat.view.board.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.board.idealtype.IdealTypeFragment;
import fire.ting.fireting.chat.view.board.photo.list.PhotoListFragment;
import fire.ting.fireting.chat.view.board.talk.list.TalkListFragment;
import fire.ting.fireting.chat.view.rank.RankFragment;

/**
 * 한마당 메인 fragment
 *
 * 사진/이야기/인기킹|퀸 탭 layout 및 floating 버튼 설정
 *
 */

public class BoardListFragment extends Fragment {

    /**
     * Container whose current child decides what the floating, waiting and toggle clicks do.
     */
    @BindView(R.id.fl_board) FrameLayout flBoard;
    @BindView(R.id.tv_photo) TextView photoText;
    @BindView(R.id.tv_talk) TextView talkText;
    @BindView(R.id.tv_rank) TextView rankText;
    @BindView(R.id.iv_write2) ImageView writeImg2;
    @BindView(R.id.iv_floating_btn) ImageView btnFloating;
    @BindView(R.id.writeFrame) LinearLayout writeFrame;
    /**
     * no_waiting and waiting are kept mutually exclusive by setWait, and the visibility of waiting
     * is what the floating button checks.
     */
    @BindView(R.id.no_waiting) TextView no_waiting;
    @BindView(R.id.waiting) ImageView waiting;
    /**
     * Index passed to the photo child's moveToDetail when the waiting image is tapped; it stays
     * empty unless something assigns it, and nothing in this class does.
     */
    public String myPhotoWrIdx = "";
    public String myTalkWrIdx = "";
    /**
     * True while the rank label shows 인기퀸. It starts true for a member whose sex is "M", and each
     * toggle tap flips it together with the label and image.
     */
    boolean sex_flag;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_board, container, false);
        // Binding must come before initView and initListener because both dereference the bound
        // fields.
        ButterKnife.bind(this, view);

        initView();
        initListener();
        return view;
    }

    /**
     * Starts on the rank tab: rank label highlighted, the other two plain, write frame hidden and
     * toggle image shown.
     */
    private void initView(){

        rankText.setBackgroundResource(R.drawable.bg_tab_select);
        photoText.setBackgroundResource(R.color.White);
        talkText.setBackgroundResource(R.color.White);
        rankText.setTextColor(getResources().getColor(R.color.main_color));
        photoText.setTextColor(getResources().getColor(R.color.Black));
        talkText.setTextColor(getResources().getColor(R.color.Black));

        writeFrame.setVisibility(View.GONE);
        writeImg2.setVisibility(View.VISIBLE);

        // getUSex() is the receiver of equals, so a null sex throws here. "M" selects the 인기퀸
        // label and sex_flag true; any other value selects 인기킹 and false.
        if (AppData.getInstance().getMemberDetail().getUSex().equals("M")) {
            writeImg2.setBackgroundResource(R.drawable.modi7);
            sex_flag = true;
            rankText.setText("인기퀸");
        } else {
            writeImg2.setBackgroundResource(R.drawable.modi6);
            sex_flag = false;
            rankText.setText("인기킹");
        }

        // Replaces whatever is in fl_board with a fresh RankFragment.
        showRankList("");
    }

    private void initListener(){
        // Photo tab: highlights its label, hides the toggle image, shows the write frame with the
        // gallery review text and photo write icon, then loads a new PhotoListFragment.
        photoText.setOnClickListener(view -> {
            rankText.setBackgroundResource(R.color.White);
            photoText.setBackgroundResource(R.drawable.bg_tab_select);
            talkText.setBackgroundResource(R.color.White);
            rankText.setTextColor(getResources().getColor(R.color.Black));
            photoText.setTextColor(getResources().getColor(R.color.main_color));
            talkText.setTextColor(getResources().getColor(R.color.Black));
            writeImg2.setVisibility(View.GONE);
            writeFrame.setVisibility(View.VISIBLE);
            no_waiting.setText("검수중인\n갤러리가\n없습니다.");
            btnFloating.setImageResource(R.drawable.write_photo);
            showPhotoList();
        });
        // Talk tab: same steps as the photo tab, with the talk review text, the talk write icon
        // and a new TalkListFragment.
        talkText.setOnClickListener(view -> {
            rankText.setBackgroundResource(R.color.White);
            photoText.setBackgroundResource(R.color.White);
            talkText.setBackgroundResource(R.drawable.bg_tab_select);
            rankText.setTextColor(getResources().getColor(R.color.Black));
            photoText.setTextColor(getResources().getColor(R.color.Black));
            talkText.setTextColor(getResources().getColor(R.color.main_color));
            writeImg2.setVisibility(View.GONE);
            writeFrame.setVisibility(View.VISIBLE);
            no_waiting.setText("검수중인\n토크가\n없습니다.");
            btnFloating.setImageResource(R.drawable.write_talk);
            showTalkList();
        });
        // Re-selecting the rank tab re-derives the label and sex_flag from the member's sex,
        // discarding any earlier toggle, and then installs a new RankFragment.
        rankText.setOnClickListener(view -> {
            rankText.setBackgroundResource(R.drawable.bg_tab_select);
            photoText.setBackgroundResource(R.color.White);
            talkText.setBackgroundResource(R.color.White);
            rankText.setTextColor(getResources().getColor(R.color.main_color));
            photoText.setTextColor(getResources().getColor(R.color.Black));
            talkText.setTextColor(getResources().getColor(R.color.Black));
            writeImg2.setVisibility(View.VISIBLE);

            if (AppData.getInstance().getMemberDetail().getUSex().equals("M")) {
                writeImg2.setBackgroundResource(R.drawable.modi7);
                sex_flag = true;
                rankText.setText("인기퀸");
            } else {
                writeImg2.setBackgroundResource(R.drawable.modi6);
                sex_flag = false;
                rankText.setText("인기킹");
            }

            writeFrame.setVisibility(View.GONE);
            showRankList("");
        });

        writeImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing unless the current child is a RankFragment. For a male member,
                // sex_flag starts true with the 인기퀸 label. One tap calls rank_sex("M") and shows
                // modi6 with 인기킹; a second tap calls rank_sex("F") and restores modi7 with 인기퀸.
                Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fl_board);
                if (fragment instanceof RankFragment) {

                    if(sex_flag){
                        ((RankFragment)fragment).rank_sex("M");
                        writeImg2.setBackgroundResource(R.drawable.modi6);
                        sex_flag = false;
                        rankText.setText("인기킹");
                    }
                    else {
                        ((RankFragment)fragment).rank_sex("F");
                        writeImg2.setBackgroundResource(R.drawable.modi7);
                        sex_flag = true;
                        rankText.setText("인기퀸");
                    }
                }

            }
        });

        btnFloating.setOnClickListener(view -> {
            // A visible waiting image means a post is still under review, per the dialog text, so
            // a dialog blocks writing. Otherwise the current photo or talk child opens its editor,
            // and on the rank tab nothing happens.
            if (waiting.getVisibility() == View.VISIBLE) {
                AlertDialog.Builder alertDialogBuilder = AppUtil.getInstance().showDefaultDialog(getActivity(), "작성하기", "최근 작성한 게시물이 검수중입니다.\n검수가 끝나거나 해당 게시물을 삭제 후 다시 시도해 주세요.");
                alertDialogBuilder.setNegativeButton("확인", (dialog, which) -> {
                    dialog.cancel();
                });
                alertDialogBuilder.create();
                alertDialogBuilder.show();
            } else {
                Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fl_board);
                if (fragment instanceof PhotoListFragment) {
                    ((PhotoListFragment) fragment).moveToNew();
                } else if (fragment instanceof TalkListFragment) {
                    ((TalkListFragment) fragment).moveToNew();
                }
            }
        });

        waiting.setOnClickListener(view -> {
            // Opens the pending post in the current list child using the stored index for that
            // tab; on the rank tab it does nothing.
            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fl_board);
            if (fragment instanceof PhotoListFragment) {
                ((PhotoListFragment) fragment).moveToDetail(myPhotoWrIdx);
            } else if (fragment instanceof TalkListFragment) {
                ((TalkListFragment) fragment).moveToDetail(myTalkWrIdx);
            }
        });
    }

    /**
     * Hides the floating button before swapping in IdealTypeFragment; nothing in this class makes
     * it visible again.
     */
    private void showIdealType(){
        btnFloating.setVisibility(View.GONE);
        IdealTypeFragment idealTypeFragment = new IdealTypeFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_board, idealTypeFragment);
        transaction.commit();
    }

    /**
     * Each show method installs a new instance with replace, so the previous child is removed and
     * no tab state carries over. Because commit runs asynchronously, the new child cannot yet be
     * found in the same call.
     */
    private void showPhotoList(){
        PhotoListFragment photoListFragment = new PhotoListFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_board, photoListFragment);
        transaction.commit();
    }

    private void showTalkList(){
        TalkListFragment talkListFragment = new TalkListFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_board, talkListFragment);
        transaction.commit();
    }

    private void showRankList(String sex){
        RankFragment rankFragment = new RankFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_board, rankFragment);
        transaction.commit();
    }

    /**
     * True shows the waiting image and hides the no-waiting text, false does the reverse; the
     * floating button and waiting listeners read the result.
     */
    public void setWait(boolean isWait) {
        if (isWait) {
            no_waiting.setVisibility(View.GONE);
            waiting.setVisibility(View.VISIBLE);
        } else {
            no_waiting.setVisibility(View.VISIBLE);
            waiting.setVisibility(View.GONE);
        }

    }

}
