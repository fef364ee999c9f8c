/*
 * Single-method callback that delivers a loaded list of ranking entries.
 */
package fire.ting.fireting.chat.view.rank.model;

import fire.ting.fireting.chat.server.list.result.RankResult;

import java.util.ArrayList;

public interface RankDataCallback {
    void onDataLoaded(ArrayList<RankResult.MenuItem> data);
}
