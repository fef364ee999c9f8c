/*
 * Callback through which ProfileModel passes loaded member details to a screen.
 */
package fire.ting.fireting.chat.view.chat.profile.model;

import fire.ting.fireting.chat.server.member.result.MemberResult;

public interface ProfileView {

    void loadMemberInfo(MemberResult.MenuItem item);

}
