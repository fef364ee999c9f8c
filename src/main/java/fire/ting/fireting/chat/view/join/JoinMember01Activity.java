/*
 * Runs the first sign-up screen: the user picks a sex, enters a nickname and greeting, chooses a
 * birth year, an area and optional profile traits through SelectDialog pop-ups, ticks two consent
 * boxes and submits. onCreate binds the views, then init reads the SNS key and type from the
 * launching intent and preselects male, and initListener wires every row and the join button.
 * doJoin validates the form, reads the device line number, confirms with Join1Dialog, and calls
 * JoinModel.doJoin2 only when the user confirms. A non-null JoinResult stores the SNS key and type
 * in the "pref" preferences and moves on to SplashActivity in join mode.
 */
package fire.ting.fireting.chat.view.join;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.Join1Dialog;
import fire.ting.fireting.chat.dialog.SelectDialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.member.result.JoinResult;
import fire.ting.fireting.chat.server.setting.result.AreaResult;
import fire.ting.fireting.chat.server.setting.result.FavResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.util.FileUploadHelper;
import fire.ting.fireting.chat.view.join.model.JoinMemberCallback;
import fire.ting.fireting.chat.view.join.model.JoinModel;
import fire.ting.fireting.chat.view.splash.SplashActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The bound view fields are package-private so the binding class in this package can assign them
 * and clear them again.
 */
public class JoinMember01Activity extends AppCompatActivity {

    // 성별
    @BindView(R.id.ll_sex_m) LinearLayout llSexMan;
    /**
     * The click handlers below set each sex row, its image and its text together.
     */
    @BindView(R.id.iv_sex_m) ImageView ivSexMan;
    @BindView(R.id.tv_sex_m) TextView tvSexMan;
    @BindView(R.id.ll_sex_w) LinearLayout llSexWoman;
    @BindView(R.id.iv_sex_w) ImageView ivSexWoman;
    @BindView(R.id.tv_sex_w) TextView tvSexWoman;

    @BindView(R.id.et_nick) EditText etNick;
    @BindView(R.id.et_intro) EditText etIntro;

    /**
     * doJoin checks cbAgree first and then cbAgree2, and both must be checked to get past
     * validation.
     */
    @BindView(R.id.cb_agree) CheckBox cbAgree;
    @BindView(R.id.cb_agree2) CheckBox cbAgree2;

    //선택 항목들
    @BindView(R.id.rl_join_age) RelativeLayout ageLayout;
    @BindView(R.id.rl_join_area) RelativeLayout areaLayout;
    @BindView(R.id.rl_join_character) RelativeLayout characterLayout;
    @BindView(R.id.rl_join_job) RelativeLayout jobLayout;
    @BindView(R.id.rl_join_tendency) RelativeLayout tendencyLayout;
    @BindView(R.id.rl_join_fashion) RelativeLayout fashionLayout;
    /**
     * These text views hold what the user picked, and doJoin reads their displayed text: job,
     * tendency, character and fashion are sent to the server exactly as shown.
     */
    @BindView(R.id.tv_join_age) TextView ageText;
    @BindView(R.id.tv_join_area) TextView areaText;
    @BindView(R.id.tv_join_character) TextView characterText;
    @BindView(R.id.tv_join_job) TextView jobText;
    @BindView(R.id.tv_join_tendency) TextView tendencyText;
    @BindView(R.id.tv_join_fashion) TextView fashionText;
    @BindView(R.id.iv_join_character_arrow) ImageView characterArrowImg;
    @BindView(R.id.iv_join_job_arrow) ImageView jobArrowImg;
    @BindView(R.id.iv_join_tendency_arrow) ImageView tendencyArrowImg;
    @BindView(R.id.iv_join_fashion_arrow) ImageView fashionArrowImg;

    @BindView(R.id.btn_join) Button joinBtn;
    @BindView(R.id.tv_title) TextView tvTitle;
    /**
     * Created in init and used only in the confirm callback to make the sign-up call.
     */
    private JoinModel joinModel;
    private SharedPreferences preferences;
    /**
     * Obtained once in init from the private "pref" file and committed only after a successful
     * join.
     */
    private SharedPreferences.Editor editor;

