package fire.ting.fireting.chat.view.board.photo.reg.model;

import android.content.Context;
import android.net.Uri;

import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.data.MemberDataManager;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.view.board.photo.detail.model.PhotoDetailModel;

/**
 * Loads the writer's own profile for the header and uploads a new photo post.
 */
public class NewPhotoRegModel {

    private NewPhotoRegView mView;

    public NewPhotoRegModel(NewPhotoRegView mView) {
        this.mView = mView;
    }

    /**
     * The reload flag is not read; every call fetches the member again.
     */
    public void loadUserInfo(Context context, boolean reload) {
        // A null member is ignored, and the header keeps its current contents.
        MemberDataManager.getInstance().getMemberDetail(context, item -> {
            if (item != null) {
                mView.loadMemberInfo(item);
            }
        });
    }

    /**
     * Sends the post through the same upload call as comments, with the image as bf_file. The
     * text is sent as wr_content and wr_parent is empty, since a new post has no parent.
     */
    public void uploadPhotoNew(Context context, String msg, Uri realPath) {
        // The same procedure that comments use. isComment and the empty parent id mark this as a
        // new post.
        String proc = "proc_board_write_text";
        String appIdx = ServerApi.APP_IDX;
        String uId = AppData.getInstance().getMemberId();
        String table = "photo";
        String isComment = ServerApi.POST_TEXT;
        String parentId = "";
        // The PhotoDetailModel is built with a null view only to reach its upload call. The result
        // comes back through this lambda instead.
        new PhotoDetailModel(null).uploadPhotoNew(context, proc, appIdx, uId, msg, table, isComment, parentId, realPath, result -> {
            mView.uploadDone(result);
        });
    }
}
