/*
 * Looks up the views of a member-list layout by resource id and stores them into fields of a
 * MemberListFragment, then clears those fields again on request. The constructor does all lookups
 * at once against the root view it is given, and unbind reverses them and drops the fragment
 * reference. The fragment's fields hold views only between these two calls: before construction
 * they are unset, and after unbind every one is null. Unbinding works once, because a second call
 * finds the fragment reference already cleared and throws.
 */
package fire.ting.fireting.chat.view.member;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;

import fire.ting.fireting.chat.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object only as an Unbinder and
 * release every view through the single unbind call.
 */
public class MemberListFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, kept so unbind can reach its fields; a null value here is the sign that
   * bindings were already cleared.
   */
  private MemberListFragment target;

  /**
   * Searches the hierarchy under source for each id; if any required view is absent or has the
   * wrong class, ButterKnife's Utils throws, so a layout missing even one of these ids fails
   * construction rather than leaving a null field.
   */
  public MemberListFragment_ViewBinding(MemberListFragment target, View source) {
    // Stored before any lookup so unbind later clears the same fragment that was filled here.
    this.target = target;

    // The quoted text names the field in the exception message when the lookup fails, so it must
    // match the field for errors to point at the right place.
    target.memberListLayout = Utils.findRequiredViewAsType(source, R.id.rl_member_list, "field 'memberListLayout'", RelativeLayout.class);
    target.memberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'memberList'", RecyclerView.class);
    // The view at sp_interest must be a MaterialSpinner from the jaredrummler library; a plain
    // platform Spinner at that id would fail the type check.
    target.spInterest = Utils.findRequiredViewAsType(source, R.id.sp_interest, "field 'spInterest'", MaterialSpinner.class);
    target.tvMbAll = Utils.findRequiredViewAsType(source, R.id.tv_mb_all, "field 'tvMbAll'", TextView.class);
    target.tvMbArea = Utils.findRequiredViewAsType(source, R.id.tv_mb_area, "field 'tvMbArea'", TextView.class);
    target.tvMbAge = Utils.findRequiredViewAsType(source, R.id.tv_mb_age, "field 'tvMbAge'", TextView.class);
    target.tvMbSpeed = Utils.findRequiredViewAsType(source, R.id.tv_mb_speed, "field 'tvMbSpeed'", TextView.class);
    target.ivMbSearch = Utils.findRequiredViewAsType(source, R.id.iv_mb_search, "field 'ivMbSearch'", ImageView.class);
    // These three lookups use findRequiredView without a class, so inArea, inAge and inSearch
    // accept any View subtype and are never cast.
    target.inArea = Utils.findRequiredView(source, R.id.in_area_list, "field 'inArea'");
    target.inAge = Utils.findRequiredView(source, R.id.in_age_list, "field 'inAge'");
    target.inSearch = Utils.findRequiredView(source, R.id.in_search_list, "field 'inSearch'");
    // Eighteen numbered area images, 01 through 18, are bound one per id; adding a nineteenth
    // needs a new id, a new field and a matching line in unbind.
    target.ivAreaMenu01 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu01, "field 'ivAreaMenu01'", ImageView.class);
    target.ivAreaMenu02 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu02, "field 'ivAreaMenu02'", ImageView.class);
    target.ivAreaMenu03 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu03, "field 'ivAreaMenu03'", ImageView.class);
    target.ivAreaMenu04 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu04, "field 'ivAreaMenu04'", ImageView.class);
    target.ivAreaMenu05 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu05, "field 'ivAreaMenu05'", ImageView.class);
    target.ivAreaMenu06 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu06, "field 'ivAreaMenu06'", ImageView.class);
    target.ivAreaMenu07 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu07, "field 'ivAreaMenu07'", ImageView.class);
    target.ivAreaMenu08 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu08, "field 'ivAreaMenu08'", ImageView.class);
    target.ivAreaMenu09 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu09, "field 'ivAreaMenu09'", ImageView.class);
    target.ivAreaMenu10 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu10, "field 'ivAreaMenu10'", ImageView.class);
    target.ivAreaMenu11 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu11, "field 'ivAreaMenu11'", ImageView.class);
    target.ivAreaMenu12 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu12, "field 'ivAreaMenu12'", ImageView.class);
    target.ivAreaMenu13 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu13, "field 'ivAreaMenu13'", ImageView.class);
    target.ivAreaMenu14 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu14, "field 'ivAreaMenu14'", ImageView.class);
    target.ivAreaMenu15 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu15, "field 'ivAreaMenu15'", ImageView.class);
    target.ivAreaMenu16 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu16, "field 'ivAreaMenu16'", ImageView.class);
    target.ivAreaMenu17 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu17, "field 'ivAreaMenu17'", ImageView.class);
    target.ivAreaMenu18 = Utils.findRequiredViewAsType(source, R.id.iv_area_menu18, "field 'ivAreaMenu18'", ImageView.class);
    // Six numbered age images, 01 through 06, follow the same pattern as the area images.
    target.ivAgeMenu01 = Utils.findRequiredViewAsType(source, R.id.iv_age_menu01, "field 'ivAgeMenu01'", ImageView.class);
    target.ivAgeMenu02 = Utils.findRequiredViewAsType(source, R.id.iv_age_menu02, "field 'ivAgeMenu02'", ImageView.class);
    target.ivAgeMenu03 = Utils.findRequiredViewAsType(source, R.id.iv_age_menu03, "field 'ivAgeMenu03'", ImageView.class);
    target.ivAgeMenu04 = Utils.findRequiredViewAsType(source, R.id.iv_age_menu04, "field 'ivAgeMenu04'", ImageView.class);
    target.ivAgeMenu05 = Utils.findRequiredViewAsType(source, R.id.iv_age_menu05, "field 'ivAgeMenu05'", ImageView.class);
    target.ivAgeMenu06 = Utils.findRequiredViewAsType(source, R.id.iv_age_menu06, "field 'ivAgeMenu06'", ImageView.class);
    // Six search rows are bound here, and each row's text and arrow image follow below in the same
    // order: age, area, character, job, style, fashion.
    target.rlSearchAge = Utils.findRequiredViewAsType(source, R.id.rl_search_age, "field 'rlSearchAge'", RelativeLayout.class);
    target.rlSearchArea = Utils.findRequiredViewAsType(source, R.id.rl_search_area, "field 'rlSearchArea'", RelativeLayout.class);
    target.rlSearchCharacter = Utils.findRequiredViewAsType(source, R.id.rl_search_character, "field 'rlSearchCharacter'", RelativeLayout.class);
    target.rlSearchJob = Utils.findRequiredViewAsType(source, R.id.rl_search_job, "field 'rlSearchJob'", RelativeLayout.class);
    target.rlSearchStyle = Utils.findRequiredViewAsType(source, R.id.rl_search_style, "field 'rlSearchStyle'", RelativeLayout.class);
    target.rlSearchFashion = Utils.findRequiredViewAsType(source, R.id.rl_search_fashion, "field 'rlSearchFashion'", RelativeLayout.class);
    // The text views pair with the rows above by the shared name part, so tv_search_job belongs
    // with rl_search_job.
    target.tvSearchAge = Utils.findRequiredViewAsType(source, R.id.tv_search_age, "field 'tvSearchAge'", TextView.class);
    target.tvSearchArea = Utils.findRequiredViewAsType(source, R.id.tv_search_area, "field 'tvSearchArea'", TextView.class);
    target.tvSearchCharacter = Utils.findRequiredViewAsType(source, R.id.tv_search_character, "field 'tvSearchCharacter'", TextView.class);
    target.tvSearchJob = Utils.findRequiredViewAsType(source, R.id.tv_search_job, "field 'tvSearchJob'", TextView.class);
    target.tvSearchStyle = Utils.findRequiredViewAsType(source, R.id.tv_search_style, "field 'tvSearchStyle'", TextView.class);
    target.tvSearchFashion = Utils.findRequiredViewAsType(source, R.id.tv_search_fashion, "field 'tvSearchFashion'", TextView.class);
    // One arrow image per search row, again in the age, area, character, job, style, fashion
    // order.
    target.ivSearchAgeArrow = Utils.findRequiredViewAsType(source, R.id.iv_search_age_arrow, "field 'ivSearchAgeArrow'", ImageView.class);
    target.ivSearchAreaArrow = Utils.findRequiredViewAsType(source, R.id.iv_search_area_arrow, "field 'ivSearchAreaArrow'", ImageView.class);
    target.ivSearchCharacterArrow = Utils.findRequiredViewAsType(source, R.id.iv_search_character_arrow, "field 'ivSearchCharacterArrow'", ImageView.class);
    target.ivSearchJobArrow = Utils.findRequiredViewAsType(source, R.id.iv_search_job_arrow, "field 'ivSearchJobArrow'", ImageView.class);
    target.ivSearchStyleArrow = Utils.findRequiredViewAsType(source, R.id.iv_search_style_arrow, "field 'ivSearchStyleArrow'", ImageView.class);
    target.ivSearchFashionArrow = Utils.findRequiredViewAsType(source, R.id.iv_search_fashion_arrow, "field 'ivSearchFashionArrow'", ImageView.class);
    // Both buttons must be Button instances, so a plain TextView at these ids would fail the type
    // check.
    target.btnSearchClear = Utils.findRequiredViewAsType(source, R.id.btn_search_clear, "field 'btnSearchClear'", Button.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
    // The field name keeps the underscore spelling of its id, and the view must be a LinearLayout.
    target.item_touch_View = Utils.findRequiredViewAsType(source, R.id.item_touch_View, "field 'item_touch_View'", LinearLayout.class);
  }

  /**
   * Releases the views so the fragment no longer holds them; it is meant to be called once, after
   * the fragment stops using these fields.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the local still reaches the
    // fragment for the nulling below.
    MemberListFragment target = this.target;
    // A second call to unbind reaches this check with a null target and throws
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that any later call is caught by the check above.
    this.target = null;

    // Every field assigned in the constructor is reset here in the same order; a field bound above
    // but left out here would keep its view after unbinding.
    target.memberListLayout = null;
    target.memberList = null;
    target.spInterest = null;
    target.tvMbAll = null;
    target.tvMbArea = null;
    target.tvMbAge = null;
    target.tvMbSpeed = null;
    target.ivMbSearch = null;
    target.inArea = null;
    target.inAge = null;
    target.inSearch = null;
    // All eighteen area images are released, matching the lookups in the constructor.
    target.ivAreaMenu01 = null;
    target.ivAreaMenu02 = null;
    target.ivAreaMenu03 = null;
    target.ivAreaMenu04 = null;
    target.ivAreaMenu05 = null;
    target.ivAreaMenu06 = null;
    target.ivAreaMenu07 = null;
    target.ivAreaMenu08 = null;
    target.ivAreaMenu09 = null;
    target.ivAreaMenu10 = null;
    target.ivAreaMenu11 = null;
    target.ivAreaMenu12 = null;
    target.ivAreaMenu13 = null;
    target.ivAreaMenu14 = null;
    target.ivAreaMenu15 = null;
    target.ivAreaMenu16 = null;
    target.ivAreaMenu17 = null;
    target.ivAreaMenu18 = null;
    // All six age images are released.
    target.ivAgeMenu01 = null;
    target.ivAgeMenu02 = null;
    target.ivAgeMenu03 = null;
    target.ivAgeMenu04 = null;
    target.ivAgeMenu05 = null;
    target.ivAgeMenu06 = null;
    // Search rows, their texts and their arrows are cleared in the same age, area, character, job,
    // style, fashion order used when binding.
    target.rlSearchAge = null;
    target.rlSearchArea = null;
    target.rlSearchCharacter = null;
    target.rlSearchJob = null;
    target.rlSearchStyle = null;
    target.rlSearchFashion = null;
    target.tvSearchAge = null;
    target.tvSearchArea = null;
    target.tvSearchCharacter = null;
    target.tvSearchJob = null;
    target.tvSearchStyle = null;
    target.tvSearchFashion = null;
    target.ivSearchAgeArrow = null;
    target.ivSearchAreaArrow = null;
    target.ivSearchCharacterArrow = null;
    target.ivSearchJobArrow = null;
    target.ivSearchStyleArrow = null;
    target.ivSearchFashionArrow = null;
    // The two buttons lose their references like the other views.
    target.btnSearchClear = null;
    target.btnSearch = null;
    // Last binding cleared; once this line runs the fragment holds none of the views found in the
    // constructor.
    target.item_touch_View = null;
  }
}
