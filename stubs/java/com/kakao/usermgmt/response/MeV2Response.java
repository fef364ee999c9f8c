// Stand-in for Kakao SDK v1 com.kakao.usermgmt.response.MeV2Response (not served by any
// registry); carries only the user id.
package com.kakao.usermgmt.response;

public class MeV2Response {

    private final long id;

    public MeV2Response(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
