/*
 * Help screen with four tabs that share one text view. Tabs 1 and 2 load server text through
 * SettingModel, tab 4 shows policy texts picked through a dialog, and tab 3 asks the user to
 * confirm membership withdrawal. onCreate binds the views, marks the window secure, then runs
 * init, initView and initListener in that order, since initView needs settingModel. policyList is
 * filled asynchronously by getAppSettingData. Tabs 1, 2 and 3 reset the selection to the first
 * entry, while tab 4 and the policy dialog show the selected entry.
 */
package fire.ting.fireting.chat.view.setting.help;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.PersonInfoListData;
import fire.ting.fireting.chat.dialog.PersonInfoListDialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.common.result.AppSettingItem;
import fire.ting.fireting.chat.server.member.result.SignOutResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.setting.model.SettingModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpActivity extends AppCompatActivity {
    @BindView(R.id.iv_back_btn)
    ImageView ivBackBtn;
    @BindView(R.id.ll_help_menu01)
    LinearLayout menu01Layout;
    @BindView(R.id.iv_help_menu01)
    ImageView menu01Img;
    @BindView(R.id.tv_help_menu01)
    TextView menu01Text;
    @BindView(R.id.ll_help_menu02)
    LinearLayout menu02Layout;
    @BindView(R.id.iv_help_menu02)
    ImageView menu02Img;
    @BindView(R.id.tv_help_menu02)
    TextView menu02Text;
    @BindView(R.id.ll_help_menu03)
    LinearLayout menu03Layout;
    @BindView(R.id.iv_help_menu03)
    ImageView menu03Img;
    @BindView(R.id.tv_help_menu03)
    TextView menu03Text;
    @BindView(R.id.ll_help_menu04)
    LinearLayout menu04Layout;
    @BindView(R.id.iv_help_menu04)
    ImageView menu04Img;
    @BindView(R.id.tv_help_menu04)
    TextView menu04Text;

    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.tv_scroll)
    ScrollView tv_scroll;

    @BindView(R.id.person_info_list_btn)
    TextView person_info_list_btn;

    private SettingModel settingModel;
    /**
     * Policy entries shown on tab 4. The list starts empty and is replaced as a whole when the app
     * settings arrive, so tab 4 has nothing to show until then. The code here never leaves more
     * than one entry selected.
     */
    ArrayList<PersonInfoListData> policyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);

        // FLAG_SECURE keeps the window's contents out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        init();
        initView();
        initListener();
    }

    public void init(){
        settingModel = new SettingModel();
    }

    /**
     * Opens on tab 1. It highlights tab 1's icon and label, requests the "proc_bc_infos" text, and
     * starts the settings fetch that builds policyList. Both requests are asynchronous, so the tab
     * text and the policy list can arrive in either order.
     */
    public void initView(){

        menu01Img.setBackgroundResource(R.drawable.ico_help_menu01_on);
        menu01Text.setTextColor(getResources().getColor(R.color.main_sub_color));
        settingModel.getHelp(HelpActivity.this,"proc_bc_infos", ServerApi.APP_IDX, (item) -> {
            if(item != null){
                tvHelp.setText(item.getMenuItem());
            }
        });

        getAppSettingData();

    }

    public void initListener(){
        ivBackBtn.setOnClickListener((v) -> {
             finish();
        });

        // Each tab listener repaints all four icons and labels so that only the tapped tab is
        // highlighted. The policy list button is visible only on tab 4.
        menu01Layout.setOnClickListener((v)->{
            menu01Img.setBackgroundResource(R.drawable.ico_help_menu01_on);
            menu01Text.setTextColor(getResources().getColor(R.color.main_sub_color));
            menu02Img.setBackgroundResource(R.drawable.ico_help_menu02_off);
            menu02Text.setTextColor(getResources().getColor(R.color.DarkGray));
            menu03Img.setBackgroundResource(R.drawable.ico_help_menu03_off);
            menu03Text.setTextColor(getResources().getColor(R.color.DarkGray));
            menu04Img.setBackgroundResource(R.drawable.ico_help_menu02_off);
            menu04Text.setTextColor(getResources().getColor(R.color.DarkGray));

            person_info_list_btn.setVisibility(View.GONE);

            // Resetting the selection to the first entry means a later return to tab 4 shows the
            // first policy, not the one picked last.
            for( PersonInfoListData data : policyList ){
                data.setPolicySelected(false);
            }
            // The size check covers a tap that comes before the settings response has filled the
            // list.
            if(policyList.size() >0) policyList.get(0).setPolicySelected(true);

            settingModel.getHelp(HelpActivity.this,"proc_bc_infos", ServerApi.APP_IDX, (item) -> {
                if(item != null){
                    tvHelp.setText(item.getMenuItem());
                }
            });
        });

        menu02Layout.setOnClickListener((v)->{
            menu01Img.setBackgroundResource(R.drawable.ico_help_menu01_off);
            menu01Text.setTextColor(getResources().getColor(R.color.DarkGray));
            menu02Img.setBackgroundResource(R.drawable.ico_help_menu02_on);
            menu02Text.setTextColor(getResources().getColor(R.color.main_sub_color));
            menu03Img.setBackgroundResource(R.drawable.ico_help_menu03_off);
            menu03Text.setTextColor(getResources().getColor(R.color.DarkGray));
            menu04Img.setBackgroundResource(R.drawable.ico_help_menu02_off);
            menu04Text.setTextColor(getResources().getColor(R.color.DarkGray));

            person_info_list_btn.setVisibility(View.GONE);

            for( PersonInfoListData data : policyList ){
                data.setPolicySelected(false);
            }
            if(policyList.size() >0) policyList.get(0).setPolicySelected(true);

            // Differs from tab 1 only in the procedure it requests, "proc_bc_rule" instead of
            // "proc_bc_infos".
            settingModel.getHelp(HelpActivity.this,"proc_bc_rule", ServerApi.APP_IDX, (item) -> {
                if(item != null){
                    tvHelp.setText(item.getMenuItem());
                }
            });
        });

        menu04Layout.setOnClickListener((v)->{
            menu01Img.setBackgroundResource(R.drawable.ico_help_menu01_off);
            menu01Text.setTextColor(getResources().getColor(R.color.DarkGray));
            menu02Img.setBackgroundResource(R.drawable.ico_help_menu02_off);
            menu02Text.setTextColor(getResources().getColor(R.color.DarkGray));
            menu03Img.setBackgroundResource(R.drawable.ico_help_menu03_off);
            menu03Text.setTextColor(getResources().getColor(R.color.DarkGray));
            menu04Img.setBackgroundResource(R.drawable.ico_help_menu02_on);
            menu04Text.setTextColor(getResources().getColor(R.color.main_sub_color));

            person_info_list_btn.setVisibility(View.VISIBLE);

            // Shows the content of the selected policy. If policyList is still empty, the text
            // view keeps whatever the previous tab displayed.
            for( PersonInfoListData data : policyList ){
                if(data.getPolicySelected()) tvHelp.setText(data.getPolicy_content());
            }
        });

        menu03Layout.setOnClickListener((v)->{
            menu01Img.setBackgroundResource(R.drawable.ico_help_menu01_off);
            menu01Text.setTextColor(getResources().getColor(R.color.DarkGray));
            menu02Img.setBackgroundResource(R.drawable.ico_help_menu02_off);
            menu02Text.setTextColor(getResources().getColor(R.color.DarkGray));
            menu03Img.setBackgroundResource(R.drawable.ico_help_menu03_on);
            menu03Text.setTextColor(getResources().getColor(R.color.main_sub_color));
            menu04Img.setBackgroundResource(R.drawable.ico_help_menu02_off);
            menu04Text.setTextColor(getResources().getColor(R.color.DarkGray));

            person_info_list_btn.setVisibility(View.GONE);

            for( PersonInfoListData data : policyList ){
                data.setPolicySelected(false);
            }
            if(policyList.size() >0) policyList.get(0).setPolicySelected(true);

            // Tab 3 has no text of its own. It only opens the withdrawal confirmation, so the
            // previous tab's text stays on screen.
            showOutDialog();
        });

        person_info_list_btn.setOnClickListener((v) -> {
            // The dialog gets the current list and reports the picked position. Selection moves to
            // exactly that entry and its content is shown. The scroll view then returns to the top
            // so the new text is shown from its first line.
            PersonInfoListDialog dialog = new PersonInfoListDialog(this, policyList, (position) -> {
                for( PersonInfoListData data : policyList ){
                    data.setPolicySelected(false);
                }
                policyList.get(position).setPolicySelected(true);

                for( PersonInfoListData data : policyList ){
                    if(data.getPolicySelected()) tvHelp.setText(data.getPolicy_content());
                }
                tv_scroll.scrollTo(0,0);
            });
            dialog.show();
        });
    }

    /**
     * The positive button runs signOut. The negative button only cancels the dialog, and tab 3
     * stays highlighted.
     */
    private void showOutDialog() {
        AlertDialog.Builder builder = AppUtil.getInstance().showDefaultDialog(this,
                "회원탈퇴",
                "회원 탈퇴 하시겠습니까?");
        builder.setPositiveButton("탈퇴", (dialog, which) -> signOut());
        builder.setNegativeButton("취소", (dialog, which) -> dialog.cancel());
        builder.create().show();
    }

    /**
     * Removes the "isFirst" key from the "pref" preferences before the server call, so the key is
     * gone whatever the request's outcome. Only a successful response with result "Y" has a
     * visible effect: a toast, then the end of the app's process. A transport failure and any
     * other response leave the app running with nothing shown.
     */
    private void signOut() {
        SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove("isFirst");
        editor.apply();

        new ServerApi().getMemberService(this).signOut("proc_out_member", ServerApi.APP_IDX, AppData.getInstance().getMemberId()).enqueue(new Callback<SignOutResult>() {
            @Override
            public void onResponse(Call<SignOutResult> call, Response<SignOutResult> response) {
                if(response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        AppUtil.getInstance().showToast(HelpActivity.this, "회원 탈퇴 성공");
                        // Ends the current process at once, so nothing after this line in the
                        // callback runs.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
            }

            @Override
            public void onFailure(Call<SignOutResult> call, Throwable t) {

            }
        });
    }


    /**
     * Fetches the app settings with "proc_bc_app" and stores the menu item in AppData. It then
     * rebuilds policyList from policy slots 1 to 4, reading them back through AppData. A non-"Y"
     * result shows the server's message as a toast and leaves policyList as it was.
     */
    public void getAppSettingData(){
        new ServerApi().getSettingService(this).getAppSettingData("proc_bc_app", ServerApi.APP_IDX).enqueue(new Callback<AppSettingItem>() {
            @Override
            public void onResponse(Call<AppSettingItem> call, Response<AppSettingItem> response) {
                if(response.isSuccessful()){
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        AppSettingItem.MenuItem item = response.body().getMenuItem();

                        AppData.getInstance().setAppSettingItem(item);

                        // A new list replaces the old one, so any earlier selection is dropped.
                        policyList = new ArrayList<>();

                        //1~4
                        for( int index = 1; index < 5; index++ ) {
                            PersonInfoListData data = new PersonInfoListData();

                            String title = AppData.getInstance().getAppSettingItem().getAppPolicyTit(index);
                            String content = AppData.getInstance().getAppSettingItem().getAppPolicyCont(index);

                            // A slot is kept only when both its title and its content are
                            // non-empty. Each kept entry is inserted at index 0, so the list ends
                            // up in reverse slot order: with slots 1, 2 and 4 filled, the result
                            // is [4, 2, 1].
                            if(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                                // A line break is inserted before each "(", so "Terms(required)"
                                // becomes "Terms\n(required)".
                                data.setPolicy_title(title.replace("(", "\n("));
                                data.setPolicy_content(content);

                                policyList.add(0, data);
                            }
                        }

                        // Selects the first entry, which is the highest filled slot because of the
                        // reversed insertion order.
                        if(policyList.size() >0) policyList.get(0).setPolicySelected(true);
                    }else {
                        AppUtil.getInstance().showToast(getApplicationContext(), response.body().getResultItem().getMessage());
                    }
                }
            }

            // A transport failure is ignored, and policyList stays as it was.
            @Override
            public void onFailure(Call<AppSettingItem> call, Throwable t) {

            }
        });

    }
}
