/*
 * Turns an Android layout resource id and an inflated root view into the matching data binding
 * object for this module, and names the mappers of other modules that the data binding runtime
 * consults for layouts it does not know. A static table, filled once when the class loads,
 * converts each resource id into a local index from 1 to 118. getDataBinder reads the root view's
 * tag, picks one of three switch methods by block of 50 indexes, and that method checks the tag
 * string and constructs the binding. getLayoutId runs the other way, from a tag back to a resource
 * id through reflection on R.layout, and answers 0 for anything outside the table. The table is
 * the only shared state, and only class initialization writes to it.
 */
package com.lanrirel.guida;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionButtonsBinding;
import app.databinding.ActivityDashboardBinding;
import app.databinding.AdBannerBinding;
import app.databinding.AnimatedMessageBinding;
import app.databinding.ArrowsBinding;
import app.databinding.ArticleBinding2;
import app.databinding.ButtonTopImageBottomTextBigBinding;
import app.databinding.CampioncinoCardBinding;
import app.databinding.CampioncinoCardBinding2;
import app.databinding.CardImageBinding;
import app.databinding.CardListBinding;
import app.databinding.CardTextBinding;
import app.databinding.CardTextBinding2;
import app.databinding.CheckBoxBinding;
import app.databinding.CheckBoxItemBinding;
import app.databinding.ChipCountBinding;
import app.databinding.ChipViewBinding;
import app.databinding.ContentBinding;
import app.databinding.DashboardBinding;
import app.databinding.DashboardItemsBindingImpl;
import app.databinding.DashboardOursAppBinding;
import app.databinding.DetailCardBinding;
import app.databinding.DialogMessageBinding;
import app.databinding.DialogfragmentProgressBinding;
import app.databinding.DialogfragmentSoccerplayerAddnoteBinding;
import app.databinding.DialogfragmentTeamShootersBinding;
import app.databinding.DoneButtonBinding;
import app.databinding.DownloadBinding;
import app.databinding.DownloadBinding2;
import app.databinding.DownloadDialogBinding;
import app.databinding.DownloadsScrollBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.ExpandableItemBinding;
import app.databinding.FgFileBinding;
import app.databinding.FilterBinding2;
import app.databinding.FineListBinding;
import app.databinding.FragmentMyListsBinding;
import app.databinding.HeaderBinding;
import app.databinding.ImageBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImageLabelBinding;
import app.databinding.ItemImageTextBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.ItemTitleBinding2;
import app.databinding.ListBinding;
import app.databinding.ListBinding2;
import app.databinding.ListSelectBinding;
import app.databinding.ListToolbarBinding;
import app.databinding.MainLayoutBinding;
import app.databinding.MainScreenBinding;
import app.databinding.MainScreenBinding2;
import app.databinding.MainScreenBinding3;
import app.databinding.MediaItemBinding;
import app.databinding.MediaItemBinding2;
import app.databinding.NewListBinding;
import app.databinding.NewListDialogBinding;
import app.databinding.NewsBinding;
import app.databinding.NewsCardBinding;
import app.databinding.NewsItemBinding;
import app.databinding.NewsItemBinding2;
import app.databinding.NewsItemBinding3;
import app.databinding.NoteEditBinding;
import app.databinding.PackageItemBinding;
import app.databinding.PermissionSettingsBinding;
import app.databinding.PlayItemBinding;
import app.databinding.PlayerDetailBinding;
import app.databinding.PlayerDetailBinding2;
import app.databinding.PlayerItemBinding;
import app.databinding.PlayerRatingBinding;
import app.databinding.PlayerRowBinding;
import app.databinding.PopupBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.ProfileCardBinding2;
import app.databinding.ProfileItemBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RoleBadgeBinding;
import app.databinding.SecondarySingleTextBinding;
import app.databinding.ShooterCardBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SoccerPlayerSearchBinding;
import app.databinding.SoccerPlayerStatsBinding;
import app.databinding.SortTypeItemBinding;
import app.databinding.StatCardBinding;
import app.databinding.StatsBinding2;
import app.databinding.StickyListBinding;
import app.databinding.SubscriptionBannerBinding;
import app.databinding.SwipeItemBinding;
import app.databinding.TeamCardBinding;
import app.databinding.TeamCoachBinding;
import app.databinding.TeamDetailBinding;
import app.databinding.TeamDetailBinding2;
import app.databinding.TeamDetailBinding3;
import app.databinding.TeamHeaderBinding;
import app.databinding.TeamInfoBinding;
import app.databinding.TeamListBinding;
import app.databinding.TeamStatsFragmentBinding;
import app.databinding.TeamToolbarBinding;
import app.databinding.TextItemBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.TextPairBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.TitleCardBinding;
import app.databinding.TitleSeasonBinding;
import app.databinding.TitleSubtitleBinding2;
import app.databinding.TitleSubtitleBinding3;
import app.databinding.ToggleItemBinding;
import app.databinding.ToolbarBannerBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.ToolbarFrameBindingImpl;
import app.databinding.ToolbarListBinding;
import app.databinding.ToolbarTitleBinding;
import app.databinding.ToolbarWebViewBinding;
import app.databinding.UpdatedCardBinding;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBinding3;
import app.databinding.ZoomImageBinding;

