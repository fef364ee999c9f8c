/*
 * Shows a report dialog that loads report reasons from the server into a spinner, lets the user
 * pick one and optionally type a comment, and hands the code and comment to a registered listener
 * on confirm. The constructor sets the layout, binds views, then calls init, which starts an
 * asynchronous request. setReportName runs only when that request succeeds with result "Y": it
 * fills the parallel name and code lists and wires the spinner. A spinner pick stores its code in
 * selectCode, which getCode reads, falling back to "A" while it is empty. The window is marked
 * secure, so its content is kept out of screenshots.
 */
package fire.ting.fireting.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaredrummler.materialspinner.MaterialSpinner;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.setting.result.ReportResult;
import fire.ting.fireting.chat.util.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 신고하기 다이얼로그
public class ReportDialog extends Dialog {

    /**
     * Its items come from reportName, and a selected position indexes reportCode.
     */
    @BindView(R.id.sp_report)
    MaterialSpinner spReport;

    /**
     * Visible only while spinner position 4 is selected.
     */
    @BindView(R.id.lin_report_etc)
    LinearLayout linReportEtc;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_comment)
    EditText commentEt;

    /**
     * Empty until the user picks a spinner item.
     */
    private String selectCode;
    private String comment;

    private ArrayList<ReportResult.Item> reportList;
    /**
     * reportName and reportCode are parallel: index i of each comes from the same server item, so
     * a spinner position maps straight to its code.
     */
    private ArrayList<String> reportName;
    private ArrayList<String> reportCode;

    public ReportDialog(Context context) {
        super(context);

        // Window features must be requested before content is set, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.dialog_report);
        // Binding needs the content view in place; init and initListener both use the bound views.
        ButterKnife.bind(this);

        init();
        initListener();
    }



    // 초기화
    public void init() {
        reportList = new ArrayList<>();
        reportName = new ArrayList<>();
        reportCode = new ArrayList<>();
        selectCode = "";
        comment = "";

        ServerApi api = new ServerApi();

        // Three fixed arguments go to the request. enqueue returns at once, and Retrofit delivers
        // the callbacks later on the main thread.
        Call<ReportResult> call = api.getSettingService(getContext()).getReportData("proc_base_code", "ETC", "ETCR");
        call.enqueue(new Callback<ReportResult>() {
            @Override
            public void onResponse(Call<ReportResult> call, Response<ReportResult> response) {
                // The list is used only when the HTTP call succeeded and the result flag equals
                // "Y". Otherwise the spinner stays unfilled and nothing is shown.
                if (response.isSuccessful() && response.body().getResultItem().getResult().equals("Y")) {
                    reportList = response.body().getItem();
                    setReportName(reportList);
                }
            }

            @Override
            public void onFailure(Call<ReportResult> call, Throwable t) {
                // On a network failure the user gets a toast and the dialog closes.
                AppUtil.getInstance().showToast(ReportDialog.this.getContext(), "인터넷 연결 실패");
                dismiss();
            }
        });
    }

    // spinner에 신고 사유 name 추가
    public void setReportName(ArrayList<ReportResult.Item> reportList) {
        if (reportList != null) {
            for (int i = 0; i < reportList.size(); i++) {
                reportName.add(reportList.get(i).getCdNm());
                reportCode.add(reportList.get(i).getCdC());
            }
        }

        spReport.setItems(reportName);
        spReport.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Example: picking the third entry stores reportCode.get(2).
                selectCode = reportCode.get(position);
                // The fifth entry (position 4) reveals the free-text area. Any other pick hides it
                // again.
                if (position == 4) {
                    linReportEtc.setVisibility(View.VISIBLE);
                } else {
                    linReportEtc.setVisibility(View.GONE);
                }

            }
        });
    }


    // 리스너 초기화
    public void initListener() {
        // The dialog dismisses after confirm whether or not a listener is set.
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm(getCode(), getComment());
            }
            dismiss();
        });

        tvCancel.setOnClickListener(v -> {
            dismiss();
        });

    }


    public String getCode() {
        // No selection yet yields "A".
        if (TextUtils.isEmpty(selectCode)) {
            return "A";
        } else {
            return selectCode;
        }
    }

    public String getComment() {
        // Reads the field at call time, so any typed text is returned even if the comment area is
        // hidden.
        return commentEt.getText().toString();
    }

    /********************************************************************************************
     * interface
     ********************************************************************************************/
    private OnConfirmListener confirmListener;

    public interface OnConfirmListener {
        void onConfirm(String code, String comment);
    }

    /**
     * Must be set before confirm is tapped for the result to be delivered.
     */
    public void setConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }


}
