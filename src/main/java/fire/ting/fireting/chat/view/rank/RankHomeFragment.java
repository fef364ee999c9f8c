/*
 * Two-tab host. Tapping either tab text recolors both tabs: the chosen one gets a main_color
 * background with white text, and the other gets white with black text. The tap also swaps the
 * matching child fragment into fl_rank_home. The ideal-type tab is chosen when the view is
 * created.
 */
package fire.ting.fireting.chat.view.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.board.idealtype.IdealTypeFragment;

public class RankHomeFragment extends Fragment {

    @BindView(R.id.tv_ideal_type)
    TextView idealTypeText;
    @BindView(R.id.tv_rank)
    TextView rankText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank_home, container, false);
        ButterKnife.bind(this, view);
        initView();
        initListener();
        return view;
    }

    private void initView() {
        idealTypeText.setBackgroundResource(R.color.main_color);
        rankText.setBackgroundResource(R.color.White);

        idealTypeText.setTextColor(getResources().getColor(R.color.White));
        rankText.setTextColor(getResources().getColor(R.color.Black));

        // Shows IdealTypeFragment at start so the content matches the colors set above.
        showIdealType();
    }

    private void initListener() {
        // Tapping the tab that is already chosen still replaces its content with a new fragment.
        idealTypeText.setOnClickListener(v -> {
            idealTypeText.setBackgroundResource(R.color.main_color);
            rankText.setBackgroundResource(R.color.White);

            idealTypeText.setTextColor(getResources().getColor(R.color.White));
            rankText.setTextColor(getResources().getColor(R.color.Black));
            showIdealType();
        });

        rankText.setOnClickListener(v -> {
            idealTypeText.setBackgroundResource(R.color.White);
            rankText.setBackgroundResource(R.color.main_color);

            idealTypeText.setTextColor(getResources().getColor(R.color.Black));
            rankText.setTextColor(getResources().getColor(R.color.White));
            showRankList();
        });
    }

    private void showIdealType() {
        Fragment fragment = new IdealTypeFragment();
        // The child manager keeps the tab fragments nested inside this one. replace removes
        // whatever was in fl_rank_home, and commit runs the change later, not at once.
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.fl_rank_home, fragment);
        transaction.commit();
    }

    private void showRankList() {
        // Each call builds a new RankFragment, so its list is created and loaded again.
        Fragment fragment = new RankFragment();
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.fl_rank_home, fragment);
        transaction.commit();
    }

}
