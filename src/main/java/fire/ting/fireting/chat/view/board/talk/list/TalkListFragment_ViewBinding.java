/*
 * Fills TalkListFragment's two view fields from the inflated layout when ButterKnife.bind(this, v)
 * runs, and unbind clears them again so the fragment stops holding the views.
 */
package fire.ting.fireting.chat.view.board.talk.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class TalkListFragment_ViewBinding implements Unbinder {
    private TalkListFragment target;

    public TalkListFragment_ViewBinding(TalkListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not the stated type, so
        // a layout change shows up at bind time.
        target.talkListRv = Utils.findRequiredViewAsType(source, R.id.rv_talk_list, "field 'talkListRv'", RecyclerView.class);
        target.writeImg = Utils.findRequiredViewAsType(source, R.id.iv_talk_write, "field 'writeImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        TalkListFragment target = this.target;
        // A second unbind call is rejected rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.talkListRv = null;
        target.writeImg = null;
    }
}
