/*
 * Inflates one talk row and fills it from a MenuData post: nickname, star, area and age, date,
 * content, comment count, profile photo and gender icon. The constructor binds the views and
 * forwards whole-row taps to the shared listener by adapter position. onBind runs on every reuse
 * and resets each field it touches, including the chat icon's click handler. The poster's sex code
 * sets the selected state of the row and its text views, and decides whether the chat icon opens
 * ChatActivity or shows a toast.
 */
package fire.ting.fireting.chat.view.board.talk.list.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import fire.ting.fireting.chat.server.result.MenuData;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.util.CalendarUtil;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;

@SuppressLint("NonConstantResourceId")
public class TalkListViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    /**
     * Pixel size of profile_img_radius_size, read once per holder.
     */
    private int radiusDp;

    @BindView(R.id.tv_mb_name)
    TextView tvMbName;
    @BindView(R.id.tv_mb_star)
    TextView tvMbStar;
    @BindView(R.id.tv_mb_area_age)
    TextView tvMbAreaAge;
    @BindView(R.id.iv_mb_gender)
    ImageView ivMbGender;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_profile_img)
    CircleImageView ivProfile;
    @BindView(R.id.iv_talk_chat)
    ImageView ivChat;
    @BindView(R.id.tv_comment_cnt)
    TextView commentCntTv;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    


    public TalkListViewHolder(Context context, ViewGroup viewGroup, OnItemClickListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.item_talk_list, viewGroup, false));
        ButterKnife.bind(this, itemView);

        mContext = context;
        radiusDp = context.getResources().getDimensionPixelSize(R.dimen.profile_img_radius_size);

        itemView.setOnClickListener(v->{
            final int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION (-1) while the item is being removed or is
            // not yet laid out, so such taps are dropped.
            if(position < 0){
                return;
            }else{
                if(listener != null){
                    listener.onClicked(position);
                }
            }
        });

    }

    public void onBind(MenuData menuData) {
        // wrId holds the poster's user id from getUId, which the chat icon sends as youId.
        String wrId = menuData.getUId();
        String wrContent = menuData.getWrContent();
        String wrName = menuData.getUserData().getUNick();
        String wrStar = menuData.getUserData().getUStar();
        menuData.getUserData().getUSexNm();
        String wrSex = menuData.getUserData().getUSex();
        String wrProPic = menuData.getUserData().getUPhotoSmall();
        String wrArea = menuData.getUserData().getUAreaNm();
        String wrage = menuData.getUserData().getUAge();
        String commentCnt = menuData.getWrComment();
        // Reformats from yyyy-MM-dd HH:mm:ss to yyyy-MM-dd, dropping the time.
        String wrTime = CalendarUtil.getInstance().parseTime(menuData.getWrDatetime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

        Log.e("test", "mGender - " + wrSex + " mbId - " + wrId + " mbStar - " + wrStar);
        // Only the exact code F counts as female; any other value, lowercase f included, takes the
        // male branches.
        boolean isFemale = wrSex.equals("F") ? true : false;

        tvMbName.setSelected(isFemale);
        tvContent.setSelected(isFemale);
        itemView.setSelected(isFemale);
        
        // A flag of Y shows iv_clean; other values hide it with GONE, so the row gives up its
        // space.
        if(menuData.getUserData().getU_certify_flag().equals("Y")){
            iv_clean.setVisibility(View.VISIBLE);
        }else{
            iv_clean.setVisibility(View.GONE);    
        }

        // Shows area and age separated by a slash, followed by the literal suffix.
        tvMbAreaAge.setText(String.format("%s/%s세", wrArea, wrage));
        tvMbStar.setText(wrStar);
        tvMbName.setText(wrName);
        tvContent.setText(wrContent);
        tvDate.setText(wrTime);
        itemView.setSelected(isFemale);
        tvContent.setSelected(isFemale);

        // parseInt throws NumberFormatException on a null or non-numeric count; zero or negative
        // values display as 0, so -1 shows 0.
        int c = Integer.parseInt(commentCnt);
        if(c > 0){
            commentCntTv.setText(commentCnt);
        } else {
            commentCntTv.setText("0");
        }

        // An empty or null URL loads the default profile drawable; fit() scales the image to the
        // view's measured size.
        if(!TextUtils.isEmpty(wrProPic)){
            Picasso.get().load(wrProPic)
                    .fit()
                    .into(ivProfile);
        }else{
            Picasso.get().load(R.drawable.ico_profile_default)
                    .fit()
                    .into(ivProfile);
        }

        // The gender icon is set as the background, and it follows isFemale.
        if(isFemale){
            ivMbGender.setBackgroundResource(R.drawable.ico_gender_female);
        }else{
            ivMbGender.setBackgroundResource(R.drawable.ico_gender_male);
        }

        // A fresh listener on each bind captures this row's wrSex and wrId, so a recycled holder
        // never opens a chat with the previous poster.
        ivChat.setOnClickListener(v -> {
            // Same rule as in the fragment: a chat opens only with a poster whose sex code differs
            // from the member's.
            if (!wrSex.equals(AppData.getInstance().getMemberDetail().getUSex())){
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("myId", AppData.getInstance().getMemberId());
                intent.putExtra("youId", wrId);
                // Started from the holder's context, which must be an activity context for the
                // launch to work without the new-task flag.
                mContext.startActivity(intent);
            }else{
                AppUtil.getInstance().showToast(mContext, "이성끼리 채팅만 가능합니다");
            }

        });
    }
}
