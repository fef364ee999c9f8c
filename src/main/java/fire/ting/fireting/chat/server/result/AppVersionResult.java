/*
 * Gson model for an app-version reply. It holds the shared status block, a MenuItem that is a
 * plain string here, and two more top-level strings for app_close and app_version_link.
 */
package fire.ting.fireting.chat.server.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersionResult {
    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    @SerializedName("MenuItem")
    @Expose
    private String menuItem;
    /**
     * Kept as the raw string from the server. No value is interpreted here, so any check on it is
     * up to the caller.
     */
    @SerializedName("app_close")
    @Expose
    private String appClose;
    @SerializedName("app_version_link")
    @Expose
    private String appVersionLink;

    public ResultItem getResultItem() {
        return resultItem;
    }

    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    public String getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(String menuItem) {
        this.menuItem = menuItem;
    }

    public String getAppClose() {
        return appClose;
    }

    public void setAppClose(String appClose) {
        this.appClose = appClose;
    }

    public String getAppVersionLink() {
        return appVersionLink;
    }

    public void setAppVersionLink(String appVersionLink) {
        this.appVersionLink = appVersionLink;
    }

}
