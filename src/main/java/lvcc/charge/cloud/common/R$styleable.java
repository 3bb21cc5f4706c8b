/*
 * Maps each custom view's styled attributes to positions. Every int[] lists attribute resource
 * IDs, and each constant named Group_attr is that attribute's index into the Group array. The
 * arrays have the shape Context.obtainStyledAttributes accepts, and the indices address the
 * TypedArray it returns in the same order, so an index and its array entry must stay in step.
 * Every array here is in ascending order, and the indices follow that order rather than the order
 * of the names.
 */
package lvcc.charge.cloud.common;

public final class R$styleable {
  /**
   * The group has a single attribute, so its only index is 0 into the one-entry BounceRecyclerView
   * array.
   */
  public static final int BounceRecyclerView_oritation = 0;

  public static final int[] BounceRecyclerView = { 2130969617 };

  /**
   * Indices 0 to 3 pick the four CookieBar entries in order; for example, cookieMessageColor at 2
   * selects the third ID.
   */
  public static final int CookieBar_cookieActionColor = 0;

  public static final int CookieBar_cookieBackgroundColor = 1;

  public static final int CookieBar_cookieMessageColor = 2;

  public static final int CookieBar_cookieTitleColor = 3;

  /**
   * Holds four IDs, one per CookieBar index above, so an attribute added here needs a matching
   * index constant.
   */
  public static final int[] CookieBar = {
    2130968898, 2130968899, 2130968900, 2130968901
  };

  /**
   * Indices 0 to 5 cover the six EmptyDataView entries; empty_text at 4 reads the fifth.
   */
  public static final int EmptyDataView_emptyPaddingBottom = 0;

  public static final int EmptyDataView_emptyPaddingTop = 1;

  public static final int EmptyDataView_empty_bg_color = 2;

  public static final int EmptyDataView_empty_image = 3;

  public static final int EmptyDataView_empty_text = 4;

  public static final int EmptyDataView_empty_text_color = 5;

  public static final int[] EmptyDataView = {
    2130968989, 2130968990, 2130968992, 2130968993, 2130968994, 2130968995
  };

  /**
   * InsuranceChargeView uses indices 0 to 4, one per entry of its five-element array.
   */
  public static final int InsuranceChargeView_bg_color = 0;

  public static final int InsuranceChargeView_defaultCheckedPos = 1;

  public static final int InsuranceChargeView_emptyImage = 2;

  public static final int InsuranceChargeView_emptyText = 3;

  public static final int InsuranceChargeView_insurancePaddingBottom = 4;

  public static final int[] InsuranceChargeView = {
    2130968715, 2130968939, 2130968988, 2130968991, 2130969228
  };

  /**
   * The three android_ attributes take indices 0 to 2 because their IDs sit first in the ascending
   * LabelTextView array, so textSize is 0 and text is 2, unlike name order.
   */
  public static final int LabelTextView_android_textSize = 0;

  public static final int LabelTextView_android_textColor = 1;

  public static final int LabelTextView_android_text = 2;

  public static final int LabelTextView_labelLayout = 3;

  public static final int LabelTextView_labelMargin = 4;

  /**
   * Mixes the three android_ entries with the labelLayout and labelMargin entries, and each
   * position must match indices 0 to 4 above.
   */
  public static final int[] LabelTextView = {
    16842901, 16842904, 16843087, 2130969373, 2130969374
  };

  /**
   * ShadowContainer indices run from 0 to 6; enable at 6 reads the last of seven entries.
   */
  public static final int ShadowContainer_containerCornerRadius = 0;

  public static final int ShadowContainer_containerDeltaLength = 1;

  public static final int ShadowContainer_containerShadowColor = 2;

  public static final int ShadowContainer_containerShadowRadius = 3;

  public static final int ShadowContainer_deltaX = 4;

  public static final int ShadowContainer_deltaY = 5;

  public static final int ShadowContainer_enable = 6;

  public static final int[] ShadowContainer = {
    2130968876, 2130968877, 2130968878, 2130968879, 2130968947, 2130968948, 2130968996
  };

  /**
   * ShadowLayout indices 0 to 8 follow the yc_ names in array order; yc_topShow at 8 is the ninth
   * and last entry.
   */
  public static final int ShadowLayout_yc_bottomShow = 0;

  public static final int ShadowLayout_yc_cornerRadius = 1;

  public static final int ShadowLayout_yc_dx = 2;

  public static final int ShadowLayout_yc_dy = 3;

  public static final int ShadowLayout_yc_leftShow = 4;

  public static final int ShadowLayout_yc_rightShow = 5;

  public static final int ShadowLayout_yc_shadowColor = 6;

  public static final int ShadowLayout_yc_shadowLimit = 7;

  public static final int ShadowLayout_yc_topShow = 8;

