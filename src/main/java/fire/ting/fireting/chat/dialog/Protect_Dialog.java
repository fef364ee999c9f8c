package fire.ting.fireting.chat.dialog;

import android.Manifest;
import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.update.result.ProtectDatas;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.protect.Adapter.ProtectAdapter;
import fire.ting.fireting.chat.view.protect.Adapter.ContactItem;
import fire.ting.fireting.chat.view.protect.Presenter.ProtectContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Contact shield, an Activity shown as a dialog. Lists the phone's contacts with checkboxes; the
 * checked ones are registered so that they are kept away from me, or all registered ones are
 * cleared. The "count" extra is the number already registered.
 */
public class Protect_Dialog extends Activity implements ProtectContract.View {

    @BindView(R.id.tv_protect_count)
    TextView tvCount;
    @BindView(R.id.rv_protect)
    RecyclerView rvProtect;
    @BindView(R.id.tv_protect_save)
    TextView tvSave;
    @BindView(R.id.tv_protect_clear)
    TextView tvClear;
    @BindView(R.id.cancel_btn)
    TextView cancel_btn;

    private ProtectAdapter protectAdapter;

    // Checked contacts, phone -> name. A row re-reports its state when rebound, so this is keyed.
    private LinkedHashMap<String, String> selected = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.dialog_protect);
        ButterKnife.bind(this);

        setCount(getIntent().getStringExtra("count"));

        protectAdapter = new ProtectAdapter(this, this);
        rvProtect.setLayoutManager(new LinearLayoutManager(this));
        rvProtect.setAdapter(protectAdapter);

        TedPermission.create()
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        loadContacts();
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        AppUtil.getInstance().showToast(Protect_Dialog.this, "권한 설정 후 이용가능합니다.");
                    }
                })
                .setDeniedMessage("권한설정이 거부되었습니다")
                .setPermissions(Manifest.permission.READ_CONTACTS)
                .check();

        tvSave.setOnClickListener(v -> {
            new ServerApi().getUpdateService(this).proc_shild_write(ServerApi.API_SHILD_WRITE, ServerApi.APP_IDX,
                    AppData.getInstance().getMemberId(), new ArrayList<>(selected.values()), new ArrayList<>(selected.keySet()))
                    .enqueue(shieldCallback);
        });

        tvClear.setOnClickListener(v -> {
            new ServerApi().getUpdateService(this).proc_shild_clear(ServerApi.API_SHILD_CLEAR, AppData.getInstance().getMemberId())
                    .enqueue(shieldCallback);
        });

        cancel_btn.setOnClickListener(v -> finish());
    }

    private void setCount(String count) {
        tvCount.setText(String.format("차단된 지인 : %s명", count));
    }

    private void loadContacts() {
        ArrayList<ContactItem> items = new ArrayList<>();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                items.add(new ContactItem(cursor.getString(0), cursor.getString(1)));
            }
            cursor.close();
        }
        protectAdapter.addItems(items);
        protectAdapter.notifyAdapter();
    }

    @Override
    public void moveSelectDelete(String Nick, String Phone, boolean isCheck) {
        if (isCheck) {
            selected.put(Phone, Nick);
        } else {
            selected.remove(Phone);
        }
    }

    // Register and clear answer alike: the message, and the count now registered.
    private final Callback<ProtectDatas> shieldCallback = new Callback<ProtectDatas>() {
        @Override
        public void onResponse(Call<ProtectDatas> call, Response<ProtectDatas> response) {
            if (response.isSuccessful()) {
                AppUtil.getInstance().showToast(Protect_Dialog.this, response.body().getResultItem().getMessage());
                if (response.body().getResultItem().getResult().equals("Y")) {
                    setCount("" + response.body().getMenuItem().getCount());
                }
            }
        }

        @Override
        public void onFailure(Call<ProtectDatas> call, Throwable t) {
            AppUtil.getInstance().showToast(Protect_Dialog.this, t.getMessage());
        }
    };
}
