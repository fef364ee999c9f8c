/*
 * Shows a paged list of members that can be filtered by area, age, interest, a detailed search
 * form or a speed mode, and opens a profile when a row is tapped. onCreateView must bind the views
 * before init builds the model, adapter and the index-aligned image and code lists; initView then
 * styles the tabs and loads page 1, and initListener wires every control. Each tab, dialog or
 * search action sets the Boolean mode flags and page_count, calls getDataFinish, sets the adapter
 * layout and loads page 1. The scroll listener then reads those same flags to pick which loader
 * fetches the next page. loadComplete, reached through MemberView, clears pendingItemCount so that
 * the next page can be requested.
 */
package fire.ting.fireting.chat.view.member;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaredrummler.materialspinner.MaterialSpinner;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.Event_Dialog;
import fire.ting.fireting.chat.dialog.RegularMemberDialog;
import fire.ting.fireting.chat.dialog.SelectDialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.list.result.EventResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.main.MainActivity;
import fire.ting.fireting.chat.view.member.adapter.MemberListAdapter;
import fire.ting.fireting.chat.view.member.model.MemberListModel;
import fire.ting.fireting.chat.view.member.model.MemberView;
import fire.ting.fireting.chat.view.profile.another.ProfileActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MemberView so the MemberListModel created in init can call loadComplete back on this
 * fragment.
 */
public class MemberListFragment extends Fragment implements MemberView {

    /**
     * Receives the MemberListAdapter in init and a LinearLayoutManager in initView; the scroll
     * listener casts its layout manager to LinearLayoutManager.
     */
    @BindView(R.id.rv_member_list)
    RecyclerView memberList;

    /**
     * Container of the list; the tab handlers show it and hide the three panels, while the search
     * icon and the set*Layout methods hide it.
     */
    @BindView(R.id.rl_member_list)
    RelativeLayout memberListLayout;

    // 페이지를 다른화면으로 넘길경우 설정되는 레이아웃 및 View
    @BindView(R.id.in_area_list)
    View inArea;
    @BindView(R.id.in_age_list)
    View inAge;
    @BindView(R.id.in_search_list)
    View inSearch;
    /**
     * Tab labels; the selected tab gets bg_tab_select and main_color text, and the others get a
     * White background and Black text.
     */
    @BindView(R.id.tv_mb_all)
    TextView tvMbAll;
    @BindView(R.id.tv_mb_area)
    TextView tvMbArea;
    @BindView(R.id.tv_mb_speed)
    TextView tvMbSpeed;
    @BindView(R.id.tv_mb_age)
    TextView tvMbAge;
    @BindView(R.id.iv_mb_search)
    ImageView ivMbSearch;
    /**
     * Interest spinner whose labels come from mFavList, so spinner position p maps to AppData fav
     * item p - 1.
     */
    @BindView(R.id.sp_interest)
    MaterialSpinner spInterest;

    /**
     * First of 18 area images that init adds to areaImgArray in order, so image i sends
     * areaStrArray entry i.
     */
    @BindView(R.id.iv_area_menu01)
    ImageView ivAreaMenu01;
    @BindView(R.id.iv_area_menu02)
    ImageView ivAreaMenu02;
    @BindView(R.id.iv_area_menu03)
    ImageView ivAreaMenu03;
    @BindView(R.id.iv_area_menu04)
    ImageView ivAreaMenu04;
    @BindView(R.id.iv_area_menu05)
    ImageView ivAreaMenu05;
    @BindView(R.id.iv_area_menu06)
    ImageView ivAreaMenu06;
    @BindView(R.id.iv_area_menu07)
    ImageView ivAreaMenu07;
    @BindView(R.id.iv_area_menu08)
    ImageView ivAreaMenu08;
    @BindView(R.id.iv_area_menu09)
    ImageView ivAreaMenu09;
    @BindView(R.id.iv_area_menu10)
    ImageView ivAreaMenu10;
    @BindView(R.id.iv_area_menu11)
    ImageView ivAreaMenu11;
    @BindView(R.id.iv_area_menu12)
    ImageView ivAreaMenu12;
    @BindView(R.id.iv_area_menu13)
    ImageView ivAreaMenu13;
    @BindView(R.id.iv_area_menu14)
    ImageView ivAreaMenu14;
    @BindView(R.id.iv_area_menu15)
    ImageView ivAreaMenu15;
    @BindView(R.id.iv_area_menu16)
    ImageView ivAreaMenu16;
    @BindView(R.id.iv_area_menu17)
    ImageView ivAreaMenu17;
    @BindView(R.id.iv_area_menu18)
    ImageView ivAreaMenu18;

    /**
     * First of 6 age images that init adds to ageImgArray in order, so image i sends ageStrArray
     * entry i.
     */
    @BindView(R.id.iv_age_menu01)
    ImageView ivAgeMenu01;
    @BindView(R.id.iv_age_menu02)
    ImageView ivAgeMenu02;
    @BindView(R.id.iv_age_menu03)
    ImageView ivAgeMenu03;
    @BindView(R.id.iv_age_menu04)
    ImageView ivAgeMenu04;
    @BindView(R.id.iv_age_menu05)
    ImageView ivAgeMenu05;
    @BindView(R.id.iv_age_menu06)
    ImageView ivAgeMenu06;


