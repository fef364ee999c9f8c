/*
 * Draws one comment row from a MenuData item: the author's avatar via Picasso, the comment text
 * and its date. The constructor inflates item_photo_detail_comment and binds the three views with
 * ButterKnife, which onBind needs before it can set them.
 */
package fire.ting.fireting.chat.view.board.photo.detail.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.server.result.MenuData;

public class PhotoCommentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_mb_img)
    CircleImageView ivMbImg;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_comment_date)
    TextView tvCommentDate;

    private Context mContext;

    public PhotoCommentViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_photo_detail_comment, parent, false));
        ButterKnife.bind(this, itemView);
        mContext = context;
    }

    public void onBind(MenuData item) {
        // getUserData must return a non-null object, because both the small photo and the photo
        // status string are read from it.
        String mb_photo = item.getUserData().getUPhotoSmall();
        String mb_name = item.getWrContent();
        String mb_date = item.getWrDatetime();
        String photoStr = item.getUserData().getUPhotoViewStr();
        // With no small photo, the status string picks the placeholder. "승인대기" loads
        // check_imge_icon, while an empty status, "삭제" or any other value loads the default
        // profile icon.
        if (TextUtils.isEmpty(mb_photo)) {
            if (photoStr.equals("")) {
                Picasso.get().load(R.drawable.ico_profile_default).into(ivMbImg);
            } else if (photoStr.equals("승인대기")) {
                Picasso.get().load(R.drawable.check_imge_icon).into(ivMbImg);
            } else if (photoStr.equals("삭제")) {
                Picasso.get().load(R.drawable.ico_profile_default).into(ivMbImg);
            } else if (TextUtils.isEmpty(mb_photo)) {
                Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivMbImg);
            } else {
                Picasso.get().load(mb_photo).fit().into(ivMbImg);
            }
        } else {
            if (TextUtils.isEmpty(mb_photo)) {
                Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivMbImg);
            } else {
                Picasso.get().load(mb_photo).fit().into(ivMbImg);
            }
        }
        // tvComment shows the comment body, which is held in mb_name.
        tvComment.setText(mb_name);
        tvCommentDate.setText(mb_date);
    }
}
