/*
 * Binds Event_Dialog2's cancel_btn as a RelativeLayout and event_img as an ImageView, and unbind
 * sets both back to null.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class Event_Dialog2_ViewBinding implements Unbinder {
  private Event_Dialog2 target;

  /**
   * Uses the activity window's decor view as the search root, so setContentView must already have
   * run.
   */
  public Event_Dialog2_ViewBinding(Event_Dialog2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public Event_Dialog2_ViewBinding(Event_Dialog2 target, View source) {
    this.target = target;

    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", RelativeLayout.class);
    target.event_img = Utils.findRequiredViewAsType(source, R.id.event_img, "field 'event_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    Event_Dialog2 target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_btn = null;
    target.event_img = null;
  }
}
