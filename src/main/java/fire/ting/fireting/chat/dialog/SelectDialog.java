/*
 * Presents a titled, optionally described list of string options in a dialog backed by
 * SelectAdapter, and reports the choice through a SelectPosition callback. Both constructors lead
 * to init. The array form first copies the array into a list, keeping its order. init inflates the
 * layout, configures the RecyclerView and wires two buttons: search reports the adapter's position
 * and chosen strings and then closes, while close just dismisses. Each window focus change caps
 * the list at 1000 pixels tall.
 */
package fire.ting.fireting.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.util.AppUtil;

import java.util.ArrayList;

public class SelectDialog extends Dialog
{
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private SelectAdapter selectAdapter;

    private LinearLayout linearLayout;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvSearch;
    private TextView tvClose;

    private String type;


    public SelectDialog(Context context, String title, String content, String selectType,
                        String type, ArrayList<String> stringArrayList, SelectPosition
                                position) {
        super(context);

        init(context, title, content, selectType, type, stringArrayList, position);
    }

    public SelectDialog(Context context, String title, String content, String selectType, String
            type, String[] stringArray, SelectPosition position) {
        super(context);

        ArrayList<String> stringArrayList = new ArrayList<>();

        // Copies in order, so adapter positions match array indexes.
        for (int i = 0; i < stringArray.length; i++) {
            stringArrayList.add(stringArray[i]);
        }
        init(context, title, content, selectType, type, stringArrayList, position);
    }

    private void init(Context context, String title, String content, String selectType, String
            type, ArrayList<String> stringArrayList, SelectPosition position) {
        // Inflated without a parent. The layout params come from addContentView at the end of
        // init.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_selecter, null);
        // Must precede adding content to the window.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Replaces the default window background so only the inflated layout draws.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        linearLayout = view.findViewById(R.id.ll_dlg_selector_layout);
        tvTitle = view.findViewById(R.id.tv_dlg_selector_title);
        tvContent = view.findViewById(R.id.tv_dlg_selector_content);
        tvSearch = view.findViewById(R.id.tv_dlg_selector_search);
        tvClose = view.findViewById(R.id.tv_dlg_selector_close);
        recyclerView = view.findViewById(R.id.rv_dlg_selector_list);

        selectAdapter = new SelectAdapter(stringArrayList, selectType, type);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setClipToPadding(false);

        // Adds no offsets. It only forces each row's width to fill the list on every layout pass,
        // whatever width the row was inflated with.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(selectAdapter);

        tvTitle.setText(title);
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }else{
            tvContent.setVisibility(View.GONE);
        }

        tvSearch.setOnClickListener(v -> {
            // The list is null before any row is bound and empty when nothing is chosen. In both
            // cases a toast is shown and the dialog stays open.
            if (selectAdapter.getSelectArray() == null || selectAdapter.getSelectArray().size() < 1) {
                AppUtil.getInstance().showToast(context, "옵션을 선택하세요.");
                return;
            }

            // The position is the last single-mode click, or 0 in multi mode. The tag is the
            // adapter's own chosen-strings list, not a copy.
            position.onChoice(selectAdapter.getAdapterPosition(), selectAdapter.getSelectArray());
            dismiss();
        });

        tvClose.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                dismiss();
            }

        });


        // Content is attached here, after all views are found and wired.
        super.addContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    // 리스트 높이를 최대 1000으로 제한

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs once layout has measured the list. Example: a list 1400 pixels tall is set to 1000,
        // while one 800 tall is left alone. The new params are LinearLayout params at full width.
        if (recyclerView.getHeight() > 1000) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1000);
            recyclerView.setLayoutParams(params);
        }
    }


    /**
     * Dismisses through Dialog's own dismiss.
     */
    private void off(){
        super.dismiss();
    }

}
