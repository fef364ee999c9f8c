/*
 * Row view for one history entry. The constructor inflates item_cs_history and binds the annotated
 * fields through ButterKnife. onBind then fills in the question text and shows either the answered
 * block or the unanswered block, depending on the status string.
 */
package fire.ting.fireting.chat.view.setting.cs.list.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.server.common.result.CsHistoryItem;

public class CsListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_qus)
    TextView tvQus;
    @BindView(R.id.tv_ans)
    TextView tvAns;
    @BindView(R.id.lin_answer)
    LinearLayout linAnswer;
    @BindView(R.id.tv_ans_date)
    TextView tvAnsDate;
    @BindView(R.id.answer)
    LinearLayout answer;
    @BindView(R.id.noAnswer)
    LinearLayout noAnswer;


    public CsListViewHolder(Context context, ViewGroup parent){
        // attachToRoot is false because RecyclerView attaches the row view itself.
        super(LayoutInflater.from(context).inflate(R.layout.item_cs_history, parent, false));

        ButterKnife.bind(this, itemView);
    }

    /**
     * The question text is set first, so it appears even when the status is missing. Status "0"
     * hides answer and shows noAnswer. Any other non-null value, for example "1", shows answer
     * with its text and date. A null status returns before either block is touched.
     */
    public void onBind(CsHistoryItem.MenuItem item){
        String qaStatus = item.getQaStatus();
        String qaContent = item.getQaContent();
        String qaContentA = item.getQaContentA();
        String qaDatetimeA = item.getQaDatetimeA();

        tvQus.setText(qaContent);

        if(qaStatus == null)
            return;

        if(qaStatus.equals("0")){
            answer.setVisibility(View.GONE);
            noAnswer.setVisibility(View.VISIBLE);
        }else{
            answer.setVisibility(View.VISIBLE);
            noAnswer.setVisibility(View.GONE);
            tvAns.setText(qaContentA);
            tvAnsDate.setText(qaDatetimeA);
        }
    }


}
