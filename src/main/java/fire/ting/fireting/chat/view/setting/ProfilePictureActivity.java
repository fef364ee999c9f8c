/*
 * Shows a transparent, untitled picker that offers to add or delete a profile picture, or to
 * cancel. Add and delete each finish with RESULT_OK and an int "type" extra set to ADD_CODE or
 * DELETE_CODE, which the caller reads when the result comes back. Cancel and back finish without
 * setting a result. Each button and the back press turn off the transition animation.
 */
package fire.ting.fireting.chat.view.setting;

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

public class ProfilePictureActivity extends Activity {

    /**
     * Value the caller compares against the "type" extra to tell add from delete.
     */
    public static final int ADD_CODE = 1000;
    public static final int DELETE_CODE = 2000;
    @BindView(R.id.ll_picture_add)
    LinearLayout pictureAdd;
    @BindView(R.id.ll_picture_delete)
    LinearLayout pictureDelete;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature can't be requested after
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background lets the screen behind stay visible around the picker's
        // layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_profile_image);
        ButterKnife.bind(this);


        initListener();
    }


    private void initListener() {
        pictureAdd.setOnClickListener(view -> {
            Intent addIntent = new Intent();
            addIntent.putExtra("type", ADD_CODE);
            setResult(RESULT_OK, addIntent);
            finish();

            // Called right after finish() so the closing animation is suppressed.
            overridePendingTransition(0, 0);
        });


        pictureDelete.setOnClickListener(view -> {
            Intent deleteIntent = new Intent();
            deleteIntent.putExtra("type", DELETE_CODE);
            setResult(RESULT_OK, deleteIntent);
            finish();

            overridePendingTransition(0, 0);
        });

        llCancel.setOnClickListener(view -> {
            // No setResult here, so the caller receives RESULT_CANCELED with no data.
            finish();

            overridePendingTransition(0, 0);
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Matches the button exits, so a back press also closes without animation.
        overridePendingTransition(0, 0);
    }
}
