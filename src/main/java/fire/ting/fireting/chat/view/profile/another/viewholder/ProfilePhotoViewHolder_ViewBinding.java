/*
 * Binds the CircleImageView of a ProfilePhotoViewHolder from its row view and clears it again on
 * unbind.
 */
package fire.ting.fireting.chat.view.profile.another.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

public class ProfilePhotoViewHolder_ViewBinding implements Unbinder {
    private ProfilePhotoViewHolder target;

    public ProfilePhotoViewHolder_ViewBinding(ProfilePhotoViewHolder target, View source) {
        this.target = target;

        // Fails when the layout has no iv_mb_img view or that view is not a CircleImageView.
        target.ivMbImg = Utils.findRequiredViewAsType(source, R.id.iv_mb_img, "field 'ivMbImg'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfilePhotoViewHolder target = this.target;
        // unbind may run once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMbImg = null;
    }
}