/**
 * Implements the androidx DataBinderMapper contract: the runtime asks this mapper for a binding by
 * layout id, for a layout id by tag, and for the list of further mappers to consult. No method
 * caches anything, and each successful getDataBinder call constructs a fresh binding object. Only
 * INTERNAL_LAYOUT_ID_LOOKUP holds state, and it is static, so every instance of this mapper gives
 * the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, never 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this module". Indexes 1 to 50 form the first block,
   * handled by internalGetViewDataBinding0, since (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT__BTN_TOP_IMAGE_BOTTOM_TEXT = 1;

  private static final int LAYOUT__BTN_TOP_IMAGE_BOTTOM_TEXT_BIG = 2;

  private static final int LAYOUT__DASHBOARD_OURS_APP = 3;

  private static final int LAYOUT__FG_FILE_STATS = 4;

  private static final int LAYOUT__HEADER_ARTICLE_DETAIL = 5;

  private static final int LAYOUT__HEADER_SOCCERPLAYER_STATS = 6;

  private static final int LAYOUT__ITEM_POPUP_UPDATED = 7;

  private static final int LAYOUT__LABEL_AND_VALUE_SOCCERPLAYER_DETAIL = 8;

  private static final int LAYOUT__LABEL_AND_VALUE_TEAM_STATS = 9;

  private static final int LAYOUT__LAYOUT_TOOLBAR = 10;

  private static final int LAYOUT__SINGLE_ITEM_DASHBOARD_OURS_APP = 11;

  private static final int LAYOUT__TITLE_AND_RECYCLABLEVIEW = 12;

  private static final int LAYOUT__VALUE_AND_LABEL_SOCCERPLAYER_DETAIL = 13;

  private static final int LAYOUT__VERTICAL_ROLE_BIG = 14;

  private static final int LAYOUT__VERTICAL_ROLE_SMALL = 15;

  private static final int LAYOUT_ACTIVITYARTICLES = 16;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 17;

  private static final int LAYOUT_ACTIVITYGOPREMIUM = 18;

  private static final int LAYOUT_ACTIVITYGOALKEEPERSGRID = 19;

  private static final int LAYOUT_ACTIVITYINFOGRAPHIC = 20;

  private static final int LAYOUT_ACTIVITYMATCHDAYS = 21;

  private static final int LAYOUT_ACTIVITYMYLISTS = 22;

  private static final int LAYOUT_ACTIVITYSETTINGS = 23;

  private static final int LAYOUT_ACTIVITYSHOWIMAGE = 24;

  private static final int LAYOUT_ACTIVITYSOCCERPLAYERS = 25;

  private static final int LAYOUT_ACTIVITYSTARTUP = 26;

  private static final int LAYOUT_ACTIVITYTEAMS = 27;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 28;

  private static final int LAYOUT_ACTIVITYYOURAUCTION = 29;

  private static final int LAYOUT_DIALOGFRAGMENTALERT = 30;

  private static final int LAYOUT_DIALOGFRAGMENTAPPDATAUPDATES = 31;

  private static final int LAYOUT_DIALOGFRAGMENTCREATELIST = 32;

  private static final int LAYOUT_DIALOGFRAGMENTCREATENOTE = 33;

  private static final int LAYOUT_DIALOGFRAGMENTDOWNLOADFIXTURE = 34;

  private static final int LAYOUT_DIALOGFRAGMENTDOWNLOADGOALKEEPERGRID = 35;

  private static final int LAYOUT_DIALOGFRAGMENTDOWNLOADINFOGRAPHIC = 36;

  private static final int LAYOUT_DIALOGFRAGMENTDOWNLOADLISTONE = 37;

  private static final int LAYOUT_DIALOGFRAGMENTDOWNLOADMANTRAMODULE = 38;

  private static final int LAYOUT_DIALOGFRAGMENTLISTINFO = 39;

  private static final int LAYOUT_DIALOGFRAGMENTPROGRESS = 40;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTSKILLS = 41;

  private static final int LAYOUT_DIALOGFRAGMENTSHAREDLIST = 42;

  private static final int LAYOUT_DIALOGFRAGMENTSOCCERPLAYERADDNOTE = 43;

  private static final int LAYOUT_DIALOGFRAGMENTSOCCERPLAYERADDRATING = 44;

  private static final int LAYOUT_DIALOGFRAGMENTSOCCERPLAYERDETAIL = 45;

  private static final int LAYOUT_DIALOGFRAGMENTSOCCERPLAYERFILTER = 46;

  private static final int LAYOUT_DIALOGFRAGMENTSOCCERPLAYERSELECTLISTS = 47;

  private static final int LAYOUT_DIALOGFRAGMENTSOCCERPLAYERSORT = 48;

  private static final int LAYOUT_DIALOGFRAGMENTSOCCERPLAYERSUPDATED = 49;

  /**
   * Index 50 is the last of the first block: (50 - 1) / 50 = 0, so its case must stay in
   * internalGetViewDataBinding0. If a constant crossed the boundary without its case moving too,
   * its layout would fall through the switch and return null.
   */
  private static final int LAYOUT_DIALOGFRAGMENTTEAMDOUBTS = 50;

  /**
   * Index 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1,
   * so that method's first case is this one.
   */
  private static final int LAYOUT_DIALOGFRAGMENTTEAMINTRO = 51;

  private static final int LAYOUT_DIALOGFRAGMENTTEAMPLAYMODE = 52;

  private static final int LAYOUT_DIALOGFRAGMENTTEAMSHOOTERS = 53;

  private static final int LAYOUT_DIALOGFRAGMENTTEAMSOCCERPLAYERS = 54;

  private static final int LAYOUT_DIALOGFRAGMENTTEAMSTARNOSTAR = 55;

  private static final int LAYOUT_DIALOGFRAGMENTTEAMSTATS = 56;

  private static final int LAYOUT_DIALOGFRAGMENTUPDATELIST = 57;

  private static final int LAYOUT_DIALOGFRAGMENTWEBVIEW = 58;

  private static final int LAYOUT_FRAGMENTARTICLEDETAIL = 59;

  private static final int LAYOUT_FRAGMENTARTICLESLIST = 60;

  private static final int LAYOUT_FRAGMENTGOALKEEPERSGRID = 61;

  private static final int LAYOUT_FRAGMENTHOMEDASHBOARD = 62;

  private static final int LAYOUT_FRAGMENTINFOGRAPHIC = 63;

  private static final int LAYOUT_FRAGMENTMATCHDAYS = 64;

  private static final int LAYOUT_FRAGMENTMYLISTS = 65;

  private static final int LAYOUT_FRAGMENTSETTINGS = 66;

  private static final int LAYOUT_FRAGMENTSETTINGSDARKMODE = 67;

  private static final int LAYOUT_FRAGMENTSETTINGSPUSH = 68;

  private static final int LAYOUT_FRAGMENTSOCCERPLAYERS = 69;

  private static final int LAYOUT_FRAGMENTTEAMHOME = 70;

  private static final int LAYOUT_FRAGMENTTEAMSGRID = 71;

  private static final int LAYOUT_FRAGMENTYOURAUCTION = 72;

  private static final int LAYOUT_ITEMARITCLECONTENTHEADER = 73;

  private static final int LAYOUT_ITEMARTICLECONTENTIMAGE = 74;

  private static final int LAYOUT_ITEMARTICLECONTENTPARAGRAPH = 75;

  private static final int LAYOUT_ITEMARTICLECONTENTSKYVIDEO = 76;

  private static final int LAYOUT_ITEMARTICLECONTENTSOCIAL = 77;

  private static final int LAYOUT_ITEMARTICLECONTENTSOCIALIMAGE = 78;

  private static final int LAYOUT_ITEMARTICLECONTENTSOCIALVIDEO = 79;

  private static final int LAYOUT_ITEMARTICLECONTENTSOCIALYOUTUBE = 80;

  private static final int LAYOUT_ITEMBONUSMALUSCHART = 81;

  private static final int LAYOUT_ITEMCAROUSELBIGNEWSSLIDER = 82;

  private static final int LAYOUT_ITEMDASHBOARDFGLIST = 83;

  private static final int LAYOUT_ITEMDASHBOARDFGLISTSKILL = 84;

  private static final int LAYOUT_ITEMDASHBOARDMENUBIG = 85;

  private static final int LAYOUT_ITEMDASHBOARDMENULITTLE = 86;

  private static final int LAYOUT_ITEMDASHBOARDMENUMEDIUM = 87;

  private static final int LAYOUT_ITEMDASHBOARDNEWSSLIDER = 88;

  private static final int LAYOUT_ITEMDASHBOARDREMOVEBANNER = 89;

  private static final int LAYOUT_ITEMGOALKEEPERSCROSSING = 90;

  private static final int LAYOUT_ITEMGOALKEEPERSHEADER = 91;

  private static final int LAYOUT_ITEMHEADERBOLD18 = 92;

  private static final int LAYOUT_ITEMINFOGRAPHICTEAM = 93;

  private static final int LAYOUT_ITEMLIST = 94;

  private static final int LAYOUT_ITEMMATCHDAY = 95;

  private static final int LAYOUT_ITEMMATCHDAYHEADER = 96;

  private static final int LAYOUT_ITEMMYLIST = 97;

  private static final int LAYOUT_ITEMNEWSBIG = 98;

  private static final int LAYOUT_ITEMNEWSLIST = 99;

  /**
   * Index 100 closes the second block, since (100 - 1) / 50 = 1. Index 101 gives 100 / 50 = 2 and
   * moves to the third block.
   */
  private static final int LAYOUT_ITEMPITCHSOCCERPLAYER = 100;

  /**
   * First index of the third block, handled by internalGetViewDataBinding2. That block holds
   * indexes 101 to 118, which uses only 18 of its 50 slots.
   */
  private static final int LAYOUT_ITEMPLAYERSSORTING = 101;

  private static final int LAYOUT_ITEMSELECTSKILLS = 102;

  private static final int LAYOUT_ITEMSETTINGMENU = 103;

  private static final int LAYOUT_ITEMSETTINGPUSH = 104;

  private static final int LAYOUT_ITEMSOCCERPLAYER = 105;

  private static final int LAYOUT_ITEMSOCCERPLAYERADDSKILL = 106;

  private static final int LAYOUT_ITEMSOCCERPLAYERADDED = 107;

  private static final int LAYOUT_ITEMSOCCERPLAYERDELETED = 108;

  private static final int LAYOUT_ITEMSOCCERPLAYERROLE = 109;

  private static final int LAYOUT_ITEMSOCCERPLAYERSKILL = 110;

  private static final int LAYOUT_ITEMSOCCERPLAYERUPDATED = 111;

  private static final int LAYOUT_ITEMSOCCERPLAYERSHEADER = 112;

  private static final int LAYOUT_ITEMTEAM = 113;

  private static final int LAYOUT_ITEMTEAMDOUBT = 114;

  private static final int LAYOUT_ITEMTEAMFILTER = 115;

  private static final int LAYOUT_ITEMTEAMHOMEMENU = 116;

  private static final int LAYOUT_ITEMTEAMSHOOTER = 117;

  /**
   * Highest index, 118, equal to the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP. A new
   * layout needs a constant here, a put in the static block and a case in the switch method of its
   * block. An index of 151 or more would also need a new case in getDataBinder's block switch,
   * because (151 - 1) / 50 = 3 matches no case there and the call returns null.
   */
  private static final int LAYOUT_ITEMYOURAUCTIONMENU = 118;

  // Maps each layout resource id to its local index (1-based) used by the switches below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder or
    // getLayoutId call reads it. Keys are R.layout resource ids and values are the constants
    // above. SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
    // these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._btn_top_image_bottom_text, LAYOUT__BTN_TOP_IMAGE_BOTTOM_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._btn_top_image_bottom_text_big, LAYOUT__BTN_TOP_IMAGE_BOTTOM_TEXT_BIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._dashboard_ours_app, LAYOUT__DASHBOARD_OURS_APP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._fg_file_stats, LAYOUT__FG_FILE_STATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._header_article_detail, LAYOUT__HEADER_ARTICLE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._header_soccerplayer_stats, LAYOUT__HEADER_SOCCERPLAYER_STATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._item_popup_updated, LAYOUT__ITEM_POPUP_UPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._label_and_value_soccerplayer_detail, LAYOUT__LABEL_AND_VALUE_SOCCERPLAYER_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._label_and_value_team_stats, LAYOUT__LABEL_AND_VALUE_TEAM_STATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._layout_toolbar, LAYOUT__LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._single_item_dashboard_ours_app, LAYOUT__SINGLE_ITEM_DASHBOARD_OURS_APP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._title_and_recyclableview, LAYOUT__TITLE_AND_RECYCLABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._value_and_label_soccerplayer_detail, LAYOUT__VALUE_AND_LABEL_SOCCERPLAYER_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._vertical_role_big, LAYOUT__VERTICAL_ROLE_BIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._vertical_role_small, LAYOUT__VERTICAL_ROLE_SMALL);
    // Layouts whose resource names begin with activity_ take indexes 16 to 29. As with every
    // entry, the local index follows the order of the constants, not the numeric value of the
    // resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_articles, LAYOUT_ACTIVITYARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_go_premium, LAYOUT_ACTIVITYGOPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goalkeepersgrid, LAYOUT_ACTIVITYGOALKEEPERSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_infographic, LAYOUT_ACTIVITYINFOGRAPHIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matchdays, LAYOUT_ACTIVITYMATCHDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_lists, LAYOUT_ACTIVITYMYLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_showimage, LAYOUT_ACTIVITYSHOWIMAGE);
    // The resource name here, activity_melrivex, differs from the wording of the constant it maps
    // to. The switch case for this index compares the tag against layout/activity_melrivex_0,
    // which is built from the resource name, so renaming the resource means changing both this key
    // and that string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_melrivex, LAYOUT_ACTIVITYSOCCERPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_startup, LAYOUT_ACTIVITYSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teams, LAYOUT_ACTIVITYTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_your_auction, LAYOUT_ACTIVITYYOURAUCTION);
    // Entries from here through index 58 cover layouts named dialogfragment_. Two of them, at
    // indexes 49 and 54, again pair a resource name with a constant of different wording, and
    // their tag literals follow the resource name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_alert, LAYOUT_DIALOGFRAGMENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_appdata_updates, LAYOUT_DIALOGFRAGMENTAPPDATAUPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_createlist, LAYOUT_DIALOGFRAGMENTCREATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_createnote, LAYOUT_DIALOGFRAGMENTCREATENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_download_fixture, LAYOUT_DIALOGFRAGMENTDOWNLOADFIXTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_download_goalkeepergrid, LAYOUT_DIALOGFRAGMENTDOWNLOADGOALKEEPERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_download_infographic, LAYOUT_DIALOGFRAGMENTDOWNLOADINFOGRAPHIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_download_listone, LAYOUT_DIALOGFRAGMENTDOWNLOADLISTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_download_mantra_module, LAYOUT_DIALOGFRAGMENTDOWNLOADMANTRAMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_list_info, LAYOUT_DIALOGFRAGMENTLISTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_progress, LAYOUT_DIALOGFRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_select_skills, LAYOUT_DIALOGFRAGMENTSELECTSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_sharedlist, LAYOUT_DIALOGFRAGMENTSHAREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_soccerplayer_addnote, LAYOUT_DIALOGFRAGMENTSOCCERPLAYERADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_soccerplayer_addrating, LAYOUT_DIALOGFRAGMENTSOCCERPLAYERADDRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_soccerplayer_detail, LAYOUT_DIALOGFRAGMENTSOCCERPLAYERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_soccerplayer_filter, LAYOUT_DIALOGFRAGMENTSOCCERPLAYERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_soccerplayer_selectlists, LAYOUT_DIALOGFRAGMENTSOCCERPLAYERSELECTLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_soccerplayer_sort, LAYOUT_DIALOGFRAGMENTSOCCERPLAYERSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_melrivex_updated, LAYOUT_DIALOGFRAGMENTSOCCERPLAYERSUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_team_doubts, LAYOUT_DIALOGFRAGMENTTEAMDOUBTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_team_intro, LAYOUT_DIALOGFRAGMENTTEAMINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_team_playmode, LAYOUT_DIALOGFRAGMENTTEAMPLAYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_team_shooters, LAYOUT_DIALOGFRAGMENTTEAMSHOOTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_team_melrivex, LAYOUT_DIALOGFRAGMENTTEAMSOCCERPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_team_star_nostar, LAYOUT_DIALOGFRAGMENTTEAMSTARNOSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_team_stats, LAYOUT_DIALOGFRAGMENTTEAMSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_updatelist, LAYOUT_DIALOGFRAGMENTUPDATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_webview, LAYOUT_DIALOGFRAGMENTWEBVIEW);
    // Fragment layouts take indexes 59 to 72, all of them inside the second block and so built by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_detail, LAYOUT_FRAGMENTARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_articles_list, LAYOUT_FRAGMENTARTICLESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goalkeepersgrid, LAYOUT_FRAGMENTGOALKEEPERSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_dashboard, LAYOUT_FRAGMENTHOMEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_infographic, LAYOUT_FRAGMENTINFOGRAPHIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matchdays, LAYOUT_FRAGMENTMATCHDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_lists, LAYOUT_FRAGMENTMYLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_darkmode, LAYOUT_FRAGMENTSETTINGSDARKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_push, LAYOUT_FRAGMENTSETTINGSPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_melrivex, LAYOUT_FRAGMENTSOCCERPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_home, LAYOUT_FRAGMENTTEAMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teams_grid, LAYOUT_FRAGMENTTEAMSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_auction, LAYOUT_FRAGMENTYOURAUCTION);
    // Item layouts run from index 73 to 118 and span two blocks: 73 to 100 are built in
    // internalGetViewDataBinding1 and 101 to 118 in internalGetViewDataBinding2. The resource name
    // item_aritcle_content_header is used exactly as spelled, both in this key and in its tag
    // literal.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aritcle_content_header, LAYOUT_ITEMARITCLECONTENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content_image, LAYOUT_ITEMARTICLECONTENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content_paragraph, LAYOUT_ITEMARTICLECONTENTPARAGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content_skyvideo, LAYOUT_ITEMARTICLECONTENTSKYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content_social, LAYOUT_ITEMARTICLECONTENTSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content_social_image, LAYOUT_ITEMARTICLECONTENTSOCIALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content_social_video, LAYOUT_ITEMARTICLECONTENTSOCIALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content_social_youtube, LAYOUT_ITEMARTICLECONTENTSOCIALYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonusmalus_chart, LAYOUT_ITEMBONUSMALUSCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_big_news_slider, LAYOUT_ITEMCAROUSELBIGNEWSSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_fg_list, LAYOUT_ITEMDASHBOARDFGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_fg_list_skill, LAYOUT_ITEMDASHBOARDFGLISTSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_menu_big, LAYOUT_ITEMDASHBOARDMENUBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_menu_little, LAYOUT_ITEMDASHBOARDMENULITTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_menu_medium, LAYOUT_ITEMDASHBOARDMENUMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_news_slider, LAYOUT_ITEMDASHBOARDNEWSSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_remove_banner, LAYOUT_ITEMDASHBOARDREMOVEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goalkeepers_crossing, LAYOUT_ITEMGOALKEEPERSCROSSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goalkeepers_header, LAYOUT_ITEMGOALKEEPERSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_bold_18, LAYOUT_ITEMHEADERBOLD18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_infographic_team, LAYOUT_ITEMINFOGRAPHICTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matchday, LAYOUT_ITEMMATCHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matchday_header, LAYOUT_ITEMMATCHDAYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_list, LAYOUT_ITEMMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_big, LAYOUT_ITEMNEWSBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list, LAYOUT_ITEMNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pitch_soccerplayer, LAYOUT_ITEMPITCHSOCCERPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_players_sorting, LAYOUT_ITEMPLAYERSSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_skills, LAYOUT_ITEMSELECTSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_menu, LAYOUT_ITEMSETTINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_push, LAYOUT_ITEMSETTINGPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soccerplayer, LAYOUT_ITEMSOCCERPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soccerplayer_add_skill, LAYOUT_ITEMSOCCERPLAYERADDSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soccerplayer_added, LAYOUT_ITEMSOCCERPLAYERADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soccerplayer_deleted, LAYOUT_ITEMSOCCERPLAYERDELETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soccerplayer_role, LAYOUT_ITEMSOCCERPLAYERROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soccerplayer_skill, LAYOUT_ITEMSOCCERPLAYERSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soccerplayer_updated, LAYOUT_ITEMSOCCERPLAYERUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melrivex_header, LAYOUT_ITEMSOCCERPLAYERSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team, LAYOUT_ITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_doubt, LAYOUT_ITEMTEAMDOUBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_filter, LAYOUT_ITEMTEAMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_home_menu, LAYOUT_ITEMTEAMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_shooter, LAYOUT_ITEMTEAMSHOOTER);
    // Last of 118 puts, one per constant and in the same order as the constants, so the table
    // never grows past the capacity it was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yourauction_menu, LAYOUT_ITEMYOURAUCTIONMENU);
  }

  /**
   * Builds the binding for indexes 1 to 50. At most one case applies to a given index. It
   * constructs the binding only when the tag is the expected layout/<name>_0 string, and otherwise
   * throws IllegalArgumentException naming the layout and the tag it received. Unlike the other
   * two block methods it is public and static, but it reads only its arguments and the constants.
   * A direct caller therefore gets the same result as getDataBinder for the same input, including
   * the exception for a null tag, since equals(null) is false.
   */
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Indexes outside 1 to 50 match no case and fall through to the final return null.
    // getDataBinder never passes such an index here because of its block switch.
    switch(localizedLayoutId) {
      // Every case has the same shape: compare the tag, construct on a match, throw otherwise.
      // Index 1 is keyed by R.layout._btn_top_image_bottom_text and yields a CardImageBinding.
      case  LAYOUT__BTN_TOP_IMAGE_BOTTOM_TEXT: {
        // The literal comes first so that equals always runs on a non-null string. A tag that is
        // not a String, or a String with any other prefix or suffix, is simply unequal and reaches
        // the throw below.
        if ("layout/_btn_top_image_bottom_text_0".equals(tag)) {
          // The binding receives the component passed to getDataBinder, which may differ from call
          // to call, together with the root view. This method keeps no reference to either.
          return new CardImageBinding(bindingComponent, view);
        }
        // The throw ends the case, so control never falls through into the next one. The message
        // uses string concatenation on the tag, so a null tag prints as null instead of failing.
        throw new IllegalArgumentException("The tag for _btn_top_image_bottom_text is invalid. Received: " + tag);
      }
      case  LAYOUT__BTN_TOP_IMAGE_BOTTOM_TEXT_BIG: {
        if ("layout/_btn_top_image_bottom_text_big_0".equals(tag)) {
          return new ButtonTopImageBottomTextBigBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for _btn_top_image_bottom_text_big is invalid. Received: " + tag);
      }
      case  LAYOUT__DASHBOARD_OURS_APP: {
        if ("layout/_dashboard_ours_app_0".equals(tag)) {
          return new DashboardItemsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for _dashboard_ours_app is invalid. Received: " + tag);
      }
      case  LAYOUT__FG_FILE_STATS: {
        if ("layout/_fg_file_stats_0".equals(tag)) {
          return new FgFileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for _fg_file_stats is invalid. Received: " + tag);
      }
      case  LAYOUT__HEADER_ARTICLE_DETAIL: {
        if ("layout/_header_article_detail_0".equals(tag)) {
          return new NewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for _header_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT__HEADER_SOCCERPLAYER_STATS: {
        if ("layout/_header_soccerplayer_stats_0".equals(tag)) {
          return new PlayerDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for _header_soccerplayer_stats is invalid. Received: " + tag);
      }
      case  LAYOUT__ITEM_POPUP_UPDATED: {
        if ("layout/_item_popup_updated_0".equals(tag)) {
          return new ProductDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for _item_popup_updated is invalid. Received: " + tag);
      }
      case  LAYOUT__LABEL_AND_VALUE_SOCCERPLAYER_DETAIL: {
        if ("layout/_label_and_value_soccerplayer_detail_0".equals(tag)) {
          return new TitleSubtitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for _label_and_value_soccerplayer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT__LABEL_AND_VALUE_TEAM_STATS: {
        if ("layout/_label_and_value_team_stats_0".equals(tag)) {
          return new TextPairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for _label_and_value_team_stats is invalid. Received: " + tag);
      }
      case  LAYOUT__LAYOUT_TOOLBAR: {
        if ("layout/_layout_toolbar_0".equals(tag)) {
          return new ToolbarTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for _layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT__SINGLE_ITEM_DASHBOARD_OURS_APP: {
        if ("layout/_single_item_dashboard_ours_app_0".equals(tag)) {
          return new PackageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for _single_item_dashboard_ours_app is invalid. Received: " + tag);
      }
      case  LAYOUT__TITLE_AND_RECYCLABLEVIEW: {
        if ("layout/_title_and_recyclableview_0".equals(tag)) {
          return new ExpandableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for _title_and_recyclableview is invalid. Received: " + tag);
      }
      case  LAYOUT__VALUE_AND_LABEL_SOCCERPLAYER_DETAIL: {
        if ("layout/_value_and_label_soccerplayer_detail_0".equals(tag)) {
          return new ItemTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for _value_and_label_soccerplayer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT__VERTICAL_ROLE_BIG: {
        if ("layout/_vertical_role_big_0".equals(tag)) {
          return new ItemTitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for _vertical_role_big is invalid. Received: " + tag);
      }
      case  LAYOUT__VERTICAL_ROLE_SMALL: {
        if ("layout/_vertical_role_small_0".equals(tag)) {
          return new DetailCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for _vertical_role_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLES: {
        if ("layout/activity_articles_0".equals(tag)) {
          return new AdBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_articles is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.activity_dashboard maps to 17, and getDataBinder computes (17 - 1)
      // / 50 = 0 and calls this method. This case matches, and for the tag
      // layout/activity_dashboard_0 it returns a new ActivityDashboardBinding.
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOPREMIUM: {
        if ("layout/activity_go_premium_0".equals(tag)) {
          return new SubscriptionBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_go_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOALKEEPERSGRID: {
        if ("layout/activity_goalkeepersgrid_0".equals(tag)) {
          return new ToolbarFrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goalkeepersgrid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOGRAPHIC: {
        if ("layout/activity_infographic_0".equals(tag)) {
          return new DashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_infographic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHDAYS: {
        if ("layout/activity_matchdays_0".equals(tag)) {
          return new MainScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_matchdays is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYLISTS: {
        if ("layout/activity_my_lists_0".equals(tag)) {
          return new ToolbarBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new MainScreenBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWIMAGE: {
        if ("layout/activity_showimage_0".equals(tag)) {
          return new ZoomImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_showimage is invalid. Received: " + tag);
      }
      // The tag literal follows the resource name activity_melrivex used in the static block, not
      // the constant's wording. Changing this literal alone would make every bind of that layout
      // throw.
      case  LAYOUT_ACTIVITYSOCCERPLAYERS: {
        if ("layout/activity_melrivex_0".equals(tag)) {
          return new MainScreenBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_melrivex is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTUP: {
        if ("layout/activity_startup_0".equals(tag)) {
          return new TitleSeasonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_startup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMS: {
        if ("layout/activity_teams_0".equals(tag)) {
          return new MainLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_teams is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebViewBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOURAUCTION: {
        if ("layout/activity_your_auction_0".equals(tag)) {
          return new ContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_your_auction is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTALERT: {
        if ("layout/dialogfragment_alert_0".equals(tag)) {
          return new DialogMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTAPPDATAUPDATES: {
        if ("layout/dialogfragment_appdata_updates_0".equals(tag)) {
          return new PopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_appdata_updates is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCREATELIST: {
        if ("layout/dialogfragment_createlist_0".equals(tag)) {
          return new NewListDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_createlist is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCREATENOTE: {
        if ("layout/dialogfragment_createnote_0".equals(tag)) {
          return new NoteEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_createnote is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDOWNLOADFIXTURE: {
        if ("layout/dialogfragment_download_fixture_0".equals(tag)) {
          return new DownloadDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_download_fixture is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDOWNLOADGOALKEEPERGRID: {
        if ("layout/dialogfragment_download_goalkeepergrid_0".equals(tag)) {
          return new DoneButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_download_goalkeepergrid is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDOWNLOADINFOGRAPHIC: {
        if ("layout/dialogfragment_download_infographic_0".equals(tag)) {
          return new DownloadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_download_infographic is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDOWNLOADLISTONE: {
        if ("layout/dialogfragment_download_listone_0".equals(tag)) {
          return new CardListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_download_listone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDOWNLOADMANTRAMODULE: {
        if ("layout/dialogfragment_download_mantra_module_0".equals(tag)) {
          return new DownloadBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_download_mantra_module is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTLISTINFO: {
        if ("layout/dialogfragment_list_info_0".equals(tag)) {
          return new TeamInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_list_info is invalid. Received: " + tag);
      }
      // Index 40: the tag layout/dialogfragment_progress_0 yields a DialogfragmentProgressBinding.
      // The same layout id with a tag ending in _1 would throw, because only the exact _0 string
      // is accepted.
      case  LAYOUT_DIALOGFRAGMENTPROGRESS: {
        if ("layout/dialogfragment_progress_0".equals(tag)) {
          return new DialogfragmentProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSELECTSKILLS: {
        if ("layout/dialogfragment_select_skills_0".equals(tag)) {
          return new ListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_select_skills is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSHAREDLIST: {
        if ("layout/dialogfragment_sharedlist_0".equals(tag)) {
          return new ActionButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_sharedlist is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSOCCERPLAYERADDNOTE: {
        if ("layout/dialogfragment_soccerplayer_addnote_0".equals(tag)) {
          return new DialogfragmentSoccerplayerAddnoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_soccerplayer_addnote is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSOCCERPLAYERADDRATING: {
        if ("layout/dialogfragment_soccerplayer_addrating_0".equals(tag)) {
          return new PlayerRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_soccerplayer_addrating is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSOCCERPLAYERDETAIL: {
        if ("layout/dialogfragment_soccerplayer_detail_0".equals(tag)) {
          return new SoccerPlayerStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_soccerplayer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSOCCERPLAYERFILTER: {
        if ("layout/dialogfragment_soccerplayer_filter_0".equals(tag)) {
          return new FilterBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_soccerplayer_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSOCCERPLAYERSELECTLISTS: {
        if ("layout/dialogfragment_soccerplayer_selectlists_0".equals(tag)) {
          return new ListSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_soccerplayer_selectlists is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSOCCERPLAYERSORT: {
        if ("layout/dialogfragment_soccerplayer_sort_0".equals(tag)) {
          return new FineListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_soccerplayer_sort is invalid. Received: " + tag);
      }
      // Index 49 checks against layout/dialogfragment_melrivex_updated_0, which matches the
      // resource key in the static block. The literal must track that resource name, whatever the
      // constant is called.
      case  LAYOUT_DIALOGFRAGMENTSOCCERPLAYERSUPDATED: {
        if ("layout/dialogfragment_melrivex_updated_0".equals(tag)) {
          return new ListToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_melrivex_updated is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEAMDOUBTS: {
        if ("layout/dialogfragment_team_doubts_0".equals(tag)) {
          return new TeamDetailBinding2(bindingComponent, view);
        }
        // Index 50 is the last case this method holds. Its successor, 51, lives in
        // internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for dialogfragment_team_doubts is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, which for this method means an index outside 1 to 50.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for indexes 51 to 100: construct on the exact
   * tag, throw IllegalArgumentException on any other tag, and return null for an index outside
   * this range. It is private, so getDataBinder is its only caller.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51. getDataBinder reaches this case for R.layout.dialogfragment_team_intro because
      // (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGFRAGMENTTEAMINTRO: {
        if ("layout/dialogfragment_team_intro_0".equals(tag)) {
          return new TeamDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_team_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEAMPLAYMODE: {
        if ("layout/dialogfragment_team_playmode_0".equals(tag)) {
          return new TeamToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_team_playmode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEAMSHOOTERS: {
        if ("layout/dialogfragment_team_shooters_0".equals(tag)) {
          return new DialogfragmentTeamShootersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_team_shooters is invalid. Received: " + tag);
      }
      // Index 54 compares against layout/dialogfragment_team_melrivex_0, matching the resource
      // name in the static block rather than the constant's wording.
      case  LAYOUT_DIALOGFRAGMENTTEAMSOCCERPLAYERS: {
        if ("layout/dialogfragment_team_melrivex_0".equals(tag)) {
          return new ToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_team_melrivex is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEAMSTARNOSTAR: {
        if ("layout/dialogfragment_team_star_nostar_0".equals(tag)) {
          return new TeamDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_team_star_nostar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEAMSTATS: {
        if ("layout/dialogfragment_team_stats_0".equals(tag)) {
          return new TeamStatsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_team_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTUPDATELIST: {
        if ("layout/dialogfragment_updatelist_0".equals(tag)) {
          return new NewListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_updatelist is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTWEBVIEW: {
        if ("layout/dialogfragment_webview_0".equals(tag)) {
          return new ToolbarWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_webview is invalid. Received: " + tag);
      }
      // Index 59, the first fragment layout, binds fragment_article_detail with ArticleBinding2.
      // As in every case, the class chosen depends only on the index, and the tag merely confirms
      // it.
      case  LAYOUT_FRAGMENTARTICLEDETAIL: {
        if ("layout/fragment_article_detail_0".equals(tag)) {
          return new ArticleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLESLIST: {
        if ("layout/fragment_articles_list_0".equals(tag)) {
          return new ToolbarListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_articles_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOALKEEPERSGRID: {
        if ("layout/fragment_goalkeepersgrid_0".equals(tag)) {
          return new PlayerRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goalkeepersgrid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEDASHBOARD: {
        if ("layout/fragment_home_dashboard_0".equals(tag)) {
          return new DashboardOursAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOGRAPHIC: {
        if ("layout/fragment_infographic_0".equals(tag)) {
          return new TeamCoachBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_infographic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDAYS: {
        if ("layout/fragment_matchdays_0".equals(tag)) {
          return new StickyListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matchdays is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLISTS: {
        if ("layout/fragment_my_lists_0".equals(tag)) {
          return new FragmentMyListsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new RecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSDARKMODE: {
        if ("layout/fragment_settings_darkmode_0".equals(tag)) {
          return new PermissionSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_darkmode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSPUSH: {
        if ("layout/fragment_settings_push_0".equals(tag)) {
          return new TeamListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_push is invalid. Received: " + tag);
      }
      // The literal layout/fragment_melrivex_0 follows the resource key of index 69 in the static
      // block, so the two must change together.
      case  LAYOUT_FRAGMENTSOCCERPLAYERS: {
        if ("layout/fragment_melrivex_0".equals(tag)) {
          return new SoccerPlayerSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_melrivex is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMHOME: {
        if ("layout/fragment_team_home_0".equals(tag)) {
          return new TeamHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMSGRID: {
        if ("layout/fragment_teams_grid_0".equals(tag)) {
          return new ListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teams_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOURAUCTION: {
        if ("layout/fragment_your_auction_0".equals(tag)) {
          return new DownloadsScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_auction is invalid. Received: " + tag);
      }
      // The literal keeps the resource name's spelling, item_aritcle_content_header, letter for
      // letter. equals is exact and case-sensitive, so any other spelling of the tag throws.
      case  LAYOUT_ITEMARITCLECONTENTHEADER: {
        if ("layout/item_aritcle_content_header_0".equals(tag)) {
          return new MediaItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_aritcle_content_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECONTENTIMAGE: {
        if ("layout/item_article_content_image_0".equals(tag)) {
          return new ThumbnailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_content_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECONTENTPARAGRAPH: {
        if ("layout/item_article_content_paragraph_0".equals(tag)) {
          return new TextOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_content_paragraph is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECONTENTSKYVIDEO: {
        if ("layout/item_article_content_skyvideo_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_content_skyvideo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECONTENTSOCIAL: {
        if ("layout/item_article_content_social_0".equals(tag)) {
          return new ProfileCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_content_social is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECONTENTSOCIALIMAGE: {
        if ("layout/item_article_content_social_image_0".equals(tag)) {
          return new ProfileItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_content_social_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECONTENTSOCIALVIDEO: {
        if ("layout/item_article_content_social_video_0".equals(tag)) {
          return new PlayItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_content_social_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECONTENTSOCIALYOUTUBE: {
        if ("layout/item_article_content_social_youtube_0".equals(tag)) {
          return new MediaItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_content_social_youtube is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBONUSMALUSCHART: {
        if ("layout/item_bonusmalus_chart_0".equals(tag)) {
          return new StatsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bonusmalus_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAROUSELBIGNEWSSLIDER: {
        if ("layout/item_carousel_big_news_slider_0".equals(tag)) {
          return new NewsCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel_big_news_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDFGLIST: {
        if ("layout/item_dashboard_fg_list_0".equals(tag)) {
          return new ChipCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_fg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDFGLISTSKILL: {
        if ("layout/item_dashboard_fg_list_skill_0".equals(tag)) {
          return new ChipViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_fg_list_skill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDMENUBIG: {
        if ("layout/item_dashboard_menu_big_0".equals(tag)) {
          return new AnimatedMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_menu_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDMENULITTLE: {
        if ("layout/item_dashboard_menu_little_0".equals(tag)) {
          return new ImageCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_menu_little is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDMENUMEDIUM: {
        if ("layout/item_dashboard_menu_medium_0".equals(tag)) {
          return new StatCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_menu_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDNEWSSLIDER: {
        if ("layout/item_dashboard_news_slider_0".equals(tag)) {
          return new NewsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_news_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDREMOVEBANNER: {
        if ("layout/item_dashboard_remove_banner_0".equals(tag)) {
          return new TitleCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_remove_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOALKEEPERSCROSSING: {
        if ("layout/item_goalkeepers_crossing_0".equals(tag)) {
          return new TeamCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goalkeepers_crossing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOALKEEPERSHEADER: {
        if ("layout/item_goalkeepers_header_0".equals(tag)) {
          return new CardTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goalkeepers_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERBOLD18: {
        if ("layout/item_header_bold_18_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_header_bold_18 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOGRAPHICTEAM: {
        if ("layout/item_infographic_team_0".equals(tag)) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_infographic_team is invalid. Received: " + tag);
      }
      // Worked trace for index 94: R.layout.item_list maps to 94, and (94 - 1) / 50 = 1 selects
      // this method. The tag layout/item_list_0 then yields a CheckBoxItemBinding.
      case  LAYOUT_ITEMLIST: {
        if ("layout/item_list_0".equals(tag)) {
          return new CheckBoxItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHDAY: {
        if ("layout/item_matchday_0".equals(tag)) {
          return new PlayerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_matchday is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHDAYHEADER: {
        if ("layout/item_matchday_header_0".equals(tag)) {
          return new TextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_matchday_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYLIST: {
        if ("layout/item_my_list_0".equals(tag)) {
          return new SwipeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSBIG: {
        if ("layout/item_news_big_0".equals(tag)) {
          return new NewsItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_news_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSLIST: {
        if ("layout/item_news_list_0".equals(tag)) {
          return new NewsItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPITCHSOCCERPLAYER: {
        if ("layout/item_pitch_soccerplayer_0".equals(tag)) {
          return new ItemImageTextBinding(bindingComponent, view);
        }
        // Index 100 is the last case in this block. Index 101 is handled by
        // internalGetViewDataBinding2.
        throw new IllegalArgumentException("The tag for item_pitch_soccerplayer is invalid. Received: " + tag);
      }
    }
    // Reached for any index outside 51 to 100.
    return null;
  }

  /**
   * Handles indexes 101 to 118, the final partial block, under the same rules as the other two
   * block methods. Indexes 119 to 150 would also be routed here and, having no case, would return
   * null.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 101: (101 - 1) / 50 = 2, the first index getDataBinder sends to this method.
      case  LAYOUT_ITEMPLAYERSSORTING: {
        if ("layout/item_players_sorting_0".equals(tag)) {
          return new SortTypeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_players_sorting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSKILLS: {
        if ("layout/item_select_skills_0".equals(tag)) {
          return new CheckBoxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_skills is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGMENU: {
        if ("layout/item_setting_menu_0".equals(tag)) {
          return new TitleSubtitleBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGPUSH: {
        if ("layout/item_setting_push_0".equals(tag)) {
          return new ToggleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCCERPLAYER: {
        if ("layout/item_soccerplayer_0".equals(tag)) {
          return new PlayerDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_soccerplayer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCCERPLAYERADDSKILL: {
        if ("layout/item_soccerplayer_add_skill_0".equals(tag)) {
          return new EmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_soccerplayer_add_skill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCCERPLAYERADDED: {
        if ("layout/item_soccerplayer_added_0".equals(tag)) {
          return new CampioncinoCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_soccerplayer_added is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCCERPLAYERDELETED: {
        if ("layout/item_soccerplayer_deleted_0".equals(tag)) {
          return new CampioncinoCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_soccerplayer_deleted is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCCERPLAYERROLE: {
        if ("layout/item_soccerplayer_role_0".equals(tag)) {
          return new RoleBadgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_soccerplayer_role is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCCERPLAYERSKILL: {
        if ("layout/item_soccerplayer_skill_0".equals(tag)) {
          return new HeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_soccerplayer_skill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCCERPLAYERUPDATED: {
        if ("layout/item_soccerplayer_updated_0".equals(tag)) {
          return new UpdatedCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_soccerplayer_updated is invalid. Received: " + tag);
      }
      // The literal layout/item_melrivex_header_0 matches the resource key of index 112, not the
      // constant's wording, and must change with it.
      case  LAYOUT_ITEMSOCCERPLAYERSHEADER: {
        if ("layout/item_melrivex_header_0".equals(tag)) {
          return new SecondarySingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_melrivex_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAM: {
        if ("layout/item_team_0".equals(tag)) {
          return new ImageLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMDOUBT: {
        if ("layout/item_team_doubt_0".equals(tag)) {
          return new ArrowsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_team_doubt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMFILTER: {
        if ("layout/item_team_filter_0".equals(tag)) {
          return new ImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_team_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMHOMEMENU: {
        if ("layout/item_team_home_menu_0".equals(tag)) {
          return new ProfileCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_team_home_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMSHOOTER: {
        if ("layout/item_team_shooter_0".equals(tag)) {
          return new ShooterCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_team_shooter is invalid. Received: " + tag);
      }
      // Index 118, the highest in use and the last put in the static block.
      case  LAYOUT_ITEMYOURAUCTIONMENU: {
        if ("layout/item_yourauction_menu_0".equals(tag)) {
          return new CardTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yourauction_menu is invalid. Received: " + tag);
      }
    }
    // Reached for any index without a case here, including 119 to 150, which the block switch
    // would still route to this method.
    return null;
  }

  /**
   * Entry point the runtime uses for a layout with a single root view. It maps the resource id to
   * a local index, checks that the root view carries a tag, and delegates to the block method for
   * that index. It returns null for a layout id not in the table, which lets the runtime try the
   * mappers from collectDependencies. For a known layout whose view has no tag, or the wrong one,
   * it throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // get with no default returns 0 for an unknown id. For example, a layout from another module
    // gives 0, and the method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are local indexes. The check keeps 0 from reaching the block switch,
    // where (0 - 1) / 50 = 0 would otherwise call internalGetViewDataBinding0 for nothing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so views of other layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag is a hard error, thrown as RuntimeException before any block
        // method runs, rather than a null result that would pass the lookup on to another mapper.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 local indexes.
      switch ((localizedLayoutId - 1) / 50) {
        // Indexes 1 to 50; for example, 17 gives (17 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Indexes 51 to 100; for example, 75 gives (75 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Indexes 101 to 150; for example, 118 gives (118 - 1) / 50 = 2, though only 101 to 118
        // have cases.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids not in the table, and for any index whose block number has no case. The
    // table holds no index above 118, so in practice this means unknown ids.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. It returns null for an empty array and, for
   * a layout in the table, throws when the first view has no tag. No binding is constructed here
   * for any layout id, so every call that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown lookup as the single-view overload. Unknown ids skip the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Later views in the array are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * DataBindingUtil.bind(view) looks a layout up by its root's tag, "layout/" + the layout's name + "_0", as
   * the binding compiler writes it; a tag of a layout this mapper does not bind maps to 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects null and any tag outside the layout/..._0 form before substring runs. For example,
    // layout-land/item_team_0 and layout/item_team_1 both return 0 here.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // 7 is the length of layout/ and 2 the length of _0, so layout/item_team_0 becomes
      // item_team. That name is looked up as a field of R.layout, and getInt(null) reads it as a
      // static field, with no instance needed.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A name that is a field of R.layout but has no entry in the table still returns 0. This
      // mapper therefore claims only the 118 layouts its switch methods can build.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException, for a name R.layout lacks, and IllegalAccessException both land here
      // and give 0. That is the same answer as a malformed tag, so the caller cannot tell the two
      // cases apart.
      return 0;
    }
  }

  /**
   * The app keeps no table of its binding variable names, so no id is turned back into a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Null is returned for every id, including ids this module defines.
    return null;
  }

  /**
   * Lists the mappers of other modules. The androidx runtime registers each one and asks them when
   * this mapper answers null or 0, so layouts and tags from those modules are resolved there. A
   * new list holding nine new mapper objects is built on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of add calls below, so the list never resizes. Adding a
    // module means adding a call here, and raising this number keeps that property.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The base adapters mapper from the androidx data binding library comes first. The remaining
    // eight are DataBinderMapperImpl classes from other packages, each constructed with no
    // arguments.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrirel.baseui.DataBinderMapperImpl());
    result.add(new com.lanrirel.debugmenu.DataBinderMapperImpl());
    result.add(new com.lanrirel.exoplayer.DataBinderMapperImpl());
    result.add(new com.lanrirel.extension.DataBinderMapperImpl());
    result.add(new com.lanrirel.log.DataBinderMapperImpl());
    result.add(new com.lanrirel.result.DataBinderMapperImpl());
    result.add(new com.lanrirel.storage.DataBinderMapperImpl());
    result.add(new com.lanrirel.utlis.DataBinderMapperImpl());
    // The list is returned in add order, and this method keeps no reference to it after returning.
    return result;
  }
}
