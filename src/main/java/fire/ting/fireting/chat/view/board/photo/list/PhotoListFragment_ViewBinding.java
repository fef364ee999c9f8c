/*
 * Connects PhotoListFragment to its layout: the constructor finds the list view and the write
 * button by id and stores them in the fragment's fields, and unbind clears them again. Each lookup
 * throws if the view is missing or is of another type.
 */
package fire.ting.fireting.chat.view.board.photo.list;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class PhotoListFragment_ViewBinding implements Unbinder {
    private PhotoListFragment target;

    @UiThread
    public PhotoListFragment_ViewBinding(PhotoListFragment target, View source) {
        this.target = target;

        target.rvPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'rvPhotoList'", RecyclerView.class);
        target.writeImg = Utils.findRequiredViewAsType(source, R.id.iv_photo_write, "field 'writeImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoListFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPhotoList = null;
        target.writeImg = null;
    }
}
