/*
 * Holds one ranking row: it inflates the row layout, binds its views with ButterKnife and forwards
 * taps to the shared item click listener. A tap on the chat-start area goes to onViewClicked with
 * the view and position. A tap anywhere else on the row goes to onClicked. onBind copies a ranking
 * entry's fields into the views and marks female entries through the views' selected state.
 */
package fire.ting.fireting.chat.view.rank.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.server.list.result.RankResult;

public class RankViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.iv_mb_img)
    CircleImageView ivMbImg;
    @BindView(R.id.tv_mb_name)
    TextView tvMbName;
    @BindView(R.id.iv_fav)
    ImageView ivFav;
    @BindView(R.id.tv_mb_star)
    TextView tvMbStar;
    @BindView(R.id.tv_mb_area_age)
    TextView tvMbAreaAge;
    @BindView(R.id.ll_chat_start)
    LinearLayout llChatStart;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    private Context mContext;

    public RankViewHolder(Context context, ViewGroup parent, OnItemClickListener listener) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still using the parent's layout params.
        super(LayoutInflater.from(context).inflate(R.layout.item_rank, parent, false));
        ButterKnife.bind(this, itemView);
        mContext=context;

        llChatStart.setOnClickListener(v->{
            // The position is negative when the holder has no current adapter position, for
            // example while it is being removed, so such taps are ignored.
            int pos=getAdapterPosition();
            if(pos>=0&& listener!=null){
                listener.onViewClicked(v, pos);
            }
        });

        // This listener covers the rest of the row. The chat-start area has its own listener, so a
        // tap there does not reach onClicked.
        itemView.setOnClickListener(v->{
            int pos=getAdapterPosition();
            if(pos>=0&& listener!=null){
                listener.onClicked(pos);
            }
        });
    }

    public void onBind(RankResult.MenuItem item){
        String rank=item.getRank();
        String nick=item.getUNick();
        String sex=item.getUSex();
        String age=item.getUAge();
        String localName=item.getUAreaNm();
        String star=item.getUStar();
        String imgUrl=item.getUPhotoSmall();
        // Sex "F" sets the selected state on the name, icon and star views, so their
        // state-dependent styling can differ for female entries.
        boolean isSelect=(sex.equals("F"));

        tvMbName.setSelected(isSelect);
        ivFav.setSelected(isSelect);
        tvMbStar.setSelected(isSelect);

        // The certification icon is shown only for a flag of "Y". Every other value hides it with
        // GONE.
        if(item.getU_certify_flag().equals("Y")){
            iv_clean.setVisibility(View.VISIBLE);
        }else{
            iv_clean.setVisibility(View.GONE);
        }

        // Single-character ranks get a leading zero: "7" shows as "07", while "12" stays as it is.
        if(rank.length()<2)
            tvRank.setText("0"+rank);
        else
            tvRank.setText(rank);
        tvMbName.setText(nick);
        // Joins area and age as "area / age세", for example "Busan / 25세".
        tvMbAreaAge.setText(String.format("%s / %s세", localName, age));
        tvMbStar.setText(star);

        // A null or empty photo URL falls back to the default profile drawable, which fit() scales
        // to the image view.
        if(TextUtils.isEmpty(imgUrl))
            Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivMbImg);
        else
            Picasso.get().load(imgUrl).into(ivMbImg);
    }
}