  public static final int[] ShadowLayout = {
    2130970088, 2130970089, 2130970090, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096
  };

  /**
   * SwitchButton indices run from 0 to 17 over an eighteen-entry array; sb_uncheckcircle_width at
   * 17 is the last.
   */
  public static final int SwitchButton_sb_background = 0;

  public static final int SwitchButton_sb_border_width = 1;

  public static final int SwitchButton_sb_button_color = 2;

  public static final int SwitchButton_sb_checked = 3;

  public static final int SwitchButton_sb_checked_color = 4;

  public static final int SwitchButton_sb_checkline_color = 5;

  public static final int SwitchButton_sb_checkline_width = 6;

  public static final int SwitchButton_sb_effect_duration = 7;

  public static final int SwitchButton_sb_enable_effect = 8;

  public static final int SwitchButton_sb_shadow_color = 9;

  public static final int SwitchButton_sb_shadow_effect = 10;

  public static final int SwitchButton_sb_shadow_offset = 11;

  public static final int SwitchButton_sb_shadow_radius = 12;

  public static final int SwitchButton_sb_show_indicator = 13;

  public static final int SwitchButton_sb_uncheck_color = 14;

  public static final int SwitchButton_sb_uncheckcircle_color = 15;

  public static final int SwitchButton_sb_uncheckcircle_radius = 16;

  public static final int SwitchButton_sb_uncheckcircle_width = 17;

  public static final int[] SwitchButton = {
    2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722
  };

  /**
   * TagFlowLayout indices run from 0 to 3, one per entry.
   */
  public static final int TagFlowLayout_is_limit = 0;

  public static final int TagFlowLayout_limit_line_count = 1;

  public static final int TagFlowLayout_max_select = 2;

  public static final int TagFlowLayout_tag_gravity = 3;

  public static final int[] TagFlowLayout = {
    2130969231, 2130969468, 2130969548, 2130969928
  };

  /**
   * TitleBar spans indices 0 to 24, the longest group here; viewBarColor at 24 reads the
   * twenty-fifth and final entry.
   */
  public static final int TitleBar_background = 0;

  public static final int TitleBar_bottomText = 1;

  public static final int TitleBar_bottomTextColor = 2;

  public static final int TitleBar_bottomTextVisible = 3;

  public static final int TitleBar_leftIcon = 4;

  public static final int TitleBar_leftText = 5;

  public static final int TitleBar_leftTextBold = 6;

  public static final int TitleBar_leftTextColor = 7;

  public static final int TitleBar_leftTextSize = 8;

  public static final int TitleBar_leftVisible = 9;

  public static final int TitleBar_middleText = 10;

  public static final int TitleBar_middleTextBold = 11;

  public static final int TitleBar_middleTextColor = 12;

  public static final int TitleBar_middleTextVisible = 13;

  public static final int TitleBar_rightIcon = 14;

  public static final int TitleBar_rightIconVisible = 15;

  public static final int TitleBar_rightText = 16;

  public static final int TitleBar_rightTextBold = 17;

  public static final int TitleBar_rightTextColor = 18;

  public static final int TitleBar_rightTextSize = 19;

  public static final int TitleBar_rightVisible = 20;

  public static final int TitleBar_showDividerLine = 21;

  public static final int TitleBar_showStatusBar = 22;

  public static final int TitleBar_showViewBar = 23;

  public static final int TitleBar_viewBarColor = 24;

  /**
   * Holds twenty-five IDs, so any index of 25 or above falls outside this array.
   */
  public static final int[] TitleBar = {
    2130968683, 2130968724, 2130968725, 2130968726, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969552, 2130969553, 2130969554, 2130969555, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969751, 2130969756, 2130969759, 2130970038
  };

  /**
   * VideoImageView puts vimg_ratio at 0 and vimg_woffset at 1 in a two-entry array.
   */
  public static final int VideoImageView_vimg_ratio = 0;

  public static final int VideoImageView_vimg_woffset = 1;

  public static final int[] VideoImageView = { 2130970040, 2130970041 };

  /**
   * These constants carry a wheelview_ segment, yet they still index the pickerview array, 0 to 6.
   */
  public static final int pickerview_wheelview_dividerColor = 0;

  public static final int pickerview_wheelview_dividerWidth = 1;

  public static final int pickerview_wheelview_gravity = 2;

  public static final int pickerview_wheelview_lineSpacingMultiplier = 3;

  public static final int pickerview_wheelview_textColorCenter = 4;

  public static final int pickerview_wheelview_textColorOut = 5;

  public static final int pickerview_wheelview_textSize = 6;

  public static final int[] pickerview = {
    2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066, 2130970067
  };

  /**
   * The private constructor keeps the holder from being instantiated, so its members are used
   * statically.
   */
  private R$styleable() {}
}
