/*
 * Binds LoginActivity's four button fields to their views by id and type, and nulls them again on
 * unbind. Each lookup is required, so a missing or mistyped view fails at bind time instead of
 * leaving a null field.
 */
package fire.ting.fireting.chat.view.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.kakao_btn = Utils.findRequiredViewAsType(source, R.id.re_kakao_btn, "field 'kakao_btn'", LinearLayout.class);
    target.google_btn = Utils.findRequiredViewAsType(source, R.id.re_google_btn, "field 'google_btn'", LinearLayout.class);
    target.exit_btn = Utils.findRequiredViewAsType(source, R.id.tx_exit_btn, "field 'exit_btn'", TextView.class);
    target.email_btn = Utils.findRequiredViewAsType(source, R.id.email_btn, "field 'email_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // unbind works only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kakao_btn = null;
    target.google_btn = null;
    target.exit_btn = null;
    target.email_btn = null;
  }
}
