/*
 * Shows the chat room's menu as a borderless, see-through window and hands the chosen row back to
 * the caller as an int. Every way out, whether a row, cancel or back, closes without an exit
 * animation.
 */
package fire.ting.fireting.chat.view.chat.detail.menu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;

/**
 * Menu of a chat room; ChatActivity reads "menu_type" from the result: 0 voice message, 1 block,
 * 2 report, 3 leave the room. Cancel sets no result.
 */
public class ChatRoomMenuActivity extends Activity {

    @BindView(R.id.ll_menu_voice)
    LinearLayout llMenuVoice;
    @BindView(R.id.ll_menu_block)
    LinearLayout llMenuBlock;
    @BindView(R.id.ll_menu_report)
    LinearLayout llMenuReport;
    @BindView(R.id.ll_menu_exit)
    LinearLayout llMenuExit;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background lets the screen below show around the menu layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_chat_room_menu);
        ButterKnife.bind(this);

        initListener();
    }

    private void initListener() {
        llMenuVoice.setOnClickListener(view -> selectMenu(0));
        llMenuBlock.setOnClickListener(view -> selectMenu(1));
        llMenuReport.setOnClickListener(view -> selectMenu(2));
        llMenuExit.setOnClickListener(view -> selectMenu(3));

        llCancel.setOnClickListener(view -> {
            finish();
            // Called right after finish, overridePendingTransition(0, 0) turns off the closing
            // animation.
            overridePendingTransition(0, 0);
        });
    }

    /**
     * Puts the index into the result intent and then closes; for example, tapping leave gives
     * menu_type 3.
     */
    private void selectMenu(int menuType) {
        Intent intent = new Intent();
        intent.putExtra("menu_type", menuType);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back closes with no result set, so the caller gets RESULT_CANCELED, just as it does for
        // cancel.
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }
}
