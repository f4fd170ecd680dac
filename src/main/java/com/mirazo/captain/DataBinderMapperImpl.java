/*
 * Maps layout resource ids to the binding classes that wrap views inflated from those layouts,
 * acting as an androidx DataBinderMapper. A static table turns each of 47 R.layout ids into a
 * local number from 1 to 47. getDataBinder switches on that number, checks that the view's tag
 * names the same layout, and builds the matching binding from the component and view. getLayoutId
 * goes the other way, from a tag string back to an R.layout id, through reflection on R.layout and
 * the same table. The table is filled once in the static initializer before any method can read
 * it. Every lookup treats a result of 0 as an unknown layout, so ids outside the table give null
 * or 0 rather than an exception.
 */
package com.mirazo.captain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.databinding.ActivityHistoryBindingImpl;
import com.mirazo.captain.databinding.ActivityIncomingRequestBindingImpl;
import com.mirazo.captain.databinding.ActivityNotificationBindingImpl;
import com.mirazo.captain.databinding.ActivityNotificationDetailBindingImpl;
import com.mirazo.captain.databinding.ActivityTripReportBindingImpl;
import com.mirazo.captain.databinding.CaptainPortal2BindingImpl;
import com.mirazo.captain.databinding.CaptainPortalBindingImpl;
import com.mirazo.captain.databinding.ChangeBankBindingImpl;
import com.mirazo.captain.databinding.ChangePasswordBindingImpl;
import com.mirazo.captain.databinding.CmsPagesBindingImpl;
import com.mirazo.captain.databinding.ContactUsBindingImpl;
import com.mirazo.captain.databinding.DefaultNavigationBindingImpl;
import com.mirazo.captain.databinding.EmptyHomeBindingImpl;
import com.mirazo.captain.databinding.ForgotPinBindingImpl;
import com.mirazo.captain.databinding.HistoryDetailsBindingImpl;
import com.mirazo.captain.databinding.HistoryRecyclerRawBindingImpl;
import com.mirazo.captain.databinding.HomeBindingImpl;
import com.mirazo.captain.databinding.HomeToolbarBindingImpl;
import com.mirazo.captain.databinding.LayoutArriveBindingImpl;
import com.mirazo.captain.databinding.LayoutEndRideBindingImpl;
import com.mirazo.captain.databinding.LayoutRequestBindingImpl;
import com.mirazo.captain.databinding.LayoutStartRideBindingImpl;
import com.mirazo.captain.databinding.LoginBindingImpl;
import com.mirazo.captain.databinding.MyAccountBindingImpl;
import com.mirazo.captain.databinding.NavHeaderHomeBindingImpl;
import com.mirazo.captain.databinding.NoDataFoundBindingImpl;
import com.mirazo.captain.databinding.NotificationRecyclerRawBindingImpl;
import com.mirazo.captain.databinding.OnBoardingBindingImpl;
import com.mirazo.captain.databinding.OtpVerificationBindingImpl;
import com.mirazo.captain.databinding.PermissionScreenBindingImpl;
import com.mirazo.captain.databinding.ProgressHudBindingImpl;
import com.mirazo.captain.databinding.RideFareFragmentBindingImpl;
import com.mirazo.captain.databinding.RowDefaultNavigationBindingImpl;
import com.mirazo.captain.databinding.RowFinalFareBreakdownBindingImpl;
import com.mirazo.captain.databinding.RowMenuBindingImpl;
import com.mirazo.captain.databinding.RowOnboardingPagerBindingImpl;
import com.mirazo.captain.databinding.RowPortalPaymenttransactionBindingImpl;
import com.mirazo.captain.databinding.RowSelectCabBindingImpl;
import com.mirazo.captain.databinding.RowSelectStationBindingImpl;
import com.mirazo.captain.databinding.RowSpeedDataBindingImpl;
import com.mirazo.captain.databinding.RowTransactionItemBindingImpl;
import com.mirazo.captain.databinding.SelectCabBindingImpl;
import com.mirazo.captain.databinding.SettingsBindingImpl;
import com.mirazo.captain.databinding.SignInBindingImpl;
import com.mirazo.captain.databinding.SpeedDataBindingImpl;
import com.mirazo.captain.databinding.SplashScreenBindingImpl;
import com.mirazo.captain.databinding.SummaryLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Nothing here is held per instance, so any number of instances give the same answers, and both
 * lookup directions read only the static table below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 47 with no gaps and no zero. Zero stays free because
   * SparseIntArray.get returns 0 for a key it does not hold. The methods below test for a value
   * above 0 to tell a known layout from an unknown one. A further layout would need number 48, a
   * put line and a switch case.
   */
  private static final int LAYOUT_ACTIVITYHISTORY = 1;

  private static final int LAYOUT_ACTIVITYINCOMINGREQUEST = 2;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 3;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 4;

  private static final int LAYOUT_ACTIVITYTRIPREPORT = 5;

  private static final int LAYOUT_CAPTAINPORTAL = 6;

  private static final int LAYOUT_CAPTAINPORTAL2 = 7;

  private static final int LAYOUT_CHANGEBANK = 8;

  private static final int LAYOUT_CHANGEPASSWORD = 9;

  private static final int LAYOUT_CMSPAGES = 10;

  private static final int LAYOUT_CONTACTUS = 11;

  private static final int LAYOUT_DEFAULTNAVIGATION = 12;

  private static final int LAYOUT_EMPTYHOME = 13;

  private static final int LAYOUT_FORGOTPIN = 14;

  private static final int LAYOUT_HISTORYDETAILS = 15;

  private static final int LAYOUT_HISTORYRECYCLERRAW = 16;

  private static final int LAYOUT_HOME = 17;

  private static final int LAYOUT_HOMETOOLBAR = 18;

  private static final int LAYOUT_LAYOUTARRIVE = 19;

  private static final int LAYOUT_LAYOUTENDRIDE = 20;

  private static final int LAYOUT_LAYOUTREQUEST = 21;

  private static final int LAYOUT_LAYOUTSTARTRIDE = 22;

  private static final int LAYOUT_LOGIN = 23;

  private static final int LAYOUT_MYACCOUNT = 24;

  private static final int LAYOUT_NAVHEADERHOME = 25;

  private static final int LAYOUT_NODATAFOUND = 26;

  private static final int LAYOUT_NOTIFICATIONRECYCLERRAW = 27;

  private static final int LAYOUT_ONBOARDING = 28;

  private static final int LAYOUT_OTPVERIFICATION = 29;

  private static final int LAYOUT_PERMISSIONSCREEN = 30;

  private static final int LAYOUT_PROGRESSHUD = 31;

  private static final int LAYOUT_RIDEFAREFRAGMENT = 32;

  private static final int LAYOUT_ROWDEFAULTNAVIGATION = 33;

  private static final int LAYOUT_ROWFINALFAREBREAKDOWN = 34;

  private static final int LAYOUT_ROWMENU = 35;

  private static final int LAYOUT_ROWONBOARDINGPAGER = 36;

  private static final int LAYOUT_ROWPORTALPAYMENTTRANSACTION = 37;

  private static final int LAYOUT_ROWSELECTCAB = 38;

  private static final int LAYOUT_ROWSELECTSTATION = 39;

  private static final int LAYOUT_ROWSPEEDDATA = 40;

  private static final int LAYOUT_ROWTRANSACTIONITEM = 41;

  private static final int LAYOUT_SELECTCAB = 42;

  private static final int LAYOUT_SETTINGS = 43;

  private static final int LAYOUT_SIGNIN = 44;

  private static final int LAYOUT_SPEEDDATA = 45;

  private static final int LAYOUT_SPLASHSCREEN = 46;

  /**
   * The highest local number, equal to the count of layouts, which is why the table below is
   * created with capacity 47.
   */
  private static final int LAYOUT_SUMMARYLAYOUT = 47;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; capacity 47 matches the
   * 47 put calls, so the array need not grow. getLayoutId also relies on this table to reject
   * layout ids that exist in R but that this mapper cannot bind.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put pairs one layout resource with its local number, and the keys are distinct resource
    // ids, so no entry overwrites another. A layout id left out here is treated as unknown by
    // every method, even if a switch case for its number exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incoming_request, LAYOUT_ACTIVITYINCOMINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_report, LAYOUT_ACTIVITYTRIPREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.captain_portal, LAYOUT_CAPTAINPORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.captain_portal2, LAYOUT_CAPTAINPORTAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bank, LAYOUT_CHANGEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password, LAYOUT_CHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_pages, LAYOUT_CMSPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us, LAYOUT_CONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_navigation, LAYOUT_DEFAULTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_home, LAYOUT_EMPTYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_pin, LAYOUT_FORGOTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_details, LAYOUT_HISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_recycler_raw, LAYOUT_HISTORYRECYCLERRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home, LAYOUT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_toolbar, LAYOUT_HOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_arrive, LAYOUT_LAYOUTARRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_end_ride, LAYOUT_LAYOUTENDRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_request, LAYOUT_LAYOUTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_start_ride, LAYOUT_LAYOUTSTARTRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_account, LAYOUT_MYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_home, LAYOUT_NAVHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data_found, LAYOUT_NODATAFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_recycler_raw, LAYOUT_NOTIFICATIONRECYCLERRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.on_boarding, LAYOUT_ONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_verification, LAYOUT_OTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_screen, LAYOUT_PERMISSIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_hud, LAYOUT_PROGRESSHUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_fare_fragment, LAYOUT_RIDEFAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_default_navigation, LAYOUT_ROWDEFAULTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_final_fare_breakdown, LAYOUT_ROWFINALFAREBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_menu, LAYOUT_ROWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_onboarding_pager, LAYOUT_ROWONBOARDINGPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_portal_paymenttransaction, LAYOUT_ROWPORTALPAYMENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_cab, LAYOUT_ROWSELECTCAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_station, LAYOUT_ROWSELECTSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_speed_data, LAYOUT_ROWSPEEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction_item, LAYOUT_ROWTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_cab, LAYOUT_SELECTCAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings, LAYOUT_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in, LAYOUT_SIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speed_data, LAYOUT_SPEEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
    // Last entry; after this block the table holds 47 pairs, and nothing in this class changes it
    // afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_layout, LAYOUT_SUMMARYLAYOUT);
  }

  /**
   * Lists one further mapper, from the androidx base adapters library, alongside this one. The
   * list is new on each call and sized for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps: it translates the resource id into a
   * local number, requires a tag on the view, then matches the tag against the one string expected
   * for that layout. For example, R.layout.home gives 17, and a view tagged layout/home_0 yields a
   * new HomeBindingImpl. The same view tagged layout/home_1 throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table comes back as 0, which skips every check below and ends in null
    // without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a null view fails here only when the id is one
      // of the 47.
      final Object tag = view.getTag();
      // A known layout whose view has no tag is an error rather than a null result. Callers can
      // therefore tell "not this mapper's layout" (null) apart from "this mapper's layout but an
      // untagged view" (exception).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 47 local numbers has exactly one case, and every case either returns a binding
      // or throws. Control therefore leaves the switch only by those two paths.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHISTORY: {
          // The literal goes first in equals so that a tag of any type can be compared. A
          // non-String tag, or a String with another name or suffix, is simply unequal and falls
          // to the throw below. The tag must match in full: layout/ plus the layout name plus _0.
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          // The message names the layout the id pointed to and echoes the tag that was found. This
          // shows when a view from one layout is passed together with another layout's id.
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMINGREQUEST: {
          if ("layout/activity_incoming_request_0".equals(tag)) {
            return new ActivityIncomingRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incoming_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
          if ("layout/activity_notification_detail_0".equals(tag)) {
            return new ActivityNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPREPORT: {
          if ("layout/activity_trip_report_0".equals(tag)) {
            return new ActivityTripReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_report is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTAINPORTAL: {
          if ("layout/captain_portal_0".equals(tag)) {
            return new CaptainPortalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for captain_portal is invalid. Received: " + tag);
        }
        // The 2 is part of the layout name, so the expected tag is captain_portal2 followed by _0.
        // It maps to its own binding class, separate from the captain_portal case above.
        case  LAYOUT_CAPTAINPORTAL2: {
          if ("layout/captain_portal2_0".equals(tag)) {
            return new CaptainPortal2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for captain_portal2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBANK: {
          if ("layout/change_bank_0".equals(tag)) {
            return new ChangeBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORD: {
          if ("layout/change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSPAGES: {
          if ("layout/cms_pages_0".equals(tag)) {
            return new CmsPagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_pages is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUS: {
          if ("layout/contact_us_0".equals(tag)) {
            return new ContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTNAVIGATION: {
          if ("layout/default_navigation_0".equals(tag)) {
            return new DefaultNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYHOME: {
          if ("layout/empty_home_0".equals(tag)) {
            return new EmptyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPIN: {
          if ("layout/forgot_pin_0".equals(tag)) {
            return new ForgotPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYDETAILS: {
          if ("layout/history_details_0".equals(tag)) {
            return new HistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYRECYCLERRAW: {
          if ("layout/history_recycler_raw_0".equals(tag)) {
            return new HistoryRecyclerRawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_recycler_raw is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME: {
          if ("layout/home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOOLBAR: {
          if ("layout/home_toolbar_0".equals(tag)) {
            return new HomeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTARRIVE: {
          if ("layout/layout_arrive_0".equals(tag)) {
            return new LayoutArriveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_arrive is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENDRIDE: {
          if ("layout/layout_end_ride_0".equals(tag)) {
            return new LayoutEndRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_end_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREQUEST: {
          if ("layout/layout_request_0".equals(tag)) {
            return new LayoutRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_request is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTARTRIDE: {
          if ("layout/layout_start_ride_0".equals(tag)) {
            return new LayoutStartRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_start_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGIN: {
          if ("layout/login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNT: {
          if ("layout/my_account_0".equals(tag)) {
            return new MyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERHOME: {
          if ("layout/nav_header_home_0".equals(tag)) {
            return new NavHeaderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NODATAFOUND: {
          if ("layout/no_data_found_0".equals(tag)) {
            return new NoDataFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data_found is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONRECYCLERRAW: {
          if ("layout/notification_recycler_raw_0".equals(tag)) {
            return new NotificationRecyclerRawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_recycler_raw is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDING: {
          if ("layout/on_boarding_0".equals(tag)) {
            return new OnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPVERIFICATION: {
          if ("layout/otp_verification_0".equals(tag)) {
            return new OtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONSCREEN: {
          if ("layout/permission_screen_0".equals(tag)) {
            return new PermissionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSHUD: {
          if ("layout/progress_hud_0".equals(tag)) {
            return new ProgressHudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_hud is invalid. Received: " + tag);
        }
        case  LAYOUT_RIDEFAREFRAGMENT: {
          if ("layout/ride_fare_fragment_0".equals(tag)) {
            return new RideFareFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ride_fare_fragment is invalid. Received: " + tag);
        }
        // Row layouts go through the same single check as full screens: one exact tag, one binding
        // class, and no other condition on the view.
        case  LAYOUT_ROWDEFAULTNAVIGATION: {
          if ("layout/row_default_navigation_0".equals(tag)) {
            return new RowDefaultNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_default_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFINALFAREBREAKDOWN: {
          if ("layout/row_final_fare_breakdown_0".equals(tag)) {
            return new RowFinalFareBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_final_fare_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMENU: {
          if ("layout/row_menu_0".equals(tag)) {
            return new RowMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWONBOARDINGPAGER: {
          if ("layout/row_onboarding_pager_0".equals(tag)) {
            return new RowOnboardingPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_onboarding_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPORTALPAYMENTTRANSACTION: {
          if ("layout/row_portal_paymenttransaction_0".equals(tag)) {
            return new RowPortalPaymenttransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_portal_paymenttransaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTCAB: {
          if ("layout/row_select_cab_0".equals(tag)) {
            return new RowSelectCabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_select_cab is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTSTATION: {
          if ("layout/row_select_station_0".equals(tag)) {
            return new RowSelectStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_select_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSPEEDDATA: {
          if ("layout/row_speed_data_0".equals(tag)) {
            return new RowSpeedDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_speed_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRANSACTIONITEM: {
          if ("layout/row_transaction_item_0".equals(tag)) {
            return new RowTransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_transaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCAB: {
          if ("layout/select_cab_0".equals(tag)) {
            return new SelectCabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_cab is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGS: {
          if ("layout/settings_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNIN: {
          if ("layout/sign_in_0".equals(tag)) {
            return new SignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEEDDATA: {
          if ("layout/speed_data_0".equals(tag)) {
            return new SpeedDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for speed_data is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHSCREEN: {
          if ("layout/splash_screen_0".equals(tag)) {
            return new SplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
        }
        // Case for the highest local number, 47. A further layout's case would follow this one
        // with the same tag check and throw.
        case  LAYOUT_SUMMARYLAYOUT: {
          if ("layout/summary_layout_0".equals(tag)) {
            return new SummaryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, since every case above returns or
    // throws.
    return null;
  }

  /**
   * The view-array form returns null for a null or empty array and for an unknown layout id. For a
   * known id it reads the tag of the first view only and throws if that tag is null. Otherwise it
   * also returns null, since no binding is built from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the table lookup, so an empty array never reaches views[0] and cannot index
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view form; 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected, so the tags of later views are never read. A null
      // first element fails on this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The layout whose root carries this tag ("layout/<name>_0"), or 0 if it is not one of these. */
  @Override
  public int getLayoutId(String tag) {
    // Together the two string checks ensure the tag is at least 9 characters long, so the
    // substring below always starts at or before its end. Tags such as layout_home_0 or
    // layout/home_1 return 0 here without any reflection.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the 7-character prefix layout/ and the 2-character suffix _0 to get the field name.
      // For layout/home_0, of length 13, substring(7, 11) is home, and the public field
      // R.layout.home is read by reflection. The receiver is null because the field is static.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // Reflection can find any public layout field in R, not only these 47, so the id is checked
      // against the table. A layout that exists but has no binding here gives 0, not its id.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /** The name of a binding variable id from BR. */
  @Override
  public String convertBrIdToString(int localId) {
    // Only two binding variable ids get names here, BR._all and BR.data, checked in that order.
    // Any other id gives null rather than an exception.
    return localId == BR._all ? "_all" : localId == BR.data ? "data" : null;
  }
}
