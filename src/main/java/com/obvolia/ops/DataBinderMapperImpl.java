/*
 * Maps the app's data-bound layouts to their binding classes, so that a view inflated from one of
 * those layouts can be wrapped in the matching binding object. A layout resource id is first
 * turned into a dense local number from 1 to 102 through a sparse table. That number picks one of
 * three helper methods, each holding a switch over its block of up to 50 numbers. Each branch
 * checks the view's tag against the single string accepted for that layout before building the
 * binding. Two nested holder classes, filled on first use, answer the reverse queries: tag string
 * to resource id, and binding variable id to variable name.
 */
package com.obvolia.ops;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.databinding.ActivityAddEventBindingImpl;
import com.obvolia.ops.databinding.ActivityBaseBindingImpl;
import com.obvolia.ops.databinding.ActivityDefaultBindingImpl;
import com.obvolia.ops.databinding.ActivityDropPinBindingImpl;
import com.obvolia.ops.databinding.ActivityEnterpriseBindingImpl;
import com.obvolia.ops.databinding.ActivityLoginBindingImpl;
import com.obvolia.ops.databinding.ActivityMainOpsBindingImpl;
import com.obvolia.ops.databinding.ActivityMapLayersBindingImpl;
import com.obvolia.ops.databinding.ActivityWebPageBindingImpl;
import com.obvolia.ops.databinding.ChangeEnvironmentLayoutEditTextBindingImpl;
import com.obvolia.ops.databinding.DialogCustomLayoutBindingImpl;
import com.obvolia.ops.databinding.FragmentAddPlantingEventBindingImpl;
import com.obvolia.ops.databinding.FragmentApplicationTypeBindingImpl;
import com.obvolia.ops.databinding.FragmentContactRepBindingImpl;
import com.obvolia.ops.databinding.FragmentCreateApplicationFirstStepBindingImpl;
import com.obvolia.ops.databinding.FragmentCreateApplicationSecondStepBindingImpl;
import com.obvolia.ops.databinding.FragmentEnterprisesBindingImpl;
import com.obvolia.ops.databinding.FragmentEventChooserBindingImpl;
import com.obvolia.ops.databinding.FragmentFertilizerFirstScreenBindingImpl;
import com.obvolia.ops.databinding.FragmentFertilizerSecondScreenBindingImpl;
import com.obvolia.ops.databinding.FragmentFieldMapBindingImpl;
import com.obvolia.ops.databinding.FragmentFieldsBindingImpl;
import com.obvolia.ops.databinding.FragmentHighlightsExitBindingImpl;
import com.obvolia.ops.databinding.FragmentHighlightsIntroBindingImpl;
import com.obvolia.ops.databinding.FragmentHighlightsMainBindingImpl;
import com.obvolia.ops.databinding.FragmentNewObservationBindingImpl;
import com.obvolia.ops.databinding.FragmentNewObservationPreviewBindingImpl;
import com.obvolia.ops.databinding.FragmentObservationBindingImpl;
import com.obvolia.ops.databinding.FragmentOndeviceLayersBindingImpl;
import com.obvolia.ops.databinding.FragmentOperationListBindingImpl;
import com.obvolia.ops.databinding.FragmentOperationNoFieldsBindingImpl;
import com.obvolia.ops.databinding.FragmentPhotoBindingImpl;
import com.obvolia.ops.databinding.FragmentPreviewPhotoBindingImpl;
import com.obvolia.ops.databinding.FragmentPrivacyPolicyBindingImpl;
import com.obvolia.ops.databinding.FragmentRecordPhotosBindingImpl;
import com.obvolia.ops.databinding.FragmentSignInBindingImpl;
import com.obvolia.ops.databinding.FragmentSubmitInvoiceBindingImpl;
import com.obvolia.ops.databinding.FragmentTakePhotoEventBindingImpl;
import com.obvolia.ops.databinding.FragmentTakePhotoGeneralBindingImpl;
import com.obvolia.ops.databinding.FragmentTermsOfServiceBindingImpl;
import com.obvolia.ops.databinding.FragmentUploadProgressBindingImpl;
import com.obvolia.ops.databinding.FragmentYpLoadingBindingImpl;
import com.obvolia.ops.databinding.ItemApplicationBindingImpl;
import com.obvolia.ops.databinding.ItemApplicationProductBindingImpl;
import com.obvolia.ops.databinding.ItemDateEventBindingImpl;
import com.obvolia.ops.databinding.ItemDownloadMapLayerBindingImpl;
import com.obvolia.ops.databinding.ItemEventBindingImpl;
import com.obvolia.ops.databinding.ItemEventChooserBindingImpl;
import com.obvolia.ops.databinding.ItemFieldBindingImpl;
import com.obvolia.ops.databinding.ItemFieldEventBindingImpl;
import com.obvolia.ops.databinding.ItemFieldHeaderBindingImpl;
import com.obvolia.ops.databinding.ItemHeaderFieldListBindingImpl;
import com.obvolia.ops.databinding.ItemHighlightsEventBindingImpl;
import com.obvolia.ops.databinding.ItemInvoiceGridBindingImpl;
import com.obvolia.ops.databinding.ItemLegendBindingImpl;
import com.obvolia.ops.databinding.ItemMapLayersBindingImpl;
import com.obvolia.ops.databinding.ItemNoteEventBindingImpl;
import com.obvolia.ops.databinding.ItemNutrientsBindingImpl;
import com.obvolia.ops.databinding.ItemOperationBindingImpl;
import com.obvolia.ops.databinding.ItemPhotoBindingImpl;
import com.obvolia.ops.databinding.ItemProductBindingImpl;
import com.obvolia.ops.databinding.ItemProductPairBindingImpl;
import com.obvolia.ops.databinding.ItemSpinnerBindingImpl;
import com.obvolia.ops.databinding.ItemSubtitleMapLayerBindingImpl;
import com.obvolia.ops.databinding.ItemTitleMapLayerBindingImpl;
import com.obvolia.ops.databinding.ItemUnitSpinnerBindingImpl;
import com.obvolia.ops.databinding.ItemYpTileBindingImpl;
import com.obvolia.ops.databinding.LayoutAddPhotosBindingImpl;
import com.obvolia.ops.databinding.LayoutApplicationDetailsBindingImpl;
import com.obvolia.ops.databinding.LayoutEditTextBindingImpl;
import com.obvolia.ops.databinding.LayoutEmptyApplicationListBindingImpl;
import com.obvolia.ops.databinding.LayoutFieldMapToolbarBindingImpl;
import com.obvolia.ops.databinding.LayoutFieldsFooterBindingImpl;
import com.obvolia.ops.databinding.LayoutFooterApplicationListBindingImpl;
import com.obvolia.ops.databinding.LayoutHighlightsNavBarBindingImpl;
import com.obvolia.ops.databinding.LayoutLegendBindingImpl;
import com.obvolia.ops.databinding.LayoutMapHolderBindingImpl;
import com.obvolia.ops.databinding.LayoutMapLayersToolbarBindingImpl;
import com.obvolia.ops.databinding.LayoutNcmBindingImpl;
import com.obvolia.ops.databinding.LayoutNotIdealConditionsBindingImpl;
import com.obvolia.ops.databinding.LayoutPinSettingsBindingImpl;
import com.obvolia.ops.databinding.LayoutRecordPreviewBindingImpl;
import com.obvolia.ops.databinding.LayoutVerticalLegendBindingImpl;
import com.obvolia.ops.databinding.MapFieldSizeBindingImpl;
import com.obvolia.ops.databinding.ViewAintRightLayoutBindingImpl;
import com.obvolia.ops.databinding.ViewChemicalStateBindingImpl;
import com.obvolia.ops.databinding.ViewEnterpriseBindingImpl;
import com.obvolia.ops.databinding.ViewFieldMapBindingImpl;
import com.obvolia.ops.databinding.ViewHeaderTimelineFieldBindingImpl;
import com.obvolia.ops.databinding.ViewHighlightsToolbarBindingImpl;
import com.obvolia.ops.databinding.ViewNoInternetLayoutBindingImpl;
import com.obvolia.ops.databinding.ViewNotificationMenuBindingImpl;
import com.obvolia.ops.databinding.ViewPinSettingsExpandedBindingImpl;
import com.obvolia.ops.databinding.ViewSatelliteMapNavbarBindingImpl;
import com.obvolia.ops.databinding.ViewSwitchButtonTimelineSelectedBindingImpl;
import com.obvolia.ops.databinding.ViewTimelineYpTileEmptyBindingImpl;
import com.obvolia.ops.databinding.ViewTimelineYpTileGeneratingBindingImpl;
import com.obvolia.ops.databinding.ViewTimelineYpTileMessageBindingImpl;
import com.obvolia.ops.databinding.ViewTimelineYpTilePopulatedBindingImpl;
import com.obvolia.ops.databinding.ViewToolbarBindingImpl;
import com.obvolia.ops.databinding.ViewTractorBigBindingImpl;
import com.obvolia.ops.databinding.ViewTractorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. All lookup state is static and filled
 * once in static initializers, so instances carry no fields of their own and every instance
 * answers the same way. The overridden methods are the entry points the library calls. The three
 * private helpers are reached only from the single-view getDataBinder, which picks one of them by
 * dividing the local number into groups of 50.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 102 without gaps, one per layout, in the order of the
   * layout names. Zero is never assigned, which matters because the sparse lookup below returns 0
   * for a missing key and getDataBinder treats 0 as unknown. A new layout inserted into this
   * sequence renumbers every later constant. Any number that crosses a multiple of 50 then needs
   * its case moved to a different helper method.
   */
  private static final int LAYOUT_ACTIVITYADDEVENT = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYDEFAULT = 3;

  private static final int LAYOUT_ACTIVITYDROPPIN = 4;

  private static final int LAYOUT_ACTIVITYENTERPRISE = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAINOPS = 7;

  private static final int LAYOUT_ACTIVITYMAPLAYERS = 8;

  private static final int LAYOUT_ACTIVITYWEBPAGE = 9;

  private static final int LAYOUT_CHANGEENVIRONMENTLAYOUTEDITTEXT = 10;

  private static final int LAYOUT_DIALOGCUSTOMLAYOUT = 11;

  /**
   * The fragment_ names take numbers 12 to 42, all inside the first group of 50, so every one of
   * them is matched in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTADDPLANTINGEVENT = 12;

  private static final int LAYOUT_FRAGMENTAPPLICATIONTYPE = 13;

  private static final int LAYOUT_FRAGMENTCONTACTREP = 14;

  private static final int LAYOUT_FRAGMENTCREATEAPPLICATIONFIRSTSTEP = 15;

  private static final int LAYOUT_FRAGMENTCREATEAPPLICATIONSECONDSTEP = 16;

  private static final int LAYOUT_FRAGMENTENTERPRISES = 17;

  private static final int LAYOUT_FRAGMENTEVENTCHOOSER = 18;

  private static final int LAYOUT_FRAGMENTFERTILIZERFIRSTSCREEN = 19;

  private static final int LAYOUT_FRAGMENTFERTILIZERSECONDSCREEN = 20;

  private static final int LAYOUT_FRAGMENTFIELDMAP = 21;

  private static final int LAYOUT_FRAGMENTFIELDS = 22;

  private static final int LAYOUT_FRAGMENTHIGHLIGHTSEXIT = 23;

  private static final int LAYOUT_FRAGMENTHIGHLIGHTSINTRO = 24;

  private static final int LAYOUT_FRAGMENTHIGHLIGHTSMAIN = 25;

  private static final int LAYOUT_FRAGMENTNEWOBSERVATION = 26;

  private static final int LAYOUT_FRAGMENTNEWOBSERVATIONPREVIEW = 27;

  private static final int LAYOUT_FRAGMENTOBSERVATION = 28;

  private static final int LAYOUT_FRAGMENTONDEVICELAYERS = 29;

  private static final int LAYOUT_FRAGMENTOPERATIONLIST = 30;

  private static final int LAYOUT_FRAGMENTOPERATIONNOFIELDS = 31;

  private static final int LAYOUT_FRAGMENTPHOTO = 32;

  private static final int LAYOUT_FRAGMENTPREVIEWPHOTO = 33;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 34;

  private static final int LAYOUT_FRAGMENTRECORDPHOTOS = 35;

  private static final int LAYOUT_FRAGMENTSIGNIN = 36;

  private static final int LAYOUT_FRAGMENTSUBMITINVOICE = 37;

  private static final int LAYOUT_FRAGMENTTAKEPHOTOEVENT = 38;

  private static final int LAYOUT_FRAGMENTTAKEPHOTOGENERAL = 39;

  private static final int LAYOUT_FRAGMENTTERMSOFSERVICE = 40;

  private static final int LAYOUT_FRAGMENTUPLOADPROGRESS = 41;

  private static final int LAYOUT_FRAGMENTYPLOADING = 42;

  /**
   * The item_ names take 43 to 67 and straddle the group boundary at 50. item_application through
   * item_field_event stay in the first helper; item_field_header onward go to the second.
   */
  private static final int LAYOUT_ITEMAPPLICATION = 43;

  private static final int LAYOUT_ITEMAPPLICATIONPRODUCT = 44;

  private static final int LAYOUT_ITEMDATEEVENT = 45;

  private static final int LAYOUT_ITEMDOWNLOADMAPLAYER = 46;

  private static final int LAYOUT_ITEMEVENT = 47;

  private static final int LAYOUT_ITEMEVENTCHOOSER = 48;

  private static final int LAYOUT_ITEMFIELD = 49;

  /**
   * The last number handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0. Its neighbour 51
   * gives (51 - 1) / 50 = 1 and is dispatched to the next helper.
   */
  private static final int LAYOUT_ITEMFIELDEVENT = 50;

  /**
   * The first number of the second group, handled by internalGetViewDataBinding1 together with
   * everything up to 100.
   */
  private static final int LAYOUT_ITEMFIELDHEADER = 51;

  private static final int LAYOUT_ITEMHEADERFIELDLIST = 52;

  private static final int LAYOUT_ITEMHIGHLIGHTSEVENT = 53;

  private static final int LAYOUT_ITEMINVOICEGRID = 54;

  private static final int LAYOUT_ITEMLEGEND = 55;

  private static final int LAYOUT_ITEMMAPLAYERS = 56;

  private static final int LAYOUT_ITEMNOTEEVENT = 57;

  private static final int LAYOUT_ITEMNUTRIENTS = 58;

  private static final int LAYOUT_ITEMOPERATION = 59;

  private static final int LAYOUT_ITEMPHOTO = 60;

  private static final int LAYOUT_ITEMPRODUCT = 61;

  private static final int LAYOUT_ITEMPRODUCTPAIR = 62;

  private static final int LAYOUT_ITEMSPINNER = 63;

  private static final int LAYOUT_ITEMSUBTITLEMAPLAYER = 64;

  private static final int LAYOUT_ITEMTITLEMAPLAYER = 65;

  private static final int LAYOUT_ITEMUNITSPINNER = 66;

  private static final int LAYOUT_ITEMYPTILE = 67;

  /**
   * The layout_ names take 68 to 83, all inside the second group.
   */
  private static final int LAYOUT_LAYOUTADDPHOTOS = 68;

  private static final int LAYOUT_LAYOUTAPPLICATIONDETAILS = 69;

  private static final int LAYOUT_LAYOUTEDITTEXT = 70;

  private static final int LAYOUT_LAYOUTEMPTYAPPLICATIONLIST = 71;

  private static final int LAYOUT_LAYOUTFIELDMAPTOOLBAR = 72;

  private static final int LAYOUT_LAYOUTFIELDSFOOTER = 73;

  private static final int LAYOUT_LAYOUTFOOTERAPPLICATIONLIST = 74;

  private static final int LAYOUT_LAYOUTHIGHLIGHTSNAVBAR = 75;

  private static final int LAYOUT_LAYOUTLEGEND = 76;

  private static final int LAYOUT_LAYOUTMAPHOLDER = 77;

  private static final int LAYOUT_LAYOUTMAPLAYERSTOOLBAR = 78;

  private static final int LAYOUT_LAYOUTNCM = 79;

  private static final int LAYOUT_LAYOUTNOTIDEALCONDITIONS = 80;

  private static final int LAYOUT_LAYOUTPINSETTINGS = 81;

  private static final int LAYOUT_LAYOUTRECORDPREVIEW = 82;

  private static final int LAYOUT_LAYOUTVERTICALLEGEND = 83;

  private static final int LAYOUT_MAPFIELDSIZE = 84;

  /**
   * The view_ names start at 85 and run to 102, spanning two groups: 85 to 100 go to
   * internalGetViewDataBinding1, and 101 and 102 go to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWAINTRIGHTLAYOUT = 85;

  private static final int LAYOUT_VIEWCHEMICALSTATE = 86;

  private static final int LAYOUT_VIEWENTERPRISE = 87;

  private static final int LAYOUT_VIEWFIELDMAP = 88;

  /**
   * view_header_timeline_field is the one layout here whose binding can also be built from an
   * array of root views. Both getDataBinder overloads accept it under this number.
   */
  private static final int LAYOUT_VIEWHEADERTIMELINEFIELD = 89;

  private static final int LAYOUT_VIEWHIGHLIGHTSTOOLBAR = 90;

  private static final int LAYOUT_VIEWNOINTERNETLAYOUT = 91;

  private static final int LAYOUT_VIEWNOTIFICATIONMENU = 92;

  private static final int LAYOUT_VIEWPINSETTINGSEXPANDED = 93;

  private static final int LAYOUT_VIEWSATELLITEMAPNAVBAR = 94;

  private static final int LAYOUT_VIEWSWITCHBUTTONTIMELINESELECTED = 95;

  private static final int LAYOUT_VIEWTIMELINEYPTILEEMPTY = 96;

  private static final int LAYOUT_VIEWTIMELINEYPTILEGENERATING = 97;

  private static final int LAYOUT_VIEWTIMELINEYPTILEMESSAGE = 98;

  private static final int LAYOUT_VIEWTIMELINEYPTILEPOPULATED = 99;

  /**
   * 100 is the last value of the second group: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_VIEWTOOLBAR = 100;

  /**
   * 101 and 102 form a third group of only two numbers, because (101 - 1) / 50 = 2 and (102 - 1) /
   * 50 = 2.
   */
  private static final int LAYOUT_VIEWTRACTOR = 101;

  private static final int LAYOUT_VIEWTRACTORBIG = 102;

  /**
   * Translates R.layout resource ids into the local numbers above. The capacity of 102 matches the
   * number of entries put into it, so the backing arrays are sized up front. SparseIntArray.get
   * returns 0 for a key it lacks, so any layout not listed here comes back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // Runs once when the class is initialized. Static initializers run in source order, so the
    // table field above is already assigned when this block starts. Each resource id is put
    // exactly once; a repeated key would overwrite the earlier number rather than add a second
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.activity_add_event, LAYOUT_ACTIVITYADDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.activity_default, LAYOUT_ACTIVITYDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.activity_drop_pin, LAYOUT_ACTIVITYDROPPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.activity_enterprise, LAYOUT_ACTIVITYENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.activity_main_ops, LAYOUT_ACTIVITYMAINOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.activity_map_layers, LAYOUT_ACTIVITYMAPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.activity_web_page, LAYOUT_ACTIVITYWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.change_environment_layout_edit_text, LAYOUT_CHANGEENVIRONMENTLAYOUTEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.dialog_custom_layout, LAYOUT_DIALOGCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_add_planting_event, LAYOUT_FRAGMENTADDPLANTINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_application_type, LAYOUT_FRAGMENTAPPLICATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_contact_rep, LAYOUT_FRAGMENTCONTACTREP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_create_application_first_step, LAYOUT_FRAGMENTCREATEAPPLICATIONFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_create_application_second_step, LAYOUT_FRAGMENTCREATEAPPLICATIONSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_enterprises, LAYOUT_FRAGMENTENTERPRISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_event_chooser, LAYOUT_FRAGMENTEVENTCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_fertilizer_first_screen, LAYOUT_FRAGMENTFERTILIZERFIRSTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_fertilizer_second_screen, LAYOUT_FRAGMENTFERTILIZERSECONDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_field_map, LAYOUT_FRAGMENTFIELDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_fields, LAYOUT_FRAGMENTFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_highlights_exit, LAYOUT_FRAGMENTHIGHLIGHTSEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_highlights_intro, LAYOUT_FRAGMENTHIGHLIGHTSINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_highlights_main, LAYOUT_FRAGMENTHIGHLIGHTSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_new_observation, LAYOUT_FRAGMENTNEWOBSERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_new_observation_preview, LAYOUT_FRAGMENTNEWOBSERVATIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_observation, LAYOUT_FRAGMENTOBSERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_ondevice_layers, LAYOUT_FRAGMENTONDEVICELAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_operation_list, LAYOUT_FRAGMENTOPERATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_operation_no_fields, LAYOUT_FRAGMENTOPERATIONNOFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_preview_photo, LAYOUT_FRAGMENTPREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_record_photos, LAYOUT_FRAGMENTRECORDPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_submit_invoice, LAYOUT_FRAGMENTSUBMITINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_take_photo_event, LAYOUT_FRAGMENTTAKEPHOTOEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_take_photo_general, LAYOUT_FRAGMENTTAKEPHOTOGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_terms_of_service, LAYOUT_FRAGMENTTERMSOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_upload_progress, LAYOUT_FRAGMENTUPLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.fragment_yp_loading, LAYOUT_FRAGMENTYPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_application, LAYOUT_ITEMAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_application_product, LAYOUT_ITEMAPPLICATIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_date_event, LAYOUT_ITEMDATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_download_map_layer, LAYOUT_ITEMDOWNLOADMAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_event_chooser, LAYOUT_ITEMEVENTCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_field, LAYOUT_ITEMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_field_event, LAYOUT_ITEMFIELDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_field_header, LAYOUT_ITEMFIELDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_header_field_list, LAYOUT_ITEMHEADERFIELDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_highlights_event, LAYOUT_ITEMHIGHLIGHTSEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_invoice_grid, LAYOUT_ITEMINVOICEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_legend, LAYOUT_ITEMLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_map_layers, LAYOUT_ITEMMAPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_note_event, LAYOUT_ITEMNOTEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_nutrients, LAYOUT_ITEMNUTRIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_operation, LAYOUT_ITEMOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_product_pair, LAYOUT_ITEMPRODUCTPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_subtitle_map_layer, LAYOUT_ITEMSUBTITLEMAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_title_map_layer, LAYOUT_ITEMTITLEMAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_unit_spinner, LAYOUT_ITEMUNITSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.item_yp_tile, LAYOUT_ITEMYPTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.layout_add_photos, LAYOUT_LAYOUTADDPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.layout_application_details, LAYOUT_LAYOUTAPPLICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.layout_edit_text, LAYOUT_LAYOUTEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.layout_empty_application_list, LAYOUT_LAYOUTEMPTYAPPLICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.layout_field_map_toolbar, LAYOUT_LAYOUTFIELDMAPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.layout_fields_footer, LAYOUT_LAYOUTFIELDSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.layout_footer_application_list, LAYOUT_LAYOUTFOOTERAPPLICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.layout_highlights_nav_bar, LAYOUT_LAYOUTHIGHLIGHTSNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.layout_legend, LAYOUT_LAYOUTLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.layout_map_holder, LAYOUT_LAYOUTMAPHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.layout_map_layers_toolbar, LAYOUT_LAYOUTMAPLAYERSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.layout_ncm, LAYOUT_LAYOUTNCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.layout_not_ideal_conditions, LAYOUT_LAYOUTNOTIDEALCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.layout_pin_settings, LAYOUT_LAYOUTPINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.layout_record_preview, LAYOUT_LAYOUTRECORDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.layout_vertical_legend, LAYOUT_LAYOUTVERTICALLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.map_field_size, LAYOUT_MAPFIELDSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_aint_right_layout, LAYOUT_VIEWAINTRIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_chemical_state, LAYOUT_VIEWCHEMICALSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_enterprise, LAYOUT_VIEWENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_field_map, LAYOUT_VIEWFIELDMAP);
    // view_header_timeline_field maps to 89. The single-view path sends that number to the second
    // helper, while the array path matches it directly in its own switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_header_timeline_field, LAYOUT_VIEWHEADERTIMELINEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_highlights_toolbar, LAYOUT_VIEWHIGHLIGHTSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_no_internet_layout, LAYOUT_VIEWNOINTERNETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_notification_menu, LAYOUT_VIEWNOTIFICATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_pin_settings_expanded, LAYOUT_VIEWPINSETTINGSEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_satellite_map_navbar, LAYOUT_VIEWSATELLITEMAPNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_switch_button_timeline_selected, LAYOUT_VIEWSWITCHBUTTONTIMELINESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_timeline_yp_tile_empty, LAYOUT_VIEWTIMELINEYPTILEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_timeline_yp_tile_generating, LAYOUT_VIEWTIMELINEYPTILEGENERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_timeline_yp_tile_message, LAYOUT_VIEWTIMELINEYPTILEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_timeline_yp_tile_populated, LAYOUT_VIEWTIMELINEYPTILEPOPULATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_tractor, LAYOUT_VIEWTRACTOR);
    // The final entry, local number 102, is the highest value the table holds. The group division
    // sends it to the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvolia.ops.R.layout.view_tractor_big, LAYOUT_VIEWTRACTORBIG);
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, or null when the layout is
   * not one of the data-bound layouts listed here. The steps are: translate the resource id to a
   * local number, require a non-null tag on the view, choose the helper for the number's group,
   * and let that helper compare the tag and construct the binding. component is passed unchanged
   * into the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table yields 0, for example a layout that has no binding in
    // this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are stored, so this test separates known layouts from the 0 default.
    // Unknown layouts skip the tag check entirely and fall through to null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read before choosing a helper because every helper validates it against a fixed
      // string for the layout.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched. It throws a plain
      // RuntimeException, as opposed to the IllegalArgumentException the helpers throw for a tag
      // that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids start at 1 and are split into groups of 50, one helper method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: number 7 gives (7 - 1) / 50 = 0, the first helper; 51 gives 50 / 50 = 1, the
      // second; 102 gives 101 / 50 = 2, the third. The table holds only 1 to 102, so the index is
      // always 0, 1 or 2 and one of the cases below is taken.
      switch(methodIndex) {
        // Numbers 1 to 50, activity_add_event through item_field_event.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100, item_field_header through view_toolbar.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 and 102, view_tractor and view_tractor_big.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts that map to 0 in the table. An index outside 0 to 2 would also end here,
    // but the current numbers produce none.
    return null;
  }


  /**
   * Handles local numbers 1 to 50, with one case per number. Each case either returns a new
   * binding or throws, so null comes back from here only when the method is handed a number
   * outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
        // The switch keys are the constants declared above, so renumbering a constant carries its
        // case along. The case must still sit in the helper that the division by 50 selects for
        // the new number.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYADDEVENT: {
            // The tag must equal this exact string. Calling equals on the literal means a tag that
            // is not a String simply fails the comparison instead of raising a cast error.
            if ("layout/activity_add_event_0".equals(tag)) {
              // component and view go straight into the constructor; nothing else is prepared here
              // first.
              return new ActivityAddEventBindingImpl(component, view);
            }
            // A tag that is present but different ends here, with the received tag in the message.
            // For example, "layout/activity_base_0" on a view looked up as activity_add_event
            // throws here.
            throw new IllegalArgumentException("The tag for activity_add_event is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBASE: {
            // The accepted tags follow the form "layout/" plus the layout name plus "_0". Only
            // that one form is accepted for each layout in this mapper.
            if ("layout/activity_base_0".equals(tag)) {
              return new ActivityBaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEFAULT: {
            if ("layout/activity_default_0".equals(tag)) {
              return new ActivityDefaultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_default is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDROPPIN: {
            if ("layout/activity_drop_pin_0".equals(tag)) {
              return new ActivityDropPinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_drop_pin is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYENTERPRISE: {
            if ("layout/activity_enterprise_0".equals(tag)) {
              return new ActivityEnterpriseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_enterprise is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGIN: {
            if ("layout/activity_login_0".equals(tag)) {
              return new ActivityLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAINOPS: {
            if ("layout/activity_main_ops_0".equals(tag)) {
              return new ActivityMainOpsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_ops is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAPLAYERS: {
            if ("layout/activity_map_layers_0".equals(tag)) {
              return new ActivityMapLayersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_map_layers is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEBPAGE: {
            if ("layout/activity_web_page_0".equals(tag)) {
              return new ActivityWebPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
          }
          case  LAYOUT_CHANGEENVIRONMENTLAYOUTEDITTEXT: {
            if ("layout/change_environment_layout_edit_text_0".equals(tag)) {
              return new ChangeEnvironmentLayoutEditTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for change_environment_layout_edit_text is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCUSTOMLAYOUT: {
            if ("layout/dialog_custom_layout_0".equals(tag)) {
              return new DialogCustomLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_custom_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDPLANTINGEVENT: {
            if ("layout/fragment_add_planting_event_0".equals(tag)) {
              return new FragmentAddPlantingEventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_planting_event is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAPPLICATIONTYPE: {
            if ("layout/fragment_application_type_0".equals(tag)) {
              return new FragmentApplicationTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_application_type is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTACTREP: {
            if ("layout/fragment_contact_rep_0".equals(tag)) {
              return new FragmentContactRepBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_rep is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREATEAPPLICATIONFIRSTSTEP: {
            if ("layout/fragment_create_application_first_step_0".equals(tag)) {
              return new FragmentCreateApplicationFirstStepBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_application_first_step is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREATEAPPLICATIONSECONDSTEP: {
            if ("layout/fragment_create_application_second_step_0".equals(tag)) {
              return new FragmentCreateApplicationSecondStepBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_application_second_step is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTENTERPRISES: {
            if ("layout/fragment_enterprises_0".equals(tag)) {
              return new FragmentEnterprisesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_enterprises is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEVENTCHOOSER: {
            if ("layout/fragment_event_chooser_0".equals(tag)) {
              return new FragmentEventChooserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_event_chooser is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFERTILIZERFIRSTSCREEN: {
            if ("layout/fragment_fertilizer_first_screen_0".equals(tag)) {
              return new FragmentFertilizerFirstScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fertilizer_first_screen is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFERTILIZERSECONDSCREEN: {
            if ("layout/fragment_fertilizer_second_screen_0".equals(tag)) {
              return new FragmentFertilizerSecondScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fertilizer_second_screen is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFIELDMAP: {
            if ("layout/fragment_field_map_0".equals(tag)) {
              return new FragmentFieldMapBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_field_map is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFIELDS: {
            if ("layout/fragment_fields_0".equals(tag)) {
              return new FragmentFieldsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fields is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHIGHLIGHTSEXIT: {
            if ("layout/fragment_highlights_exit_0".equals(tag)) {
              return new FragmentHighlightsExitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_highlights_exit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHIGHLIGHTSINTRO: {
            if ("layout/fragment_highlights_intro_0".equals(tag)) {
              return new FragmentHighlightsIntroBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_highlights_intro is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHIGHLIGHTSMAIN: {
            if ("layout/fragment_highlights_main_0".equals(tag)) {
              return new FragmentHighlightsMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_highlights_main is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNEWOBSERVATION: {
            if ("layout/fragment_new_observation_0".equals(tag)) {
              return new FragmentNewObservationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_observation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNEWOBSERVATIONPREVIEW: {
            if ("layout/fragment_new_observation_preview_0".equals(tag)) {
              return new FragmentNewObservationPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_observation_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOBSERVATION: {
            if ("layout/fragment_observation_0".equals(tag)) {
              return new FragmentObservationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_observation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONDEVICELAYERS: {
            if ("layout/fragment_ondevice_layers_0".equals(tag)) {
              return new FragmentOndeviceLayersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ondevice_layers is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOPERATIONLIST: {
            if ("layout/fragment_operation_list_0".equals(tag)) {
              return new FragmentOperationListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_operation_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOPERATIONNOFIELDS: {
            if ("layout/fragment_operation_no_fields_0".equals(tag)) {
              return new FragmentOperationNoFieldsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_operation_no_fields is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPHOTO: {
            if ("layout/fragment_photo_0".equals(tag)) {
              return new FragmentPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPREVIEWPHOTO: {
            if ("layout/fragment_preview_photo_0".equals(tag)) {
              return new FragmentPreviewPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preview_photo is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
            if ("layout/fragment_privacy_policy_0".equals(tag)) {
              return new FragmentPrivacyPolicyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRECORDPHOTOS: {
            if ("layout/fragment_record_photos_0".equals(tag)) {
              return new FragmentRecordPhotosBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_record_photos is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIGNIN: {
            if ("layout/fragment_sign_in_0".equals(tag)) {
              return new FragmentSignInBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSUBMITINVOICE: {
            if ("layout/fragment_submit_invoice_0".equals(tag)) {
              return new FragmentSubmitInvoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_submit_invoice is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTAKEPHOTOEVENT: {
            if ("layout/fragment_take_photo_event_0".equals(tag)) {
              return new FragmentTakePhotoEventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_take_photo_event is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTAKEPHOTOGENERAL: {
            if ("layout/fragment_take_photo_general_0".equals(tag)) {
              return new FragmentTakePhotoGeneralBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_take_photo_general is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTERMSOFSERVICE: {
            if ("layout/fragment_terms_of_service_0".equals(tag)) {
              return new FragmentTermsOfServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_terms_of_service is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUPLOADPROGRESS: {
            if ("layout/fragment_upload_progress_0".equals(tag)) {
              return new FragmentUploadProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_upload_progress is invalid. Received: " + tag);
          }
          // fragment_yp_loading is number 42, the last fragment_ layout. The item_ layouts follow
          // from 43 in this same helper.
          case  LAYOUT_FRAGMENTYPLOADING: {
            if ("layout/fragment_yp_loading_0".equals(tag)) {
              return new FragmentYpLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_yp_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMAPPLICATION: {
            if ("layout/item_application_0".equals(tag)) {
              return new ItemApplicationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_application is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMAPPLICATIONPRODUCT: {
            if ("layout/item_application_product_0".equals(tag)) {
              return new ItemApplicationProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_application_product is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDATEEVENT: {
            if ("layout/item_date_event_0".equals(tag)) {
              return new ItemDateEventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_date_event is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDOWNLOADMAPLAYER: {
            if ("layout/item_download_map_layer_0".equals(tag)) {
              return new ItemDownloadMapLayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_download_map_layer is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEVENT: {
            if ("layout/item_event_0".equals(tag)) {
              return new ItemEventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEVENTCHOOSER: {
            if ("layout/item_event_chooser_0".equals(tag)) {
              return new ItemEventChooserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_event_chooser is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFIELD: {
            if ("layout/item_field_0".equals(tag)) {
              return new ItemFieldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_field is invalid. Received: " + tag);
          }
          // item_field_event, number 50, is the last case this helper holds. item_field_header, at
          // 51, is handled by internalGetViewDataBinding1.
          case  LAYOUT_ITEMFIELDEVENT: {
            if ("layout/item_field_event_0".equals(tag)) {
              return new ItemFieldEventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_field_event is invalid. Received: " + tag);
          }
        }
    // The dispatcher passes only 1 to 50 here, and each of those numbers returns or throws in a
    // case above.
    return null;
  }

  /**
   * Handles local numbers 51 to 100, using the same tag test and exception pattern as
   * internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
          // The first case of this group: 51, since (51 - 1) / 50 = 1.
          case  LAYOUT_ITEMFIELDHEADER: {
            if ("layout/item_field_header_0".equals(tag)) {
              return new ItemFieldHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_field_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHEADERFIELDLIST: {
            if ("layout/item_header_field_list_0".equals(tag)) {
              return new ItemHeaderFieldListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_header_field_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHIGHLIGHTSEVENT: {
            if ("layout/item_highlights_event_0".equals(tag)) {
              return new ItemHighlightsEventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_highlights_event is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMINVOICEGRID: {
            if ("layout/item_invoice_grid_0".equals(tag)) {
              return new ItemInvoiceGridBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invoice_grid is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLEGEND: {
            if ("layout/item_legend_0".equals(tag)) {
              return new ItemLegendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_legend is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAPLAYERS: {
            if ("layout/item_map_layers_0".equals(tag)) {
              return new ItemMapLayersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_map_layers is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNOTEEVENT: {
            if ("layout/item_note_event_0".equals(tag)) {
              return new ItemNoteEventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_note_event is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNUTRIENTS: {
            if ("layout/item_nutrients_0".equals(tag)) {
              return new ItemNutrientsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_nutrients is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMOPERATION: {
            if ("layout/item_operation_0".equals(tag)) {
              return new ItemOperationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_operation is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPHOTO: {
            if ("layout/item_photo_0".equals(tag)) {
              return new ItemPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPRODUCT: {
            if ("layout/item_product_0".equals(tag)) {
              return new ItemProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPRODUCTPAIR: {
            if ("layout/item_product_pair_0".equals(tag)) {
              return new ItemProductPairBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_pair is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSPINNER: {
            if ("layout/item_spinner_0".equals(tag)) {
              return new ItemSpinnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSUBTITLEMAPLAYER: {
            if ("layout/item_subtitle_map_layer_0".equals(tag)) {
              return new ItemSubtitleMapLayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_subtitle_map_layer is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTITLEMAPLAYER: {
            if ("layout/item_title_map_layer_0".equals(tag)) {
              return new ItemTitleMapLayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_title_map_layer is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMUNITSPINNER: {
            if ("layout/item_unit_spinner_0".equals(tag)) {
              return new ItemUnitSpinnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_unit_spinner is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYPTILE: {
            if ("layout/item_yp_tile_0".equals(tag)) {
              return new ItemYpTileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yp_tile is invalid. Received: " + tag);
          }
          // layout_add_photos, number 68, opens the run of layout_ names that ends at
          // layout_vertical_legend, 83.
          case  LAYOUT_LAYOUTADDPHOTOS: {
            if ("layout/layout_add_photos_0".equals(tag)) {
              return new LayoutAddPhotosBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_add_photos is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTAPPLICATIONDETAILS: {
            if ("layout/layout_application_details_0".equals(tag)) {
              return new LayoutApplicationDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_application_details is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEDITTEXT: {
            if ("layout/layout_edit_text_0".equals(tag)) {
              return new LayoutEditTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_edit_text is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEMPTYAPPLICATIONLIST: {
            if ("layout/layout_empty_application_list_0".equals(tag)) {
              return new LayoutEmptyApplicationListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_empty_application_list is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTFIELDMAPTOOLBAR: {
            if ("layout/layout_field_map_toolbar_0".equals(tag)) {
              return new LayoutFieldMapToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_field_map_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTFIELDSFOOTER: {
            if ("layout/layout_fields_footer_0".equals(tag)) {
              return new LayoutFieldsFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_fields_footer is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTFOOTERAPPLICATIONLIST: {
            if ("layout/layout_footer_application_list_0".equals(tag)) {
              return new LayoutFooterApplicationListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_footer_application_list is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTHIGHLIGHTSNAVBAR: {
            if ("layout/layout_highlights_nav_bar_0".equals(tag)) {
              return new LayoutHighlightsNavBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_highlights_nav_bar is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLEGEND: {
            if ("layout/layout_legend_0".equals(tag)) {
              return new LayoutLegendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_legend is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAPHOLDER: {
            if ("layout/layout_map_holder_0".equals(tag)) {
              return new LayoutMapHolderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_map_holder is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAPLAYERSTOOLBAR: {
            if ("layout/layout_map_layers_toolbar_0".equals(tag)) {
              return new LayoutMapLayersToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_map_layers_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTNCM: {
            if ("layout/layout_ncm_0".equals(tag)) {
              return new LayoutNcmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_ncm is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTNOTIDEALCONDITIONS: {
            if ("layout/layout_not_ideal_conditions_0".equals(tag)) {
              return new LayoutNotIdealConditionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_not_ideal_conditions is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPINSETTINGS: {
            if ("layout/layout_pin_settings_0".equals(tag)) {
              return new LayoutPinSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_pin_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRECORDPREVIEW: {
            if ("layout/layout_record_preview_0".equals(tag)) {
              return new LayoutRecordPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_record_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTVERTICALLEGEND: {
            if ("layout/layout_vertical_legend_0".equals(tag)) {
              return new LayoutVerticalLegendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_vertical_legend is invalid. Received: " + tag);
          }
          case  LAYOUT_MAPFIELDSIZE: {
            if ("layout/map_field_size_0".equals(tag)) {
              return new MapFieldSizeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for map_field_size is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWAINTRIGHTLAYOUT: {
            if ("layout/view_aint_right_layout_0".equals(tag)) {
              return new ViewAintRightLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_aint_right_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWCHEMICALSTATE: {
            if ("layout/view_chemical_state_0".equals(tag)) {
              return new ViewChemicalStateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_chemical_state is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWENTERPRISE: {
            if ("layout/view_enterprise_0".equals(tag)) {
              return new ViewEnterpriseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_enterprise is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWFIELDMAP: {
            if ("layout/view_field_map_0".equals(tag)) {
              return new ViewFieldMapBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_field_map is invalid. Received: " + tag);
          }
          // view_header_timeline_field is number 89.
          case  LAYOUT_VIEWHEADERTIMELINEFIELD: {
            if ("layout/view_header_timeline_field_0".equals(tag)) {
              // This binding's constructor takes an array of root views, so the single view is
              // wrapped in a one-element array. The array overload of getDataBinder builds the
              // same class from the caller's full array.
              return new ViewHeaderTimelineFieldBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_header_timeline_field is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHIGHLIGHTSTOOLBAR: {
            if ("layout/view_highlights_toolbar_0".equals(tag)) {
              return new ViewHighlightsToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_highlights_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWNOINTERNETLAYOUT: {
            if ("layout/view_no_internet_layout_0".equals(tag)) {
              return new ViewNoInternetLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_no_internet_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWNOTIFICATIONMENU: {
            if ("layout/view_notification_menu_0".equals(tag)) {
              return new ViewNotificationMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_notification_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWPINSETTINGSEXPANDED: {
            if ("layout/view_pin_settings_expanded_0".equals(tag)) {
              return new ViewPinSettingsExpandedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pin_settings_expanded is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSATELLITEMAPNAVBAR: {
            if ("layout/view_satellite_map_navbar_0".equals(tag)) {
              return new ViewSatelliteMapNavbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_satellite_map_navbar is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSWITCHBUTTONTIMELINESELECTED: {
            if ("layout/view_switch_button_timeline_selected_0".equals(tag)) {
              return new ViewSwitchButtonTimelineSelectedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_switch_button_timeline_selected is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTIMELINEYPTILEEMPTY: {
            if ("layout/view_timeline_yp_tile_empty_0".equals(tag)) {
              return new ViewTimelineYpTileEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_timeline_yp_tile_empty is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTIMELINEYPTILEGENERATING: {
            if ("layout/view_timeline_yp_tile_generating_0".equals(tag)) {
              return new ViewTimelineYpTileGeneratingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_timeline_yp_tile_generating is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTIMELINEYPTILEMESSAGE: {
            if ("layout/view_timeline_yp_tile_message_0".equals(tag)) {
              return new ViewTimelineYpTileMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_timeline_yp_tile_message is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTIMELINEYPTILEPOPULATED: {
            if ("layout/view_timeline_yp_tile_populated_0".equals(tag)) {
              return new ViewTimelineYpTilePopulatedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_timeline_yp_tile_populated is invalid. Received: " + tag);
          }
          // view_toolbar, number 100, is the last case here. view_tractor, at 101, belongs to the
          // third helper.
          case  LAYOUT_VIEWTOOLBAR: {
            if ("layout/view_toolbar_0".equals(tag)) {
              return new ViewToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
          }
        }
    // The dispatcher sends this method only 51 to 100, and each of those numbers is covered above.
    return null;
  }

  /**
   * Handles the two numbers of the third group, 101 and 102, with the same tag rule as the other
   * helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
          // 101: (101 - 1) / 50 = 2.
          case  LAYOUT_VIEWTRACTOR: {
            if ("layout/view_tractor_0".equals(tag)) {
              return new ViewTractorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_tractor is invalid. Received: " + tag);
          }
          // 102, the highest local number and the last layout in name order.
          case  LAYOUT_VIEWTRACTORBIG: {
            if ("layout/view_tractor_big_0".equals(tag)) {
              return new ViewTractorBigBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_tractor_big is invalid. Received: " + tag);
          }
        }
    // Reached only for a number other than 101 or 102, which the dispatcher does not send here.
    return null;
  }

  /**
   * Builds a binding from several root views inflated from one layout. Of the layouts listed here,
   * only view_header_timeline_field is accepted; every other layout, known or not, returns null.
   * The tag is taken from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view overload; 0 means the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive means listed. Unlisted layouts skip the tag check and return null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views are not checked.
      final Object tag = views[0].getTag();
      // The same null-tag rule as the single-view overload, raised before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No group division is needed because this switch has a single case. Any other known number,
      // such as 1 for activity_add_event, drops out of the switch and returns null.
      switch(localizedLayoutId) {
        // 89, view_header_timeline_field.
        case  LAYOUT_VIEWHEADERTIMELINEFIELD: {
          if ("layout/view_header_timeline_field_0".equals(tag)) {
            // The whole array, not just the first view, is handed to the constructor.
            return new ViewHeaderTimelineFieldBindingImpl(component, views);
          }
          // A present but different tag on the first view throws, matching the single-view
          // behaviour for this layout.
          throw new IllegalArgumentException("The tag for view_header_timeline_field is invalid. Received: " + tag);
        }
      }
    }
    // Covers a null or empty array, unlisted layouts, and listed layouts other than
    // view_header_timeline_field.
    return null;
  }

  /**
   * The reverse of the tag check: given a tag string, returns the R.layout resource id of the
   * matching layout, or 0 when the tag is null or not stored. For example, "layout/item_photo_0"
   * returns R.layout.item_photo, while "layout/item_photo_1" returns 0 because only the _0 form is
   * stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the lookup, so a null tag yields 0 directly instead of being used as a map
    // key.
    if (tag == null) {
      // 0 serves as "not found"; Android resource ids are never 0.
      return 0;
    }
    // Reading sKeys here first initializes InnerLayoutIdLookup and fills its map, so that work
    // waits until the first call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key. The null test keeps the unboxing from throwing
    // and maps that case to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, such as "viewModel" for 15. For an id
   * outside 0 to 15 it returns null, since SparseArray.get returns null for a missing key and the
   * result is passed back unchecked.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: here a single mapper from the library's base
   * adapters package, so the library can also consult it for layouts and variables this class does
   * not hold. A new list and a new mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name is the same as this class's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. Because it is a separate nested class, its static
   * block runs only when sKeys is first read, from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 fits ids 0 through 15, the entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is "_all". Ids 1 to 15 follow in alphabetical order of the variable names, from
      // applicationItem to viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "applicationItem");
      sKeys.put(2, "footerProduct");
      sKeys.put(3, "itemAppProduct");
      sKeys.put(4, "itemClickListener");
      sKeys.put(5, "itemNutrient");
      sKeys.put(6, "itemProduct");
      sKeys.put(7, "noteDetails");
      sKeys.put(8, "photoItem");
      sKeys.put(9, "productPairItem");
      sKeys.put(10, "productsSimpleSpinner");
      sKeys.put(11, "productsSuggestions");
      sKeys.put(12, "recordPreview");
      sKeys.put(13, "seed");
      sKeys.put(14, "signInViewModel");
      // viewModel, id 15, is the highest id, which makes the 16 entries match the capacity given
      // above.
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table read by getLayoutId. It is filled on first use, not
   * when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 102 entries, one per layout, the same count as INTERNAL_LAYOUT_ID_LOOKUP. The constructor
     * argument is only a starting capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(102);

    static {
      // Each key is the same string its layout's case tests in the binder helpers, so the two must
      // change together. Round trip for activity_add_event: getLayoutId on
      // "layout/activity_add_event_0" gives R.layout.activity_add_event, INTERNAL_LAYOUT_ID_LOOKUP
      // maps that to 1, (1 - 1) / 50 = 0 selects internalGetViewDataBinding0, and the tag check
      // there passes.
      sKeys.put("layout/activity_add_event_0", com.obvolia.ops.R.layout.activity_add_event);
      sKeys.put("layout/activity_base_0", com.obvolia.ops.R.layout.activity_base);
      sKeys.put("layout/activity_default_0", com.obvolia.ops.R.layout.activity_default);
      sKeys.put("layout/activity_drop_pin_0", com.obvolia.ops.R.layout.activity_drop_pin);
      sKeys.put("layout/activity_enterprise_0", com.obvolia.ops.R.layout.activity_enterprise);
      sKeys.put("layout/activity_login_0", com.obvolia.ops.R.layout.activity_login);
      sKeys.put("layout/activity_main_ops_0", com.obvolia.ops.R.layout.activity_main_ops);
      sKeys.put("layout/activity_map_layers_0", com.obvolia.ops.R.layout.activity_map_layers);
      sKeys.put("layout/activity_web_page_0", com.obvolia.ops.R.layout.activity_web_page);
      sKeys.put("layout/change_environment_layout_edit_text_0", com.obvolia.ops.R.layout.change_environment_layout_edit_text);
      sKeys.put("layout/dialog_custom_layout_0", com.obvolia.ops.R.layout.dialog_custom_layout);
      sKeys.put("layout/fragment_add_planting_event_0", com.obvolia.ops.R.layout.fragment_add_planting_event);
      sKeys.put("layout/fragment_application_type_0", com.obvolia.ops.R.layout.fragment_application_type);
      sKeys.put("layout/fragment_contact_rep_0", com.obvolia.ops.R.layout.fragment_contact_rep);
      sKeys.put("layout/fragment_create_application_first_step_0", com.obvolia.ops.R.layout.fragment_create_application_first_step);
      sKeys.put("layout/fragment_create_application_second_step_0", com.obvolia.ops.R.layout.fragment_create_application_second_step);
      sKeys.put("layout/fragment_enterprises_0", com.obvolia.ops.R.layout.fragment_enterprises);
      sKeys.put("layout/fragment_event_chooser_0", com.obvolia.ops.R.layout.fragment_event_chooser);
      sKeys.put("layout/fragment_fertilizer_first_screen_0", com.obvolia.ops.R.layout.fragment_fertilizer_first_screen);
      sKeys.put("layout/fragment_fertilizer_second_screen_0", com.obvolia.ops.R.layout.fragment_fertilizer_second_screen);
      sKeys.put("layout/fragment_field_map_0", com.obvolia.ops.R.layout.fragment_field_map);
      sKeys.put("layout/fragment_fields_0", com.obvolia.ops.R.layout.fragment_fields);
      sKeys.put("layout/fragment_highlights_exit_0", com.obvolia.ops.R.layout.fragment_highlights_exit);
      sKeys.put("layout/fragment_highlights_intro_0", com.obvolia.ops.R.layout.fragment_highlights_intro);
      sKeys.put("layout/fragment_highlights_main_0", com.obvolia.ops.R.layout.fragment_highlights_main);
      sKeys.put("layout/fragment_new_observation_0", com.obvolia.ops.R.layout.fragment_new_observation);
      sKeys.put("layout/fragment_new_observation_preview_0", com.obvolia.ops.R.layout.fragment_new_observation_preview);
      sKeys.put("layout/fragment_observation_0", com.obvolia.ops.R.layout.fragment_observation);
      sKeys.put("layout/fragment_ondevice_layers_0", com.obvolia.ops.R.layout.fragment_ondevice_layers);
      sKeys.put("layout/fragment_operation_list_0", com.obvolia.ops.R.layout.fragment_operation_list);
      sKeys.put("layout/fragment_operation_no_fields_0", com.obvolia.ops.R.layout.fragment_operation_no_fields);
      sKeys.put("layout/fragment_photo_0", com.obvolia.ops.R.layout.fragment_photo);
      sKeys.put("layout/fragment_preview_photo_0", com.obvolia.ops.R.layout.fragment_preview_photo);
      sKeys.put("layout/fragment_privacy_policy_0", com.obvolia.ops.R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_record_photos_0", com.obvolia.ops.R.layout.fragment_record_photos);
      sKeys.put("layout/fragment_sign_in_0", com.obvolia.ops.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_submit_invoice_0", com.obvolia.ops.R.layout.fragment_submit_invoice);
      sKeys.put("layout/fragment_take_photo_event_0", com.obvolia.ops.R.layout.fragment_take_photo_event);
      sKeys.put("layout/fragment_take_photo_general_0", com.obvolia.ops.R.layout.fragment_take_photo_general);
      sKeys.put("layout/fragment_terms_of_service_0", com.obvolia.ops.R.layout.fragment_terms_of_service);
      sKeys.put("layout/fragment_upload_progress_0", com.obvolia.ops.R.layout.fragment_upload_progress);
      sKeys.put("layout/fragment_yp_loading_0", com.obvolia.ops.R.layout.fragment_yp_loading);
      sKeys.put("layout/item_application_0", com.obvolia.ops.R.layout.item_application);
      sKeys.put("layout/item_application_product_0", com.obvolia.ops.R.layout.item_application_product);
      sKeys.put("layout/item_date_event_0", com.obvolia.ops.R.layout.item_date_event);
      sKeys.put("layout/item_download_map_layer_0", com.obvolia.ops.R.layout.item_download_map_layer);
      sKeys.put("layout/item_event_0", com.obvolia.ops.R.layout.item_event);
      sKeys.put("layout/item_event_chooser_0", com.obvolia.ops.R.layout.item_event_chooser);
      sKeys.put("layout/item_field_0", com.obvolia.ops.R.layout.item_field);
      sKeys.put("layout/item_field_event_0", com.obvolia.ops.R.layout.item_field_event);
      sKeys.put("layout/item_field_header_0", com.obvolia.ops.R.layout.item_field_header);
      sKeys.put("layout/item_header_field_list_0", com.obvolia.ops.R.layout.item_header_field_list);
      sKeys.put("layout/item_highlights_event_0", com.obvolia.ops.R.layout.item_highlights_event);
      sKeys.put("layout/item_invoice_grid_0", com.obvolia.ops.R.layout.item_invoice_grid);
      sKeys.put("layout/item_legend_0", com.obvolia.ops.R.layout.item_legend);
      sKeys.put("layout/item_map_layers_0", com.obvolia.ops.R.layout.item_map_layers);
      sKeys.put("layout/item_note_event_0", com.obvolia.ops.R.layout.item_note_event);
      sKeys.put("layout/item_nutrients_0", com.obvolia.ops.R.layout.item_nutrients);
      sKeys.put("layout/item_operation_0", com.obvolia.ops.R.layout.item_operation);
      sKeys.put("layout/item_photo_0", com.obvolia.ops.R.layout.item_photo);
      sKeys.put("layout/item_product_0", com.obvolia.ops.R.layout.item_product);
      sKeys.put("layout/item_product_pair_0", com.obvolia.ops.R.layout.item_product_pair);
      sKeys.put("layout/item_spinner_0", com.obvolia.ops.R.layout.item_spinner);
      sKeys.put("layout/item_subtitle_map_layer_0", com.obvolia.ops.R.layout.item_subtitle_map_layer);
      sKeys.put("layout/item_title_map_layer_0", com.obvolia.ops.R.layout.item_title_map_layer);
      sKeys.put("layout/item_unit_spinner_0", com.obvolia.ops.R.layout.item_unit_spinner);
      sKeys.put("layout/item_yp_tile_0", com.obvolia.ops.R.layout.item_yp_tile);
      sKeys.put("layout/layout_add_photos_0", com.obvolia.ops.R.layout.layout_add_photos);
      sKeys.put("layout/layout_application_details_0", com.obvolia.ops.R.layout.layout_application_details);
      sKeys.put("layout/layout_edit_text_0", com.obvolia.ops.R.layout.layout_edit_text);
      sKeys.put("layout/layout_empty_application_list_0", com.obvolia.ops.R.layout.layout_empty_application_list);
      sKeys.put("layout/layout_field_map_toolbar_0", com.obvolia.ops.R.layout.layout_field_map_toolbar);
      sKeys.put("layout/layout_fields_footer_0", com.obvolia.ops.R.layout.layout_fields_footer);
      sKeys.put("layout/layout_footer_application_list_0", com.obvolia.ops.R.layout.layout_footer_application_list);
      sKeys.put("layout/layout_highlights_nav_bar_0", com.obvolia.ops.R.layout.layout_highlights_nav_bar);
      sKeys.put("layout/layout_legend_0", com.obvolia.ops.R.layout.layout_legend);
      sKeys.put("layout/layout_map_holder_0", com.obvolia.ops.R.layout.layout_map_holder);
      sKeys.put("layout/layout_map_layers_toolbar_0", com.obvolia.ops.R.layout.layout_map_layers_toolbar);
      sKeys.put("layout/layout_ncm_0", com.obvolia.ops.R.layout.layout_ncm);
      sKeys.put("layout/layout_not_ideal_conditions_0", com.obvolia.ops.R.layout.layout_not_ideal_conditions);
      sKeys.put("layout/layout_pin_settings_0", com.obvolia.ops.R.layout.layout_pin_settings);
      sKeys.put("layout/layout_record_preview_0", com.obvolia.ops.R.layout.layout_record_preview);
      sKeys.put("layout/layout_vertical_legend_0", com.obvolia.ops.R.layout.layout_vertical_legend);
      sKeys.put("layout/map_field_size_0", com.obvolia.ops.R.layout.map_field_size);
      sKeys.put("layout/view_aint_right_layout_0", com.obvolia.ops.R.layout.view_aint_right_layout);
      sKeys.put("layout/view_chemical_state_0", com.obvolia.ops.R.layout.view_chemical_state);
      sKeys.put("layout/view_enterprise_0", com.obvolia.ops.R.layout.view_enterprise);
      sKeys.put("layout/view_field_map_0", com.obvolia.ops.R.layout.view_field_map);
      // view_header_timeline_field has a single tag here, even though both getDataBinder overloads
      // can build its binding.
      sKeys.put("layout/view_header_timeline_field_0", com.obvolia.ops.R.layout.view_header_timeline_field);
      sKeys.put("layout/view_highlights_toolbar_0", com.obvolia.ops.R.layout.view_highlights_toolbar);
      sKeys.put("layout/view_no_internet_layout_0", com.obvolia.ops.R.layout.view_no_internet_layout);
      sKeys.put("layout/view_notification_menu_0", com.obvolia.ops.R.layout.view_notification_menu);
      sKeys.put("layout/view_pin_settings_expanded_0", com.obvolia.ops.R.layout.view_pin_settings_expanded);
      sKeys.put("layout/view_satellite_map_navbar_0", com.obvolia.ops.R.layout.view_satellite_map_navbar);
      sKeys.put("layout/view_switch_button_timeline_selected_0", com.obvolia.ops.R.layout.view_switch_button_timeline_selected);
      sKeys.put("layout/view_timeline_yp_tile_empty_0", com.obvolia.ops.R.layout.view_timeline_yp_tile_empty);
      sKeys.put("layout/view_timeline_yp_tile_generating_0", com.obvolia.ops.R.layout.view_timeline_yp_tile_generating);
      sKeys.put("layout/view_timeline_yp_tile_message_0", com.obvolia.ops.R.layout.view_timeline_yp_tile_message);
      sKeys.put("layout/view_timeline_yp_tile_populated_0", com.obvolia.ops.R.layout.view_timeline_yp_tile_populated);
      sKeys.put("layout/view_toolbar_0", com.obvolia.ops.R.layout.view_toolbar);
      sKeys.put("layout/view_tractor_0", com.obvolia.ops.R.layout.view_tractor);
      // The final entry, matching the last local number, 102, and the last case of
      // internalGetViewDataBinding2.
      sKeys.put("layout/view_tractor_big_0", com.obvolia.ops.R.layout.view_tractor_big);
    }
  }
}
