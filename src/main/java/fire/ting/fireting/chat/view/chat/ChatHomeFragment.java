/*
 * Builds the chat tab screen: it inflates fragment_chat_home, binds the two tab labels, paints the
 * room-list tab as chosen and puts a ChatHistoryFragment into the frame. Each tab tap repaints
 * both labels through selectTab and places a new fragment instance through showFragment. That
 * method uses the child fragment manager, so the nested fragment follows this fragment's
 * lifecycle.
 */
package fire.ting.fireting.chat.view.chat;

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
import fire.ting.fireting.chat.view.chat.list.ChatHistoryFragment;
import fire.ting.fireting.chat.view.chat.profile.show.ProfileFragment;

/**
 * The chat tab: two tabs that swap the room list and my profile in fl_chat_home. The selected tab
 * gets main_color with white text.
 */
public class ChatHomeFragment extends Fragment {

    @BindView(R.id.tv_chat_list)
    TextView chatListText;
    @BindView(R.id.tv_my_profile)
    TextView myProfileText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_chat_home, container, false);
        ButterKnife.bind(this, view);
        initView();
        initListener();
        return view;
    }

    private void initView() {
        // This runs on every view creation, so coming back to a recreated view resets it to the
        // room list.
        selectTab(chatListText, myProfileText);

        // The room list is selected on first display.
        showFragment(new ChatHistoryFragment());
    }

    private void initListener() {
        chatListText.setOnClickListener(v -> {
            selectTab(chatListText, myProfileText);
            // Tapping the tab already chosen still builds and shows a fresh fragment.
            showFragment(new ChatHistoryFragment());
        });

        myProfileText.setOnClickListener(v -> {
            selectTab(myProfileText, chatListText);
            showFragment(new ProfileFragment());
        });
    }

    /**
     * Both labels are set every time, so the one not chosen loses the highlight left by an earlier
     * tap.
     */
    private void selectTab(TextView selected, TextView other) {
        selected.setBackgroundResource(R.color.main_color);
        other.setBackgroundResource(R.color.White);

        selected.setTextColor(getResources().getColor(R.color.White));
        other.setTextColor(getResources().getColor(R.color.Black));
    }

    private void showFragment(Fragment fragment) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // replace removes whatever fragment is in fl_chat_home; commit is queued and runs later on
        // the main thread.
        transaction.replace(R.id.fl_chat_home, fragment);
        transaction.commit();
    }
}
