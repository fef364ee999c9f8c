/*
 * Binds the rv_rank RecyclerView of a RankFragment and clears it on unbind.
 */
package fire.ting.fireting.chat.view.rank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class RankFragment_ViewBinding implements Unbinder {
    private RankFragment target;

    public RankFragment_ViewBinding(RankFragment target, View source) {
        this.target = target;

        // Fails if rv_rank is missing or is not a RecyclerView.
        target.rankRv = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rankRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankFragment target = this.target;
        // A second unbind throws because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rankRv = null;
    }
}
