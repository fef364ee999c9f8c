/*
 * Shows the given PersonInfoListData list in an untitled dialog with a transparent window
 * background. It hands the tapped row's position to a PersonInfoListSelect callback. All setup
 * runs once from the constructor. The layout is inflated, and the adapter is wired to a click
 * handler that reports the choice and then closes the dialog. The RecyclerView is set up before
 * the inflated view is added as content.
 */
package fire.ting.fireting.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;

import java.util.ArrayList;

public class PersonInfoListDialog extends Dialog {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;

    private PersonInfoListAdapter adapter;

    private ArrayList<PersonInfoListData> list;

    public PersonInfoListDialog(Context context, ArrayList<PersonInfoListData> list, PersonInfoListSelect select) {
        super(context);
        this.list = list;
        init(context, select);
    }

    private void init(final Context context, final PersonInfoListSelect select){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_person_info_list, null);
        // Android requires window features to be requested before any content is added, so this
        // call comes before addContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        adapter = new PersonInfoListAdapter(context,list, new OnItemClickListener() {
            @Override
            public void onClicked(int position) {
                if (position >= 0 && select != null) {
                    select.onChoice(position);
                }
                // The dialog closes on every item tap, even when no callback was given.
                dismiss();
            }

            @Override
            public void onViewClicked(View v, int position) {

            }
        });

        recyclerView = view.findViewById(R.id.person_info_list);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The content is added with MATCH_PARENT in both directions, so the inflated layout fills
        // the dialog window.
        super.addContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }
}
