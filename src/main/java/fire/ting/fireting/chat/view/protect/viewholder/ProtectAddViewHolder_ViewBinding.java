/*
 * Binds the name, phone and checkbox views of a ProtectAddViewHolder from its row view and
 * releases them on unbind.
 */
package fire.ting.fireting.chat.view.protect.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class ProtectAddViewHolder_ViewBinding implements Unbinder {
    private ProtectAddViewHolder target;

    public ProtectAddViewHolder_ViewBinding(ProtectAddViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the layout or the view has another type.
        target.name = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'name'", TextView.class);
        target.ph = Utils.findRequiredViewAsType(source, R.id.tx_phone, "field 'ph'", TextView.class);
        target.selectCb = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'selectCb'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProtectAddViewHolder target = this.target;
        // target is cleared before the fields, so a repeated unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.ph = null;
        target.selectCb = null;
    }
}
