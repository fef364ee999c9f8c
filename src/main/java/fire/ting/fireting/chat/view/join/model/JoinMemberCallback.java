/*
 * Hands the server's JoinResult back to the caller once a join request reports success.
 */
package fire.ting.fireting.chat.view.join.model;

import fire.ting.fireting.chat.server.member.result.JoinResult;

public interface JoinMemberCallback {

    public void onDataLoaded(JoinResult result);
}
