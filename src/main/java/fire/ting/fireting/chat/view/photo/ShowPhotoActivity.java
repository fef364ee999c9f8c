/*
 * Shows one image full screen, with pinch zoom from PhotoView, taken from the "imgUrl" intent
 * extra. onCreate runs init, then initView, then initListener, and that order matters: init finds
 * the PhotoView before initView loads the image into it. A missing URL closes the screen at once.
 * FLAG_SECURE keeps the window out of screenshots and non-secure displays.
 */
package fire.ting.fireting.chat.view.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import fire.ting.fireting.chat.R;

public class ShowPhotoActivity extends AppCompatActivity {

    private ImageView cancelBtn;
    private PhotoView imageView;
    private String imgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_img);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        init();
        initView();
        initListener();
    }

    public void init() {
        imgUrl = "";

        cancelBtn = findViewById(R.id.iv_cancel);
        imageView = findViewById(R.id.iv_detail_img);
    }

    public void initView() {
        Intent intent = getIntent();
        imgUrl = intent.getStringExtra("imgUrl");
        // A null or empty URL shows a toast and closes the screen.
        if (imgUrl == null || imgUrl.equals("")) {
            Toast.makeText(this, "이미지 정보를 불러오는데 실패하였습니다", Toast.LENGTH_SHORT).show();
            // finish only schedules the close, so onCreate still goes on to run initListener on
            // this path.
            finish();
        } else {
            // NO_CACHE skips the memory cache both ways. fit waits for the view's size, and
            // centerInside scales the image so the whole of it stays visible.
            Picasso.get().load(imgUrl).memoryPolicy(MemoryPolicy.NO_CACHE).centerInside().fit().into(imageView);
        }
    }

    public void initListener() {
        cancelBtn.setOnClickListener((View view) -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