    /**
     * Rows of the detailed search form; tapping one opens a SelectDialog and marks the row as
     * selected, but nothing loads until btnSearch is pressed.
     */
    @BindView(R.id.rl_search_age)
    RelativeLayout rlSearchAge;
    @BindView(R.id.rl_search_area)
    RelativeLayout rlSearchArea;
    @BindView(R.id.rl_search_character)
    RelativeLayout rlSearchCharacter;
    @BindView(R.id.rl_search_style)
    RelativeLayout rlSearchStyle;
    @BindView(R.id.rl_search_fashion)
    RelativeLayout rlSearchFashion;
    @BindView(R.id.rl_search_job)
    RelativeLayout rlSearchJob;


    /**
     * Resets the detailed search form through setInitialization without reloading the list.
     */
    @BindView(R.id.btn_search_clear)
    Button btnSearchClear;

    @BindView(R.id.btn_search)
    Button btnSearch;

    /**
     * Arrow icons that switch between the on and off drawables together with their rows.
     */
    @BindView(R.id.iv_search_age_arrow)
    ImageView ivSearchAgeArrow;
    @BindView(R.id.iv_search_area_arrow)
    ImageView ivSearchAreaArrow;
    @BindView(R.id.iv_search_character_arrow)
    ImageView ivSearchCharacterArrow;
    @BindView(R.id.iv_search_job_arrow)
    ImageView ivSearchJobArrow;
    @BindView(R.id.iv_search_style_arrow)
    ImageView ivSearchStyleArrow;
    @BindView(R.id.iv_search_fashion_arrow)
    ImageView ivSearchFashionArrow;



    /**
     * Hold the labels picked in the form, and btnSearch reads them as filter values; the area
     * value sent is selectAreaCode, not this label.
     */
    @BindView(R.id.tv_search_age)
    TextView tvSearchAge;
    @BindView(R.id.tv_search_area)
    TextView tvSearchArea;
    @BindView(R.id.tv_search_character)
    TextView tvSearchCharacter;
    @BindView(R.id.tv_search_fashion)
    TextView tvSearchFashion;
    @BindView(R.id.tv_search_job)
    TextView tvSearchJob;
    @BindView(R.id.tv_search_style)
    TextView tvSearchStyle;

    /**
     * Overlay that the speed tab shows only when the member is neither a non-FREE male nor a
     * female; tapping it opens RegularMemberDialog.
     */
    @BindView(R.id.item_touch_View)
    LinearLayout item_touch_View;

    /**
     * Mode flags read in order by the scroll listener to choose the loader for the next page;
     * allSelected starts true to match the initial loadAllItems in initView.
     */
    private Boolean areaSelected = false;
    private Boolean ageSelected = false;
    private Boolean searchSelected = false;
    private Boolean allSelected = true;
    private Boolean speedSelected = false;

    /**
     * Adapter shared by the RecyclerView and the model; its layout type is switched between NORMAL
     * and SPEED before each reload.
     */
    private MemberListAdapter memberListAdapter;
    private MemberListModel memberListModel;

    /**
     * Image lists built in init whose indexes line up with areaStrArray and ageStrArray for the
     * click loops in initListener.
     */
    private ArrayList<ImageView> areaImgArray;
    private ArrayList<ImageView> ageImgArray;
    private ArrayList<String> areaStrArray;
    private ArrayList<String> ageStrArray;

    /**
     * Code of the chosen interest; when it is non-empty and no earlier branch applies, the scroll
     * listener pages through loadInterestItems.
     */
    private String mbFav;
    /**
     * Area code taken from AppData area items at the chosen dialog position; setInitialization
     * sets it to null, and btnSearch sends it as the area filter.
     */
    private String selectAreaCode;
    /**
     * Spinner labels, where index 0 is the prompt and index i + 1 is the name of fav item i.
     */
    private ArrayList<String> mFavList;

    /**
     * Page number kept as a string; every reload sets it to "1" and the scroll listener increments
     * it through parseInt, for example "3" becomes "4".
     */
    String page_count = "1";
    /**
     * Codes of the active area and age filters; a non-empty value keeps the scroll listener in
     * that branch even when its flag is false.
     */
    String area_position, age_position;
    // The last detailed search, which the scroll listener keeps paging with.
    String age, area, character, style, fashion, job;

    /**
     * True only while the list is idle; the four tab handlers do nothing while it is false, so a
     * tab cannot be switched during a drag or fling.
     */
    boolean scrollStateFlag = true;
    /**
     * Item count at which the last page request was made, or -1 when none is pending; it stops
     * repeated onScrolled calls from requesting the same page twice.
     */
    int pendingItemCount = -1;

    // View를 inflate해주는 부분
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container.
        View view = inflater.inflate(R.layout.fragment_member_list, container, false);
        // Must run before init, initView and initListener, which all use the bound views.
        ButterKnife.bind(this, view);

        //  볼거리 페이지
        getEventData(getActivity());

        // Init Method
        init();
        // initView needs the model and adapter made in init, and initListener needs the image
        // lists and the adapter, so these three calls must stay in this order.
        initView();
        initListener();

