/*
 * Maps this module's layout resources to the binding classes that wrap their root views, following
 * the Android data binding library's DataBinderMapper contract. A static table turns each R.layout
 * id into a dense internal number from 1 to 114. getDataBinder uses that number to pick one of
 * three switch helpers, each covering one block of numbers; the helper checks the root view's tag
 * against one exact string per layout and builds the matching binding class. getLayoutId goes the
 * other way, from tag string back to R.layout id, and convertBrIdToString turns variable ids into
 * names, both through nested holder classes filled on first use. A layout must agree across its
 * constant, its id-table entry, its helper case and its tag entry, or lookups fall back to 0, null
 * or an exception.
 */
package com.example.innovation_sj;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.example.innovation_sj.databinding.AcAboutUsBindingImpl;
import com.example.innovation_sj.databinding.AcAddCookBindingImpl;
import com.example.innovation_sj.databinding.AcAddDisinfectionBindingImpl;
import com.example.innovation_sj.databinding.AcAddFoodBindingImpl;
import com.example.innovation_sj.databinding.AcAddNcjcRecordBindingImpl;
import com.example.innovation_sj.databinding.AcAddProcurementBindingImpl;
import com.example.innovation_sj.databinding.AcAddReportBindingImpl;
import com.example.innovation_sj.databinding.AcAddSampleBindingImpl;
import com.example.innovation_sj.databinding.AcBillRegisterBindingImpl;
import com.example.innovation_sj.databinding.AcBindPhoneBindingImpl;
import com.example.innovation_sj.databinding.AcBindSuccessBindingImpl;
import com.example.innovation_sj.databinding.AcCompanyNewsListBindingImpl;
import com.example.innovation_sj.databinding.AcCookDetailBindingImpl;
import com.example.innovation_sj.databinding.AcCooksListBindingImpl;
import com.example.innovation_sj.databinding.AcCrunchiesBindingImpl;
import com.example.innovation_sj.databinding.AcDinnerRecordBindingImpl;
import com.example.innovation_sj.databinding.AcDinnerRecordDetailBindingImpl;
import com.example.innovation_sj.databinding.AcDisinfectionDetailBindingImpl;
import com.example.innovation_sj.databinding.AcDisinfectionListBindingImpl;
import com.example.innovation_sj.databinding.AcEditNcjcRecordBindingImpl;
import com.example.innovation_sj.databinding.AcFindBindingImpl;
import com.example.innovation_sj.databinding.AcFoodDetailBindingImpl;
import com.example.innovation_sj.databinding.AcFoodListBindingImpl;
import com.example.innovation_sj.databinding.AcFoodSearchBindingImpl;
import com.example.innovation_sj.databinding.AcGourmetBindingImpl;
import com.example.innovation_sj.databinding.AcGuideRecordBindingImpl;
import com.example.innovation_sj.databinding.AcGuideRecordDetailBindingImpl;
import com.example.innovation_sj.databinding.AcGuideTableBindingImpl;
import com.example.innovation_sj.databinding.AcHealthFoodReferBindingImpl;
import com.example.innovation_sj.databinding.AcHealthFoodSerachBindingImpl;
import com.example.innovation_sj.databinding.AcHealthFoodStockBindingImpl;
import com.example.innovation_sj.databinding.AcHealthReportDetailBindingImpl;
import com.example.innovation_sj.databinding.AcHomeBindingImpl;
import com.example.innovation_sj.databinding.AcHomeRefreshBindingImpl;
import com.example.innovation_sj.databinding.AcIjkVideoPlayerBindingImpl;
import com.example.innovation_sj.databinding.AcLoginBindingImpl;
import com.example.innovation_sj.databinding.AcMapBindingImpl;
import com.example.innovation_sj.databinding.AcMerchantSearchBindingImpl;
import com.example.innovation_sj.databinding.AcMineBindingImpl;
import com.example.innovation_sj.databinding.AcMyNewsBindingImpl;
import com.example.innovation_sj.databinding.AcNewFindBindingImpl;
import com.example.innovation_sj.databinding.AcNewsBindingImpl;
import com.example.innovation_sj.databinding.AcNewsDetailBindingImpl;
import com.example.innovation_sj.databinding.AcNoticeBindingImpl;
import com.example.innovation_sj.databinding.AcNutritionAnalysisBindingImpl;
import com.example.innovation_sj.databinding.AcPerfectInfomationBindingImpl;
import com.example.innovation_sj.databinding.AcPerfectInformationNextBindingImpl;
import com.example.innovation_sj.databinding.AcProcurementDetailBindingImpl;
import com.example.innovation_sj.databinding.AcProcurementDetailListBindingImpl;
import com.example.innovation_sj.databinding.AcProcurementListBindingImpl;
import com.example.innovation_sj.databinding.AcPswEditBindingImpl;
import com.example.innovation_sj.databinding.AcPswForgetBindingImpl;
import com.example.innovation_sj.databinding.AcRecommendBindingImpl;
import com.example.innovation_sj.databinding.AcRelievedConsumeBindingImpl;
import com.example.innovation_sj.databinding.AcReportDetailBindingImpl;
import com.example.innovation_sj.databinding.AcReportListBindingImpl;
import com.example.innovation_sj.databinding.AcSampleDetailBindingImpl;
import com.example.innovation_sj.databinding.AcSampleListBindingImpl;
import com.example.innovation_sj.databinding.AcShopCarBindingImpl;
import com.example.innovation_sj.databinding.AcShowPicDetailBindingImpl;
import com.example.innovation_sj.databinding.AcSignBindingImpl;
import com.example.innovation_sj.databinding.AcSubmitDetailBindingImpl;
import com.example.innovation_sj.databinding.AcUndertakingBindingImpl;
import com.example.innovation_sj.databinding.AcUserInfoBindingImpl;
import com.example.innovation_sj.databinding.AcVersionDetectionBindingImpl;
import com.example.innovation_sj.databinding.AcVersionUpdateBindingImpl;
import com.example.innovation_sj.databinding.AcWebViewBindingImpl;
import com.example.innovation_sj.databinding.ActivityMyReportListBindingImpl;
import com.example.innovation_sj.databinding.DialogSelectMealBindingImpl;
import com.example.innovation_sj.databinding.FrgBlackListBindingImpl;
import com.example.innovation_sj.databinding.FrgLoginBindingImpl;
import com.example.innovation_sj.databinding.FrgRedListBindingImpl;
import com.example.innovation_sj.databinding.FrgRegisterBindingImpl;
import com.example.innovation_sj.databinding.ItemAddFoodBindingImpl;
import com.example.innovation_sj.databinding.ItemAnswerBindingImpl;
import com.example.innovation_sj.databinding.ItemBannerVpBindingImpl;
import com.example.innovation_sj.databinding.ItemCarFoodBindingImpl;
import com.example.innovation_sj.databinding.ItemCommonTextBindingImpl;
import com.example.innovation_sj.databinding.ItemCooksBindingImpl;
import com.example.innovation_sj.databinding.ItemCourmetBindingImpl;
import com.example.innovation_sj.databinding.ItemFoodSearchBindingImpl;
import com.example.innovation_sj.databinding.ItemGuideRecordBindingImpl;
import com.example.innovation_sj.databinding.ItemGuideVpBindingImpl;
import com.example.innovation_sj.databinding.ItemHealthFoodStockBindingImpl;
import com.example.innovation_sj.databinding.ItemHomeMerchantBindingImpl;
import com.example.innovation_sj.databinding.ItemMealBindingImpl;
import com.example.innovation_sj.databinding.ItemMyReportListBindingImpl;
import com.example.innovation_sj.databinding.ItemParentTitleBindingImpl;
import com.example.innovation_sj.databinding.ItemRegisterRecordBindingImpl;
import com.example.innovation_sj.databinding.ItemRejectBindingImpl;
import com.example.innovation_sj.databinding.ItemRelievedMerchantBindingImpl;
import com.example.innovation_sj.databinding.ItemReportBindingImpl;
import com.example.innovation_sj.databinding.ItemSubmitAnalysisBindingImpl;
import com.example.innovation_sj.databinding.ItemTitleBindingImpl;
import com.example.innovation_sj.databinding.ItemViewAddNcjcPicBindingImpl;
import com.example.innovation_sj.databinding.ItemViewAddPicBindingImpl;
import com.example.innovation_sj.databinding.ItemViewPicBindingImpl;
import com.example.innovation_sj.databinding.PopupCommentBindingImpl;
import com.example.innovation_sj.databinding.PopupOfCityBindingImpl;
import com.example.innovation_sj.databinding.PopupOfMoreBindingImpl;
import com.example.innovation_sj.databinding.RvItemAirDisinfectionBindingImpl;
import com.example.innovation_sj.databinding.RvItemCheckBindingImpl;
import com.example.innovation_sj.databinding.RvItemCommentBindingImpl;
import com.example.innovation_sj.databinding.RvItemCompanyNewsBindingImpl;
import com.example.innovation_sj.databinding.RvItemCrunchiesBindingImpl;
import com.example.innovation_sj.databinding.RvItemDisinfectionBindingImpl;
import com.example.innovation_sj.databinding.RvItemMyNewsBindingImpl;
import com.example.innovation_sj.databinding.RvItemNewsBindingImpl;
import com.example.innovation_sj.databinding.RvItemNineGridBindingImpl;
import com.example.innovation_sj.databinding.RvItemProcurementBindingImpl;
import com.example.innovation_sj.databinding.RvItemProcurementDetailBindingImpl;
import com.example.innovation_sj.databinding.RvItemReplyBindingImpl;
import com.example.innovation_sj.databinding.RvItemSampleBindingImpl;
import com.example.innovation_sj.databinding.VpHomeOperationItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields: every table is static and filled once, so all instances share the same
 * lookups. After class initialization the methods only read those tables. The JVM finishes a
 * static initializer before any other thread can use the class, so every caller sees the tables
 * fully filled.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any result not above 0 as a layout this mapper does not know, so 0 must
   * stay unused by every constant.
   */
  private static final int LAYOUT_ACABOUTUS = 1;

  private static final int LAYOUT_ACADDCOOK = 2;

  private static final int LAYOUT_ACADDDISINFECTION = 3;

  private static final int LAYOUT_ACADDFOOD = 4;

  private static final int LAYOUT_ACADDNCJCRECORD = 5;

  private static final int LAYOUT_ACADDPROCUREMENT = 6;

  private static final int LAYOUT_ACADDREPORT = 7;

  private static final int LAYOUT_ACADDSAMPLE = 8;

  private static final int LAYOUT_ACBILLREGISTER = 9;

  private static final int LAYOUT_ACBINDPHONE = 10;

  private static final int LAYOUT_ACBINDSUCCESS = 11;

  private static final int LAYOUT_ACCOMPANYNEWSLIST = 12;

  private static final int LAYOUT_ACCOOKDETAIL = 13;

  private static final int LAYOUT_ACCOOKSLIST = 14;

  private static final int LAYOUT_ACCRUNCHIES = 15;

  private static final int LAYOUT_ACDINNERRECORD = 16;

  private static final int LAYOUT_ACDINNERRECORDDETAIL = 17;

  private static final int LAYOUT_ACDISINFECTIONDETAIL = 18;

  private static final int LAYOUT_ACDISINFECTIONLIST = 19;

  private static final int LAYOUT_ACEDITNCJCRECORD = 20;

  private static final int LAYOUT_ACFIND = 21;

  private static final int LAYOUT_ACFOODDETAIL = 22;

  private static final int LAYOUT_ACFOODLIST = 23;

  private static final int LAYOUT_ACFOODSEARCH = 24;

  private static final int LAYOUT_ACGOURMET = 25;

  private static final int LAYOUT_ACGUIDERECORD = 26;

  private static final int LAYOUT_ACGUIDERECORDDETAIL = 27;

  private static final int LAYOUT_ACGUIDETABLE = 28;

  private static final int LAYOUT_ACHEALTHFOODREFER = 29;

  private static final int LAYOUT_ACHEALTHFOODSERACH = 30;

  private static final int LAYOUT_ACHEALTHFOODSTOCK = 31;

  private static final int LAYOUT_ACHEALTHREPORTDETAIL = 32;

  /**
   * Worked routing: integer division gives (33 - 1) / 50 = 0, so ac_home is served by
   * internalGetViewDataBinding0, and its case has to live in that helper.
   */
  private static final int LAYOUT_ACHOME = 33;

  private static final int LAYOUT_ACHOMEREFRESH = 34;

  private static final int LAYOUT_ACIJKVIDEOPLAYER = 35;

  /**
   * ac_login is a separate layout from frg_login, which has number 71. The two login layouts never
   * share a case, a tag or a binding class.
   */
  private static final int LAYOUT_ACLOGIN = 36;

  private static final int LAYOUT_ACMAP = 37;

  private static final int LAYOUT_ACMERCHANTSEARCH = 38;

  private static final int LAYOUT_ACMINE = 39;

  private static final int LAYOUT_ACMYNEWS = 40;

  private static final int LAYOUT_ACNEWFIND = 41;

  private static final int LAYOUT_ACNEWS = 42;

  private static final int LAYOUT_ACNEWSDETAIL = 43;

  private static final int LAYOUT_ACNOTICE = 44;

  private static final int LAYOUT_ACNUTRITIONANALYSIS = 45;

  private static final int LAYOUT_ACPERFECTINFOMATION = 46;

  private static final int LAYOUT_ACPERFECTINFORMATIONNEXT = 47;

  private static final int LAYOUT_ACPROCUREMENTDETAIL = 48;

  private static final int LAYOUT_ACPROCUREMENTDETAILLIST = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0, and its case must be there.
   */
  private static final int LAYOUT_ACPROCUREMENTLIST = 50;

  /**
   * 51 opens the second block, since (51 - 1) / 50 = 1. If this case sat in the first helper
   * instead, getDataBinder would return null for ac_psw_edit rather than a binding.
   */
  private static final int LAYOUT_ACPSWEDIT = 51;

  private static final int LAYOUT_ACPSWFORGET = 52;

  private static final int LAYOUT_ACRECOMMEND = 53;

  private static final int LAYOUT_ACRELIEVEDCONSUME = 54;

  private static final int LAYOUT_ACREPORTDETAIL = 55;

  private static final int LAYOUT_ACREPORTLIST = 56;

  private static final int LAYOUT_ACSAMPLEDETAIL = 57;

  private static final int LAYOUT_ACSAMPLELIST = 58;

  private static final int LAYOUT_ACSHOPCAR = 59;

  private static final int LAYOUT_ACSHOWPICDETAIL = 60;

  private static final int LAYOUT_ACSIGN = 61;

  private static final int LAYOUT_ACSUBMITDETAIL = 62;

  private static final int LAYOUT_ACUNDERTAKING = 63;

  private static final int LAYOUT_ACUSERINFO = 64;

  private static final int LAYOUT_ACVERSIONDETECTION = 65;

  private static final int LAYOUT_ACVERSIONUPDATE = 66;

  private static final int LAYOUT_ACWEBVIEW = 67;

  /**
   * The numbering follows the alphabetical order of layout names, which places
   * activity_my_report_list after every ac_ name. The dispatch does not depend on that order. It
   * only needs each number to be positive and to fall in the 50-wide block of the helper that
   * holds its case.
   */
  private static final int LAYOUT_ACTIVITYMYREPORTLIST = 68;

  private static final int LAYOUT_DIALOGSELECTMEAL = 69;

  private static final int LAYOUT_FRGBLACKLIST = 70;

  private static final int LAYOUT_FRGLOGIN = 71;

  private static final int LAYOUT_FRGREDLIST = 72;

  private static final int LAYOUT_FRGREGISTER = 73;

  /**
   * The item_ row layouts start here. (74 - 1) / 50 = 1, so their cases, up to item_view_pic at
   * 97, all sit in the second helper.
   */
  private static final int LAYOUT_ITEMADDFOOD = 74;

  private static final int LAYOUT_ITEMANSWER = 75;

  private static final int LAYOUT_ITEMBANNERVP = 76;

  private static final int LAYOUT_ITEMCARFOOD = 77;

  private static final int LAYOUT_ITEMCOMMONTEXT = 78;

  private static final int LAYOUT_ITEMCOOKS = 79;

  private static final int LAYOUT_ITEMCOURMET = 80;

  private static final int LAYOUT_ITEMFOODSEARCH = 81;

  private static final int LAYOUT_ITEMGUIDERECORD = 82;

  private static final int LAYOUT_ITEMGUIDEVP = 83;

  private static final int LAYOUT_ITEMHEALTHFOODSTOCK = 84;

  private static final int LAYOUT_ITEMHOMEMERCHANT = 85;

  private static final int LAYOUT_ITEMMEAL = 86;

  private static final int LAYOUT_ITEMMYREPORTLIST = 87;

  private static final int LAYOUT_ITEMPARENTTITLE = 88;

  private static final int LAYOUT_ITEMREGISTERRECORD = 89;

  private static final int LAYOUT_ITEMREJECT = 90;

  private static final int LAYOUT_ITEMRELIEVEDMERCHANT = 91;

  private static final int LAYOUT_ITEMREPORT = 92;

  private static final int LAYOUT_ITEMSUBMITANALYSIS = 93;

  private static final int LAYOUT_ITEMTITLE = 94;

  private static final int LAYOUT_ITEMVIEWADDNCJCPIC = 95;

  private static final int LAYOUT_ITEMVIEWADDPIC = 96;

  private static final int LAYOUT_ITEMVIEWPIC = 97;

  private static final int LAYOUT_POPUPCOMMENT = 98;

  private static final int LAYOUT_POPUPOFCITY = 99;

  /**
   * 100 is the last number of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_POPUPOFMORE = 100;

  /**
   * 101 starts the third block, (101 - 1) / 50 = 2, which internalGetViewDataBinding2 handles.
   */
  private static final int LAYOUT_RVITEMAIRDISINFECTION = 101;

  private static final int LAYOUT_RVITEMCHECK = 102;

  private static final int LAYOUT_RVITEMCOMMENT = 103;

  private static final int LAYOUT_RVITEMCOMPANYNEWS = 104;

  private static final int LAYOUT_RVITEMCRUNCHIES = 105;

  private static final int LAYOUT_RVITEMDISINFECTION = 106;

  private static final int LAYOUT_RVITEMMYNEWS = 107;

  private static final int LAYOUT_RVITEMNEWS = 108;

  private static final int LAYOUT_RVITEMNINEGRID = 109;

  private static final int LAYOUT_RVITEMPROCUREMENT = 110;

  private static final int LAYOUT_RVITEMPROCUREMENTDETAIL = 111;

  private static final int LAYOUT_RVITEMREPLY = 112;

  private static final int LAYOUT_RVITEMSAMPLE = 113;

  /**
   * 114 is the highest number in use and matches the table capacities below. A new layout numbered
   * 115 would still route to block 2, since (115 - 1) / 50 = 2. Number 151 would give block 3,
   * which the switch in getDataBinder has no case for, so it would end in null.
   */
  private static final int LAYOUT_VPHOMEOPERATIONITEM = 114;

  /**
   * Translates R.layout resource ids, whose values come from the R class, into the dense internal
   * numbers above. It is filled by the static block when this class is initialized. The 114 is
   * only an initial capacity. SparseIntArray keeps its keys sorted and binary-searches them, so
   * the order of the puts does not matter.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(114);

  static {
    // Each put pairs one layout's resource id with its internal number. A layout left out here
    // reads back as 0, and getDataBinder returns null for it even though a helper case exists. A
    // repeated key would overwrite the number stored earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_about_us, LAYOUT_ACABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_add_cook, LAYOUT_ACADDCOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_add_disinfection, LAYOUT_ACADDDISINFECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_add_food, LAYOUT_ACADDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_add_ncjc_record, LAYOUT_ACADDNCJCRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_add_procurement, LAYOUT_ACADDPROCUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_add_report, LAYOUT_ACADDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_add_sample, LAYOUT_ACADDSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_bill_register, LAYOUT_ACBILLREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_bind_phone, LAYOUT_ACBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_bind_success, LAYOUT_ACBINDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_company_news_list, LAYOUT_ACCOMPANYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_cook_detail, LAYOUT_ACCOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_cooks_list, LAYOUT_ACCOOKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_crunchies, LAYOUT_ACCRUNCHIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_dinner_record, LAYOUT_ACDINNERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_dinner_record_detail, LAYOUT_ACDINNERRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_disinfection_detail, LAYOUT_ACDISINFECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_disinfection_list, LAYOUT_ACDISINFECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_edit_ncjc_record, LAYOUT_ACEDITNCJCRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_find, LAYOUT_ACFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_food_detail, LAYOUT_ACFOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_food_list, LAYOUT_ACFOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_food_search, LAYOUT_ACFOODSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_gourmet, LAYOUT_ACGOURMET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_guide_record, LAYOUT_ACGUIDERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_guide_record_detail, LAYOUT_ACGUIDERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_guide_table, LAYOUT_ACGUIDETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_health_food_refer, LAYOUT_ACHEALTHFOODREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_health_food_serach, LAYOUT_ACHEALTHFOODSERACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_health_food_stock, LAYOUT_ACHEALTHFOODSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_health_report_detail, LAYOUT_ACHEALTHREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_home, LAYOUT_ACHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_home_refresh, LAYOUT_ACHOMEREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_ijk_video_player, LAYOUT_ACIJKVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_login, LAYOUT_ACLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_map, LAYOUT_ACMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_merchant_search, LAYOUT_ACMERCHANTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_mine, LAYOUT_ACMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_my_news, LAYOUT_ACMYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_new_find, LAYOUT_ACNEWFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_news, LAYOUT_ACNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_news_detail, LAYOUT_ACNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_notice, LAYOUT_ACNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_nutrition_analysis, LAYOUT_ACNUTRITIONANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_perfect_infomation, LAYOUT_ACPERFECTINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_perfect_information_next, LAYOUT_ACPERFECTINFORMATIONNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_procurement_detail, LAYOUT_ACPROCUREMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_procurement_detail_list, LAYOUT_ACPROCUREMENTDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_procurement_list, LAYOUT_ACPROCUREMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_psw_edit, LAYOUT_ACPSWEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_psw_forget, LAYOUT_ACPSWFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_recommend, LAYOUT_ACRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_relieved_consume, LAYOUT_ACRELIEVEDCONSUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_report_detail, LAYOUT_ACREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_report_list, LAYOUT_ACREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_sample_detail, LAYOUT_ACSAMPLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_sample_list, LAYOUT_ACSAMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_shop_car, LAYOUT_ACSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_show_pic_detail, LAYOUT_ACSHOWPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_sign, LAYOUT_ACSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_submit_detail, LAYOUT_ACSUBMITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_undertaking, LAYOUT_ACUNDERTAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_user_info, LAYOUT_ACUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_version_detection, LAYOUT_ACVERSIONDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_version_update, LAYOUT_ACVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.ac_web_view, LAYOUT_ACWEBVIEW);
    // Maps to 68. (68 - 1) / 50 = 1 places its case in internalGetViewDataBinding1, alongside
    // ac_psw_edit (51) through ac_web_view (67).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.activity_my_report_list, LAYOUT_ACTIVITYMYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.dialog_select_meal, LAYOUT_DIALOGSELECTMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.frg_black_list, LAYOUT_FRGBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.frg_login, LAYOUT_FRGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.frg_red_list, LAYOUT_FRGREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.frg_register, LAYOUT_FRGREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_add_food, LAYOUT_ITEMADDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_answer, LAYOUT_ITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_banner_vp, LAYOUT_ITEMBANNERVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_car_food, LAYOUT_ITEMCARFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_common_text, LAYOUT_ITEMCOMMONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_cooks, LAYOUT_ITEMCOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_courmet, LAYOUT_ITEMCOURMET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_food_search, LAYOUT_ITEMFOODSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_guide_record, LAYOUT_ITEMGUIDERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_guide_vp, LAYOUT_ITEMGUIDEVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_health_food_stock, LAYOUT_ITEMHEALTHFOODSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_home_merchant, LAYOUT_ITEMHOMEMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_meal, LAYOUT_ITEMMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_my_report_list, LAYOUT_ITEMMYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_parent_title, LAYOUT_ITEMPARENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_register_record, LAYOUT_ITEMREGISTERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_reject, LAYOUT_ITEMREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_relieved_merchant, LAYOUT_ITEMRELIEVEDMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_submit_analysis, LAYOUT_ITEMSUBMITANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_view_add_ncjc_pic, LAYOUT_ITEMVIEWADDNCJCPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_view_add_pic, LAYOUT_ITEMVIEWADDPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.item_view_pic, LAYOUT_ITEMVIEWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.popup_comment, LAYOUT_POPUPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.popup_of_city, LAYOUT_POPUPOFCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.popup_of_more, LAYOUT_POPUPOFMORE);
    // First value above 100. From this entry on, every layout routes to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.rv_item_air_disinfection, LAYOUT_RVITEMAIRDISINFECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.rv_item_check, LAYOUT_RVITEMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.rv_item_comment, LAYOUT_RVITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.rv_item_company_news, LAYOUT_RVITEMCOMPANYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.rv_item_crunchies, LAYOUT_RVITEMCRUNCHIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.rv_item_disinfection, LAYOUT_RVITEMDISINFECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.rv_item_my_news, LAYOUT_RVITEMMYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.rv_item_news, LAYOUT_RVITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.rv_item_nine_grid, LAYOUT_RVITEMNINEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.rv_item_procurement, LAYOUT_RVITEMPROCUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.rv_item_procurement_detail, LAYOUT_RVITEMPROCUREMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.rv_item_reply, LAYOUT_RVITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.rv_item_sample, LAYOUT_RVITEMSAMPLE);
    // Last entry, internal number 114. After this block the table holds one key for each internal
    // number from 1 to 114.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.innovation_sj.R.layout.vp_home_operation_item, LAYOUT_VPHOMEOPERATIONITEM);
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the view's tag with the single string for
   * its layout. On a match it wraps the view in that layout's binding class together with the
   * given component. Any other tag throws IllegalArgumentException naming the layout and the tag
   * received. The string literal is the receiver of equals, so a non-String tag simply fails to
   * match and is printed through its toString.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: getDataBinder(c, v, R.layout.ac_about_us) finds internal number 1, computes (1 -
      // 1) / 50 = 0 and lands here. The tag of v must then be exactly "layout/ac_about_us_0".
      case  LAYOUT_ACABOUTUS: {
        if ("layout/ac_about_us_0".equals(tag)) {
          // The binding is built directly on the view passed in. Nothing is cached, so every call
          // returns a new binding object.
          return new AcAboutUsBindingImpl(component, view);
        }
        // Reached when the internal number says ac_about_us but the tag names another layout. For
        // example, a view tagged "layout/ac_login_0" yields a message ending "Received:
        // layout/ac_login_0", which shows which layout the view really came from.
        throw new IllegalArgumentException("The tag for ac_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACADDCOOK: {
        if ("layout/ac_add_cook_0".equals(tag)) {
          return new AcAddCookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_add_cook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACADDDISINFECTION: {
        if ("layout/ac_add_disinfection_0".equals(tag)) {
          return new AcAddDisinfectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_add_disinfection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACADDFOOD: {
        if ("layout/ac_add_food_0".equals(tag)) {
          return new AcAddFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_add_food is invalid. Received: " + tag);
      }
      // The tag literal must match this layout's key in InnerLayoutIdLookup character for
      // character. Otherwise getLayoutId and this check disagree about the same view.
      case  LAYOUT_ACADDNCJCRECORD: {
        if ("layout/ac_add_ncjc_record_0".equals(tag)) {
          return new AcAddNcjcRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_add_ncjc_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACADDPROCUREMENT: {
        if ("layout/ac_add_procurement_0".equals(tag)) {
          return new AcAddProcurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_add_procurement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACADDREPORT: {
        if ("layout/ac_add_report_0".equals(tag)) {
          return new AcAddReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_add_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACADDSAMPLE: {
        if ("layout/ac_add_sample_0".equals(tag)) {
          return new AcAddSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_add_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_ACBILLREGISTER: {
        if ("layout/ac_bill_register_0".equals(tag)) {
          return new AcBillRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_bill_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACBINDPHONE: {
        if ("layout/ac_bind_phone_0".equals(tag)) {
          return new AcBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACBINDSUCCESS: {
        if ("layout/ac_bind_success_0".equals(tag)) {
          return new AcBindSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_bind_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOMPANYNEWSLIST: {
        if ("layout/ac_company_news_list_0".equals(tag)) {
          return new AcCompanyNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_company_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOOKDETAIL: {
        if ("layout/ac_cook_detail_0".equals(tag)) {
          return new AcCookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_cook_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOOKSLIST: {
        if ("layout/ac_cooks_list_0".equals(tag)) {
          return new AcCooksListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_cooks_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCRUNCHIES: {
        if ("layout/ac_crunchies_0".equals(tag)) {
          return new AcCrunchiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_crunchies is invalid. Received: " + tag);
      }
      case  LAYOUT_ACDINNERRECORD: {
        if ("layout/ac_dinner_record_0".equals(tag)) {
          return new AcDinnerRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_dinner_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACDINNERRECORDDETAIL: {
        if ("layout/ac_dinner_record_detail_0".equals(tag)) {
          return new AcDinnerRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_dinner_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACDISINFECTIONDETAIL: {
        if ("layout/ac_disinfection_detail_0".equals(tag)) {
          return new AcDisinfectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_disinfection_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACDISINFECTIONLIST: {
        if ("layout/ac_disinfection_list_0".equals(tag)) {
          return new AcDisinfectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_disinfection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACEDITNCJCRECORD: {
        if ("layout/ac_edit_ncjc_record_0".equals(tag)) {
          return new AcEditNcjcRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_edit_ncjc_record is invalid. Received: " + tag);
      }
      // ac_find (21) and ac_new_find (41) are separate layouts. Only the exact tag decides which
      // binding class is built; a shared part of the name never does.
      case  LAYOUT_ACFIND: {
        if ("layout/ac_find_0".equals(tag)) {
          return new AcFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_find is invalid. Received: " + tag);
      }
      case  LAYOUT_ACFOODDETAIL: {
        if ("layout/ac_food_detail_0".equals(tag)) {
          return new AcFoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_food_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACFOODLIST: {
        if ("layout/ac_food_list_0".equals(tag)) {
          return new AcFoodListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_food_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACFOODSEARCH: {
        if ("layout/ac_food_search_0".equals(tag)) {
          return new AcFoodSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_food_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACGOURMET: {
        if ("layout/ac_gourmet_0".equals(tag)) {
          return new AcGourmetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_gourmet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACGUIDERECORD: {
        if ("layout/ac_guide_record_0".equals(tag)) {
          return new AcGuideRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_guide_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACGUIDERECORDDETAIL: {
        if ("layout/ac_guide_record_detail_0".equals(tag)) {
          return new AcGuideRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_guide_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACGUIDETABLE: {
        if ("layout/ac_guide_table_0".equals(tag)) {
          return new AcGuideTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_guide_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACHEALTHFOODREFER: {
        if ("layout/ac_health_food_refer_0".equals(tag)) {
          return new AcHealthFoodReferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_health_food_refer is invalid. Received: " + tag);
      }
      // The tag and the class name both keep the layout name as written, ac_health_food_serach. It
      // is the same string used as the key in InnerLayoutIdLookup, and changing one copy without
      // the other breaks the match.
      case  LAYOUT_ACHEALTHFOODSERACH: {
        if ("layout/ac_health_food_serach_0".equals(tag)) {
          return new AcHealthFoodSerachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_health_food_serach is invalid. Received: " + tag);
      }
      case  LAYOUT_ACHEALTHFOODSTOCK: {
        if ("layout/ac_health_food_stock_0".equals(tag)) {
          return new AcHealthFoodStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_health_food_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACHEALTHREPORTDETAIL: {
        if ("layout/ac_health_report_detail_0".equals(tag)) {
          return new AcHealthReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_health_report_detail is invalid. Received: " + tag);
      }
      // Worked routing: R.layout.ac_home becomes 33, (33 - 1) / 50 = 0 selects this helper, and
      // this case then requires the tag "layout/ac_home_0".
      case  LAYOUT_ACHOME: {
        if ("layout/ac_home_0".equals(tag)) {
          return new AcHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_home is invalid. Received: " + tag);
      }
      // A separate layout from ac_home, with its own number 34 and its own tag. A view from
      // ac_home passed with R.layout.ac_home_refresh fails here, because equals compares whole
      // strings, not prefixes.
      case  LAYOUT_ACHOMEREFRESH: {
        if ("layout/ac_home_refresh_0".equals(tag)) {
          return new AcHomeRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_home_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACIJKVIDEOPLAYER: {
        if ("layout/ac_ijk_video_player_0".equals(tag)) {
          return new AcIjkVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_ijk_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACLOGIN: {
        if ("layout/ac_login_0".equals(tag)) {
          return new AcLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMAP: {
        if ("layout/ac_map_0".equals(tag)) {
          return new AcMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMERCHANTSEARCH: {
        if ("layout/ac_merchant_search_0".equals(tag)) {
          return new AcMerchantSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_merchant_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMINE: {
        if ("layout/ac_mine_0".equals(tag)) {
          return new AcMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMYNEWS: {
        if ("layout/ac_my_news_0".equals(tag)) {
          return new AcMyNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_my_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACNEWFIND: {
        if ("layout/ac_new_find_0".equals(tag)) {
          return new AcNewFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_new_find is invalid. Received: " + tag);
      }
      case  LAYOUT_ACNEWS: {
        if ("layout/ac_news_0".equals(tag)) {
          return new AcNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACNEWSDETAIL: {
        if ("layout/ac_news_detail_0".equals(tag)) {
          return new AcNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACNOTICE: {
        if ("layout/ac_notice_0".equals(tag)) {
          return new AcNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACNUTRITIONANALYSIS: {
        if ("layout/ac_nutrition_analysis_0".equals(tag)) {
          return new AcNutritionAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_nutrition_analysis is invalid. Received: " + tag);
      }
      // The layout name is kept as written. The next case, ac_perfect_information_next, is a
      // separate layout, and neither tag equals the other, so a view from one never passes for the
      // other.
      case  LAYOUT_ACPERFECTINFOMATION: {
        if ("layout/ac_perfect_infomation_0".equals(tag)) {
          return new AcPerfectInfomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_perfect_infomation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPERFECTINFORMATIONNEXT: {
        if ("layout/ac_perfect_information_next_0".equals(tag)) {
          return new AcPerfectInformationNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_perfect_information_next is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPROCUREMENTDETAIL: {
        if ("layout/ac_procurement_detail_0".equals(tag)) {
          return new AcProcurementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_procurement_detail is invalid. Received: " + tag);
      }
      // ac_procurement_detail (48) and ac_procurement_detail_list (49) have adjacent numbers but
      // separate tags. A view tagged "layout/ac_procurement_detail_0" fails this check.
      case  LAYOUT_ACPROCUREMENTDETAILLIST: {
        if ("layout/ac_procurement_detail_list_0".equals(tag)) {
          return new AcProcurementDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_procurement_detail_list is invalid. Received: " + tag);
      }
      // Number 50, the last case in this helper. Any internalId above 50 that reached this method
      // would fall through the switch to the null below.
      case  LAYOUT_ACPROCUREMENTLIST: {
        if ("layout/ac_procurement_list_0".equals(tag)) {
          return new AcProcurementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_procurement_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId that has no case here. getDataBinder sends only 1 to 50 to
    // this helper, and each of those has a case that either returns or throws, so through that
    // path this line is not reached.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100 with the same tag check as the first helper. A match
   * returns a new binding of the layout's class, a mismatch throws IllegalArgumentException, and a
   * number without a case falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the block, number 51: (51 - 1) / 50 = 1 brings R.layout.ac_psw_edit here.
      case  LAYOUT_ACPSWEDIT: {
        if ("layout/ac_psw_edit_0".equals(tag)) {
          return new AcPswEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_psw_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPSWFORGET: {
        if ("layout/ac_psw_forget_0".equals(tag)) {
          return new AcPswForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_psw_forget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACRECOMMEND: {
        if ("layout/ac_recommend_0".equals(tag)) {
          return new AcRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACRELIEVEDCONSUME: {
        if ("layout/ac_relieved_consume_0".equals(tag)) {
          return new AcRelievedConsumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_relieved_consume is invalid. Received: " + tag);
      }
      case  LAYOUT_ACREPORTDETAIL: {
        if ("layout/ac_report_detail_0".equals(tag)) {
          return new AcReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACREPORTLIST: {
        if ("layout/ac_report_list_0".equals(tag)) {
          return new AcReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSAMPLEDETAIL: {
        if ("layout/ac_sample_detail_0".equals(tag)) {
          return new AcSampleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_sample_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSAMPLELIST: {
        if ("layout/ac_sample_list_0".equals(tag)) {
          return new AcSampleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_sample_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSHOPCAR: {
        if ("layout/ac_shop_car_0".equals(tag)) {
          return new AcShopCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_shop_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSHOWPICDETAIL: {
        if ("layout/ac_show_pic_detail_0".equals(tag)) {
          return new AcShowPicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_show_pic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSIGN: {
        if ("layout/ac_sign_0".equals(tag)) {
          return new AcSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSUBMITDETAIL: {
        if ("layout/ac_submit_detail_0".equals(tag)) {
          return new AcSubmitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_submit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACUNDERTAKING: {
        if ("layout/ac_undertaking_0".equals(tag)) {
          return new AcUndertakingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_undertaking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACUSERINFO: {
        if ("layout/ac_user_info_0".equals(tag)) {
          return new AcUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACVERSIONDETECTION: {
        if ("layout/ac_version_detection_0".equals(tag)) {
          return new AcVersionDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_version_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACVERSIONUPDATE: {
        if ("layout/ac_version_update_0".equals(tag)) {
          return new AcVersionUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_version_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACWEBVIEW: {
        if ("layout/ac_web_view_0".equals(tag)) {
          return new AcWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_web_view is invalid. Received: " + tag);
      }
      // The class name begins with Activity rather than Ac, following the layout name
      // activity_my_report_list. The tag likewise uses the full layout name.
      case  LAYOUT_ACTIVITYMYREPORTLIST: {
        if ("layout/activity_my_report_list_0".equals(tag)) {
          return new ActivityMyReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_report_list is invalid. Received: " + tag);
      }
      // Dialog, fragment, item and popup layouts go through the same check as the screen layouts.
      // The mapper treats every root view alike, whatever inflates it.
      case  LAYOUT_DIALOGSELECTMEAL: {
        if ("layout/dialog_select_meal_0".equals(tag)) {
          return new DialogSelectMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGBLACKLIST: {
        if ("layout/frg_black_list_0".equals(tag)) {
          return new FrgBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_black_list is invalid. Received: " + tag);
      }
      // frg_login and ac_login have separate numbers (71 and 36), tags and binding classes.
      // Passing a view from one with the other's layout id throws.
      case  LAYOUT_FRGLOGIN: {
        if ("layout/frg_login_0".equals(tag)) {
          return new FrgLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGREDLIST: {
        if ("layout/frg_red_list_0".equals(tag)) {
          return new FrgRedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_red_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGREGISTER: {
        if ("layout/frg_register_0".equals(tag)) {
          return new FrgRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDFOOD: {
        if ("layout/item_add_food_0".equals(tag)) {
          return new ItemAddFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANSWER: {
        if ("layout/item_answer_0".equals(tag)) {
          return new ItemAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERVP: {
        if ("layout/item_banner_vp_0".equals(tag)) {
          return new ItemBannerVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_vp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARFOOD: {
        if ("layout/item_car_food_0".equals(tag)) {
          return new ItemCarFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONTEXT: {
        if ("layout/item_common_text_0".equals(tag)) {
          return new ItemCommonTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOOKS: {
        if ("layout/item_cooks_0".equals(tag)) {
          return new ItemCooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cooks is invalid. Received: " + tag);
      }
      // Layout name kept as written. It is separate from ac_gourmet (25), and the two tags never
      // equal each other.
      case  LAYOUT_ITEMCOURMET: {
        if ("layout/item_courmet_0".equals(tag)) {
          return new ItemCourmetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_courmet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOODSEARCH: {
        if ("layout/item_food_search_0".equals(tag)) {
          return new ItemFoodSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_food_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDERECORD: {
        if ("layout/item_guide_record_0".equals(tag)) {
          return new ItemGuideRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDEVP: {
        if ("layout/item_guide_vp_0".equals(tag)) {
          return new ItemGuideVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_vp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEALTHFOODSTOCK: {
        if ("layout/item_health_food_stock_0".equals(tag)) {
          return new ItemHealthFoodStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_food_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMERCHANT: {
        if ("layout/item_home_merchant_0".equals(tag)) {
          return new ItemHomeMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEAL: {
        if ("layout/item_meal_0".equals(tag)) {
          return new ItemMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYREPORTLIST: {
        if ("layout/item_my_report_list_0".equals(tag)) {
          return new ItemMyReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARENTTITLE: {
        if ("layout/item_parent_title_0".equals(tag)) {
          return new ItemParentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parent_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGISTERRECORD: {
        if ("layout/item_register_record_0".equals(tag)) {
          return new ItemRegisterRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREJECT: {
        if ("layout/item_reject_0".equals(tag)) {
          return new ItemRejectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELIEVEDMERCHANT: {
        if ("layout/item_relieved_merchant_0".equals(tag)) {
          return new ItemRelievedMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relieved_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORT: {
        if ("layout/item_report_0".equals(tag)) {
          return new ItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBMITANALYSIS: {
        if ("layout/item_submit_analysis_0".equals(tag)) {
          return new ItemSubmitAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_submit_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLE: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      // item_view_add_ncjc_pic (95) and item_view_add_pic (96) differ by one segment of the name.
      // The exact equals check keeps them apart.
      case  LAYOUT_ITEMVIEWADDNCJCPIC: {
        if ("layout/item_view_add_ncjc_pic_0".equals(tag)) {
          return new ItemViewAddNcjcPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_add_ncjc_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWADDPIC: {
        if ("layout/item_view_add_pic_0".equals(tag)) {
          return new ItemViewAddPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_add_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPIC: {
        if ("layout/item_view_pic_0".equals(tag)) {
          return new ItemViewPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOMMENT: {
        if ("layout/popup_comment_0".equals(tag)) {
          return new PopupCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPOFCITY: {
        if ("layout/popup_of_city_0".equals(tag)) {
          return new PopupOfCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_of_city is invalid. Received: " + tag);
      }
      // Number 100 closes this helper's block: (100 - 1) / 50 = 1.
      case  LAYOUT_POPUPOFMORE: {
        if ("layout/popup_of_more_0".equals(tag)) {
          return new PopupOfMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_of_more is invalid. Received: " + tag);
      }
    }
    // Like the first helper's trailing null, this is reached only by numbers outside 51 to 100,
    // and getDataBinder never sends those here.
    return null;
  }

  /**
   * Covers internal numbers 101 to 150, of which only 101 to 114 are in use: the rv_ item layouts
   * and vp_home_operation_item. Cases and failure behaviour follow the other two helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101: (101 - 1) / 50 = 2 routes R.layout.rv_item_air_disinfection here.
      case  LAYOUT_RVITEMAIRDISINFECTION: {
        if ("layout/rv_item_air_disinfection_0".equals(tag)) {
          return new RvItemAirDisinfectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_air_disinfection is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCHECK: {
        if ("layout/rv_item_check_0".equals(tag)) {
          return new RvItemCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_check is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCOMMENT: {
        if ("layout/rv_item_comment_0".equals(tag)) {
          return new RvItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCOMPANYNEWS: {
        if ("layout/rv_item_company_news_0".equals(tag)) {
          return new RvItemCompanyNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_company_news is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCRUNCHIES: {
        if ("layout/rv_item_crunchies_0".equals(tag)) {
          return new RvItemCrunchiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_crunchies is invalid. Received: " + tag);
      }
      // rv_item_disinfection (106) and rv_item_air_disinfection (101) are separate layouts. Each
      // binding class is chosen only by its own exact tag.
      case  LAYOUT_RVITEMDISINFECTION: {
        if ("layout/rv_item_disinfection_0".equals(tag)) {
          return new RvItemDisinfectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_disinfection is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMYNEWS: {
        if ("layout/rv_item_my_news_0".equals(tag)) {
          return new RvItemMyNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_my_news is invalid. Received: " + tag);
      }
      // rv_item_news (108) is a layout of its own, apart from rv_item_my_news (107) and
      // rv_item_company_news (104), each with its own tag.
      case  LAYOUT_RVITEMNEWS: {
        if ("layout/rv_item_news_0".equals(tag)) {
          return new RvItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMNINEGRID: {
        if ("layout/rv_item_nine_grid_0".equals(tag)) {
          return new RvItemNineGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_nine_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMPROCUREMENT: {
        if ("layout/rv_item_procurement_0".equals(tag)) {
          return new RvItemProcurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_procurement is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMPROCUREMENTDETAIL: {
        if ("layout/rv_item_procurement_detail_0".equals(tag)) {
          return new RvItemProcurementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_procurement_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMREPLY: {
        if ("layout/rv_item_reply_0".equals(tag)) {
          return new RvItemReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSAMPLE: {
        if ("layout/rv_item_sample_0".equals(tag)) {
          return new RvItemSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_sample is invalid. Received: " + tag);
      }
      // The highest number in use, 114. (114 - 1) / 50 = 2 keeps it in this helper.
      case  LAYOUT_VPHOMEOPERATIONITEM: {
        if ("layout/vp_home_operation_item_0".equals(tag)) {
          return new VpHomeOperationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_home_operation_item is invalid. Received: " + tag);
      }
    }
    // Reached for numbers 115 to 150 if they were routed here, since no case exists for them.
    return null;
  }

  /**
   * Resolves a binding for one root view in three steps: resource id to internal number, a check
   * that the view has a tag, then the helper chosen by block. It returns null when the layout id
   * is not in this module's table, so callers can tell an unknown layout from a bad tag, which
   * throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id never put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers start at 1, so this test separates known layouts from the 0 default. An
    // unknown layout returns null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down. It is the view's tag, not the layout id, that the
      // helpers compare with their literal, so the two must name the same layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked before dispatch, so a missing tag fails with this message rather than the
        // helpers' invalid-tag one. It throws a plain RuntimeException, which a handler that
        // catches only IllegalArgumentException does not catch.
        throw new RuntimeException("view must have a tag");
      }
      // each helper method covers a block of 50 internal layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: internal 75 gives (75 - 1) / 50 = 1 and takes case 1; internal 114 gives 113 / 50
      // = 2 and takes case 2. A methodIndex of 3 or more has no case and ends in the null below.
      switch(methodIndex) {
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal numbers 51 to 100.
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Internal numbers 101 to 150, of which 101 to 114 exist.
        case  2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout id is unknown. A known layout never reaches this line, because
    // every helper case it can reach either returns or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views. Every path returns null. An empty or null array
   * returns at once, an unknown layout returns after the lookup, and a known layout returns once
   * its first view is found to have a tag. The only other outcome is the RuntimeException when
   * that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the others are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No code here creates a binding, so a known layout with a tagged first view still gets null
      // from this mapper.
      return null;
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id, through the holder class below; the first
   * call initializes that class and fills its map. Example: "layout/ac_map_0" gives
   * R.layout.ac_map, which getDataBinder turns back into internal number 37.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match. "layout/ac_map" without the _0 suffix, or the same name
    // in different case, finds nothing and ends as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found Integer. 0 marks an unknown tag, the same value getDataBinder's own table
    // yields for a missing id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. Ids 0 to 33 are defined, so
   * convertBrIdToString(23) returns "onClickPresenter", while 34 or any negative id returns null,
   * which is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. This line triggers the holder's
    // initialization on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts and variables this one does not cover. Each call builds a
   * new list holding new mapper instances, and the method keeps no reference to it, so the caller
   * owns the result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters package.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.selvarix.recyclerview library, covering the layouts and variables of that
    // library rather than this module's.
    result.add(new com.selvarix.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs only when the class is first used, at the first
   * convertBrIdToString call, so the names are not built while DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 33 with no gaps, so the initial capacity of 34 equals the number of
     * entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Id 0 is named "_all". The names for ids 1 to 33 follow alphabetical order, with each id
      // one above the previous.
      sKeys.put(0, "_all");
      sKeys.put(1, "breakfastChecked");
      sKeys.put(2, "commentCount");
      sKeys.put(3, "disinfection");
      sKeys.put(4, "foodMo");
      sKeys.put(5, "hasAir");
      sKeys.put(6, "hasAnalysis");
      sKeys.put(7, "hasBindPhone");
      sKeys.put(8, "hasDetail");
      sKeys.put(9, "hasFoodImg");
      sKeys.put(10, "hasHealthCertificate");
      sKeys.put(11, "hasLately");
      sKeys.put(12, "hasOperationImg");
      sKeys.put(13, "hasReport");
      sKeys.put(14, "healthReportMo");
      sKeys.put(15, "index");
      sKeys.put(16, "isChecked");
      sKeys.put(17, "isForget");
      sKeys.put(18, "isQualified");
      sKeys.put(19, "isShow");
      sKeys.put(20, "lunchChecked");
      sKeys.put(21, "model");
      sKeys.put(22, "newsCount");
      sKeys.put(23, "onClickPresenter");
      sKeys.put(24, "onLongClickPresenter");
      sKeys.put(25, "procurement");
      sKeys.put(26, "record");
      sKeys.put(27, "reportMo");
      sKeys.put(28, "sampleMo");
      sKeys.put(29, "showFilter");
      sKeys.put(30, "showSelect");
      sKeys.put(31, "supperChecked");
      sKeys.put(32, "user");
      // Highest id, 33. Any larger id has no name in this table.
      sKeys.put(33, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. Like InnerBrLookup, it is filled on
   * first use, at the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 114 is an initial capacity, one slot per layout. HashMap rounds it up to 128 buckets and, at
     * the default load factor of 0.75, enlarges the table once when the 97th entry is added;
     * lookups behave the same either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(114);

    static {
      // Each key must equal the literal in that layout's helper case, and each value must be the
      // R.layout id put into INTERNAL_LAYOUT_ID_LOOKUP, so that getLayoutId followed by
      // getDataBinder reaches the same case. Example: "layout/ac_about_us_0" gives
      // R.layout.ac_about_us, which maps to internal number 1 and the first case of
      // internalGetViewDataBinding0.
      sKeys.put("layout/ac_about_us_0", com.example.innovation_sj.R.layout.ac_about_us);
      sKeys.put("layout/ac_add_cook_0", com.example.innovation_sj.R.layout.ac_add_cook);
      sKeys.put("layout/ac_add_disinfection_0", com.example.innovation_sj.R.layout.ac_add_disinfection);
      sKeys.put("layout/ac_add_food_0", com.example.innovation_sj.R.layout.ac_add_food);
      sKeys.put("layout/ac_add_ncjc_record_0", com.example.innovation_sj.R.layout.ac_add_ncjc_record);
      sKeys.put("layout/ac_add_procurement_0", com.example.innovation_sj.R.layout.ac_add_procurement);
      sKeys.put("layout/ac_add_report_0", com.example.innovation_sj.R.layout.ac_add_report);
      sKeys.put("layout/ac_add_sample_0", com.example.innovation_sj.R.layout.ac_add_sample);
      sKeys.put("layout/ac_bill_register_0", com.example.innovation_sj.R.layout.ac_bill_register);
      sKeys.put("layout/ac_bind_phone_0", com.example.innovation_sj.R.layout.ac_bind_phone);
      sKeys.put("layout/ac_bind_success_0", com.example.innovation_sj.R.layout.ac_bind_success);
      sKeys.put("layout/ac_company_news_list_0", com.example.innovation_sj.R.layout.ac_company_news_list);
      sKeys.put("layout/ac_cook_detail_0", com.example.innovation_sj.R.layout.ac_cook_detail);
      sKeys.put("layout/ac_cooks_list_0", com.example.innovation_sj.R.layout.ac_cooks_list);
      sKeys.put("layout/ac_crunchies_0", com.example.innovation_sj.R.layout.ac_crunchies);
      sKeys.put("layout/ac_dinner_record_0", com.example.innovation_sj.R.layout.ac_dinner_record);
      sKeys.put("layout/ac_dinner_record_detail_0", com.example.innovation_sj.R.layout.ac_dinner_record_detail);
      sKeys.put("layout/ac_disinfection_detail_0", com.example.innovation_sj.R.layout.ac_disinfection_detail);
      sKeys.put("layout/ac_disinfection_list_0", com.example.innovation_sj.R.layout.ac_disinfection_list);
      sKeys.put("layout/ac_edit_ncjc_record_0", com.example.innovation_sj.R.layout.ac_edit_ncjc_record);
      sKeys.put("layout/ac_find_0", com.example.innovation_sj.R.layout.ac_find);
      sKeys.put("layout/ac_food_detail_0", com.example.innovation_sj.R.layout.ac_food_detail);
      sKeys.put("layout/ac_food_list_0", com.example.innovation_sj.R.layout.ac_food_list);
      sKeys.put("layout/ac_food_search_0", com.example.innovation_sj.R.layout.ac_food_search);
      sKeys.put("layout/ac_gourmet_0", com.example.innovation_sj.R.layout.ac_gourmet);
      sKeys.put("layout/ac_guide_record_0", com.example.innovation_sj.R.layout.ac_guide_record);
      sKeys.put("layout/ac_guide_record_detail_0", com.example.innovation_sj.R.layout.ac_guide_record_detail);
      sKeys.put("layout/ac_guide_table_0", com.example.innovation_sj.R.layout.ac_guide_table);
      sKeys.put("layout/ac_health_food_refer_0", com.example.innovation_sj.R.layout.ac_health_food_refer);
      sKeys.put("layout/ac_health_food_serach_0", com.example.innovation_sj.R.layout.ac_health_food_serach);
      sKeys.put("layout/ac_health_food_stock_0", com.example.innovation_sj.R.layout.ac_health_food_stock);
      sKeys.put("layout/ac_health_report_detail_0", com.example.innovation_sj.R.layout.ac_health_report_detail);
      sKeys.put("layout/ac_home_0", com.example.innovation_sj.R.layout.ac_home);
      sKeys.put("layout/ac_home_refresh_0", com.example.innovation_sj.R.layout.ac_home_refresh);
      sKeys.put("layout/ac_ijk_video_player_0", com.example.innovation_sj.R.layout.ac_ijk_video_player);
      sKeys.put("layout/ac_login_0", com.example.innovation_sj.R.layout.ac_login);
      sKeys.put("layout/ac_map_0", com.example.innovation_sj.R.layout.ac_map);
      sKeys.put("layout/ac_merchant_search_0", com.example.innovation_sj.R.layout.ac_merchant_search);
      sKeys.put("layout/ac_mine_0", com.example.innovation_sj.R.layout.ac_mine);
      sKeys.put("layout/ac_my_news_0", com.example.innovation_sj.R.layout.ac_my_news);
      sKeys.put("layout/ac_new_find_0", com.example.innovation_sj.R.layout.ac_new_find);
      sKeys.put("layout/ac_news_0", com.example.innovation_sj.R.layout.ac_news);
      sKeys.put("layout/ac_news_detail_0", com.example.innovation_sj.R.layout.ac_news_detail);
      sKeys.put("layout/ac_notice_0", com.example.innovation_sj.R.layout.ac_notice);
      sKeys.put("layout/ac_nutrition_analysis_0", com.example.innovation_sj.R.layout.ac_nutrition_analysis);
      sKeys.put("layout/ac_perfect_infomation_0", com.example.innovation_sj.R.layout.ac_perfect_infomation);
      sKeys.put("layout/ac_perfect_information_next_0", com.example.innovation_sj.R.layout.ac_perfect_information_next);
      sKeys.put("layout/ac_procurement_detail_0", com.example.innovation_sj.R.layout.ac_procurement_detail);
      sKeys.put("layout/ac_procurement_detail_list_0", com.example.innovation_sj.R.layout.ac_procurement_detail_list);
      sKeys.put("layout/ac_procurement_list_0", com.example.innovation_sj.R.layout.ac_procurement_list);
      sKeys.put("layout/ac_psw_edit_0", com.example.innovation_sj.R.layout.ac_psw_edit);
      sKeys.put("layout/ac_psw_forget_0", com.example.innovation_sj.R.layout.ac_psw_forget);
      sKeys.put("layout/ac_recommend_0", com.example.innovation_sj.R.layout.ac_recommend);
      sKeys.put("layout/ac_relieved_consume_0", com.example.innovation_sj.R.layout.ac_relieved_consume);
      sKeys.put("layout/ac_report_detail_0", com.example.innovation_sj.R.layout.ac_report_detail);
      sKeys.put("layout/ac_report_list_0", com.example.innovation_sj.R.layout.ac_report_list);
      sKeys.put("layout/ac_sample_detail_0", com.example.innovation_sj.R.layout.ac_sample_detail);
      sKeys.put("layout/ac_sample_list_0", com.example.innovation_sj.R.layout.ac_sample_list);
      sKeys.put("layout/ac_shop_car_0", com.example.innovation_sj.R.layout.ac_shop_car);
      sKeys.put("layout/ac_show_pic_detail_0", com.example.innovation_sj.R.layout.ac_show_pic_detail);
      sKeys.put("layout/ac_sign_0", com.example.innovation_sj.R.layout.ac_sign);
      sKeys.put("layout/ac_submit_detail_0", com.example.innovation_sj.R.layout.ac_submit_detail);
      sKeys.put("layout/ac_undertaking_0", com.example.innovation_sj.R.layout.ac_undertaking);
      sKeys.put("layout/ac_user_info_0", com.example.innovation_sj.R.layout.ac_user_info);
      sKeys.put("layout/ac_version_detection_0", com.example.innovation_sj.R.layout.ac_version_detection);
      sKeys.put("layout/ac_version_update_0", com.example.innovation_sj.R.layout.ac_version_update);
      sKeys.put("layout/ac_web_view_0", com.example.innovation_sj.R.layout.ac_web_view);
      // The key uses the activity_ prefix of the layout name, the same as the tag literal checked
      // in internalGetViewDataBinding1.
      sKeys.put("layout/activity_my_report_list_0", com.example.innovation_sj.R.layout.activity_my_report_list);
      sKeys.put("layout/dialog_select_meal_0", com.example.innovation_sj.R.layout.dialog_select_meal);
      sKeys.put("layout/frg_black_list_0", com.example.innovation_sj.R.layout.frg_black_list);
      sKeys.put("layout/frg_login_0", com.example.innovation_sj.R.layout.frg_login);
      sKeys.put("layout/frg_red_list_0", com.example.innovation_sj.R.layout.frg_red_list);
      sKeys.put("layout/frg_register_0", com.example.innovation_sj.R.layout.frg_register);
      sKeys.put("layout/item_add_food_0", com.example.innovation_sj.R.layout.item_add_food);
      sKeys.put("layout/item_answer_0", com.example.innovation_sj.R.layout.item_answer);
      sKeys.put("layout/item_banner_vp_0", com.example.innovation_sj.R.layout.item_banner_vp);
      sKeys.put("layout/item_car_food_0", com.example.innovation_sj.R.layout.item_car_food);
      sKeys.put("layout/item_common_text_0", com.example.innovation_sj.R.layout.item_common_text);
      sKeys.put("layout/item_cooks_0", com.example.innovation_sj.R.layout.item_cooks);
      sKeys.put("layout/item_courmet_0", com.example.innovation_sj.R.layout.item_courmet);
      sKeys.put("layout/item_food_search_0", com.example.innovation_sj.R.layout.item_food_search);
      sKeys.put("layout/item_guide_record_0", com.example.innovation_sj.R.layout.item_guide_record);
      sKeys.put("layout/item_guide_vp_0", com.example.innovation_sj.R.layout.item_guide_vp);
      sKeys.put("layout/item_health_food_stock_0", com.example.innovation_sj.R.layout.item_health_food_stock);
      sKeys.put("layout/item_home_merchant_0", com.example.innovation_sj.R.layout.item_home_merchant);
      sKeys.put("layout/item_meal_0", com.example.innovation_sj.R.layout.item_meal);
      sKeys.put("layout/item_my_report_list_0", com.example.innovation_sj.R.layout.item_my_report_list);
      sKeys.put("layout/item_parent_title_0", com.example.innovation_sj.R.layout.item_parent_title);
      sKeys.put("layout/item_register_record_0", com.example.innovation_sj.R.layout.item_register_record);
      sKeys.put("layout/item_reject_0", com.example.innovation_sj.R.layout.item_reject);
      sKeys.put("layout/item_relieved_merchant_0", com.example.innovation_sj.R.layout.item_relieved_merchant);
      sKeys.put("layout/item_report_0", com.example.innovation_sj.R.layout.item_report);
      sKeys.put("layout/item_submit_analysis_0", com.example.innovation_sj.R.layout.item_submit_analysis);
      sKeys.put("layout/item_title_0", com.example.innovation_sj.R.layout.item_title);
      sKeys.put("layout/item_view_add_ncjc_pic_0", com.example.innovation_sj.R.layout.item_view_add_ncjc_pic);
      sKeys.put("layout/item_view_add_pic_0", com.example.innovation_sj.R.layout.item_view_add_pic);
      sKeys.put("layout/item_view_pic_0", com.example.innovation_sj.R.layout.item_view_pic);
      sKeys.put("layout/popup_comment_0", com.example.innovation_sj.R.layout.popup_comment);
      sKeys.put("layout/popup_of_city_0", com.example.innovation_sj.R.layout.popup_of_city);
      sKeys.put("layout/popup_of_more_0", com.example.innovation_sj.R.layout.popup_of_more);
      sKeys.put("layout/rv_item_air_disinfection_0", com.example.innovation_sj.R.layout.rv_item_air_disinfection);
      sKeys.put("layout/rv_item_check_0", com.example.innovation_sj.R.layout.rv_item_check);
      sKeys.put("layout/rv_item_comment_0", com.example.innovation_sj.R.layout.rv_item_comment);
      sKeys.put("layout/rv_item_company_news_0", com.example.innovation_sj.R.layout.rv_item_company_news);
      sKeys.put("layout/rv_item_crunchies_0", com.example.innovation_sj.R.layout.rv_item_crunchies);
      sKeys.put("layout/rv_item_disinfection_0", com.example.innovation_sj.R.layout.rv_item_disinfection);
      sKeys.put("layout/rv_item_my_news_0", com.example.innovation_sj.R.layout.rv_item_my_news);
      sKeys.put("layout/rv_item_news_0", com.example.innovation_sj.R.layout.rv_item_news);
      sKeys.put("layout/rv_item_nine_grid_0", com.example.innovation_sj.R.layout.rv_item_nine_grid);
      sKeys.put("layout/rv_item_procurement_0", com.example.innovation_sj.R.layout.rv_item_procurement);
      sKeys.put("layout/rv_item_procurement_detail_0", com.example.innovation_sj.R.layout.rv_item_procurement_detail);
      sKeys.put("layout/rv_item_reply_0", com.example.innovation_sj.R.layout.rv_item_reply);
      sKeys.put("layout/rv_item_sample_0", com.example.innovation_sj.R.layout.rv_item_sample);
      // Last entry. With it the map holds one tag for each layout numbered 1 to 114 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/vp_home_operation_item_0", com.example.innovation_sj.R.layout.vp_home_operation_item);
    }
  }
}
