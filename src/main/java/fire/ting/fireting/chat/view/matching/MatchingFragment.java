/*
 * Shows two sets of matched members, a default set of up to eight slots and a "new" set of up to
 * two, each filled from the server. When the view is created, init sends one matching check for
 * each flag ("def" and "new"). A check whose result is "Y" and whose ok value is "true" goes on to
 * request that flag's list, and setMatchingList writes each returned member into the next free
 * slot and stores that member's id. Tapping a filled slot opens ProfileActivity with the stored
 * id. Tapping a set's main image loads its list while the set's first slot is hidden, and opens
 * MatchingDialog once it is shown.
 */
package fire.ting.fireting.chat.view.matching;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.MatchingDialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.list.result.MemberListResult;
import fire.ting.fireting.chat.server.result.MatchingCheckResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.member.model.MemberDataLoaded;
import fire.ting.fireting.chat.view.profile.another.ProfileActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchingFragment extends Fragment {

    /**
     * Main image of the default set; its tap handler in initListener either loads the "def" list
     * or opens MatchingDialog.
     */
    @BindView(R.id.iv_matching)
    ImageView matchingImg;
    /**
     * Certification badges: iv_clean through iv_clean8 belong to default slots 1 to 8, and
     * iv_clean_new and iv_clean_new2 to the two "new" slots. Each is shown only when that member's
     * certify flag is "Y".
     */
    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    @BindView(R.id.iv_clean2)
    ImageView iv_clean2;
    @BindView(R.id.iv_clean3)
    ImageView iv_clean3;
    @BindView(R.id.iv_clean4)
    ImageView iv_clean4;
    @BindView(R.id.iv_clean5)
    ImageView iv_clean5;
    @BindView(R.id.iv_clean6)
    ImageView iv_clean6;
    @BindView(R.id.iv_clean7)
    ImageView iv_clean7;
    @BindView(R.id.iv_clean8)
    ImageView iv_clean8;
    @BindView(R.id.iv_clean_new)
    ImageView iv_clean_new;
    @BindView(R.id.iv_clean_new2)
    ImageView iv_clean_new2;


    /**
     * Each default slot is a group of bound views (image, clickable layout, name, like count,
     * area/age, hide and info layouts) plus a member id field. List index n fills slot n+1.
     */
    @BindView(R.id.iv_matching_img01)
    ImageView matching01Img;
    @BindView(R.id.ll_matching_layout01)
    LinearLayout matching01Layout;
    /**
     * Set in setMatchingList when slot 1 is filled, and read by that slot's click listener to open
     * the profile.
     */
    private String matching01UId;

    @BindView(R.id.iv_matching_img02)
    ImageView matching02Img;
    @BindView(R.id.ll_matching_layout02)
    LinearLayout matching02Layout;
    private String matching02UId;

    @BindView(R.id.iv_matching_img03)
    ImageView matching03Img;
    @BindView(R.id.ll_matching_layout03)
    LinearLayout matching03Layout;
    private String matching03UId;

    @BindView(R.id.iv_matching_img04)
    ImageView matching04Img;
    @BindView(R.id.ll_matching_layout04)
    LinearLayout matching04Layout;
    private String matching04UId;

    @BindView(R.id.iv_matching_img05)
    ImageView matching05Img;
    @BindView(R.id.ll_matching_layout05)
    LinearLayout matching05Layout;
    private String matching05UId;

    @BindView(R.id.iv_matching_img06)
    ImageView matching06Img;
    @BindView(R.id.ll_matching_layout06)
    LinearLayout matching06Layout;
    private String matching06UId;

    @BindView(R.id.iv_matching_img07)
    ImageView matching07Img;
    @BindView(R.id.ll_matching_layout07)
    LinearLayout matching07Layout;
    private String matching07UId;

    @BindView(R.id.iv_matching_img08)
    ImageView matching08Img;
    @BindView(R.id.ll_matching_layout08)
    LinearLayout matching08Layout;
    private String matching08UId;

    @BindView(R.id.tv_matching_name01)
    TextView name01Text;
    @BindView(R.id.tv_matching_name02)
    TextView name02Text;
    @BindView(R.id.tv_matching_name03)
    TextView name03Text;
    @BindView(R.id.tv_matching_name04)
    TextView name04Text;
    @BindView(R.id.tv_matching_name05)
    TextView name05Text;
    @BindView(R.id.tv_matching_name06)
    TextView name06Text;
    @BindView(R.id.tv_matching_name07)
    TextView name07Text;
    @BindView(R.id.tv_matching_name08)
    TextView name08Text;

    @BindView(R.id.tv_matching_like01)
    TextView like01Text;
    @BindView(R.id.tv_matching_like02)
    TextView like02Text;
    @BindView(R.id.tv_matching_like03)
    TextView like03Text;
    @BindView(R.id.tv_matching_like04)
    TextView like04Text;
    @BindView(R.id.tv_matching_like05)
    TextView like05Text;
    @BindView(R.id.tv_matching_like06)
    TextView like06Text;
    @BindView(R.id.tv_matching_like07)
    TextView like07Text;
    @BindView(R.id.tv_matching_like08)
    TextView like08Text;

    @BindView(R.id.tv_matching_area_age01)
    TextView areaAge01Text;
    @BindView(R.id.tv_matching_area_age02)
    TextView areaAge02Text;
    @BindView(R.id.tv_matching_area_age03)
    TextView areaAge03Text;
    @BindView(R.id.tv_matching_area_age04)
    TextView areaAge04Text;
    @BindView(R.id.tv_matching_area_age05)
    TextView areaAge05Text;
    @BindView(R.id.tv_matching_area_age06)
    TextView areaAge06Text;
    @BindView(R.id.tv_matching_area_age07)
    TextView areaAge07Text;
    @BindView(R.id.tv_matching_area_age08)
    TextView areaAge08Text;


    /**
     * Views for the two slots of the "new" set, filled by setMatchingList only when its flag is
     * "new". List index 0 fills slot 1 and index 1 fills slot 2.
     */
    @BindView(R.id.tv_matching2_area_age01)
    TextView areaAge01Text2;
    @BindView(R.id.tv_matching2_area_age02)
    TextView areaAge02Text2;
    @BindView(R.id.tv_matching2_like01)
    TextView like01Text2;
    @BindView(R.id.tv_matching2_like02)
    TextView like02Text2;
    @BindView(R.id.ll_matching2_hide_layout01)
    LinearLayout hide01Layout2;
    @BindView(R.id.ll_matching2_hide_layout02)
    LinearLayout hide02Layout2;
    @BindView(R.id.ll_matching2_info_layout01)
    LinearLayout info01Layout2;
    @BindView(R.id.ll_matching2_info_layout02)
    LinearLayout info02Layout2;
    @BindView(R.id.iv_matching2_img01)
    ImageView matching01Img2;
    @BindView(R.id.iv_matching2_img02)
    ImageView matching02Img2;
    @BindView(R.id.ll_matching2_layout01)
    LinearLayout matching01Layout2;
    @BindView(R.id.ll_matching2_layout02)
    LinearLayout matching02Layout2;
    @BindView(R.id.tv_matching2_name01)
    TextView name01Text2;
    @BindView(R.id.tv_matching2_name02)
    TextView name02Text2;
    @BindView(R.id.iv_matching2)
    ImageView matchingImg2;
    /**
     * Member ids for the two "new" slots, assigned in the same pass that makes their info layouts
     * visible.
     */
    private String matching01UId2;
    private String matching02UId2;

    /**
     * Hidden with GONE when setMatchingList fills the matching slot, in the same step that shows
     * the slot's info layout.
     */
    @BindView(R.id.ll_matching_hide_layout01)
    LinearLayout hide01Layout;
    @BindView(R.id.ll_matching_hide_layout02)
    LinearLayout hide02Layout;
    @BindView(R.id.ll_matching_hide_layout03)
    LinearLayout hide03Layout;
    @BindView(R.id.ll_matching_hide_layout04)
    LinearLayout hide04Layout;
    @BindView(R.id.ll_matching_hide_layout05)
    LinearLayout hide05Layout;
    @BindView(R.id.ll_matching_hide_layout06)
    LinearLayout hide06Layout;
    @BindView(R.id.ll_matching_hide_layout07)
    LinearLayout hide07Layout;
    @BindView(R.id.ll_matching_hide_layout08)
    LinearLayout hide08Layout;

    /**
     * Made VISIBLE when a slot is filled. Slot clicks require this visibility, and the state of
     * info01Layout also decides what a tap on matchingImg does.
     */
    @BindView(R.id.ll_matching_info_layout01)
    LinearLayout info01Layout;
    @BindView(R.id.ll_matching_info_layout02)
    LinearLayout info02Layout;
    @BindView(R.id.ll_matching_info_layout03)
    LinearLayout info03Layout;
    @BindView(R.id.ll_matching_info_layout04)
    LinearLayout info04Layout;
    @BindView(R.id.ll_matching_info_layout05)
    LinearLayout info05Layout;
    @BindView(R.id.ll_matching_info_layout06)
    LinearLayout info06Layout;
    @BindView(R.id.ll_matching_info_layout07)
    LinearLayout info07Layout;
    @BindView(R.id.ll_matching_info_layout08)
    LinearLayout info08Layout;

    /**
     * Read from AppData in init and reused by every later list request, so init must run before
     * any tap can call setMatchingList.
     */
    private String userId;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, so this
     * one is left empty.
     */
    public MatchingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views must be bound before init and initListener run, because both read the bound fields
        // and init's callbacks write into them.
        View view = inflater.inflate(R.layout.fragment_matching, container, false);
        ButterKnife.bind(this, view);
        init();
        initListener();
        return view;
    }

    /**
     * Enqueues the two checks one after the other without waiting, so their responses and any list
     * loads they trigger can arrive in either order. Each one only touches the slots chosen by its
     * own flag.
     */
    public void init() {
        userId = AppData.getInstance().getMemberId();

        // The four-argument overload supplies the "def" flag, so this line checks the default set
        // and the next line checks the "new" set.
        requestMatchingCheck(getContext(),"proc_check_matching", ServerApi.APP_IDX, userId);
        requestMatchingCheck(getContext(),"proc_check_matching", ServerApi.APP_IDX, userId, "new");
    }

    /**
     * Registers tap handlers for the two main images and the ten slot layouts. All ten slot
     * handlers read the id fields when tapped, not when registered, so they pick up ids stored
     * later.
     */
    public void initListener() {
        // While info01Layout is GONE, a tap requests the default list again. Once setMatchingList
        // has filled slot 1 and made that layout visible, a tap opens MatchingDialog instead, and
        // touches outside the dialog do not close it.
        matchingImg.setOnClickListener((View view) -> {
            if (info01Layout.getVisibility() == View.GONE) {
                setMatchingList("def");
            } else {
                MatchingDialog dialog = new MatchingDialog(getContext());
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });

        // Same two-way choice for the "new" set, keyed on info01Layout2 and the "new" flag.
        matchingImg2.setOnClickListener((View view) -> {
            if (info01Layout2.getVisibility() == View.GONE) {
                setMatchingList("new");
            } else {
                MatchingDialog dialog = new MatchingDialog(getContext());
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });


        // A slot opens a profile only while its info layout is visible. The pass that shows that
        // layout also assigns the slot's id, so the tap passes the id of the member currently
        // shown.
        matching01Layout.setOnClickListener(
                (View view) -> {
                    if (info01Layout.getVisibility() == View.VISIBLE)
                        ProfileActivity.startActivity(getActivity(), matching01UId);
                });

        matching02Layout.setOnClickListener(
                (View view) -> {
                    if (info02Layout.getVisibility() == View.VISIBLE)
                        ProfileActivity.startActivity(getActivity(), matching02UId);
                });
        matching03Layout.setOnClickListener(
                (View view) -> {
                    if (info03Layout.getVisibility() == View.VISIBLE)
                        ProfileActivity.startActivity(getActivity(), matching03UId);
                });
        matching04Layout.setOnClickListener(
                (View view) -> {
                    if (info04Layout.getVisibility() == View.VISIBLE)
                        ProfileActivity.startActivity(getActivity(), matching04UId);
                });
        matching05Layout.setOnClickListener(
                (View view) -> {
                    if (info05Layout.getVisibility() == View.VISIBLE)
                        ProfileActivity.startActivity(getActivity(), matching05UId);
                });
        matching06Layout.setOnClickListener(
                (View view) -> {
                    if (info06Layout.getVisibility() == View.VISIBLE)
                        ProfileActivity.startActivity(getActivity(), matching06UId);
                });
        matching07Layout.setOnClickListener(
                (View view) -> {
                    if (info07Layout.getVisibility() == View.VISIBLE)
                        ProfileActivity.startActivity(getActivity(), matching07UId);
                });
        matching08Layout.setOnClickListener(
                (View view) -> {
                    if (info08Layout.getVisibility() == View.VISIBLE)
                        ProfileActivity.startActivity(getActivity(), matching08UId);
                });

        // Handlers for the two "new" slots, gated the same way on their own info layouts and ids.
        matching01Layout2.setOnClickListener(
                (View view) -> {
                    if (info01Layout2.getVisibility() == View.VISIBLE)
                        ProfileActivity.startActivity(getActivity(), matching01UId2);
                });
        matching02Layout2.setOnClickListener(
                (View view) -> {
                    if (info02Layout2.getVisibility() == View.VISIBLE)
                        ProfileActivity.startActivity(getActivity(), matching02UId2);
                });

    }

    /**
     * Fetches the list for flag and writes each member into a slot. "new" selects the two-slot
     * set, and any other value, including "def", selects the eight-slot set.
     */
    private void setMatchingList(String flag)
    {
        // Retrofit on Android delivers callbacks on the main thread, so onDataLoaded can update
        // views directly.
        requestMatchingList(getActivity(), "proc_list_matching", ServerApi.APP_IDX, userId, flag, new MemberDataLoaded()
        {
            @Override
            public void onDataLoaded(ArrayList<MemberListResult.MenuItem> menuLists)
            {
                // requestMatchingList passes null when the server result is not "Y", so nothing is
                // written in that case.
                if(menuLists == null) return;
                // The index alone picks the slot. For example, a "new" list of three members fills
                // "new" slots 1 and 2 at i = 0 and 1, finds no case at i = 2, and stops there.
                for(int i=0; i < menuLists.size(); i++)
                {
                    LinearLayout hideLayout = null;
                    LinearLayout infoLayout = null;
                    TextView nameText = null;
                    TextView likeText = null;
                    ImageView clean = null;
                    TextView areaAge = null;
                    ImageView imageView = null;


                    // flag is compared by value, so a non-null flag is required here.
                    if(flag.equals("new"))
                    {
                        switch(i)
                        {
                            case 0:
                                matching01UId2 = menuLists.get(i).getUId();
                                hideLayout = hide01Layout2;
                                infoLayout = info01Layout2;
                                imageView = matching01Img2;
                                nameText = name01Text2;
                                likeText = like01Text2;
                                clean= iv_clean_new;
                                areaAge=areaAge01Text2;
                                break;

                            case 1:
                                matching02UId2 = menuLists.get(i).getUId();
                                hideLayout = hide02Layout2;
                                infoLayout = info02Layout2;
                                imageView = matching02Img2;
                                nameText = name02Text2;
                                likeText = like02Text2;
                                clean= iv_clean_new2;
                                areaAge=areaAge02Text2;
                                break;
                        }
                    }

                    else
                    {
                        switch(i)
                        {
                            case 0:
                                matching01UId = menuLists.get(i).getUId();
                                hideLayout = hide01Layout;
                                infoLayout = info01Layout;
                                imageView = matching01Img;
                                nameText = name01Text;
                                likeText = like01Text;
                                clean= iv_clean;
                                areaAge=areaAge01Text;
                                break;
                            case 1:
                                matching02UId = menuLists.get(i).getUId();
                                hideLayout = hide02Layout;
                                infoLayout = info02Layout;
                                imageView = matching02Img;
                                nameText = name02Text;
                                likeText = like02Text;
                                clean= iv_clean2;
                                areaAge=areaAge02Text;
                                break;
                            case 2:
                                matching03UId = menuLists.get(i).getUId();
                                hideLayout = hide03Layout;
                                infoLayout = info03Layout;
                                imageView = matching03Img;
                                nameText = name03Text;
                                likeText = like03Text;
                                clean= iv_clean3;
                                areaAge=areaAge03Text;
                                break;
                            case 3:
                                matching04UId = menuLists.get(i).getUId();
                                hideLayout = hide04Layout;
                                infoLayout = info04Layout;
                                imageView = matching04Img;
                                nameText = name04Text;
                                likeText = like04Text;
                                clean= iv_clean4;
                                areaAge=areaAge04Text;
                                break;
                            case 4:
                                matching05UId = menuLists.get(i).getUId();
                                hideLayout = hide05Layout;
                                infoLayout = info05Layout;
                                imageView = matching05Img;
                                nameText = name05Text;
                                likeText = like05Text;
                                clean= iv_clean5;
                                areaAge=areaAge05Text;
                                break;
                            case 5:
                                matching06UId = menuLists.get(i).getUId();
                                hideLayout = hide06Layout;
                                infoLayout = info06Layout;
                                imageView = matching06Img;
                                nameText = name06Text;
                                likeText = like06Text;
                                clean= iv_clean6;
                                areaAge=areaAge06Text;
                                break;
                            case 6:
                                matching07UId = menuLists.get(i).getUId();
                                hideLayout = hide07Layout;
                                infoLayout = info07Layout;
                                imageView = matching07Img;
                                nameText = name07Text;
                                likeText = like07Text;
                                clean= iv_clean7;
                                areaAge=areaAge07Text;
                                break;
                            case 7:
                                matching08UId = menuLists.get(i).getUId();
                                hideLayout = hide08Layout;
                                infoLayout = info08Layout;
                                imageView = matching08Img;
                                nameText = name08Text;
                                likeText = like08Text;
                                clean= iv_clean8;
                                areaAge=areaAge08Text;
                                break;
                        }
                    }

                    // Everything from here on dereferences the slot views chosen by the switch
                    // above, so the first index that was mapped to no slot ends the loop.
                    if (imageView == null) break;
                    // The rounded background comes from a resource cast to GradientDrawable, so
                    // that resource has to stay a shape drawable.
                    GradientDrawable drawable = (GradientDrawable) imageView.getContext().getResources().getDrawable(R.drawable.imageview_rounding);
                    imageView.setBackground(drawable);
                    // setClipToOutline exists only from API 21. On older devices the image keeps
                    // the rounded background but is not clipped to it.
                    if (Build.VERSION.SDK_INT >= 21)
                    {
                        imageView.setClipToOutline(true);
                    }
                    // Swapping these two layouts marks the slot as filled, and the click gates in
                    // initListener test for exactly this state.
                    hideLayout.setVisibility(View.GONE);
                    infoLayout.setVisibility(View.VISIBLE);

                    // Chooses the picture from the member's photo status string. A status matching
                    // none of the cases leaves whatever the image view already showed.
                    switch (menuLists.get(i).getuPhotoViewStr())
                    {
                        // An empty status and "삭제" both fall through to the default profile icon.
                        case "":
                        case "삭제":
                            Picasso.get().load(R.drawable.ico_profile_default).fit().into(imageView);
                            break;

                        case "승인":
                            // Only the "승인" status loads the member's small photo URL. fit()
                            // scales it to the view's measured size.
                            Picasso.get().load(menuLists.get(i).getUPhotoSmall()).fit().into(imageView);
                            break;

                        case "승인대기":
                            // Status "승인대기" shows a fixed local image in place of the member's
                            // photo.
                            Picasso.get().load(R.drawable.check_img_img).fit().into(imageView);
                            break;
                    }

                    nameText.setText(menuLists.get(i).getUNick());
                    // An empty star value is shown as "0", so the like count never appears blank.
                    likeText.setText(menuLists.get(i).getUStar().isEmpty() ? "0" : menuLists.get(i).getUStar());

                    // The badge is set in both branches, so a refilled slot never keeps the
                    // previous member's badge state.
                    if(menuLists.get(i).getU_certify_flag().equals("Y"))
                    {
                        clean.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        clean.setVisibility(View.GONE);
                    }

                    // Builds the area/age line. For example, area "A" and age "25" give "A/25세".
                    areaAge.setText(String.format("%s/%s세", menuLists.get(i).getUAreaNm(), menuLists.get(i).getUAge()));
                }
            }
        });
    }

    /**
     * Convenience overload that checks the default set by passing "def".
     */
    private void requestMatchingCheck(Context context, String procName, String appIdx, String uId)
    {
        requestMatchingCheck(context, procName, appIdx, uId, "def");
    }

    /**
     * Shows the loading dialog before the request. It is closed on failure, or after any HTTP
     * response has been handled.
     */
    private void requestMatchingCheck(Context context, String procName, String appIdx, String uId, String flag)
    {
        // The dialog opens before the call is enqueued, so it covers the whole round trip.
        AppUtil.getInstance().showLoadingDialog(context, "리스트 로딩중...");
        // getMatchingCheck is enqueued asynchronously, and the callback receives the same flag
        // that was passed in here.
        new ServerApi().getListService(context).getMatchingCheck(procName, appIdx, uId, flag).enqueue(new Callback<MatchingCheckResult>()
        {
            @Override
            public void onResponse(Call<MatchingCheckResult> call, Response<MatchingCheckResult> response)
            {
                // An unsuccessful HTTP status skips both the list load and the toast, and only
                // closes the dialog.
                if (response.isSuccessful())
                {
                    // A result other than "Y" shows the server's own message and loads no list.
                    if(response.body().getResultItem().getResult().equals("Y"))
                    {
                        // ok is compared as the string "true", not as a boolean, and any other
                        // value leaves the set unloaded without a message.
                        if(response.body().getMenuItem().getOk().equals("true"))
                            setMatchingList(flag);
                    }
                    else
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());

                }
                // The loading dialog is closed here for every HTTP response.
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<MatchingCheckResult> call, Throwable t)
            {
                // On a network or parsing failure the dialog is closed before the connection-error
                // toast is shown.
                AppUtil.getInstance().hideLoadingDialog();
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
            }
        });
    }

    /**
     * Loads a member list and hands it to listener. A null listener is allowed, in which case the
     * response is only checked and the dialog closed.
     */
    private void requestMatchingList(Context context, String procName, String appIdx, String uId, String flag, MemberDataLoaded listener)
    {
        AppUtil.getInstance().showLoadingDialog(context, "리스트 로딩중...");
        // getMatchingList receives the same procedure, app index, user id and flag that
        // setMatchingList was given.
        new ServerApi().getListService(context).getMatchingList(procName, appIdx, uId, flag).enqueue(new Callback<MemberListResult>()
        {
            @Override
            public void onResponse(Call<MemberListResult> call, Response<MemberListResult> response)
            {
                if (response.isSuccessful())
                {
                    // Only a "Y" result passes the real member list on.
                    if(response.body().getResultItem().getResult().equals("Y"))
                    {
                        if (listener != null)
                            listener.onDataLoaded(response.body().getMenuItem());
                    }
                    else
                    {
                        // A rejected request shows the server message first, then still calls the
                        // listener.
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                        // Passing null lets the listener notice the rejected request, and
                        // setMatchingList's null check then returns without changing any slot.
                        if (listener != null)
                            listener.onDataLoaded(null);
                    }

                }
                // Runs after the listener has returned, so the dialog stays up while the slots are
                // being filled.
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<MemberListResult> call, Throwable t)
            {
                // On failure the listener is never called, so every slot keeps what it already
                // showed and the next tap on a main image can retry.
                AppUtil.getInstance().hideLoadingDialog();
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
            }
        });
    }
}
