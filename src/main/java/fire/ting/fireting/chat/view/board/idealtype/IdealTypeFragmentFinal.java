/*
 * Last screen of the bracket. It takes the list passed under "IdealType_Stage_Array", trims it
 * down to the single winner, and fills the profile views with that member's photo, nickname, star
 * text, area and age, and intro. init sets the list and then calls idealTypeFinal. initListener
 * wires two actions: the close icon swaps a fresh IdealTypeFragment into fl_ideal_type, and the
 * chat button opens ChatActivity between the current member and the winner. targetMemberId is the
 * state passed from the display step to the chat button.
 */
package fire.ting.fireting.chat.view.board.idealtype;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.list.result.MemberListResult;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;

import java.util.ArrayList;

public class IdealTypeFragmentFinal extends Fragment {
    @BindView(R.id.iv_final_close)
    ImageView closeImg;
    @BindView(R.id.iv_final_photo)
    CircleImageView photoImg;
    @BindView(R.id.tv_final_name)
    TextView nameText;
    @BindView(R.id.tv_final_like)
    TextView likeText;
    @BindView(R.id.tv_final_area_age)
    TextView areaageText;
    @BindView(R.id.tv_final_content)
    TextView contentText;
    @BindView(R.id.btn_final_chat)
    Button chatBtn;

    private FragmentManager fm;

    private ArrayList<MemberListResult.MenuItem> memberListArray;
    /**
     * Id of the displayed winner, set by idealTypeFinal and read when the chat button is tapped.
     */
    private String targetMemberId;

    private Bundle bundle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ideal_type_final, container, false);
        ButterKnife.bind(this, view);
        init();
        initListener();

        return view;
    }

    public void init() {
        bundle = getArguments();
        // The manager holding this fragment, so close replaces content in the same hierarchy that
        // placed this screen.
        fm = getParentFragmentManager();

        // The list arrives as the final pair followed by the pick. For example, [A, B, A] after
        // choosing A; removing index 0 twice leaves [A].
        memberListArray = bundle.getParcelableArrayList("IdealType_Stage_Array");
        // drop the final round's pair, leaving the winner appended after it
        for(int i=0; i<2; i++){
            memberListArray.remove(0);
        }

        idealTypeFinal();
    }

    public void initListener() {
        closeImg.setOnClickListener(view -> {
            setFragment(new IdealTypeFragment());
        });

        chatBtn.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), ChatActivity.class);
            // myId comes from the app-wide member singleton, and youId is the winner's id stored
            // by idealTypeFinal.
            intent.putExtra("myId", AppData.getInstance().getMemberId());
            intent.putExtra("youId", targetMemberId);
            startActivity(intent);
        });
    }

    private void idealTypeFinal() {
        Picasso.get().load(memberListArray.get(0).getUPhotoSmall()).fit().into(photoImg);
        nameText.setText(memberListArray.get(0).getUNick());
        likeText.setText(memberListArray.get(0).getUStar());
        // Area and age are joined into one line, for example "area / 25세".
        areaageText.setText(memberListArray.get(0).getUAreaNm() + " / " + memberListArray.get(0).getUAge() + "세");
        contentText.setText(memberListArray.get(0).getUIntro());

        targetMemberId = memberListArray.get(0).getUId();
    }

    public void setFragment(Fragment fragment) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        // Back navigation can undo the return to the start screen.
        ft.addToBackStack(null);
        ft.replace(R.id.fl_ideal_type, fragment);
        ft.commit();
    }
}
