/*
 * Shows a block list in a RecyclerView and lets each entry be unblocked. onCreate binds views,
 * creates the BlockModel and BlockAdapter and links them, then starts the first load and wires the
 * close button and row clicks. Unblocking calls the model and, once its callback fires, reloads
 * the list.
 */
package fire.ting.fireting.chat.view.setting.block;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.view.setting.block.adapter.BlockAdapter;
import fire.ting.fireting.chat.view.setting.block.model.BlockModel;

public class BlockListActivity extends AppCompatActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_block)
    RecyclerView rv_block;

    BlockModel blockModel;
    BlockAdapter blockAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_block_list);
        ButterKnife.bind(this);
        // FLAG_SECURE keeps this window out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // init must run first, because initView and initListener both use the model and adapter it
        // creates.
        init();
        initView();
        initListener();
    }

    public void init() {
        blockModel = new BlockModel();
        blockAdapter = new BlockAdapter(this);
        blockModel.setAdapter(blockAdapter);
        rv_block.setAdapter(blockAdapter);
    }

    public void initView() {
        blockModel.loadItems(this, false);
        rv_block.setLayoutManager(new LinearLayoutManager(this));
    }

    public void initListener() {
        ivClose.setOnClickListener(v -> {
            finish();
        });

        blockAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClicked(int position) {
                // A row click unblocks that entry's uId directly, with no confirmation step.
                BlockCancel(blockAdapter.getItem(position).getUId());
            }

            @Override
            public void onViewClicked(View view, int position) {

            }
        });
    }

    public void BlockCancel(String uId) {
        // The list is reloaded only inside the callback, so the reload happens after the cancel
        // request reports back.
        blockModel.setBlockCancel(this, uId, item-> {
            blockModel.loadItems(this, false);
        });
    }
}
