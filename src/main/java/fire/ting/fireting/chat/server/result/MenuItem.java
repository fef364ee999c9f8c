/*
 * Gson model for the object form of MenuItem in list replies, holding two arrays of MenuData under
 * the keys list and my.
 */
package fire.ting.fireting.chat.server.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MenuItem {

    /**
     * No initializer, so either list is null when its key is missing from the reply.
     */
    @SerializedName("list")
    @Expose
    private ArrayList<MenuData> list;
    @SerializedName("my")
    @Expose
    private ArrayList<MenuData> my;

    public ArrayList<MenuData> getList() {
        return list;
    }

    public void setList(ArrayList<MenuData> list) {
        this.list = list;
    }

    public ArrayList<MenuData> getMy() {
        return my;
    }

    public void setMy(ArrayList<MenuData> my) {
        this.my = my;
    }

}
