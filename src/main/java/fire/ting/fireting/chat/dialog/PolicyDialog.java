/*
 * Presents a consent dialog with four expandable policy clauses, a usage-consent box and an
 * all-agree box. Its confirm button only closes the dialog once all-agree is checked. onCreate
 * binds the views, starts an asynchronous settings request that fills in the usage rule and the
 * policy body, and wires the checkboxes. Toggling all-agree sets the five other boxes, and
 * toggling any of those five recomputes all-agree. The shared flags allCheck and unitCheck stop
 * each side's programmatic setChecked calls from re-triggering the other side.
 */
package fire.ting.fireting.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.common.result.AppSettingItem;
import fire.ting.fireting.chat.util.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PolicyDialog extends Dialog {

    @BindView(R.id.tv_close_btn)
    TextView tvCloseBtn;
    @BindView(R.id.tv_confirm_btn)
    TextView tvConfirmBtn;
    @BindView(R.id.tv_policy)
    TextView tvPolicy;
    @BindView(R.id.agree1)
    RelativeLayout agree1;
    @BindView(R.id.agree2)
    RelativeLayout agree2;
    @BindView(R.id.agree3)
    RelativeLayout agree3;
    @BindView(R.id.agree4)
    RelativeLayout agree4;
    @BindView(R.id.allAgree)
    RelativeLayout allAgree;
    @BindView(R.id.agree1Check)
    CheckBox agree1Check;
    @BindView(R.id.agree2Check)
    CheckBox agree2Check;
    @BindView(R.id.agree3Check)
    CheckBox agree3Check;
    @BindView(R.id.agree4Check)
    CheckBox agree4Check;
    @BindView(R.id.allAgreeCheck)
    CheckBox allAgreeCheck;
    @BindView(R.id.agree1Text)
    TextView agree1Text;
    @BindView(R.id.agree2Text)
    TextView agree2Text;
    @BindView(R.id.agree3Text)
    TextView agree3Text;
    @BindView(R.id.agree4Text)
    TextView agree4Text;
    @BindView(R.id.agree1Arrow)
    ImageView agree1Arrow;
    @BindView(R.id.agree2Arrow)
    ImageView agree2Arrow;
    @BindView(R.id.agree3Arrow)
    ImageView agree3Arrow;
    @BindView(R.id.agree4Arrow)
    ImageView agree4Arrow;
    @BindView(R.id.useAgreeCheck)
    CheckBox useAgreeCheck;
    @BindView(R.id.agree_view_btn)
    TextView agree_view_btn;

    private Context mContext;
    /**
     * These are parallel arrays indexed by clause. checks holds a fifth entry, useAgreeCheck, at
     * index 4.
     */
    RelativeLayout[] agrees;
    CheckBox[] checks;
    TextView[] texts;
    ImageView[] images;

    /**
     * Text shown by UseDialog. It keeps its initial value until a successful settings response
     * replaces it.
     */
    String app_rule = "";

    /**
     * Raised while AllAgree changes allAgreeCheck, so the all-agree listener skips setting the
     * clause boxes.
     */
    boolean allCheck = false;
    /**
     * Raised while the all-agree listener sets the clause boxes, so their change handler does not
     * call AllAgree for each one.
     */
    boolean unitCheck = false;

    /**
     * Copied from allAgreeCheck after each of its changes. It is the only condition the confirm
     * button checks.
     */
    public boolean allConfirm = false;

    public PolicyDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_policy);
        // Binding must follow setContentView because the views are looked up in the window's decor
        // view.
        ButterKnife.bind(this);

        agree_view_btn.setPaintFlags(agree_view_btn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        agree_view_btn.setOnClickListener(v -> {
            new UseDialog(mContext,app_rule).show();
        });

        tvCloseBtn.setOnClickListener(v -> {
            dismiss();
            // Both callbacks are optional and run only after dismiss has been requested.
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
        });

        tvConfirmBtn.setOnClickListener(v -> {

            // Unless allConfirm is set, the dialog shows a toast and stays open.
            if (!allConfirm) {
                AppUtil.getInstance().showToast(getContext(), "모든 항목에 동의해 주세요");
                return;
            }

            dismiss();
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
        });

        /*
         * APP 규정 Policy
         * */
        ServerApi serverApi = new ServerApi();
        ArrayList<PersonInfoListData> person_info_list = new ArrayList<>();
        String method = "proc_bc_app";
        String appIdx = ServerApi.APP_IDX;

        // The call is enqueued, so its result arrives after onCreate returns, while the dialog is
        // already usable.
        Call<AppSettingItem> call = serverApi.getSettingService(getContext()).getAppSettingData(method, appIdx);
        call.enqueue(new Callback<AppSettingItem>() {
            @Override
            public void onResponse(Call<AppSettingItem> call, Response<AppSettingItem> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        AppSettingItem.MenuItem menuItem = response.body().getMenuItem();
                        app_rule = menuItem.getAppRule();
                        // Entries 1 to 4 are read, and any entry with an empty title or empty
                        // content is skipped.
                        for(int idx = 1; idx < 5; idx++){
                            PersonInfoListData personInfoListData = new PersonInfoListData();
                            String app_info_title = menuItem.getAppPolicyTit(idx);
                            String app_info_content = menuItem.getAppPolicyCont(idx);

                            if(!TextUtils.isEmpty(app_info_title) && !TextUtils.isEmpty(app_info_content)){

                                // Each "(" is moved onto a new line, so "Terms (required)" becomes
                                // "Terms \n(required)".
                                personInfoListData.setPolicy_title(app_info_title.replace("(", "\n("));
                                personInfoListData.setPolicy_content(app_info_content);

                                // Inserting at the front reverses the order: with entries 1 and 3
                                // present, the list becomes [3, 1].
                                person_info_list.add(0,personInfoListData);
                            }
                        }

                        // Only the content of the highest-numbered present entry reaches tvPolicy;
                        // with entries 1 and 3, that is entry 3.
                        if(person_info_list.size() > 0) {
                            tvPolicy.setText(person_info_list.get(0).getPolicy_content());
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<AppSettingItem> call, Throwable t) {
            }
        });

        agrees = new RelativeLayout[]{agree1, agree2, agree3, agree4};
        checks = new CheckBox[]{agree1Check, agree2Check, agree3Check, agree4Check,useAgreeCheck};
        texts = new TextView[]{agree1Text, agree2Text, agree3Text, agree4Text};
        images = new ImageView[]{agree1Arrow, agree2Arrow, agree3Arrow, agree4Arrow};

        // Each row and box carries its array index as a tag, which the shared listeners parse back
        // to find the matching text, arrow or position.
        for (int idx = 0; idx < agrees.length; idx++) {
            agrees[idx].setTag(idx);
            agrees[idx].setOnClickListener(agreeClick);
        }

        for (int idx = 0; idx < checks.length; idx++) {
            checks[idx].setTag(idx);
            checks[idx].setOnCheckedChangeListener(checkChange);
        }

        allAgreeCheck.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            Log.d("start", "isChecked : " + isChecked + " / allCheck : " + allCheck + " / allConfirm : " + allConfirm);
            // When allCheck is set, the change came from AllAgree, so only allConfirm is updated.
            if (allCheck != true) {
                Log.d("\uae4c\uafcd", "allCheck\uac00 \ud49c\uc4f0\ub2e4");
                unitCheck = true;
                for (CheckBox check : checks) {
                    Log.d("\ubb54\ub370\u3150", check + "");
                    // Each box whose state changes calls checkChange. When index 3 arrives it
                    // clears unitCheck, so the change at index 4 runs AllAgree. AllAgree finds
                    // every box matching and sets all-agree to the state it already has.
                    check.setChecked(compoundButton.isChecked());
                }
                // a clause already in that state fires no change, so the fan-out ends here
                unitCheck = false;
            }
            allCheck = false;
            allConfirm = compoundButton.isChecked();
            Log.d("end", "isChecked : " + isChecked + " / allCheck : " + allCheck + " / allConfirm : " + allConfirm);
        });
    }

    /**
     * Tapping a clause row shows or hides its detail text and swaps the arrow to match: up when
     * shown, down when hidden.
     */
    View.OnClickListener agreeClick = v -> {
        int position = Integer.parseInt(v.getTag().toString());
        if (texts[position].getVisibility() == View.VISIBLE) {
            texts[position].setVisibility(View.GONE);
            images[position].setImageResource(R.drawable.arrow_down);
        } else {
            texts[position].setVisibility(View.VISIBLE);
            images[position].setImageResource(R.drawable.arrow_up);
        }
    };

    CompoundButton.OnCheckedChangeListener checkChange = (compoundButton, checked) -> {
        int position = Integer.parseInt(compoundButton.getTag().toString());
        // Changes made by the all-agree loop are ignored; the change at index 3 ends that
        // suppression.
        if (unitCheck) {
            if (position == 3) {
                unitCheck = false;
            }
        } else {
            AllAgree();
        }
    };

    /**
     * Counts the checked boxes among all five entries of checks: five checks all-agree, and any
     * smaller count unchecks it. allCheck is raised around setChecked so the all-agree listener
     * does not push that state back onto the boxes. For example, with four clauses checked and
     * useAgreeCheck unchecked the count is 4, so all-agree goes off and allConfirm becomes false.
     */
    void AllAgree() {
        int checkedCount = 0;
        for (CheckBox checkBox : checks) {
            if (checkBox.isChecked()) {
                checkedCount++;
            }
        }
        if (checkedCount == checks.length) {
            allCheck = true;
            allAgreeCheck.setChecked(true);
        } else {
            allCheck = true;
            allAgreeCheck.setChecked(false);
            allCheck = false;
        }
    }

    /**
     * Run by the confirm button after dismiss, once allConfirm is true.
     */
    private View.OnClickListener positiveListener;

    public void setPositiveListener(View.OnClickListener listener) {
        positiveListener = listener;
    }

    /**
     * Run by the close button after dismiss, with no consent check.
     */
    private View.OnClickListener negativeListener;

    public void setNegativeListener(View.OnClickListener listener) {
        negativeListener = listener;
    }

}
