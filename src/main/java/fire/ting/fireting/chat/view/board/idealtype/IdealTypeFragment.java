/*
 * Entry screen of a pick-one-of-two member bracket. It shows a start button, and a tap places the
 * first round (an IdealTypeFragmentStage with stage "quarterfinal_stage1") into the rl_ideal_type
 * container through this fragment's child fragment manager. onCreateView binds views and runs init
 * before initListener, because the click handler depends on fm, which init sets. Once a round is
 * placed, the start button is hidden.
 */
package fire.ting.fireting.chat.view.board.idealtype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;

public class IdealTypeFragment extends Fragment {
    @BindView(R.id.btn_ideal_start)
    Button btnStart;
    private FragmentManager fm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ideal_type, container, false);
        ButterKnife.bind(this, view);
        init();
        initListener();

        return view;
    }

    /**
     * The matches go into containers of this fragment's own view, so its child fragment manager is
     * used.
     */
    public void init() {
        btnStart.setVisibility(View.VISIBLE);
        fm = getChildFragmentManager();
    }

    public void initListener() {
        btnStart.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // This stage value makes the next fragment load members from the server and show the
            // first pair.
            bundle.putString("IdealType_Stage", "quarterfinal_stage1");

            popFragment("IDEALTYPE");
            setFragment(new IdealTypeFragmentStage(), "IDEALTYPE", bundle);
        });
    }

    public void popFragment(String tag) {
        fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void setFragment(Fragment fragment, String tag, Bundle bundle) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        // An unnamed back-stack entry lets back navigation undo this replace.
        ft.addToBackStack(null);
        ft.replace(R.id.rl_ideal_type, fragment, tag);
        ft.commit();

        // commit only schedules the transaction, so arguments set here still arrive before the new
        // fragment builds its view.
        fragment.setArguments(bundle);
        // The button stays hidden while rounds are shown, so a second start cannot be stacked over
        // a running bracket.
        btnStart.setVisibility(View.GONE);
    }
}
