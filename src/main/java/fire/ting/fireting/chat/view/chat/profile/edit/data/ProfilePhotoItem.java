/*
 * Holds one profile photo slot. A slot is either a photo from the server, described by its small
 * and big image strings and its accept value, or a local image picked on the device, described by
 * a Uri.
 */
package fire.ting.fireting.chat.view.chat.profile.edit.data;

import android.net.Uri;

public class ProfilePhotoItem {
    
    private boolean isDeleted;
    private boolean isSelected;
    // 서버 사진
    private boolean isServer;

    /**
     * Read by ProfileEditPhotoView only when isServer is true; an empty value there shows the
     * default icon.
     */
    private String smallImg;
    private String bigImg;
    private String photoAccept;

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getPhotoAccept() {
        return photoAccept;
    }

    public void setPhotoAccept(String photoAccept) {
        this.photoAccept = photoAccept;
    }

    private Uri localUri;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isServer() {
        return isServer;
    }

    public void setServer(boolean server) {
        isServer = server;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    /**
     * Turns the slot into a local image. Clearing the server flag and both image strings makes the
     * view draw from the Uri. Passing null leaves an empty slot that shows the default icon.
     * photoAccept is not reset.
     */
    public void setLocalImg(Uri uri) {
        localUri = uri;
        isServer = false;
        isSelected = false;
        smallImg = null;
        bigImg = null;
    }
}
