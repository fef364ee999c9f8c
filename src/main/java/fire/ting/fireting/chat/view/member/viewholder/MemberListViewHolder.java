/*
 * Inflates one member row, binds its views through ButterKnife and fills them from a
 * MemberListResult.MenuItem in onBind. Row clicks are forwarded to an OnItemClickListener by
 * adapter position. Several views take a selected state from the row member's sex. The avatar
 * comes from the photo URL or, when that is empty, from the photo status. The time label shows
 * either last chat or last login, depending on the signed-in member's sex.
 */
package fire.ting.fireting.chat.view.member.viewholder;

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

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.list.result.MemberListResult;
import fire.ting.fireting.chat.util.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MemberListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_mb_img)
    CircleImageView ivMbImg;
    @BindView(R.id.tv_mb_name)
    TextView tvMbName;
    @BindView(R.id.tv_mb_fav_cnt)
    TextView tvMbFavCnt;
    @BindView(R.id.tv_mb_addr_age)
    TextView tvMbAddrAge;
    @BindView(R.id.tv_mb_intro)
    TextView tvMbIntro;
    @BindView(R.id.tv_mb_interest)
    TextView tvMbInterest;
    @BindView(R.id.iv_crown)
    ImageView ivCrown;
    @BindView(R.id.iv_fav)
    ImageView ivFav;
    @BindView(R.id.tv_date)
    TextView tvDate;
    private Context mContext;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    private ArrayList<MemberListResult.MenuItem> mItems;
    private OnItemClickListener mClickListener;

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
     * ButterKnife.bind must run before anything touches the bound views.
     */
    public MemberListViewHolder(Context context, int layoutId, ViewGroup viewGroup, OnItemClickListener clickListener) {
        super(LayoutInflater.from(context).inflate(layoutId, viewGroup, false));
        ButterKnife.bind(this, itemView);

        mContext = context;
        mClickListener = clickListener;
        itemView.setOnClickListener(v -> {
            // getAdapterPosition is -1 while the holder is being removed or has no position yet,
            // so such clicks are ignored.
            int position = getAdapterPosition();
            if (position >= 0 && mClickListener != null)
                mClickListener.onClicked(position);
        });
    }

    /**
     * The row member's sex and certify flag, and the photo status when the URL is empty, must be
     * non-null, since equals is called on them.
     */
    public void onBind(MemberListResult.MenuItem item) {

        String url_display_image = item.getUPhotoSmall();
        String nickName = item.getUNick();
        String sex = item.getUSex();
        String age = item.getUAge();
        String area = item.getUAreaNm();
        String photoStatus = item.getuPhotoViewStr();
        String message = item.getUIntro();

        tvMbName.setText(nickName);
        tvMbIntro.setText(message);
        tvMbFavCnt.setText(item.getUStar());
        tvMbInterest.setText(item.getUFavNm());
        tvMbAddrAge.setText(String.format("%s / %s세", area, age));
        // Only "F" selects the five views; any other value clears the state. Setting it every time
        // matters because holders are recycled between members.
        boolean isFemale = sex.equals("F");
        tvMbName.setSelected(isFemale);
        ivFav.setSelected(isFemale);
        tvMbFavCnt.setSelected(isFemale);
        tvMbAddrAge.setSelected(isFemale);
        ivCrown.setSelected(isFemale);

        // Visibility is set on both branches, so a recycled holder does not keep the badge from a
        // previous member.
        if (item.getU_certify_flag().equals("Y")){
            iv_clean.setVisibility(View.VISIBLE);
        }
        else {
            iv_clean.setVisibility(View.GONE);
        }

        // With no photo URL, the status decides the image: "" or "삭제" gives the default icon,
        // "승인대기" gives the check icon, and any other status also falls back to the default icon.
        // The first three branches load without fit().
        if (TextUtils.isEmpty(url_display_image))
        {
            if (photoStatus.equals("")){
                Picasso.get().load(R.drawable.ico_profile_default).into(ivMbImg);
            }
            else if (photoStatus.equals("승인대기")){
                Picasso.get().load(R.drawable.check_imge_icon).into(ivMbImg);
            }
            else if (photoStatus.equals("삭제")){
                Picasso.get().load(R.drawable.ico_profile_default).into(ivMbImg);
            }
            else{
                if (TextUtils.isEmpty(url_display_image))
                    Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivMbImg);
                else
                    Picasso.get().load(url_display_image).fit().into(ivMbImg);
            }

        }
        else
        {
            // Loads the photo URL with fit(), scaling it to the view's size.
            if (TextUtils.isEmpty(url_display_image))
                Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivMbImg);
            else
                Picasso.get().load(url_display_image).fit().into(ivMbImg);
        }

        SimpleDateFormat formatter  ;
        Date date    ;

        // Female viewers see the member's last chat time, others the last login; any "days ago" shows as one day
        try {
            // Compares the signed-in member's sex from AppData, not the row member's. The time is
            // parsed as "yyyy-MM-dd HH:mm:ss". If parsing fails, for example on a null field that
            // becomes "null", tvDate keeps whatever text it had, which on a recycled holder
            // belongs to a previous member.
            if( AppData.getInstance().getMemberDetail().getUSex().equals("F"))
            {
                formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                date = formatter.parse(String.valueOf(item.getUtodayChat()));
                if (AppUtil.formatTimeString2(date).contains("일 전")){
                    tvDate.setText("1일 전");
                }
                else
                    tvDate.setText(AppUtil.formatTimeString2(date));
            }
            else
            {
                formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                date = formatter.parse(String.valueOf(item.getUTodayLogin()));

                if (AppUtil.formatTimeString2(date).contains("일 전")){
                    tvDate.setText("1일 전");
                }
                else
                    tvDate.setText(AppUtil.formatTimeString2(date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }
}
