package fire.ting.fireting.chat.view.board.photo.reg.model;

import fire.ting.fireting.chat.server.member.result.MemberResult;

/**
 * Callbacks from NewPhotoRegModel back to the photo post writing screen.
 */
public interface NewPhotoRegView {
    /**
     * Called with the upload outcome of a new photo post.
     */
    void uploadDone(boolean done);

    /**
     * NewPhotoRegModel only calls this with a non-null member, the writer's own profile.
     */
    void loadMemberInfo(MemberResult.MenuItem menuItem);
}
