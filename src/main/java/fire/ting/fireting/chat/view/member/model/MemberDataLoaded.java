/*
 * Callback that receives one page of member items, or null when the server request was rejected.
 */
package fire.ting.fireting.chat.view.member.model;

import fire.ting.fireting.chat.server.list.result.MemberListResult;

import java.util.ArrayList;

public interface MemberDataLoaded {
    void onDataLoaded(ArrayList<MemberListResult.MenuItem> menuItems);
}
