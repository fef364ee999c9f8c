/*
 * Binds one MenuData post to a photo list row: writer name, star value, gender icon, certification
 * badge, thumbnail, comment count, area, age, date and text. The constructor inflates and binds
 * the row and forwards taps to the adapter's listener by position. onBind fills every view from
 * the post and its nested user data each time the holder is reused.
 */
package fire.ting.fireting.chat.view.board.photo.list.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.server.result.MenuData;
import fire.ting.fireting.chat.util.CalendarUtil;

public class PhotoListViewholder extends RecyclerView.ViewHolder {
    private Context mContext;
    @BindView(R.id.iv_thumb_img) ImageView ivThumbImg;
    @BindView(R.id.tv_mb_name) TextView tvMbName;
    @BindView(R.id.tv_comment_cnt) TextView commentCntTv;
    @BindView(R.id.iv_comment_icon) ImageView commentIcon;
    @BindView(R.id.tv_photo_area) TextView tvArea;
    @BindView(R.id.tv_photo_age) TextView tvAge;
    @BindView(R.id.tv_photo_date) TextView tvDate;
    @BindView(R.id.tv_photo_content) TextView tvContent;
    @BindView(R.id.iv_mb_gender) ImageView ivMbGender;
    @BindView(R.id.tv_mb_star) TextView tvMbStar;
    @BindView(R.id.iv_clean) ImageView iv_clean;

    public PhotoListViewholder(Context context, ViewGroup parent, OnItemClickListener onItemClickListener) {
        super(LayoutInflater.from(context).inflate(R.layout.item_photo_list, parent, false));
        ButterKnife.bind(this, itemView);

        mContext = context;

        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            // getAdapterPosition is negative when the holder is not tied to an item, for instance
            // during removal, so such taps are dropped.
            if(position >= 0 && onItemClickListener != null) onItemClickListener.onClicked(position);
        });
    }

    public void onBind(MenuData data) {
        String uId = data.getUId();
        String imgThum = data.getImgThum();
        String wrName = data.getWrName();
        String uSex = data.getUserData().getUSex();
        String uImgThum = data.getUserData().getUPhotoSmall();
        String wrComment = data.getWrComment();
        String uStar = data.getUserData().getUStar();

        tvMbName.setText(wrName);
        tvMbStar.setText(uStar);
        boolean isMale = uSex.equals("M");
        // The row is marked selected only for "M", which lets state-dependent backgrounds tell the
        // two cases apart.
        itemView.setSelected(isMale);
        if(uSex.equals("M")) {
            ivMbGender.setBackgroundResource(R.drawable.ico_gender_male);
        } else {
            ivMbGender.setBackgroundResource(R.drawable.ico_gender_female);
        }

        // The badge shows only when the certify flag is exactly "Y"; both branches set visibility
        // because holders are reused.
        if(data.getUserData().getU_certify_flag().equals("Y")) {
            iv_clean.setVisibility(View.VISIBLE);
        } else {
            iv_clean.setVisibility(View.GONE);
        }

        // A null or empty thumbnail URL loads a local drawable instead; fit() scales the image to
        // the view's measured size.
        if(TextUtils.isEmpty(imgThum)) {
            Picasso.get().load(R.drawable.check_img_img).fit().into(ivThumbImg);
        } else {
            Picasso.get().load(imgThum).fit().into(ivThumbImg);
        }

        // wrComment must be a decimal integer string, or parseInt throws. "3" shows the icon and
        // the text "3"; "0" or a negative count hides both.
        if(Integer.parseInt(wrComment) > 0) {
            commentIcon.setVisibility(View.VISIBLE);
            commentCntTv.setVisibility(View.VISIBLE);
            commentCntTv.setText(wrComment);
        } else {
            commentIcon.setVisibility(View.GONE);
            commentCntTv.setVisibility(View.GONE);
        }

        String area = data.getUserData().getUAreaNm();
        String age = data.getUserData().getUAge();
        String wrDate = data.getWrDatetime();
        String wrContent = data.getWrContent();

        // Reformats the full timestamp to its date part only.
        String date = CalendarUtil.getInstance().parseTime(wrDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

        // Area and age sit in separate views; the separator is appended to the area text, so "X"
        // shows as "X / ".
        tvArea.setText(area + " / ");
        tvAge.setText(age);
        tvDate.setText(date);
        tvContent.setText(wrContent);
    }
}
