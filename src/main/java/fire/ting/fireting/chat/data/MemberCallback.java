/*
 * Receives a member profile after MemberDataManager has fetched it successfully.
 */
package fire.ting.fireting.chat.data;

import fire.ting.fireting.chat.server.member.result.MemberResult;

public interface MemberCallback {
    void onDataLoaded(MemberResult.MenuItem item);
}
