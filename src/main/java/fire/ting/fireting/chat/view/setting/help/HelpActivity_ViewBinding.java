/*
 * Binds the help screen's views into HelpActivity's fields and releases them again. The
 * one-argument constructor looks views up under the activity window's decor view. The two-argument
 * one does the lookups under any given root and assigns sixteen fields: ivBackBtn, tv_scroll,
 * tvHelp, a layout, image and text for each of four menu rows, and person_info_list_btn. unbind()
 * nulls every one of those fields and the stored target, so it works once; a second call finds no
 * target and throws.
 */
package fire.ting.fireting.chat.view.setting.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class HelpActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind() sets it to null, which is how a repeated unbind
     * is detected.
     */
    private HelpActivity target;

    public HelpActivity_ViewBinding(HelpActivity helpActivity) {
        // Delegates with the window's decor view as the lookup root, so the activity's content
        // view must already be set when this runs, or the required lookups below fail.
        this(helpActivity, helpActivity.getWindow().getDecorView());
    }

    public HelpActivity_ViewBinding(HelpActivity helpActivity, View view) {
        this.target = helpActivity;
        // Each lookup is required: if the id is missing under the root, or the view has another
        // type, ButterKnife throws with the quoted field name in its message, so the layout and
        // the field types must stay in step.
        helpActivity.ivBackBtn = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_back_btn, "field 'ivBackBtn'", ImageView.class);
        helpActivity.tv_scroll = (ScrollView) Utils.findRequiredViewAsType(view, R.id.tv_scroll, "field 'tv_scroll'", ScrollView.class);
        helpActivity.tvHelp = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
        helpActivity.menu01Layout = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_help_menu01, "field 'menu01Layout'", LinearLayout.class);
        helpActivity.menu01Img = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_help_menu01, "field 'menu01Img'", ImageView.class);
        helpActivity.menu01Text = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_help_menu01, "field 'menu01Text'", TextView.class);
        helpActivity.menu02Layout = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_help_menu02, "field 'menu02Layout'", LinearLayout.class);
        helpActivity.menu02Img = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_help_menu02, "field 'menu02Img'", ImageView.class);
        helpActivity.menu02Text = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_help_menu02, "field 'menu02Text'", TextView.class);
        helpActivity.menu03Layout = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_help_menu03, "field 'menu03Layout'", LinearLayout.class);
        helpActivity.menu03Img = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_help_menu03, "field 'menu03Img'", ImageView.class);
        helpActivity.menu03Text = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_help_menu03, "field 'menu03Text'", TextView.class);
        helpActivity.menu04Layout = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_help_menu04, "field 'menu04Layout'", LinearLayout.class);
        helpActivity.menu04Img = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_help_menu04, "field 'menu04Img'", ImageView.class);
        helpActivity.menu04Text = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_help_menu04, "field 'menu04Text'", TextView.class);
        helpActivity.person_info_list_btn = (TextView) Utils.findRequiredViewAsType(view, R.id.person_info_list_btn, "field 'person_info_list_btn'", TextView.class);
    }

    public void unbind() {
        HelpActivity helpActivity = this.target;
        if (helpActivity != null) {
            // Clearing target before the fields makes any later unbind() skip this branch and
            // reach the exception below.
            this.target = null;
            // Dropping the view references lets the views be collected even while the activity
            // object is still referenced.
            helpActivity.ivBackBtn = null;
            helpActivity.tv_scroll = null;
            helpActivity.tvHelp = null;
            helpActivity.menu01Layout = null;
            helpActivity.menu01Img = null;
            helpActivity.menu01Text = null;
            helpActivity.menu02Layout = null;
            helpActivity.menu02Img = null;
            helpActivity.menu02Text = null;
            helpActivity.menu03Layout = null;
            helpActivity.menu03Img = null;
            helpActivity.menu03Text = null;
            helpActivity.menu04Layout = null;
            helpActivity.menu04Img = null;
            helpActivity.menu04Text = null;
            helpActivity.person_info_list_btn = null;
            return;
        }
        // Reached only when target is already null, meaning unbind() has run before on this
        // binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
