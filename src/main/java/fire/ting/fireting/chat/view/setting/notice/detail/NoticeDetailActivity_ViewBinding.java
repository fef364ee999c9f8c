/*
 * Binds the notice detail screen's back button, title and content views into
 * NoticeDetailActivity's fields, and unbind() releases them. The one-argument constructor uses the
 * window's decor view as the lookup root. Each lookup is required and throws if its id is missing
 * or the view has another type. unbind() clears the fields and the target, so a second call throws
 * IllegalStateException.
 */
package fire.ting.fireting.chat.view.setting.notice.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
    private NoticeDetailActivity target;

    public NoticeDetailActivity_ViewBinding(NoticeDetailActivity noticeDetailActivity) {
        // NoticeDetailActivity calls setContentView before binding, so the views already exist
        // under the decor view.
        this(noticeDetailActivity, noticeDetailActivity.getWindow().getDecorView());
    }

    public NoticeDetailActivity_ViewBinding(NoticeDetailActivity noticeDetailActivity, View view) {
        this.target = noticeDetailActivity;
        noticeDetailActivity.ivBack = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        noticeDetailActivity.noticeTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.notice_title, "field 'noticeTitle'", TextView.class);
        noticeDetailActivity.tvNoticeContent = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    }

    public void unbind() {
        NoticeDetailActivity noticeDetailActivity = this.target;
        if (noticeDetailActivity != null) {
            // Clearing target first is what makes a repeated unbind() throw below.
            this.target = null;
            noticeDetailActivity.ivBack = null;
            noticeDetailActivity.noticeTitle = null;
            noticeDetailActivity.tvNoticeContent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
