/*
 * Holds the parsed response that getFavData returns: Gson puts the resultItem key into resultItem
 * and turns each element of the item array into one Item, pairing JSON keys with fields by
 * SerializedName. Accessors hand out the stored references directly, so a list taken from getItem
 * is the same instance the parser filled, and edits to it show up in this object.
 */
package fire.ting.fireting.chat.server.setting.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

import java.util.ArrayList;

public class FavResult {

    /**
     * Remains null if the reply lacks a resultItem key, so check it before use.
     */
    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    /**
     * Initialised to an empty list, so a reply with no item key still leaves getItem returning an
     * empty list; Gson builds the object with its no-argument constructor, which runs this
     * initializer.
     */
    @SerializedName("item")
    @Expose
    private ArrayList<Item> item = new ArrayList<Item>();;

    public ResultItem getResultItem() {
        return resultItem;
    }

    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    public ArrayList<Item> getItem() {
        return item;
    }

    public void setItem(ArrayList<Item> item) {
        this.item = item;
    }

    /**
     * A static nested class, so Gson can instantiate each element on its own. Nothing is parsed or
     * validated here; idx and order_num stay strings, so sorting by order_num must convert it
     * first, because a text comparison ranks "10" ahead of "9".
     */
    public static class Item {

        @SerializedName("idx")
        @Expose
        private String idx;
        @SerializedName("cd_nm")
        @Expose
        private String cdNm;
        @SerializedName("cd_a")
        @Expose
        private String cdA;
        @SerializedName("cd_b")
        @Expose
        private String cdB;
        @SerializedName("cd_c")
        @Expose
        private String cdC;
        @SerializedName("cd_memo")
        @Expose
        private String cdMemo;
        @SerializedName("cd_memo2")
        @Expose
        private String cdMemo2;
        @SerializedName("del_flag")
        @Expose
        private String delFlag;
        @SerializedName("order_num")
        @Expose
        private String orderNum;
        @SerializedName("cd_img1")
        @Expose
        private String cdImg1;
        @SerializedName("cd_img2")
        @Expose
        private String cdImg2;
        @SerializedName("cd_img3")
        @Expose
        private String cdImg3;
        /**
         * Declared as Object where the other image fields are String, so Gson keeps whatever JSON
         * type appears, for example a String, a Double or null, and a cast needs a type check
         * first.
         */
        @SerializedName("cd_img4")
        @Expose
        private Object cdImg4;
        @SerializedName("ins_dt")
        @Expose
        private String insDt;
        /**
         * Declared as Object for the same reason as cdImg4, so check with instanceof before
         * treating it as text.
         */
        @SerializedName("edit_dt")
        @Expose
        private Object editDt;
        @SerializedName("del_flag_opp")
        @Expose
        private String delFlagOpp;
        @SerializedName("del_flag2")
        @Expose
        private String delFlag2;

        public String getIdx() {
            return idx;
        }

        public void setIdx(String idx) {
            this.idx = idx;
        }

        public String getCdNm() {
            return cdNm;
        }

        public void setCdNm(String cdNm) {
            this.cdNm = cdNm;
        }

        public String getCdA() {
            return cdA;
        }

        public void setCdA(String cdA) {
            this.cdA = cdA;
        }

        public String getCdB() {
            return cdB;
        }

        public void setCdB(String cdB) {
            this.cdB = cdB;
        }

        public String getCdC() {
            return cdC;
        }

        public void setCdC(String cdC) {
            this.cdC = cdC;
        }

        public String getCdMemo() {
            return cdMemo;
        }

        public void setCdMemo(String cdMemo) {
            this.cdMemo = cdMemo;
        }

        public String getCdMemo2() {
            return cdMemo2;
        }

        public void setCdMemo2(String cdMemo2) {
            this.cdMemo2 = cdMemo2;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getCdImg1() {
            return cdImg1;
        }

        public void setCdImg1(String cdImg1) {
            this.cdImg1 = cdImg1;
        }

        public String getCdImg2() {
            return cdImg2;
        }

        public void setCdImg2(String cdImg2) {
            this.cdImg2 = cdImg2;
        }

        public String getCdImg3() {
            return cdImg3;
        }

        public void setCdImg3(String cdImg3) {
            this.cdImg3 = cdImg3;
        }

        public Object getCdImg4() {
            return cdImg4;
        }

        public void setCdImg4(Object cdImg4) {
            this.cdImg4 = cdImg4;
        }

        public String getInsDt() {
            return insDt;
        }

        public void setInsDt(String insDt) {
            this.insDt = insDt;
        }

        public Object getEditDt() {
            return editDt;
        }

        public void setEditDt(Object editDt) {
            this.editDt = editDt;
        }

        public String getDelFlagOpp() {
            return delFlagOpp;
        }

        public void setDelFlagOpp(String delFlagOpp) {
            this.delFlagOpp = delFlagOpp;
        }

        public String getDelFlag2() {
            return delFlag2;
        }

        public void setDelFlag2(String delFlag2) {
            this.delFlag2 = delFlag2;
        }

        /**
         * Yields only cd_nm, so anything that displays an Item through toString shows just that
         * name, and shows null when cd_nm was missing.
         */
        @Override
        public String toString() {
            return cdNm;
        }

    }

}
