/*
 * Runs one round of a pick-one-of-two member bracket. Quarterfinals show pairs 0-1, 2-3, 4-5 and
 * 6-7 of a list fetched from the server, semifinals show pairs from the four quarterfinal winners,
 * and the final shows the two semifinal winners. Each pick appends the chosen member to the list,
 * advances "IdealType_Stage" in a copied bundle, and replaces this fragment with a new
 * IdealTypeFragmentStage carrying that bundle, or with IdealTypeFragmentFinal after the last pick.
 * The list travels between rounds under "IdealType_Stage_Array", and the first semifinal and final
 * rounds trim earlier entries so the winners start at index 0. init must run before initView and
 * initListener, because both read bundle.
 */
package fire.ting.fireting.chat.view.board.idealtype;

import android.content.Context;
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
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.list.result.MemberListResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.member.model.MemberDataLoaded;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IdealTypeFragmentStage extends Fragment {
    @BindView(R.id.iv_stage)
    ImageView stageImg;

    @BindView(R.id.iv_photo01)
    CircleImageView photo01Img;
    @BindView(R.id.tv_name01)
    TextView name01Text;
    @BindView(R.id.tv_like01)
    TextView like01Text;
    @BindView(R.id.tv_area_age01)
    TextView areaage01Text;
    @BindView(R.id.tv_content01)
    TextView content01Text;
    @BindView(R.id.btn_select01)
    Button select01Btn;

    @BindView(R.id.iv_photo02)
    CircleImageView photo02Img;
    @BindView(R.id.tv_name02)
    TextView name02Text;
    @BindView(R.id.tv_like02)
    TextView like02Text;
    @BindView(R.id.tv_area_age02)
    TextView areaage02Text;
    @BindView(R.id.tv_content02)
    TextView content02Text;
    @BindView(R.id.btn_select02)
    Button select02Btn;

    private FragmentManager fm;

    /**
     * Members for the current phase. Picks are appended at the end, so N loaded members become N+1
     * entries after the first pick, N+2 after the second, and so on.
     */
    private ArrayList<MemberListResult.MenuItem> memberListArray;

    private Bundle bundle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ideal_type_stage, container, false);
        ButterKnife.bind(this, view);
        init();
        initView();
        initListener();

        return view;
    }

    public void init() {
        // A copy of the arguments is edited and passed to the next fragment, so changes made here
        // carry forward without altering this fragment's own arguments.
        bundle = new Bundle(getArguments());
        // The manager that holds this fragment. Each round replaces itself through it.
        fm = getParentFragmentManager();
    }

    public void initView() {
        memberListArray = new ArrayList<>();

        String stage = bundle.get("IdealType_Stage").toString();
        switch (stage) {
            case "quarterfinal_stage1":
                // Only indexes 0 to 7 are paired in the quarterfinals.
                requestMemberList(getContext(), "proc_list_worldcup", ServerApi.APP_IDX, AppData.getInstance().getMemberId(), memberListArray -> {
                    // The lambda parameter shadows the field. The field is cleared first so that
                    // on a failed load (null), the list stays empty and the select buttons ignore
                    // taps.
                    this.memberListArray.clear();
                    if(memberListArray != null) {
                        // The loaded list is the one stored into the bundle on the first pick, so
                        // later quarterfinal rounds read it back from there.
                        this.memberListArray = memberListArray;
                        idealTypeStage(0);
                    }
                });
                break;
            case "quarterfinal_stage2":
                // idealTypeStage re-reads the list from the bundle for any position above 0, so
                // these rounds need no setup here.
                idealTypeStage(2);
                break;
            case "quarterfinal_stage3":
                idealTypeStage(4);
                break;
            case "quarterfinal_stage4":
                idealTypeStage(6);
                break;
            case "semifinal_stage1":
                stageImg.setBackgroundResource(R.drawable.ico_ideal_semifinal);
                // After four quarterfinal picks the list holds the loaded members plus 4 winners,
                // which are its last 4 entries.
                memberListArray = bundle.getParcelableArrayList("IdealType_Stage_Array");
                // drop the previous round's entries, keeping only the winners appended after them
                int dropCount = memberListArray.size() - 4;
                // Example: with 8 loaded members the list has 12 entries here, so 8 are removed
                // and the 4 quarterfinal winners move to indexes 0-3.
                for(int i=0; i<dropCount; i++){
                    memberListArray.remove(0);
                }
                idealTypeStage(0);
                break;
            case "semifinal_stage2":
                stageImg.setBackgroundResource(R.drawable.ico_ideal_semifinal);
                // After the first semifinal pick the list is [w1, w2, w3, w4, s1], so positions 2
                // and 3 are w3 and w4.
                idealTypeStage(2);
                break;
            case "final_stage1":
                stageImg.setBackgroundResource(R.drawable.ico_ideal_final);
                // Trimming and the final pick work on a new list rather than the one stored in the
                // bundle.
                memberListArray = new ArrayList<MemberListResult.MenuItem>(bundle.getParcelableArrayList("IdealType_Stage_Array"));
                // drop the previous round's entries, keeping only the winners appended after them
                for(int i=0; i<4; i++){
                    // Example: [w1, w2, w3, w4, s1, s2] loses index 0 four times and becomes [s1,
                    // s2].
                    memberListArray.remove(0);
                }
                idealTypeStage(0);
                break;
        }
    }

    public void initListener() {
        select01Btn.setOnClickListener(view -> {
            // While the first round's response is pending, or after it failed, the list is empty
            // and the tap is ignored.
            if (memberListArray.isEmpty()) return;
            String stage = bundle.get("IdealType_Stage").toString();
            switch (stage) {
                case "quarterfinal_stage1":
                    // Appending leaves the indexes of pairs still to come unchanged. For example,
                    // picking index 0 among 8 members adds that member at index 8.
                    memberListArray.add(memberListArray.get(0));
                    bundle.putString("IdealType_Stage", "quarterfinal_stage2");
                    break;
                case "quarterfinal_stage2":
                    memberListArray.add(memberListArray.get(2));
                    bundle.putString("IdealType_Stage", "quarterfinal_stage3");
                    break;
                case "quarterfinal_stage3":
                    memberListArray.add(memberListArray.get(4));
                    bundle.putString("IdealType_Stage", "quarterfinal_stage4");
                    break;
                case "quarterfinal_stage4":
                    // After this pick the last four entries are the quarterfinal winners, which
                    // semifinal_stage1 keeps.
                    memberListArray.add(memberListArray.get(6));
                    bundle.putString("IdealType_Stage", "semifinal_stage1");
                    break;
                case "semifinal_stage1":
                    memberListArray.add(memberListArray.get(0));
                    bundle.putString("IdealType_Stage", "semifinal_stage2");
                    break;
                case "semifinal_stage2":
                    memberListArray.add(memberListArray.get(2));
                    bundle.putString("IdealType_Stage", "final_stage1");
                    break;
                case "final_stage1":
                    // The list becomes [s1, s2, pick], which IdealTypeFragmentFinal trims down to
                    // the pick.
                    memberListArray.add(memberListArray.get(0));
                    bundle.putString("IdealType_Stage", "final_stage_final");
                    break;
            }

            // Both branches store the grown list. Only the target fragment and tag differ.
            if (!bundle.get("IdealType_Stage").toString().equals("final_stage_final")) {
                bundle.putParcelableArrayList("IdealType_Stage_Array", memberListArray);
                // Every round uses this back-stack name, so popping it before adding the next
                // round keeps at most one round entry under it rather than one per round.
                popFragment("IDEALTYPESTAGE");
                setFragment(new IdealTypeFragmentStage(), "IDEALTYPESTAGE", bundle);
            } else {
                bundle.putParcelableArrayList("IdealType_Stage_Array", memberListArray);
                popFragment("IDEALTYPEFINAL");
                setFragment(new IdealTypeFragmentFinal(), "IDEALTYPEFINAL", bundle);
            }
        });

        select02Btn.setOnClickListener(view -> {
            // Mirrors the first button but appends the right-hand member, the odd index of the
            // pair (1, 3, 5 or 7 in the quarterfinals).
            if (memberListArray.isEmpty()) return;
            String stage = bundle.get("IdealType_Stage").toString();
            switch (stage) {
                case "quarterfinal_stage1":
                    memberListArray.add(memberListArray.get(1));
                    bundle.putString("IdealType_Stage", "quarterfinal_stage2");
                    break;
                case "quarterfinal_stage2":
                    memberListArray.add(memberListArray.get(3));
                    bundle.putString("IdealType_Stage", "quarterfinal_stage3");
                    break;
                case "quarterfinal_stage3":
                    memberListArray.add(memberListArray.get(5));
                    bundle.putString("IdealType_Stage", "quarterfinal_stage4");
                    break;
                case "quarterfinal_stage4":
                    memberListArray.add(memberListArray.get(7));
                    bundle.putString("IdealType_Stage", "semifinal_stage1");
                    break;
                case "semifinal_stage1":
                    memberListArray.add(memberListArray.get(1));
                    bundle.putString("IdealType_Stage", "semifinal_stage2");
                    break;
                case "semifinal_stage2":
                    memberListArray.add(memberListArray.get(3));
                    bundle.putString("IdealType_Stage", "final_stage1");
                    break;
                case "final_stage1":
                    memberListArray.add(memberListArray.get(1));
                    bundle.putString("IdealType_Stage", "final_stage_final");
                    break;
            }

            if (!bundle.get("IdealType_Stage").toString().equals("final_stage_final")) {
                bundle.putParcelableArrayList("IdealType_Stage_Array", memberListArray);
                popFragment("IDEALTYPESTAGE");
                setFragment(new IdealTypeFragmentStage(), "IDEALTYPESTAGE", bundle);
            } else {
                bundle.putParcelableArrayList("IdealType_Stage_Array", memberListArray);
                popFragment("IDEALTYPEFINAL");
                setFragment(new IdealTypeFragmentFinal(), "IDEALTYPEFINAL", bundle);
            }
        });
    }

    /**
     * Fetches members with a Retrofit call. On result "Y" it passes the list to
     * onMemberDataLoaded. On any other result it shows the server's message and passes null. When
     * the HTTP status is unsuccessful or the call fails, the callback is not invoked, so the list
     * stays empty. A loading dialog covers the request, and both callbacks hide it.
     */
    private void requestMemberList(Context context, String method, String appIdx, String userId, MemberDataLoaded onMemberDataLoaded) {
        AppUtil.getInstance().showLoadingDialog(context, "로딩중...");

        Call<MemberListResult> call = new ServerApi().getListService(context).getIdealType(method, appIdx, userId);
        // enqueue is asynchronous, and on Android Retrofit delivers these callbacks on the main
        // thread, so views can be updated from them.
        call.enqueue(new Callback<MemberListResult>() {
            @Override
            public void onResponse(Call<MemberListResult> call, Response<MemberListResult> response) {
                if (response.isSuccessful()) {
                    // Only "Y" counts as success. Any other value goes to the message branch.
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if (onMemberDataLoaded != null) {
                            onMemberDataLoaded.onDataLoaded(response.body().getMenuItem());
                        }
                    } else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());

                        if (onMemberDataLoaded != null) {
                            onMemberDataLoaded.onDataLoaded(null);
                        }
                    }
                }

                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<MemberListResult> call, Throwable t) {
                AppUtil.getInstance().hideLoadingDialog();
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
            }
        });
    }

    /**
     * Pops the most recent back-stack entry with this name together with every entry above it.
     */
    public void popFragment(String tag) {
        fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * The entry gets tag as its back-stack name so popFragment can find it. Arguments are set
     * after commit, which still precedes the new view's creation.
     */
    public void setFragment(Fragment fragment, String tag, Bundle bundle) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        ft.addToBackStack(tag);
        ft.replace(R.id.fl_ideal_type, fragment, tag);
        ft.commit();

        fragment.setArguments(bundle);
    }

    /**
     * Fills the left card from index position and the right card from position+1, so the list
     * needs at least position+2 entries. For position above 0 it first re-reads the list from the
     * bundle, where that round's list arrives. At 0 the caller has already set memberListArray.
     */
    private void idealTypeStage(int position) {
        if (position > 0) {
            memberListArray = bundle.getParcelableArrayList("IdealType_Stage_Array");
        }
        // A null photo URL skips loading and leaves the image view as inflated.
        if (memberListArray.get(position).getUPhotoSmall() != null) {
            Picasso.get().load(memberListArray.get(position).getUPhotoSmall()).fit().into(photo01Img);
        }
        name01Text.setText(memberListArray.get(position).getUNick());
        like01Text.setText(memberListArray.get(position).getUStar());
        // For example, "area / 25세". The same format is used for the right card.
        areaage01Text.setText(memberListArray.get(position).getUAreaNm() + " / " + memberListArray.get(position).getUAge() + "세");
        content01Text.setText(memberListArray.get(position).getUIntro());

        if (memberListArray.get(position + 1).getUPhotoSmall() != null) {
            Picasso.get().load(memberListArray.get(position + 1).getUPhotoSmall()).fit().into(photo02Img);
        }
        name02Text.setText(memberListArray.get(position + 1).getUNick());
        like02Text.setText(memberListArray.get(position + 1).getUStar());
        areaage02Text.setText(memberListArray.get(position + 1).getUAreaNm() + " / " + memberListArray.get(position + 1).getUAge() + "세");
        content02Text.setText(memberListArray.get(position + 1).getUIntro());
    }
}
