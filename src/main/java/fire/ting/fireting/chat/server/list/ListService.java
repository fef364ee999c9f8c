/*
 * Declares Retrofit calls that each post form-encoded fields to one server path and turn the reply
 * into a result type. Since every request shares "/json/proc_json.php", only the field values,
 * including "method", tell them apart. Each method returns a Call that sends nothing until
 * executed or enqueued, and one Call runs only once, so use clone() to retry.
 */
package fire.ting.fireting.chat.server.list;

import fire.ting.fireting.chat.server.list.result.EventResult;
import fire.ting.fireting.chat.server.list.result.MemberListResult;
import fire.ting.fireting.chat.server.list.result.RankResult;
import fire.ting.fireting.chat.server.result.MatchingCheckResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ListService {
    @FormUrlEncoded
    @POST("/json/proc_json.php")
        /** 이벤트 데이터 */
    Call<EventResult> getEventData(@Field("method") String method,
                                   @Field("app_idx") String app_idx, @Field("mb_id") String mb_id, @Field("nw_type") String nw_type);
    @FormUrlEncoded
    @POST("/json/proc_json.php")
        /** 회원 목록 (상단) */
    Call<MemberListResult> getMbListTop(@Field("method") String method,
                                        @Field("limit_count") String limit_count, @Field("app_idx") String app_idx, @Field("mb_id") String mb_id,
                                        @Field("mode") String mode, @Field("u_age") String u_age, @Field("u_area") String u_area, @Field("u_fav") String u_fav);
    /**
     * Shares the top list's fields and adds "page". Both page and limit_count are sent as text, so
     * any range check is left to the caller and server.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
        /** 회원 목록 (하단, 페이지 단위) */
    Call<MemberListResult> getMbListBottom(@Field("method") String method, @Field("page") String page,
                                           @Field("limit_count") String limit_count, @Field("app_idx") String app_idx, @Field("mb_id") String mb_id,
                                           @Field("mode") String mode, @Field("u_age") String u_age, @Field("u_area") String u_area, @Field("u_fav") String u_fav);

    /**
     * Filters on style, character, fashion and job instead of the "u_fav" field used by the plain
     * list calls.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
        /** 회원 검색 목록 (페이지 단위) */
    Call<MemberListResult> getSearchMbListBottom(@Field("method") String method, @Field("page") String page,
                                                 @Field("limit_count") String limit_count, @Field("app_idx") String app_idx, @Field("mb_id") String mb_id,
                                                 @Field("mode") String mode, @Field("u_age") String u_age, @Field("u_area") String u_area, @Field("u_style") String u_style, @Field("u_character") String u_character, @Field("u_fashion") String u_fashion, @Field("u_jobs") String u_jobs);

    /**
     * Unlike the list calls, the reply is parsed into MatchingCheckResult rather than
     * MemberListResult.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    /** 매칭 체크 */
    Call<MatchingCheckResult> getMatchingCheck(@Field("method") String method,
                                               @Field("app_idx") String app_idx, @Field("mb_id") String mb_id, @Field("type") String type);

    /**
     * Sends only method, app index and member id, with no paging or filter fields.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    /** 이상형 목록 */
    Call<MemberListResult> getIdealType(@Field("method") String method,
                                        @Field("app_idx") String app_idx, @Field("mb_id") String mb_id);

    @FormUrlEncoded
    @POST("/json/proc_json.php")
    /** 매칭 리스트 */
    Call<MemberListResult> getMatchingList(@Field("method") String method,
                                           @Field("app_idx") String app_idx, @Field("mb_id") String mb_id, @Field("type") String type);

    /**
     * The leading slash makes Retrofit resolve the path against the host of the base URL, dropping
     * any path the base URL carries. The same holds for every call here.
     */
    @FormUrlEncoded
    @POST("/json/proc_json.php")
    /** 랭크 보기 */
    Call<RankResult> getRankList(@Field("method") String method,
                                 @Field("app_idx") String app_idx, @Field("limit_count") String limit_count, @Field("mb_id") String mb_id,
                                 @Field("mode") String mode, @Field("u_sex") String u_sex);
}