    private String selectAge;
    /**
     * Area code sent to the server in place of the area name; only the area dialog's callback sets
     * it, so it stays null until an area is picked.
     */
    private String selectAreaCode;
    private String selectFavCode;

    /**
     * Read from the intent extras "sns_key" and "sns_type" (null if absent), passed to the server,
     * and saved to preferences after a successful join.
     */
    String sns_id;
    String sns_type;

    /**
     * Filled in doJoin with +82 rewritten to a leading 0, and kept in a field so the confirm
     * callback can pass it.
     */
    String userPhoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding so the views exist, and init and initListener
        // touch bound views, so both run after the bind.
        setContentView(R.layout.activity_join01);
        ButterKnife.bind(this);

        this.init();
        this.initListener();
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null) {
            sns_id = intent.getStringExtra("sns_key");
            sns_type = intent.getStringExtra("sns_type");
        }
        preferences = getSharedPreferences("pref", Activity.MODE_PRIVATE);
        editor = preferences.edit();
        this.joinModel = new JoinModel();

        // 나이 세팅
        int maxYear2 = Calendar.getInstance().get(Calendar.YEAR) - 19;
        int minYear2 = maxYear2 - 51;

        List<String> listAge = new ArrayList<String>(maxYear2 - minYear2 + 1);
        // Each list puts a prompt string at index 0 ahead of the names, so item i of the source
        // sits at position i+1.
        listAge.add("생년을 선택하세요");
        while (minYear2 <= maxYear2) {
            listAge.add(String.valueOf(minYear2));
            minYear2++;
        }

        // 관심사 세팅
        int maxFavSize = AppData.getInstance().getFavItems().size();
        List<String> listFav = new ArrayList<String>(maxFavSize+1);
        listFav.add("대화주제를 선택하세요");
        for (int i = 0; i < maxFavSize; i++) {
            FavResult.Item item = AppData.getInstance().getFavItems().get(i);
            listFav.add(item.getCdNm());
        }

        // 지역 세팅
        int maxAreaSize = AppData.getInstance().getAreaItems().size();
        List<String> listArea = new ArrayList<String>(maxAreaSize+1);
        listArea.add("지역을 선택하세요");
        for (int i = 0; i < maxAreaSize; i++) {
            AreaResult.Item item = AppData.getInstance().getAreaItems().get(i);
            listArea.add(item.getCdNm());
        }

        // Male is the default, so the sex checks in the listeners and in doJoin find llSexMan
        // selected unless the woman row is clicked.
        this.llSexMan.setSelected(true);
        this.tvSexMan.setSelected(true);
    }

    // 뒤 글자를 제거하는 메소드
    public static String removeLastChar(String s) {
        return (s == null || s.length() == 0) ? null : (s.substring(0, s.length() - 1));
    }

    private void initListener() {

        this.etIntro.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Warns once the text reaches 50 characters and again on every later change; the
                // text itself is not shortened.
                String introString = etIntro.getText().toString();
                if (!TextUtils.isEmpty(introString)) {
                    if (introString.length() > 49)
                        AppUtil.getInstance()
                                .showToast(JoinMember01Activity.this, "인사말은 최대 50자입니다.");
                }
            }

            @Override public void afterTextChanged(Editable s) {
            }
        });

        // Each sex row marks itself, its image and its text as selected on the main color and
        // clears the other row, so after any click exactly one of llSexMan and llSexWoman is
        // selected.
        this.llSexMan.setOnClickListener(v -> {

            llSexMan.setSelected(true);
            llSexMan.setBackgroundColor(getResources().getColor(R.color.main_color));
            ivSexMan.setSelected(true);
            tvSexMan.setSelected(true);

            ivSexWoman.setSelected(false);
            tvSexWoman.setSelected(false);
            llSexWoman.setSelected(false);
            llSexWoman.setBackgroundColor(getResources().getColor(R.color.LightGray));
        });
        this.llSexWoman.setOnClickListener(v -> {

            llSexWoman.setSelected(true);
            llSexWoman.setBackgroundColor(getResources().getColor(R.color.main_color));
            ivSexWoman.setSelected(true);
            tvSexWoman.setSelected(true);

            ivSexMan.setSelected(false);
            tvSexMan.setSelected(false);
            llSexMan.setSelected(false);
            llSexMan.setBackgroundColor(getResources().getColor(R.color.LightGray));
        });
        this.ageLayout.setOnClickListener(v -> {
            this.clearFocus();
            // Rebuilds the same year range as init without the prompt, so the dialog offers plain
            // years only.
            int maxYear = Calendar.getInstance().get(Calendar.YEAR) - 19;
            int minYear = maxYear - 51;

            ArrayList<String> list = new ArrayList<String>(maxYear - minYear + 1);
            while (minYear <= maxYear) {
                list.add(String.valueOf(minYear));
                minYear++;
            }

            // The callback strips square brackets from the data's string form, so a selection
            // printed as [1990] shows as 1990; doJoin later reads the year back from ageText.
            SelectDialog ageSelectDialog = new SelectDialog(JoinMember01Activity.this, "나이", "최대 1개까지 선택가능",
                    "single", "age", list,
                    (index, data) -> ageText.setText(data.toString().replace("[", "").replace("]", "")));
            ageSelectDialog.show();
        });
        this.areaLayout.setOnClickListener(v -> {
            this.clearFocus();
            // Area names are taken from AppData in its own order, so the index the dialog returns
            // points straight back at the matching AppData area item.
            int maxAreaSize = AppData.getInstance().getAreaItems().size();
            ArrayList<String> listArea = new ArrayList<String>(maxAreaSize+1);
            for (int i = 0; i < maxAreaSize; i++) {
                AreaResult.Item item = AppData.getInstance().getAreaItems().get(i);
                listArea.add(item.getCdNm());
            }

            SelectDialog areaSelectDialog = new SelectDialog(JoinMember01Activity.this, "지역", "최대 1개까지 선택가능",
                    "single", "area", listArea, (index, data) -> {
                areaText.setText(data.toString().replace("[", "").replace("]", ""));

                // The picked item is found by that index to store its code, which doJoin sends
                // instead of the name shown.
                AreaResult.Item item = AppData.getInstance().getAreaItems().get(index);

                selectAreaCode = item.getCdC();
            });
            areaSelectDialog.show();
        });
        this.characterLayout.setOnClickListener(v -> {
            this.clearFocus();
            String sex;
            if (this.llSexMan.isSelected()) {
                sex = "M";
            } else if (this.llSexWoman.isSelected()) {
                sex = "F";
            } else {
                AppUtil.getInstance().showToast(JoinMember01Activity.this, "성별을 선택해 주세요");
                return;
            }
            // The options depend on sex: the female array when the woman row is selected, the male
            // array otherwise.
            String[] array;
            if (sex.equals("F")) {
                array = getResources().getStringArray(R.array.search_female_character_array);
            } else {
                array = getResources().getStringArray(R.array.search_male_character_array);
            }

            SelectDialog tendencySelectDialog = new SelectDialog(JoinMember01Activity.this, "성격",
                    "최대 3개까지 선택가능", "multi", "character", array, (index, data) -> {
                // Selected names appear comma-separated once the brackets are removed, and the row
                // and arrow switch to the "on" drawables to show a choice was made.
                characterText.setText(data.toString().replace("[", "").replace("]", ""));
                characterLayout.setBackgroundResource(R.drawable.search_select_on);
                characterArrowImg.setBackgroundResource(R.drawable.search_select_on_arrow);
            });
            tendencySelectDialog.show();
        });
        this.jobLayout.setOnClickListener(v -> {
            this.clearFocus();
            // Job uses one array for both sexes, so it needs no sex check.
            String[] array = getResources().getStringArray(R.array.search_job_array);

            SelectDialog jobSelectDialog = new SelectDialog(JoinMember01Activity.this, "직업", "최대 1개까지 선택가능",
                    "single", "job", array, (index, data) -> {
                jobText.setText(data.toString().replace("[", "").replace("]", ""));
                jobLayout.setBackgroundResource(R.drawable.search_select_on);
                jobArrowImg.setBackgroundResource(R.drawable.search_select_on_arrow);
            });
            jobSelectDialog.show();
        });
        this.tendencyLayout.setOnClickListener(v -> {
            this.clearFocus();
            String sex;
            if (this.llSexMan.isSelected()) {
                sex = "M";
            } else if (this.llSexWoman.isSelected()) {
                sex = "F";
            } else {
                AppUtil.getInstance().showToast(JoinMember01Activity.this, "성별을 선택해 주세요");
                return;
            }
            String[] array;
            // Tendency draws from the style arrays and opens the dialog with the "style" key.
            if (sex.equals("F")) {
                array = getResources().getStringArray(R.array.search_female_style_array);
            } else {
                array = getResources().getStringArray(R.array.search_male_style_array);
            }

            SelectDialog styleSelectDialog = new SelectDialog(JoinMember01Activity.this, "내성향",
                    "최대 4개까지 선택가능", "multi", "style", array, (index, data) -> {
                tendencyText.setText(data.toString().replace("[", "").replace("]", ""));
                tendencyLayout.setBackgroundResource(R.drawable.search_select_on);
                tendencyArrowImg.setBackgroundResource(R.drawable.search_select_on_arrow);
            });
            styleSelectDialog.show();
        });
        this.fashionLayout.setOnClickListener(v -> {
            this.clearFocus();
            String sex;
            if (this.llSexMan.isSelected()) {
                sex = "M";
            } else if (this.llSexWoman.isSelected()) {
                sex = "F";
            } else {
                AppUtil.getInstance().showToast(JoinMember01Activity.this, "성별을 선택해 주세요");
                return;
            }
            String[] array;
            // Fashion follows the same sex-based choice using the fashion arrays.
            if (sex.equals("F")) {
                array = getResources().getStringArray(R.array.search_female_fashion_array);
            } else {
                array = getResources().getStringArray(R.array.search_male_fashion_array);
            }

            SelectDialog styleSelectDialog = new SelectDialog(JoinMember01Activity.this, "패션스타일",
                    "최대 2개까지 선택가능", "multi", "fashion", array, (index, data) -> {
                fashionText.setText(data.toString().replace("[", "").replace("]", ""));
                fashionLayout.setBackgroundResource(R.drawable.search_select_on);
                fashionArrowImg.setBackgroundResource(R.drawable.search_select_on_arrow);
            });
            styleSelectDialog.show();
        });
        this.joinBtn.setOnClickListener(v -> {
            // Clearing focus first ends any edit in progress before doJoin reads the text fields.
            this.clearFocus();
            doJoin();
        });
    }

    /**
     * Takes focus from whichever view holds it, and does nothing when no view is focused.
     */
    private void clearFocus() {
        View root = this.getCurrentFocus();
        if (root != null) root.clearFocus();
    }
    /**
     * Checks run in a fixed order: greeting characters, nickname present, nickname length, age,
     * area, terms box, privacy box. The first failure shows a toast and returns, and only after
     * all pass is the phone number read and the confirmation dialog shown.
     */
    private void doJoin() {
        String sex;
        if (this.llSexMan.isSelected()) {
            sex = "M";
        } else if (this.llSexWoman.isSelected()) {
            sex = "F";
        } else {
            AppUtil.getInstance().showToast(JoinMember01Activity.this, "성별을 선택해 주세요");
            return;
        }

        String nick = etNick.getText().toString();
        String intro = etIntro.getText().toString();
        String age = this.ageText.getText().toString();
        String area = this.areaText.getText().toString();
        String character = this.characterText.getText().toString();
        String jobTxt = this.jobText.getText().toString();
        String tendency = this.tendencyText.getText().toString();
        String fashion = this.fashionText.getText().toString();

        final String Regex = "^[ㄱ-ㅎ가-힣0-9]*$";

        // Spaces are removed before matching, so only Hangul consonants, Hangul syllables and
        // digits remain allowed: "안녕 123" passes, "hi" fails, and an empty greeting passes because
        // the pattern uses *.
        if (!Pattern.matches(Regex, intro.replaceAll(" ", ""))) {
            AppUtil.getInstance()
                    .showToast(JoinMember01Activity.this, "인사말은 한글 또는 숫자만 입력 가능합니다");
            return;
        }
        if (TextUtils.isEmpty(nick)) {
            AppUtil.getInstance().showToast(JoinMember01Activity.this, "닉네임을 입력해 주세요");
            return;
        }

        // A nickname of 9 or more characters is refused; 8 passes.
        if (nick.length() > 8) {
            AppUtil.getInstance()
                    .showToast(JoinMember01Activity.this, "닉네임은 최대 8글자 까지 입력 가능합니다");
            return;
        }
        if (TextUtils.isEmpty(age)) {
            AppUtil.getInstance().showToast(JoinMember01Activity.this, "나이를 선택해 주세요");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            AppUtil.getInstance().showToast(JoinMember01Activity.this, "지역을 선택해 주세요");
            return;
        }
        if (!cbAgree.isChecked()) {
            AppUtil.getInstance().showToast(JoinMember01Activity.this, "이용약관에 동의해 주세요");
            return;
        }
        if (!cbAgree2.isChecked()) {
            AppUtil.getInstance()
                    .showToast(JoinMember01Activity.this, "개인정보 취급방침에 동의해 주세요");
            return;
        }

        // A missing TelephonyManager, an exception while reading the number, and an empty number
        // all show the same toast and finish this screen.
        TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        try {
            if (telManager == null) {
                AppUtil.getInstance().showToast(getApplicationContext(), "유심이나 전화번호가 올바르지 않습니다.");
                JoinMember01Activity.this.finish();
            } else {

                // The phone number is read if any one of READ_SMS, READ_PHONE_NUMBERS or
                // READ_PHONE_STATE is granted. If none is granted, it asks for the phone
                // permissions and returns, so the user can submit again once granted.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS)
                            != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{
                                    Manifest.permission.READ_PHONE_NUMBERS,
                                    Manifest.permission.READ_PHONE_STATE}, 0);
                            return;
                        }
                    }
                }
                // getLine1Number can return null; the replace call below then throws and the catch
                // block handles it.
                userPhoneNumber = telManager.getLine1Number();

                // For example, +821012345678 becomes 01012345678.
                userPhoneNumber = userPhoneNumber.replace("+82", "0");
            }
        } catch (Exception ex) {
            AppUtil.getInstance().showToast(getApplicationContext(), "유심이나 전화번호가 올바르지 않습니다.");
            JoinMember01Activity.this.finish();
        }

        if (TextUtils.isEmpty(userPhoneNumber)) {
            AppUtil.getInstance().showToast(getApplicationContext(), "유심이나 전화번호가 올바르지 않습니다.");
            JoinMember01Activity.this.finish();
            return;
        }

        // The dialog shows the sex as 남자 or 여자 together with nick, age, area and intro so the user
        // can confirm them.
        Join1Dialog dialog = new Join1Dialog(
                JoinMember01Activity.this,
                sex.equals("M") ? "남자" : "여자",
                nick,
                age,
                area,
                intro
        );
        // This is a copy of sex so the lambda can capture it.
        String finalSex = sex;
        // Nothing is sent until the positive button is pressed; the call passes selectAreaCode
        // rather than the area name.
        dialog.setOnPositiveClickListener(v -> {
            joinModel.doJoin2(
                    this,
                    "proc_add_member_new",
                    ServerApi.APP_IDX,
                    nick,
                    finalSex,
                    age,
                    selectAreaCode,
                    intro,
                    userPhoneNumber,
                    null,
                    null,
                    null,
                    "Y",
                    "Y",
                    "Y",
                    "",
                    jobTxt,
                    tendency,
                    character,
                    fashion,
                    sns_id,
                    sns_type,
                    new JoinMemberCallback() {
                        @Override
                        public void onDataLoaded(JoinResult result) {
                            // A null result leaves the form open and saves nothing.
                            if (result != null) {

                                // 회원가입 성공

                                editor.putString("sns_key", sns_id);
                                editor.putString("sns_type", sns_type);
                                // commit writes synchronously, so the values are stored before
                                // SplashActivity starts.
                                editor.commit();

                                Intent intent = new Intent(JoinMember01Activity.this, SplashActivity.class);
                                intent.putExtra("joinMode", true);
                                startActivity(intent);

                                // Finishing removes the form from the back stack, so pressing back
                                // does not return to it.
                                finish();

                            }
                        }
                    });
        });
        dialog.show();
    }

    /**
     * Returns the view's tag only when it is a String, and null otherwise.
     */
    private String getTagString(View v) {
        Object data = v.getTag();
        if (data != null && data instanceof String) {
            return String.valueOf(data);
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Temporary upload files are deleted before the superclass teardown.
        FileUploadHelper.getInstance().deleteTemp(this);
        super.onDestroy();
    }

}
