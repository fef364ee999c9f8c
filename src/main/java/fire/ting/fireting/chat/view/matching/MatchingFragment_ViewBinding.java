/*
 * Connects a MatchingFragment to the views inside an inflated layout, then later disconnects them.
 * The constructor looks up each view by resource id under a root view, checks its type and stores
 * it in a field of the fragment. unbind sets those same fields back to null and drops its own
 * reference to the fragment. The only shared state is that target reference, which records whether
 * the binding is still live, so unbind may run only once per binding.
 */
package fire.ting.fireting.chat.view.matching;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

/**
 * Implementing ButterKnife's Unbinder lets the owner keep this object as a plain Unbinder and
 * release the bindings without knowing the fragment's type.
 */
public class MatchingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs, after which it is null; unbind relies on that
   * null to reject a second call.
   */
  private MatchingFragment target;

  /**
   * Every lookup is required: Utils.findRequiredViewAsType throws IllegalStateException if the id
   * is absent from source's hierarchy or the view is not of the given class, and the quoted field
   * name goes into that message. Lookups run top to bottom, so if R.id.iv_clean8 were missing, the
   * 64 fields assigned before it would already be set on the fragment when the exception escapes.
   */
  public MatchingFragment_ViewBinding(MatchingFragment target, View source) {
    // Stored before the lookups so that unbind later clears exactly this fragment's fields.
    this.target = target;

    // Single top image of the first group, bound ahead of its numbered slots.
    target.matchingImg = Utils.findRequiredViewAsType(source, R.id.iv_matching, "field 'matchingImg'", ImageView.class);
    // Starts eight numbered slots, 01 to 08, each binding the same seven views in the same order:
    // container layout, image, hide layout, info layout, then name, like and area-age text views.
    // Each slot's ids repeat the pattern with its own two-digit number, so adding a slot means
    // seven new layout ids, seven lines here and seven matching lines in unbind.
    target.matching01Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_layout01, "field 'matching01Layout'", LinearLayout.class);
    target.matching01Img = Utils.findRequiredViewAsType(source, R.id.iv_matching_img01, "field 'matching01Img'", ImageView.class);
    target.hide01Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_hide_layout01, "field 'hide01Layout'", LinearLayout.class);
    target.info01Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_info_layout01, "field 'info01Layout'", LinearLayout.class);
    target.name01Text  = Utils.findRequiredViewAsType(source, R.id.tv_matching_name01, "field 'name01Text'", TextView.class);
   target.like01Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_like01, "field 'like01Text'", TextView.class);
    target.areaAge01Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_area_age01, "field 'areaAge01Text'", TextView.class);
    // Slot 02, identical in shape to slot 01 with every id suffixed 02.
    target.matching02Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_layout02, "field 'matching02Layout'", LinearLayout.class);
    target.matching02Img = Utils.findRequiredViewAsType(source, R.id.iv_matching_img02, "field 'matching02Img'", ImageView.class);
    target.hide02Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_hide_layout02, "field 'hide02Layout'", LinearLayout.class);
    target.info02Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_info_layout02, "field 'info02Layout'", LinearLayout.class);
    target.name02Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_name02, "field 'name02Text'", TextView.class);
    target.like02Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_like02, "field 'like02Text'", TextView.class);
    target.areaAge02Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_area_age02, "field 'areaAge02Text'", TextView.class);
    // Slot 03; only the numeric suffix of the ids and field names changes.
    target.matching03Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_layout03, "field 'matching03Layout'", LinearLayout.class);
    target.matching03Img = Utils.findRequiredViewAsType(source, R.id.iv_matching_img03, "field 'matching03Img'", ImageView.class);
    target.hide03Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_hide_layout03, "field 'hide03Layout'", LinearLayout.class);
    target.info03Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_info_layout03, "field 'info03Layout'", LinearLayout.class);
    target.name03Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_name03, "field 'name03Text'", TextView.class);
    target.like03Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_like03, "field 'like03Text'", TextView.class);
    target.areaAge03Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_area_age03, "field 'areaAge03Text'", TextView.class);
    // Slot 04, same seven-view pattern.
    target.matching04Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_layout04, "field 'matching04Layout'", LinearLayout.class);
    target.matching04Img = Utils.findRequiredViewAsType(source, R.id.iv_matching_img04, "field 'matching04Img'", ImageView.class);
    target.hide04Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_hide_layout04, "field 'hide04Layout'", LinearLayout.class);
    target.info04Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_info_layout04, "field 'info04Layout'", LinearLayout.class);
    target.name04Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_name04, "field 'name04Text'", TextView.class);
    target.like04Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_like04, "field 'like04Text'", TextView.class);
    target.areaAge04Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_area_age04, "field 'areaAge04Text'", TextView.class);
    // Slot 05, same seven-view pattern.
    target.matching05Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_layout05, "field 'matching05Layout'", LinearLayout.class);
    target.matching05Img = Utils.findRequiredViewAsType(source, R.id.iv_matching_img05, "field 'matching05Img'", ImageView.class);
    target.hide05Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_hide_layout05, "field 'hide05Layout'", LinearLayout.class);
    target.info05Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_info_layout05, "field 'info05Layout'", LinearLayout.class);
    target.name05Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_name05, "field 'name05Text'", TextView.class);
    target.like05Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_like05, "field 'like05Text'", TextView.class);
    target.areaAge05Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_area_age05, "field 'areaAge05Text'", TextView.class);
    // Slot 06, same seven-view pattern.
    target.matching06Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_layout06, "field 'matching06Layout'", LinearLayout.class);
    target.matching06Img = Utils.findRequiredViewAsType(source, R.id.iv_matching_img06, "field 'matching06Img'", ImageView.class);
    target.hide06Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_hide_layout06, "field 'hide06Layout'", LinearLayout.class);
    target.info06Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_info_layout06, "field 'info06Layout'", LinearLayout.class);
    target.name06Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_name06, "field 'name06Text'", TextView.class);
    target.like06Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_like06, "field 'like06Text'", TextView.class);
    target.areaAge06Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_area_age06, "field 'areaAge06Text'", TextView.class);
    // Slot 07, same seven-view pattern.
    target.matching07Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_layout07, "field 'matching07Layout'", LinearLayout.class);
    target.matching07Img = Utils.findRequiredViewAsType(source, R.id.iv_matching_img07, "field 'matching07Img'", ImageView.class);
    target.hide07Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_hide_layout07, "field 'hide07Layout'", LinearLayout.class);
    target.info07Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_info_layout07, "field 'info07Layout'", LinearLayout.class);
    target.name07Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_name07, "field 'name07Text'", TextView.class);
    target.like07Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_like07, "field 'like07Text'", TextView.class);
    target.areaAge07Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_area_age07, "field 'areaAge07Text'", TextView.class);
    // Slot 08 is the last slot of the first group; no id with suffix 09 is looked up.
    target.matching08Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_layout08, "field 'matching08Layout'", LinearLayout.class);
    target.matching08Img = Utils.findRequiredViewAsType(source, R.id.iv_matching_img08, "field 'matching08Img'", ImageView.class);
    target.hide08Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_hide_layout08, "field 'hide08Layout'", LinearLayout.class);
    target.info08Layout = Utils.findRequiredViewAsType(source, R.id.ll_matching_info_layout08, "field 'info08Layout'", LinearLayout.class);
    target.name08Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_name08, "field 'name08Text'", TextView.class);
    target.like08Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_like08, "field 'like08Text'", TextView.class);
    target.areaAge08Text = Utils.findRequiredViewAsType(source, R.id.tv_matching_area_age08, "field 'areaAge08Text'", TextView.class);
    // Eight image views whose ids run iv_clean, iv_clean2 up to iv_clean8: the first has no number
    // and the rest use a single digit, unlike the two-digit slot suffixes, so a slot number does
    // not map to these ids by text alone.
    target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    target.iv_clean2 = Utils.findRequiredViewAsType(source, R.id.iv_clean2, "field 'iv_clean2'", ImageView.class);
    target.iv_clean3 = Utils.findRequiredViewAsType(source, R.id.iv_clean3, "field 'iv_clean3'", ImageView.class);
    target.iv_clean4 = Utils.findRequiredViewAsType(source, R.id.iv_clean4, "field 'iv_clean4'", ImageView.class);
    target.iv_clean5 = Utils.findRequiredViewAsType(source, R.id.iv_clean5, "field 'iv_clean5'", ImageView.class);
    target.iv_clean6 = Utils.findRequiredViewAsType(source, R.id.iv_clean6, "field 'iv_clean6'", ImageView.class);
    target.iv_clean7 = Utils.findRequiredViewAsType(source, R.id.iv_clean7, "field 'iv_clean7'", ImageView.class);
    target.iv_clean8 = Utils.findRequiredViewAsType(source, R.id.iv_clean8, "field 'iv_clean8'", ImageView.class);



    // Second group: ids carry "matching2" and fields end in 2, with its own top image followed by
    // only two slots, 01 and 02, each holding the same seven kinds of views as the first group.
    target.matchingImg2 = Utils.findRequiredViewAsType(source, R.id.iv_matching2, "field 'matchingImg2'", ImageView.class);
    target.matching01Layout2 = Utils.findRequiredViewAsType(source, R.id.ll_matching2_layout01, "field 'matching01Layout2'", LinearLayout.class);
    target.matching01Img2 = Utils.findRequiredViewAsType(source, R.id.iv_matching2_img01, "field 'matching01Img2'", ImageView.class);
    target.hide01Layout2 = Utils.findRequiredViewAsType(source, R.id.ll_matching2_hide_layout01, "field 'hide01Layout2'", LinearLayout.class);
    target.info01Layout2 = Utils.findRequiredViewAsType(source, R.id.ll_matching2_info_layout01, "field 'info01Layout2'", LinearLayout.class);
    target.name01Text2  = Utils.findRequiredViewAsType(source, R.id.tv_matching2_name01, "field 'name01Text2'", TextView.class);
    target.like01Text2 = Utils.findRequiredViewAsType(source, R.id.tv_matching2_like01, "field 'like01Text2'", TextView.class);
    target.areaAge01Text2 = Utils.findRequiredViewAsType(source, R.id.tv_matching2_area_age01, "field 'areaAge01Text2'", TextView.class);
    // Slot 02 of the second group, ordered like slot 01 above it.
    target.matching02Layout2= Utils.findRequiredViewAsType(source, R.id.ll_matching2_layout02, "field 'matching02Layout2'", LinearLayout.class);
    target.matching02Img2 = Utils.findRequiredViewAsType(source, R.id.iv_matching2_img02, "field 'matching02Img2'", ImageView.class);
    target.hide02Layout2 = Utils.findRequiredViewAsType(source, R.id.ll_matching2_hide_layout02, "field 'hide02Layout2'", LinearLayout.class);
    target.info02Layout2 = Utils.findRequiredViewAsType(source, R.id.ll_matching2_info_layout02, "field 'info02Layout2'", LinearLayout.class);
    target.name02Text2 = Utils.findRequiredViewAsType(source, R.id.tv_matching2_name02, "field 'name02Text2'", TextView.class);
    target.like02Text2 = Utils.findRequiredViewAsType(source, R.id.tv_matching2_like02, "field 'like02Text2'", TextView.class);
    target.areaAge02Text2 = Utils.findRequiredViewAsType(source, R.id.tv_matching2_area_age02, "field 'areaAge02Text2'", TextView.class);

    // Two more image views bound after the second group, named with a "new" suffix rather than a
    // slot number.
    target.iv_clean_new = Utils.findRequiredViewAsType(source, R.id.iv_clean_new, "field 'iv_clean_new'", ImageView.class);
    target.iv_clean_new2 = Utils.findRequiredViewAsType(source, R.id.iv_clean_new2, "field 'iv_clean_new2'", ImageView.class);

  }

  /**
   * Releases every view reference that the constructor put on the fragment, so those views are no
   * longer reachable through it.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fragment's view fields are
    // still reachable through the local.
    MatchingFragment target = this.target;
    // A second call, or any call after the reference was cleared, throws here instead of silently
    // doing nothing, so the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so once the guard has passed this binding no longer
    // holds the fragment.
    this.target = null;

    // Clears fields in the same order the constructor assigned them. The counts match: the first
    // group has 1 top image plus 8 slots of 7 plus 8 iv_clean views, giving 65. The second group
    // has 1 plus 2 slots of 7 plus 2, giving 17, for 82 fields in all. A field added to the
    // constructor without a line here keeps its view referenced after unbind.
    target.matchingImg = null;
    target.matching01Layout = null;
    target.matching01Img = null;
    target.hide01Layout = null;
    target.info01Layout = null;
    target.name01Text = null;
    target.like01Text = null;
    target.areaAge01Text = null;
    target.matching02Layout = null;
    target.matching02Img = null;
    target.hide02Layout = null;
    target.info02Layout = null;
    target.name02Text = null;
    target.like02Text = null;
    target.areaAge02Text = null;
    target.matching03Layout = null;
    target.matching03Img = null;
    target.hide03Layout = null;
    target.info03Layout = null;
    target.name03Text = null;
    target.like03Text = null;
    target.areaAge03Text = null;
    target.matching04Layout = null;
    target.matching04Img = null;
    target.hide04Layout = null;
    target.info04Layout = null;
    target.name04Text = null;
    target.like04Text = null;
    target.areaAge04Text = null;
    target.matching05Layout = null;
    target.matching05Img = null;
    target.hide05Layout = null;
    target.info05Layout = null;
    target.name05Text = null;
    target.like05Text = null;
    target.areaAge05Text = null;
    target.matching06Layout = null;
    target.matching06Img = null;
    target.hide06Layout = null;
    target.info06Layout = null;
    target.name06Text = null;
    target.like06Text = null;
    target.areaAge06Text = null;
    target.matching07Layout = null;
    target.matching07Img = null;
    target.hide07Layout = null;
    target.info07Layout = null;
    target.name07Text = null;
    target.like07Text = null;
    target.areaAge07Text = null;
    // Slot 08 ends the first group's slots; the iv_clean views follow in the same order as in the
    // constructor.
    target.matching08Layout = null;
    target.matching08Img = null;
    target.hide08Layout = null;
    target.info08Layout = null;
    target.name08Text = null;
    target.like08Text = null;
    target.areaAge08Text = null;
    // The eight iv_clean image views, cleared from the unnumbered one through iv_clean8.
    target.iv_clean = null;
    target.iv_clean2 = null;
    target.iv_clean3 = null;
    target.iv_clean4 = null;
    target.iv_clean5 = null;
    target.iv_clean6 = null;
    target.iv_clean7 = null;
    target.iv_clean8 = null;

    // Second group cleared: its top image, then the seven views of slot 01 and of slot 02.
    target.matchingImg2 = null;
    target.matching01Layout2 = null;
    target.matching01Img2 = null;
    target.hide01Layout2= null;
    target.info01Layout2 = null;
    target.name01Text2 = null;
    target.like01Text2 = null;
    target.areaAge01Text2 = null;
    target.matching02Layout2 = null;
    target.matching02Img2 = null;
    target.hide02Layout2 = null;
    target.info02Layout2 = null;
    target.name02Text2= null;
    target.like02Text2 = null;
    target.areaAge02Text2= null;
    // The last two image views; after this no field assigned in the constructor still refers to a
    // view.
    target.iv_clean_new = null;
    target.iv_clean_new2= null;

  }
}
