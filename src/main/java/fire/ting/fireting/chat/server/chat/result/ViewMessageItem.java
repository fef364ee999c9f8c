/*
 * Holds the values of a message view update as a Gson-annotated object. The constructor fills four
 * keys, and mode stays null until setMode is called.
 */
package fire.ting.fireting.chat.server.chat.result;

import com.google.gson.annotations.SerializedName;

public class ViewMessageItem {

    @SerializedName("mode")
    private String mode;

    @SerializedName("midx")
    private String mIdx;

    @SerializedName("ridx")
    private String rIdx;

    @SerializedName("idx")
    private String idx;

    /**
     * The sendId field is written and read under the key "view_id", not "send_id".
     */
    @SerializedName("view_id")
    private String sendId;


    /**
     * The argument order rIdx, mIdx, idx, sendId differs from the field order, so callers must
     * pass them in that sequence.
     */
    public ViewMessageItem(String rIdx, String mIdx, String idx, String sendId) {
        this.rIdx = rIdx;
        this.mIdx = mIdx;
        this.idx = idx;
        this.sendId = sendId;
    }

    public String getrIdx() {
        return rIdx;
    }

    public void setrIdx(String rIdx) {
        this.rIdx = rIdx;
    }

    public String getmIdx() {
        return mIdx;
    }

    public void setmIdx(String mIdx) {
        this.mIdx = mIdx;
    }

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
