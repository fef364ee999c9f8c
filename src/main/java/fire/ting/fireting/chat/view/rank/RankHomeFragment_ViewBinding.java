/*
 * Binds the two tab TextViews of a RankHomeFragment and clears them on unbind.
 */
package fire.ting.fireting.chat.view.rank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class RankHomeFragment_ViewBinding implements Unbinder {
    private RankHomeFragment target;

    public RankHomeFragment_ViewBinding(RankHomeFragment target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing or the view is not a TextView.
        target.idealTypeText = Utils.findRequiredViewAsType(source, R.id.tv_ideal_type, "field 'idealTypeText'", TextView.class);
        target.rankText = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'rankText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankHomeFragment target = this.target;
        // Clearing target first makes a second unbind throw rather than null the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idealTypeText = null;
        target.rankText = null;
    }
}
