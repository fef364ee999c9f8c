/*
 * Binds Event_Dialog's three views, cancel_btn and close as TextViews and event_img as an
 * ImageView, and nulls them on unbind.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class Event_Dialog_ViewBinding implements Unbinder {
  private Event_Dialog target;

  /**
   * Searches the activity's decor view, so it works only after setContentView.
   */
  public Event_Dialog_ViewBinding(Event_Dialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public Event_Dialog_ViewBinding(Event_Dialog target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes the lookup throw IllegalStateException.
    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", TextView.class);
    target.event_img = Utils.findRequiredViewAsType(source, R.id.event_img, "field 'event_img'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
  }

  @Override
  public void unbind() {
    Event_Dialog target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_btn = null;
    target.event_img = null;
    target.close = null;
  }
}