        return view;
    }

    /**
     * Requests event popups when the two-digit day of the month from getNowString("dd") differs
     * from the stored "checkDay2" preference. A missing preference reads as "", so the request is
     * made. On a successful response whose result is "Y", one Event_Dialog activity is started per
     * menu item, and each one gets that item's big photo under the "img" extra.
     */
    private void getEventData(Context context) {
        SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
        String checkDay = AppUtil.getInstance().getNowString("dd");
        // Only the day of the month is compared, so day "05" of one month matches a stored "05"
        // from another month.
        if (!checkDay.equals(pref.getString("checkDay2", ""))) {
            // Sends the "proc_newwin_new" procedure name with the app index and the current
            // member's id, and an empty last argument.
            new ServerApi().getListService(context).getEventData("proc_newwin_new", ServerApi.APP_IDX, AppData.getInstance().getMemberDetail().getUId(), "")
                    .enqueue(new Callback<EventResult>() {
                        @Override
                        public void onResponse(Call<EventResult> call, Response<EventResult> response) {
                            EventResult data;
                            if(response.isSuccessful()) {
                                try{
                                    data = response.body();
                                    if(data.getResultItem().getResult().equals("Y")){
                                        ArrayList<EventResult.MenuItem> menuItems = response.body().getMenuItem();
                                        // Starts one activity for each item, so three items open
                                        // three Event_Dialog screens in turn.
                                        for(int i=0; i<menuItems.size(); i++){
                                            Intent intent  = new Intent(getActivity(), Event_Dialog.class);
                                            intent.putExtra("img", menuItems.get(i).getNwPhotoBig());
                                            startActivity(intent);
                                        }
                                    }
                                } catch(Exception e){

                                }

                            }
                        }
                        @Override
                        public void onFailure(Call<EventResult> call, Throwable t) {
                            // Shown when the request cannot complete; no retry is made.
                            AppUtil.getInstance().showToast(context, "인터넷 연결을 확인해 주세요.");
                        }

                    });
        }
    }

    /**
     * Builds the model, passing this fragment as its view, links it to the adapter, fills the
     * interest spinner and creates the index-aligned image and code lists that initListener uses.
     */
    public void init() {

        initSort();

        // memberListModel & Adapter 생성
        memberListModel = new MemberListModel(this);
        memberListAdapter = new MemberListAdapter(getContext());
        // Filled before setItems so the spinner shows the prompt followed by every interest name.
        mFavList = new ArrayList<>();

        // memberListAdapter를 memberListModel에 set
        memberListModel.setMemberAdapter(memberListAdapter);
        memberList.setAdapter(memberListAdapter);

        // Spinner 설정
        mFavList.add("관심사를 선택해 주세요");

        // When AppData has no fav items the spinner shows only the prompt, and the listener never
        // reaches a real item.
        if (AppData.getInstance().getFavItems() != null) {
            for (int i = 0; i < AppData.getInstance().getFavItems().size(); i++) {
                String favList = AppData.getInstance().getFavItems().get(i).getCdNm();
                mFavList.add(favList);
            }
        }

        spInterest.setItems(mFavList);
        // 메뉴 지역 이미지뷰 선언
        areaImgArray = new ArrayList<>();
        // The order here must match areaStrArray: image 1 sends "ALL", image 2 sends "SEO", and so
        // on through image 18.
        areaImgArray.add(ivAreaMenu01);
        areaImgArray.add(ivAreaMenu02);
        areaImgArray.add(ivAreaMenu03);
        areaImgArray.add(ivAreaMenu04);
        areaImgArray.add(ivAreaMenu05);
        areaImgArray.add(ivAreaMenu06);
        areaImgArray.add(ivAreaMenu07);
        areaImgArray.add(ivAreaMenu08);
        areaImgArray.add(ivAreaMenu09);
        areaImgArray.add(ivAreaMenu10);
        areaImgArray.add(ivAreaMenu11);
        areaImgArray.add(ivAreaMenu12);
        areaImgArray.add(ivAreaMenu13);
        areaImgArray.add(ivAreaMenu14);
        areaImgArray.add(ivAreaMenu15);
        areaImgArray.add(ivAreaMenu16);
        areaImgArray.add(ivAreaMenu17);
        areaImgArray.add(ivAreaMenu18);

        // 나이 이미지뷰 선언
        ageImgArray = new ArrayList<>();
        ageImgArray.add(ivAgeMenu01);
        ageImgArray.add(ivAgeMenu02);
        ageImgArray.add(ivAgeMenu03);
        ageImgArray.add(ivAgeMenu04);
        ageImgArray.add(ivAgeMenu05);
        ageImgArray.add(ivAgeMenu06);

        // 18 codes, one for each area image, sent as the area filter by the image click handlers.
        areaStrArray = new ArrayList<>();
        areaStrArray.add("ALL");
        areaStrArray.add("SEO");
        areaStrArray.add("GUG");
        areaStrArray.add("ICN");
        areaStrArray.add("DJN");
        areaStrArray.add("DGU");
        areaStrArray.add("PSN");
        areaStrArray.add("GJU");
        areaStrArray.add("USN");
        areaStrArray.add("CBU");
        areaStrArray.add("CNA");
        areaStrArray.add("JBU");
        areaStrArray.add("JNA");
        areaStrArray.add("KBU");
        areaStrArray.add("KNA");
        areaStrArray.add("KWN");
        areaStrArray.add("JJU");
        areaStrArray.add("OUT");

        ageStrArray = new ArrayList<>();
        // The first age image sends an empty age, and the others send "20" to "60".
        ageStrArray.add("");
        ageStrArray.add("20");
        ageStrArray.add("30");
        ageStrArray.add("40");
        ageStrArray.add("50");
        ageStrArray.add("60");
    }

    /**
     * Puts the tabs in the all state and loads page "1" of all members with the first-load flag
     * true.
     */
    public void initView() {
        tvMbAll.setBackgroundResource(R.drawable.bg_tab_select);
        tvMbArea.setBackgroundResource(R.color.White);
        tvMbAge.setBackgroundResource(R.color.White);
        tvMbSpeed.setBackgroundResource(R.color.White);

        // The speed tab text stays Pink here, and the other tab handlers never change its text
        // color.
        tvMbAll.setTextColor(getResources().getColor(R.color.main_color));
        tvMbArea.setTextColor(getResources().getColor(R.color.Black));
        tvMbAge.setTextColor(getResources().getColor(R.color.Black));
        tvMbSpeed.setTextColor(getResources().getColor(R.color.Pink));

        // 리스트 뷰 아이템 전체 불러오기
        memberListModel.loadAllItems(getContext(), page_count, true);

        // 관심사 스피너 설정
        spInterest.setSelectedIndex(0);
        // 레이아웃 매니저 설정
        memberList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void initListener() {
        // Loads the next page when the last row becomes fully visible and no request is pending at
        // the current count.
        memberList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Adds 1 to turn the index into a count: with 20 rows, a last fully visible index
                // of 19 gives 20, which equals the total, so a page is requested.
                int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() + 1;
                // Reads the count from the adapter set in init.
                int itemTotalCount = memberList.getAdapter().getItemCount();

                Log.d("Dev ", " lastVisibleItemPosition : " + lastVisibleItemPosition);
                Log.d("Dev ", " itemTotalCount : " + itemTotalCount);
                Log.d("dev ", " 지역 검색 : " + area_position);
                Log.d("dev ", " 나이 검색 : " + age_position);

                // This fires on every onScrolled call while the last row stays fully visible, so
                // pendingItemCount holds the count at which a page was asked for, and no further
                // page is asked for until the count changes, loadComplete reports the page or a
                // new drag starts.
                if (lastVisibleItemPosition == itemTotalCount && itemTotalCount != pendingItemCount) {
                    pendingItemCount = itemTotalCount;

                    Log.d("Dev ", " end : " + lastVisibleItemPosition);
                    // Advances the page before the loader call, so each request fetches the page
                    // after the last one; for example, page "1" becomes "2".
                    page_count = String.valueOf(Integer.parseInt(page_count) + 1);

                    // The branches are tried in order: the all tab wins, then an area filter, then
                    // an age filter, then speed, the detailed search and an interest. An area filter
                    // that is still set therefore outranks an age filter, and the chosen branch
                    // clears the other one.
                    if (allSelected == true) {
                        // Paging calls pass false as the last argument, whereas every first-page
                        // load passes true.
                        memberListModel.loadAllItems(getContext(), page_count, false);
                    }
                    else if (areaSelected == true || !TextUtils.isEmpty(area_position)) {
                        age_position = "";
                        memberListModel.loadSearchItems(getContext(), page_count, "", area_position, "", "", "", "", false);
                    }
                    else if (ageSelected == true || !TextUtils.isEmpty(age_position)) {
                        area_position = "";
                        memberListModel.loadSearchItems(getContext(), page_count, age_position, "", "", "", "", "", false);
                    }
                    else if (speedSelected == true) {
                        // Only non-FREE males ("no") and females ("woman") page further; a free
                        // male's speed list keeps the single page loaded by the speed tab.
                        if (AppData.getInstance().getMemberDetail().getUSex().equals("M") && !AppData.getInstance().getMemberDetail().getULevel().equals("FREE")) {
                            memberListModel.loadSpeedItems(getContext(), page_count, "no", false);
                        }
                        else if (AppData.getInstance().getMemberDetail().getUSex().equals("F")) {
                            memberListModel.loadSpeedItems(getContext(), page_count, "woman", false);
                        }
                    }
                    else if (searchSelected == true) {
                        // Repeats the last detailed search with the values that btnSearch saved in
                        // the fields.
                        memberListModel.loadSearchItems(getContext(), page_count, age, area, style, character, fashion, job, false);
                    }
                    else if (!TextUtils.isEmpty(mbFav)) {
                        // Reached only when no flag is set, which is the state the spinner
                        // listener leaves.
                        memberListModel.loadInterestItems(getContext(), page_count, mbFav, false);
                    }

                    Log.d("Dev ", " count : " + page_count);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Updates scrollStateFlag, which gates the tab handlers, from the scroll state.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrollStateFlag = true;
                        System.out.println("The RecyclerView is not scrolling");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        scrollStateFlag = false;
                        // A new drag clears the pending count, so the same end position can
                        // request a page again if the last one added nothing.
                        pendingItemCount = -1;
                        System.out.println("Scrolling now");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // Settling blocks tab clicks but keeps the pending count, so a fling that
                        // ends at the bottom does not request the page twice.
                        scrollStateFlag = false;
                        System.out.println("Scroll Settling");
                        break;
                }
            }
        });
        // 회원 스크롤 설정
        tvMbAll.setOnClickListener(v -> {
            // Ignored while the list is moving.
            if (scrollStateFlag) {
                tvMbAll.setBackgroundResource(R.drawable.bg_tab_select);
                tvMbArea.setBackgroundResource(R.color.White);
                tvMbAge.setBackgroundResource(R.color.White);
                tvMbSpeed.setBackgroundResource(R.color.White);
                ivMbSearch.setBackgroundResource(R.drawable.btn_search_off);

                tvMbAll.setTextColor(getResources().getColor(R.color.main_color));
                tvMbArea.setTextColor(getResources().getColor(R.color.Black));
                tvMbAge.setTextColor(getResources().getColor(R.color.Black));

                memberListLayout.setVisibility(View.VISIBLE);
                inArea.setVisibility(View.GONE);
                inAge.setVisibility(View.GONE);
                inSearch.setVisibility(View.GONE);

                // Only allSelected is set, so the scroll listener's first branch pages through
                // loadAllItems; area_position and age_position are left as they were, but that
                // branch comes before theirs.
                areaSelected = false;
                ageSelected = false;
                searchSelected = false;
                allSelected = true;
                speedSelected = false;
                item_touch_View.setVisibility(View.GONE);

                // Restarts paging at page 1 for the all list.
                page_count = "1";

                // getDataFinish is called before every reload with a new filter, and the adapter
                // layout type is set before loading, so the new rows are bound with the right layout
                // (NORMAL for the normal list, SPEED for speed).
                memberListModel.getDataFinish();
                memberListAdapter.setLayoutType(MemberListAdapter.NORMAL);
                memberListModel.loadAllItems(getContext(), page_count, true);

                // 검색 필터값 초기화
                setInitialization();
            }
        });

        // 지역 스크롤 설정
        tvMbArea.setOnClickListener(v -> {
            // Clears the age, search and speed flags, then opens a single-choice area dialog; the
            // list reloads only after a choice is made.
            if (scrollStateFlag) {
                tvMbAll.setBackgroundResource(R.color.White);
                tvMbArea.setBackgroundResource(R.drawable.bg_tab_select);
                tvMbAge.setBackgroundResource(R.color.White);
                tvMbSpeed.setBackgroundResource(R.color.White);

                ivMbSearch.setBackgroundResource(R.drawable.btn_search_off);

                tvMbAll.setTextColor(getResources().getColor(R.color.Black));
                tvMbArea.setTextColor(getResources().getColor(R.color.main_color));
                tvMbAge.setTextColor(getResources().getColor(R.color.Black));

                memberListLayout.setVisibility(View.VISIBLE);
                inArea.setVisibility(View.GONE);
                inAge.setVisibility(View.GONE);
                inSearch.setVisibility(View.GONE);

                ageSelected = false;
                searchSelected = false;
                speedSelected = false;

                item_touch_View.setVisibility(View.GONE);

                String[] areaItems = getResources().getStringArray(R.array.search_area_array);
                // setInitialization below runs once show() returns, and it nulls selectAreaCode;
                // the choice callback then sets selectAreaCode again.
                new SelectDialog(getContext(), "지역", "최대 1개까지 선택가능", "single", "area", areaItems, (position, item) -> {
                    // Position indexes AppData area items, so search_area_array must list areas in
                    // the same order as those items.
                    selectAreaCode = AppData.getInstance().getAreaItems().get(position).getCdC();
                    memberListModel.getDataFinish();
                    memberListAdapter.setLayoutType(MemberListAdapter.NORMAL);

                    // Loads page "1" with only the area code filled in; the scroll listener's area
                    // branch then pages with area_position.
                    memberListModel.loadSearchItems(getContext(), "1", "", selectAreaCode, "", "", "", "", true);

                    allSelected = false;
                    areaSelected = true;
                    // Stores the code for paging and clears age_position, so the age branch is not
                    // taken.
                    area_position = selectAreaCode;
                    age_position = "";
                    page_count = "1";
                }).show();

                // 검색 필터값 초기화
                setInitialization();
            }
        });

        // 나이대 스크롤 설정
        tvMbAge.setOnClickListener(v -> {
            // Like the area tab, but opens the age dialog and loads page 1 with the chosen age as
            // the only filter.
            if (scrollStateFlag) {
                tvMbAll.setBackgroundResource(R.color.White);
                tvMbArea.setBackgroundResource(R.color.White);
                tvMbAge.setBackgroundResource(R.drawable.bg_tab_select);
                tvMbSpeed.setBackgroundResource(R.color.White);

                ivMbSearch.setBackgroundResource(R.drawable.btn_search_off);

                tvMbAll.setTextColor(getResources().getColor(R.color.Black));
                tvMbArea.setTextColor(getResources().getColor(R.color.Black));
                tvMbAge.setTextColor(getResources().getColor(R.color.main_color));

                item_touch_View.setVisibility(View.GONE);

                memberListLayout.setVisibility(View.VISIBLE);
                inArea.setVisibility(View.GONE);
                inAge.setVisibility(View.GONE);
                inSearch.setVisibility(View.GONE);

                areaSelected = false;
                searchSelected = false;

                String[] ageItems = getResources().getStringArray(R.array.search_age_array);
                new SelectDialog(getContext(), "연령", "최대 1개까지 선택가능", "single", "age", ageItems, (position, item) -> {
                    // Removes the square brackets from the item's text, so a text of [x] becomes
                    // x, and that text is sent as the age filter.
                    String age = item.toString().replace("[", "").replace("]", "");
                    memberListModel.getDataFinish();
                    memberListAdapter.setLayoutType(MemberListAdapter.NORMAL);

                    memberListModel.loadSearchItems(getContext(), "1", age, "", "", "", "", "", true);
                    allSelected = false;
                    ageSelected = true;
                    speedSelected = false;
                    area_position = "";
                    // Saved so that the scroll listener's age branch keeps paging with the same
                    // age.
                    age_position = age;
                    page_count = "1";
                }).show();

                // 검색 필터값 초기화
                setInitialization();
            }
        });

        // 스피드 스크롤 설정
        tvMbSpeed.setOnClickListener(v -> {
            // Switches to speed mode: clears every other flag and both filter codes, sets the
            // SPEED layout before loading, and picks the request type from the member's sex and
            // level.
            if (scrollStateFlag) {
                tvMbAll.setBackgroundResource(R.color.White);
                tvMbArea.setBackgroundResource(R.color.White);
                tvMbAge.setBackgroundResource(R.color.White);
                tvMbSpeed.setBackgroundResource(R.drawable.bg_tab_select);
                ivMbSearch.setBackgroundResource(R.drawable.btn_search_off);

                tvMbAll.setTextColor(getResources().getColor(R.color.Black));
                tvMbArea.setTextColor(getResources().getColor(R.color.Black));
                tvMbAge.setTextColor(getResources().getColor(R.color.Black));

                memberListLayout.setVisibility(View.VISIBLE);
                inArea.setVisibility(View.GONE);
                inAge.setVisibility(View.GONE);
                inSearch.setVisibility(View.GONE);

                areaSelected = false;
                ageSelected = false;
                searchSelected = false;
                allSelected = false;
                speedSelected = true;
                age_position = "";
                area_position = "";

                page_count = "1";

                memberListModel.getDataFinish();
                // Set before the load so that speed rows are bound with the SPEED layout.
                memberListAdapter.setLayoutType(MemberListAdapter.SPEED);

                // Non-FREE males load "no" and females load "woman"; anyone else loads "free" and
                // gets the overlay that leads to RegularMemberDialog.
                if (AppData.getInstance().getMemberDetail().getUSex().equals("M") && !AppData.getInstance().getMemberDetail().getULevel().equals("FREE")) {
                    memberListModel.loadSpeedItems(getContext(), page_count, "no", true); // 남자가 유료멤버일때만 load
                    item_touch_View.setVisibility(View.GONE);
                } else if (AppData.getInstance().getMemberDetail().getUSex().equals("F")) {
                    memberListModel.loadSpeedItems(getContext(), page_count, "woman", true);  // 여자일때 load
                    item_touch_View.setVisibility(View.GONE);
                }else{
                    // 남자 무료멤버
                    memberListModel.loadSpeedItems(getContext(), page_count, "free", true); // 남자 무료멤버 load
                    item_touch_View.setVisibility(View.VISIBLE);
                }
                // 검색 필터값 초기화
                setInitialization();
            }
        });

        // Hides the list and shows the detailed search panel. It is not gated by scrollStateFlag
        // and loads nothing; btnSearch performs the search.
        ivMbSearch.setOnClickListener(v -> {
            tvMbAll.setBackgroundResource(R.color.White);
            tvMbArea.setBackgroundResource(R.color.White);
            tvMbAge.setBackgroundResource(R.color.White);
            ivMbSearch.setBackgroundResource(R.drawable.btn_search_on);

            tvMbAll.setTextColor(getResources().getColor(R.color.Black));
            tvMbArea.setTextColor(getResources().getColor(R.color.Black));
            tvMbAge.setTextColor(getResources().getColor(R.color.Black));

            memberListLayout.setVisibility(View.GONE);
            inArea.setVisibility(View.GONE);
            inAge.setVisibility(View.GONE);
            inSearch.setVisibility(View.VISIBLE);

            // Sets searchSelected even before a search runs; allSelected and speedSelected are
            // left as they were.
            areaSelected = false;
            ageSelected = false;
            searchSelected = true;

            setInitialization();

        });


        // 지역 클릭 이벤트
        for (int i = 0; i < areaImgArray.size(); i++) {
            // Effectively final copy of the index so that each lambda keeps its own value.
            int areaItem = i;
            areaImgArray.get(i).setOnClickListener(v -> {
                memberListLayout.setVisibility(View.VISIBLE);
                inArea.setVisibility(View.GONE);
                inAge.setVisibility(View.GONE);
                inSearch.setVisibility(View.GONE);

                areaSelected = true;
                ageSelected = false;
                searchSelected = false;
                allSelected = false;

                // Stored so that later pages, fetched by the scroll listener's area branch through
                // loadSearchItems, use the same code.
                area_position = areaStrArray.get(areaItem);
                page_count = "1";

                memberListModel.getDataFinish();
                // Loads page 1 through loadAreaItems with the code at the tapped image's index;
                // for example, image 2 sends "SEO".
                memberListModel.loadAreaItems(getContext(), page_count, areaStrArray.get(areaItem), true);
            });
        }

        // 나이 클릭 이벤트
        for (int i = 0; i < ageImgArray.size(); i++) {
            // Effectively final copy of the index for the age lambda.
            int ageItem = i;
            ageImgArray.get(i).setOnClickListener(v -> {
                memberListLayout.setVisibility(View.VISIBLE);
                inArea.setVisibility(View.GONE);
                inAge.setVisibility(View.GONE);
                inSearch.setVisibility(View.GONE);

                areaSelected = false;
                ageSelected = true;
                searchSelected = false;
                allSelected = false;

                page_count = "1";
                // Saved for the scroll listener's age branch; the first image stores "", which
                // leaves that branch to ageSelected alone.
                age_position = ageStrArray.get(ageItem);

                memberListModel.getDataFinish();
                // Loads page 1 of the chosen age through loadAgeItems.
                memberListModel.loadAgeItems(getContext(), page_count, ageStrArray.get(ageItem), true);
            });
        }

        // 어댑터 아이템을 클릭하면 소개페이지로 넘어가는 함수
        memberListAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClicked(int position) {
                // Opens the profile of the member whose row was tapped, using the uId of the
                // adapter item at that position.
                String uId = memberListAdapter.getItem(position).getUId();
                ProfileActivity.startActivity(getActivity(), uId);
            }

            @Override
            public void onViewClicked(View view, int position) {

            }
        });

        // Loads page 1 for the chosen interest and clears every other mode, so that later pages
        // come from the interest branch.
        spInterest.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            // Position 0 is the prompt label, so selecting it changes nothing.
            if (position == 0) return;
            // Subtracts 1 because mFavList has the prompt at index 0; for example, position 3 maps
            // to fav item 2.
            mbFav = AppData.getInstance().getFavItems().get(position - 1).getCdC();
            // Starts from the first page; no earlier mode keeps paging onto this list.
            allSelected = false;
            areaSelected = false;
            ageSelected = false;
            speedSelected = false;
            searchSelected = false;
            area_position = "";
            age_position = "";
            page_count = "1";
            memberListModel.getDataFinish();
            memberListAdapter.setLayoutType(MemberListAdapter.NORMAL);
            memberListModel.loadInterestItems(getContext(), page_count, mbFav, true);
        });

        // Only updates the form: the chosen age text and the on drawables for the row and arrow.
        rlSearchAge.setOnClickListener(v -> {
            String[] ageItems = getResources().getStringArray(R.array.search_age_array);
            new SelectDialog(getContext(), "연령", "최대 1개까지 선택가능", "single", "age", ageItems, (position, item) -> {
                tvSearchAge.setText(item.toString().replace("[", "").replace("]", ""));
                rlSearchAge.setBackgroundResource(R.drawable.search_select_on);
                ivSearchAgeArrow.setBackgroundResource(R.drawable.search_select_on_arrow);
            }).show();
        });

        rlSearchArea.setOnClickListener(v -> {
            String[] areaItems = getResources().getStringArray(R.array.search_area_array);
            new SelectDialog(getContext(), "지역", "최대 1개까지 선택가능", "single", "area", areaItems, (position, item) -> {
                tvSearchArea.setText(item.toString().replace("[", "").replace("]", ""));
                rlSearchArea.setBackgroundResource(R.drawable.search_select_on);
                ivSearchAreaArrow.setBackgroundResource(R.drawable.search_select_on_arrow);
                // The area label alone cannot be sent, so the code at the chosen position is
                // stored for btnSearch.
                selectAreaCode = AppData.getInstance().getAreaItems().get(position).getCdC();
            }).show();
        });

        rlSearchCharacter.setOnClickListener(v -> {
            String[] characterItems;
            // A female member picks from the male trait arrays and any other member from the
            // female ones; the style and fashion rows follow the same rule.
            if (AppData.getInstance().getMemberDetail().getUSex().equals("F")) {
                characterItems = getResources().getStringArray(R.array.search_male_character_array);
            } else {
                characterItems = getResources().getStringArray(R.array.search_female_character_array);
            }
            new SelectDialog(getContext(), "성격", "최대 1개까지 선택가능", "single", "character", characterItems, (position, item) -> {
                tvSearchCharacter.setText(item.toString().replace("[", "").replace("]", ""));
                rlSearchCharacter.setBackgroundResource(R.drawable.search_select_on);
                ivSearchCharacterArrow.setBackgroundResource(R.drawable.search_select_on_arrow);
            }).show();
        });

        rlSearchJob.setOnClickListener(v -> {
            String[] jobItems = getResources().getStringArray(R.array.search_job_array);
            new SelectDialog(getContext(), "직업", "최대 1개까지 선택가능", "single", "job", jobItems, (position, item) -> {
                tvSearchJob.setText(item.toString().replace("[", "").replace("]", ""));
                rlSearchJob.setBackgroundResource(R.drawable.search_select_on);
                ivSearchJobArrow.setBackgroundResource(R.drawable.search_select_on_arrow);
            }).show();
        });

        rlSearchStyle.setOnClickListener(v -> {
            String[] styleItems;
            if (AppData.getInstance().getMemberDetail().getUSex().equals("F")) {
                styleItems = getResources().getStringArray(R.array.search_male_style_array);
            } else {
                styleItems = getResources().getStringArray(R.array.search_female_style_array);
            }
            new SelectDialog(getContext(), "선호스타일", "최대 1개까지 선택가능", "single", "style", styleItems, (position, item) -> {
                tvSearchStyle.setText(item.toString().replace("[", "").replace("]", ""));
                rlSearchStyle.setBackgroundResource(R.drawable.search_select_on);
                ivSearchStyleArrow.setBackgroundResource(R.drawable.search_select_on_arrow);
            }).show();
        });

        rlSearchFashion.setOnClickListener(v -> {
            String[] fashionItems;
            if (AppData.getInstance().getMemberDetail().getUSex().equals("F")) {
                fashionItems = getResources().getStringArray(R.array.search_male_fashion_array);
            } else {
                fashionItems = getResources().getStringArray(R.array.search_female_fashion_array);
            }
            new SelectDialog(getContext(), "패션스타일", "최대 1개까지 선택가능", "single", "fashion", fashionItems, (position, item) -> {
                tvSearchFashion.setText(item.toString().replace("[", "").replace("]", ""));
                rlSearchFashion.setBackgroundResource(R.drawable.search_select_on);
                ivSearchFashionArrow.setBackgroundResource(R.drawable.search_select_on_arrow);
            }).show();
        });

        btnSearchClear.setOnClickListener(v -> {
            setInitialization();
        });

        // Reads the form into the age, area, style, character, fashion and job fields, switches to
        // search mode and loads page 1; the scroll listener reuses these fields for later pages.
        btnSearch.setOnClickListener(v -> {
            age = tvSearchAge.getText().toString();
            // selectAreaCode is null when no area was picked since the last setInitialization.
            area = selectAreaCode;
            style = tvSearchStyle.getText().toString();
            character = tvSearchCharacter.getText().toString();
            fashion = tvSearchFashion.getText().toString();
            job = tvSearchJob.getText().toString();

            memberListLayout.setVisibility(View.VISIBLE);
            inArea.setVisibility(View.GONE);
            inAge.setVisibility(View.GONE);
            inSearch.setVisibility(View.GONE);

            areaSelected = false;
            ageSelected = false;
            searchSelected = true;
            allSelected = false;
            speedSelected = false;
            area_position = "";
            age_position = "";

            // Like the tab reloads, a search starts from the first page and replaces the list.
            page_count = "1";
            memberListModel.getDataFinish();
            memberListAdapter.setLayoutType(MemberListAdapter.NORMAL);
            memberListModel.loadSearchItems(getContext(), page_count, age, area, style, character, fashion, job, true);
        });

        // 프리 멤버 유도
        item_touch_View.setOnClickListener(v -> {
            // Offers a regular membership; confirming dismisses the dialog and calls settingGo on
            // the static MainActivity instance when it is set.
            RegularMemberDialog regularMemberDialog = new RegularMemberDialog(getContext());
            regularMemberDialog.setConfirmListener(view -> {
                regularMemberDialog.dismiss();
                try{
                    // The static reference can be null, and the call is made only when it is
                    // present.
                    if(MainActivity.mainActivity != null){
                        MainActivity.mainActivity.settingGo();
                    }
                }catch (Exception e){

                }
            });
            regularMemberDialog.show();
        });
    }

    /**
     * Clears the interest code so that the scroll listener's interest branch starts inactive.
     */
    public void initSort() {
        mbFav = "";
    }

    /**
     * Called back by the model when a load finishes; resetting pendingItemCount lets the scroll
     * listener request a page again, even at the same item count.
     */
    @Override
    public void loadComplete(boolean isEnd) {
        pendingItemCount = -1;
        memberList.post(() -> {
        });
    }


    /**
     * Calls loadAllItems with the first-load flag and the current page_count, which is not reset
     * here; after paging to "3", it requests page "3".
     */
    public void onRefresh() {
        memberListModel.loadAllItems(getContext(), page_count, true);
    }

    /**
     * Clears every detailed-search field and resets its background and arrow to the off state. It
     * also nulls selectAreaCode so that a stale area code is not sent by the next search, and
     * clears mbFav so that the scroll listener pages no earlier interest onto another list.
     */
    private void setInitialization() {
        mbFav = "";
        // TextView treats null as empty text, so a later btnSearch sends "" for each field that is
        // cleared here.
        tvSearchAge.setText(null);
        tvSearchArea.setText(null);


        selectAreaCode = null;

        tvSearchCharacter.setText(null);
        tvSearchJob.setText(null);
        tvSearchStyle.setText(null);
        tvSearchFashion.setText(null);

        rlSearchAge.setBackgroundResource(R.drawable.search_select_off);
        rlSearchArea.setBackgroundResource(R.drawable.search_select_off);
        rlSearchCharacter.setBackgroundResource(R.drawable.search_select_off);
        rlSearchJob.setBackgroundResource(R.drawable.search_select_off);
        rlSearchStyle.setBackgroundResource(R.drawable.search_select_off);
        rlSearchFashion.setBackgroundResource(R.drawable.search_select_off);

        ivSearchAgeArrow.setBackgroundResource(R.drawable.search_select_off_arrow);
        ivSearchAreaArrow.setBackgroundResource(R.drawable.search_select_off_arrow);
        ivSearchCharacterArrow.setBackgroundResource(R.drawable.search_select_off_arrow);
        ivSearchJobArrow.setBackgroundResource(R.drawable.search_select_off_arrow);
        ivSearchStyleArrow.setBackgroundResource(R.drawable.search_select_off_arrow);
        ivSearchFashionArrow.setBackgroundResource(R.drawable.search_select_off_arrow);
    }

    /**
     * Lets callers read which area, age or search mode flag is set.
     */
    public boolean getAreaSelected() {
        return areaSelected;
    }

    public boolean getAgeSelected() {
        return ageSelected;
    }

    public boolean getSearchSelected() {
        return searchSelected;
    }

    /**
     * Expose the three panels that replace the list.
     */
    public View getAreaLayout() {
        return inArea;
    }

    public View getAgeLayout() {
        return inAge;
    }

    public View getSearchLayout() {
        return inSearch;
    }

    /**
     * Shows the area picker panel in place of the list and clears the area and age flags; tapping
     * an area image sets areaSelected again.
     */
    public void setAreaLayout() {
        memberListLayout.setVisibility(View.GONE);
        inArea.setVisibility(View.VISIBLE);
        inAge.setVisibility(View.GONE);

        ageSelected = false;
        areaSelected = false;
    }

    /**
     * Shows the age picker panel in place of the list and clears the area and age flags; tapping
     * an age image sets ageSelected again.
     */
    public void setAgeLayout() {
        memberListLayout.setVisibility(View.GONE);
        inArea.setVisibility(View.GONE);
        inAge.setVisibility(View.VISIBLE);

        ageSelected = false;
        areaSelected = false;
    }

    /**
     * Shows the search panel in place of the list and clears all three flags, whereas the search
     * icon sets searchSelected to true.
     */
    public void setSearchLayout() {
        memberListLayout.setVisibility(View.GONE);
        inArea.setVisibility(View.GONE);
        inAge.setVisibility(View.GONE);
        inSearch.setVisibility(View.VISIBLE);

        ageSelected = false;
        areaSelected = false;
        searchSelected = false;
    }
}
