/*
 * Callbacks the ranking model uses to report list loads and event data.
 */
package fire.ting.fireting.chat.view.rank.model;

import fire.ting.fireting.chat.server.list.result.EventResult;

public interface RankView {
    void updateRankingComplete();
    void updateEventPopup(EventResult rankResult);
}
