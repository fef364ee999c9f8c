/*
 * Shows one comment row: a round profile picture, the comment text and its date, all taken from a
 * MenuData item. ButterKnife binds the views during construction. onBind uses the user's small
 * photo URL for the picture. When there is no URL, it falls back to bundled drawables chosen by
 * the user's photo status string.
 */
package fire.ting.fireting.chat.view.board.talk.detail.viewholder;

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

public class TalkCommentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_mb_img)
    CircleImageView ivMbImg;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_comment_date)
    TextView tvCommentDate;

    private Context mContext;

    public TalkCommentViewHolder(Context context, ViewGroup parent) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        super(LayoutInflater.from(context).inflate(R.layout.item_photo_detail_comment, parent, false));
        ButterKnife.bind(this, itemView);
        mContext = context;
    }

    public void onBind(MenuData item) {
        String photo = item.getUserData().getUPhotoSmall();
        String comment = item.getWrContent();
        String date = item.getWrDatetime();
        String uPhotoViewStr = item.getUserData().getUPhotoViewStr();

        // With no photo URL, the status string decides the icon. An empty status or "삭제" gives the
        // default profile icon, and "승인대기" gives the check icon. Any other status also ends on the
        // default icon, this time scaled with fit().
        if (TextUtils.isEmpty(photo)) {
            if (uPhotoViewStr.equals("")) {
                Picasso.get().load(R.drawable.ico_profile_default).into(ivMbImg);
            }else if(uPhotoViewStr.equals("승인대기")){
                Picasso.get().load(R.drawable.check_imge_icon).into(ivMbImg);
            }else if(uPhotoViewStr.equals("삭제")){
                Picasso.get().load(R.drawable.ico_profile_default).into(ivMbImg);
            }else{
                if (TextUtils.isEmpty(photo)) {
                    Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivMbImg);
                } else {
                    Picasso.get().load(photo).fit().into(ivMbImg);
                }
            }
        } else {
            if (TextUtils.isEmpty(photo)) {
                Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivMbImg);
            } else {
                Picasso.get().load(photo).fit().into(ivMbImg);
            }
        }

        tvComment.setText(comment);
        tvCommentDate.setText(date);
    }
}
