/*
 * Turns an inflated view from one of this module's 25 data-binding layouts into the binding class
 * for that layout, and answers the reverse lookups the binding runtime asks for. A layout resource
 * id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 25. That number
 * picks a switch case, which checks the root view's tag string before it builds the binding.
 * InnerLayoutIdLookup holds the opposite map, from tag string to resource id, and InnerBrLookup
 * maps binding-variable ids to names. The two tables and the switch must list the same layouts
 * with the same tag strings, or a layout found by one lookup fails in another.
 */
package com.sdk.ads;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.AdUnitAdmobMed11BindingImpl;
import com.sdk.ads.databinding.AdUnitAdmobMedBindingImpl;
import com.sdk.ads.databinding.AdUnitAdmobMedCustome1BindingImpl;
import com.sdk.ads.databinding.AdUnitAdmobMedCustomeBindingImpl;
import com.sdk.ads.databinding.AdUnitAdmobMedExitBindingImpl;
import com.sdk.ads.databinding.AdUnitAdmobMedItmBindingImpl;
import com.sdk.ads.databinding.AdUnitAdmobMedOneBindingImpl;
import com.sdk.ads.databinding.AdUnitAdmobMedTransBindingImpl;
import com.sdk.ads.databinding.AdUnitAdmobSmallBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsExitBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsReelsBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTemp11BindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempItmBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempOneBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTrasBindingImpl;
import com.sdk.ads.databinding.SdkContainerBindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainer11BindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1BindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainerAdapterItmBindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBlnckBindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainerOneBindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainerReelsBindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainerTransBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout here has one local constant, one entry in INTERNAL_LAYOUT_ID_LOOKUP, one entry in
 * InnerLayoutIdLookup and one case in the single-view getDataBinder. Adding or renaming a layout
 * means changing all four together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because 0 is what SparseIntArray.get returns for a missing key, and
   * getDataBinder reads 0 as not one of this module's layouts. The numbers must stay distinct so
   * that each switch case belongs to exactly one layout.
   */
  private static final int LAYOUT_ADUNITADMOBMED = 1;

  private static final int LAYOUT_ADUNITADMOBMED11 = 2;

  private static final int LAYOUT_ADUNITADMOBMEDCUSTOME = 3;

  private static final int LAYOUT_ADUNITADMOBMEDCUSTOME1 = 4;

  private static final int LAYOUT_ADUNITADMOBMEDEXIT = 5;

  private static final int LAYOUT_ADUNITADMOBMEDITM = 6;

  private static final int LAYOUT_ADUNITADMOBMEDONE = 7;

  private static final int LAYOUT_ADUNITADMOBMEDTRANS = 8;

  private static final int LAYOUT_ADUNITADMOBSMALL = 9;

  private static final int LAYOUT_ADSAMACTIVITYNATIVEADSEXIT = 10;

  private static final int LAYOUT_ADSAMACTIVITYNATIVEADSREELS = 11;

  private static final int LAYOUT_ADSAMACTIVITYNATIVEADSTEMP = 12;

  private static final int LAYOUT_ADSAMACTIVITYNATIVEADSTEMP11 = 13;

  private static final int LAYOUT_ADSAMACTIVITYNATIVEADSTEMPITM = 14;

  private static final int LAYOUT_ADSAMACTIVITYNATIVEADSTEMPONE = 15;

  private static final int LAYOUT_ADSAMACTIVITYNATIVEADSTRAS = 16;

  private static final int LAYOUT_SDKCONTAINER = 17;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINER = 18;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINER1 = 19;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINER11 = 20;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINERADAPTERITM = 21;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINERBLNCK = 22;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINERONE = 23;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINERREELS = 24;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINERTRANS = 25;

  /**
   * Maps R.layout resource ids to the local numbers above. The capacity of 25 equals the number of
   * entries put in the static block, so the array never has to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // The static block runs once when the class loads, so the table is complete before any
    // getDataBinder call reads it. No entry is removed afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ad_unit_admob_med, LAYOUT_ADUNITADMOBMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ad_unit_admob_med_11, LAYOUT_ADUNITADMOBMED11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ad_unit_admob_med_custome, LAYOUT_ADUNITADMOBMEDCUSTOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ad_unit_admob_med_custome1, LAYOUT_ADUNITADMOBMEDCUSTOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ad_unit_admob_med_exit, LAYOUT_ADUNITADMOBMEDEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ad_unit_admob_med_itm, LAYOUT_ADUNITADMOBMEDITM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ad_unit_admob_med_one, LAYOUT_ADUNITADMOBMEDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ad_unit_admob_med_trans, LAYOUT_ADUNITADMOBMEDTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ad_unit_admob_small, LAYOUT_ADUNITADMOBSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ads_am_activity_native_ads_exit, LAYOUT_ADSAMACTIVITYNATIVEADSEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ads_am_activity_native_ads_reels, LAYOUT_ADSAMACTIVITYNATIVEADSREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ads_am_activity_native_ads_temp, LAYOUT_ADSAMACTIVITYNATIVEADSTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ads_am_activity_native_ads_temp_11, LAYOUT_ADSAMACTIVITYNATIVEADSTEMP11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ads_am_activity_native_ads_temp_itm, LAYOUT_ADSAMACTIVITYNATIVEADSTEMPITM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ads_am_activity_native_ads_temp_one, LAYOUT_ADSAMACTIVITYNATIVEADSTEMPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ads_am_activity_native_ads_tras, LAYOUT_ADSAMACTIVITYNATIVEADSTRAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_container, LAYOUT_SDKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_default_ads_container, LAYOUT_SDKDEFAULTADSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_default_ads_container1, LAYOUT_SDKDEFAULTADSCONTAINER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_default_ads_container_11, LAYOUT_SDKDEFAULTADSCONTAINER11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_default_ads_container_adapter_itm, LAYOUT_SDKDEFAULTADSCONTAINERADAPTERITM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_default_ads_container_blnck, LAYOUT_SDKDEFAULTADSCONTAINERBLNCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_default_ads_container_one, LAYOUT_SDKDEFAULTADSCONTAINERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_default_ads_container_reels, LAYOUT_SDKDEFAULTADSCONTAINERREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_default_ads_container_trans, LAYOUT_SDKDEFAULTADSCONTAINERTRANS);
  }

  /**
   * Returns a new list on each call with one element, the base adapters mapper. The runtime can
   * then also ask that mapper for bindings and ids this class does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup, which holds only the pair 0 and "_all". Any other id, for
   * example 5, gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    String localizedName = InnerBrLookup.sKeys.get(localizedId);
    return localizedName;
  }

  /**
   * Builds the binding for a layout with a single root view. Trace: R.layout.ad_unit_admob_small
   * maps to 9, so case LAYOUT_ADUNITADMOBSMALL runs; it checks that the tag equals
   * "layout/ad_unit_admob_small_0" and returns a new AdUnitAdmobSmallBindingImpl. A layout id
   * missing from the table yields 0, and the method returns null without reading the tag, which
   * leaves that layout to other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown id and no local constant is 0, so the test below
    // separates this module's layouts from all others without a second lookup.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts. A missing tag throws a RuntimeException
      // rather than returning null, so a caller never gets a binding for an untagged view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares with String.equals, so a tag that is not a String, or one with another
      // suffix such as "_1", fails. The failure throws IllegalArgumentException with the layout
      // name and the tag received.
      switch(localizedLayoutId) {
        // The layout id alone picks the case, not the tag. For R.layout.ad_unit_admob_med the
        // table gives 1 and this case runs, and a view tagged "layout/ad_unit_admob_med_11_0"
        // would still throw here because its tag is for another layout.
        case  LAYOUT_ADUNITADMOBMED: {
          if ("layout/ad_unit_admob_med_0".equals(tag)) {
            return new AdUnitAdmobMedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITADMOBMED11: {
          if ("layout/ad_unit_admob_med_11_0".equals(tag)) {
            return new AdUnitAdmobMed11BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med_11 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITADMOBMEDCUSTOME: {
          if ("layout/ad_unit_admob_med_custome_0".equals(tag)) {
            return new AdUnitAdmobMedCustomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med_custome is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITADMOBMEDCUSTOME1: {
          if ("layout/ad_unit_admob_med_custome1_0".equals(tag)) {
            return new AdUnitAdmobMedCustome1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med_custome1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITADMOBMEDEXIT: {
          if ("layout/ad_unit_admob_med_exit_0".equals(tag)) {
            return new AdUnitAdmobMedExitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITADMOBMEDITM: {
          if ("layout/ad_unit_admob_med_itm_0".equals(tag)) {
            return new AdUnitAdmobMedItmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med_itm is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITADMOBMEDONE: {
          if ("layout/ad_unit_admob_med_one_0".equals(tag)) {
            return new AdUnitAdmobMedOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITADMOBMEDTRANS: {
          if ("layout/ad_unit_admob_med_trans_0".equals(tag)) {
            return new AdUnitAdmobMedTransBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITADMOBSMALL: {
          if ("layout/ad_unit_admob_small_0".equals(tag)) {
            return new AdUnitAdmobSmallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSAMACTIVITYNATIVEADSEXIT: {
          if ("layout/ads_am_activity_native_ads_exit_0".equals(tag)) {
            return new AdsAmActivityNativeAdsExitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSAMACTIVITYNATIVEADSREELS: {
          if ("layout/ads_am_activity_native_ads_reels_0".equals(tag)) {
            return new AdsAmActivityNativeAdsReelsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_reels is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSAMACTIVITYNATIVEADSTEMP: {
          if ("layout/ads_am_activity_native_ads_temp_0".equals(tag)) {
            return new AdsAmActivityNativeAdsTempBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSAMACTIVITYNATIVEADSTEMP11: {
          if ("layout/ads_am_activity_native_ads_temp_11_0".equals(tag)) {
            return new AdsAmActivityNativeAdsTemp11BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_temp_11 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSAMACTIVITYNATIVEADSTEMPITM: {
          if ("layout/ads_am_activity_native_ads_temp_itm_0".equals(tag)) {
            return new AdsAmActivityNativeAdsTempItmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_temp_itm is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSAMACTIVITYNATIVEADSTEMPONE: {
          if ("layout/ads_am_activity_native_ads_temp_one_0".equals(tag)) {
            return new AdsAmActivityNativeAdsTempOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_temp_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSAMACTIVITYNATIVEADSTRAS: {
          if ("layout/ads_am_activity_native_ads_tras_0".equals(tag)) {
            return new AdsAmActivityNativeAdsTrasBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_tras is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKCONTAINER: {
          if ("layout/sdk_container_0".equals(tag)) {
            return new SdkContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sdk_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDEFAULTADSCONTAINER: {
          if ("layout/sdk_default_ads_container_0".equals(tag)) {
            return new SdkDefaultAdsContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDEFAULTADSCONTAINER1: {
          if ("layout/sdk_default_ads_container1_0".equals(tag)) {
            return new SdkDefaultAdsContainer1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDEFAULTADSCONTAINER11: {
          if ("layout/sdk_default_ads_container_11_0".equals(tag)) {
            return new SdkDefaultAdsContainer11BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container_11 is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDEFAULTADSCONTAINERADAPTERITM: {
          if ("layout/sdk_default_ads_container_adapter_itm_0".equals(tag)) {
            return new SdkDefaultAdsContainerAdapterItmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container_adapter_itm is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDEFAULTADSCONTAINERBLNCK: {
          if ("layout/sdk_default_ads_container_blnck_0".equals(tag)) {
            return new SdkDefaultAdsContainerBlnckBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container_blnck is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDEFAULTADSCONTAINERONE: {
          if ("layout/sdk_default_ads_container_one_0".equals(tag)) {
            return new SdkDefaultAdsContainerOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container_one is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDEFAULTADSCONTAINERREELS: {
          if ("layout/sdk_default_ads_container_reels_0".equals(tag)) {
            return new SdkDefaultAdsContainerReelsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container_reels is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDEFAULTADSCONTAINERTRANS: {
          if ("layout/sdk_default_ads_container_trans_0".equals(tag)) {
            return new SdkDefaultAdsContainerTransBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container_trans is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. The tag is read from the first view only,
   * and the other views are not looked at.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag read, so views[0] below cannot
    // go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view version, an id not in the table gives 0, the tag is never read and the
    // result is null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into its R.layout id through InnerLayoutIdLookup.
   * For example, "layout/sdk_container_0" gives R.layout.sdk_container, while
   * "layout/sdk_container_1" or a null tag gives 0, the value used for an unknown layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key comes back as null. It is turned into 0 here
    // instead of being unboxed, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id-to-name table behind convertBrIdToString. It is filled with its single entry when the class
   * loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor keeps the class from being instantiated; it only carries the static
     * table.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Maps a tag string to its R.layout id, the inverse of the tag checks in getDataBinder. Each key
   * must be the exact string its switch case compares with, or getLayoutId and getDataBinder will
   * disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 25 matches the number of put calls below. Within this class only getLayoutId
     * reads the map.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same form the switch cases in
      // getDataBinder check, so the two must change together.
      sKeys.put("layout/ad_unit_admob_med_0", com.sdk.ads.R.layout.ad_unit_admob_med);
      sKeys.put("layout/ad_unit_admob_med_11_0", com.sdk.ads.R.layout.ad_unit_admob_med_11);
      sKeys.put("layout/ad_unit_admob_med_custome_0", com.sdk.ads.R.layout.ad_unit_admob_med_custome);
      sKeys.put("layout/ad_unit_admob_med_custome1_0", com.sdk.ads.R.layout.ad_unit_admob_med_custome1);
      sKeys.put("layout/ad_unit_admob_med_exit_0", com.sdk.ads.R.layout.ad_unit_admob_med_exit);
      sKeys.put("layout/ad_unit_admob_med_itm_0", com.sdk.ads.R.layout.ad_unit_admob_med_itm);
      sKeys.put("layout/ad_unit_admob_med_one_0", com.sdk.ads.R.layout.ad_unit_admob_med_one);
      sKeys.put("layout/ad_unit_admob_med_trans_0", com.sdk.ads.R.layout.ad_unit_admob_med_trans);
      sKeys.put("layout/ad_unit_admob_small_0", com.sdk.ads.R.layout.ad_unit_admob_small);
      sKeys.put("layout/ads_am_activity_native_ads_exit_0", com.sdk.ads.R.layout.ads_am_activity_native_ads_exit);
      sKeys.put("layout/ads_am_activity_native_ads_reels_0", com.sdk.ads.R.layout.ads_am_activity_native_ads_reels);
      sKeys.put("layout/ads_am_activity_native_ads_temp_0", com.sdk.ads.R.layout.ads_am_activity_native_ads_temp);
      sKeys.put("layout/ads_am_activity_native_ads_temp_11_0", com.sdk.ads.R.layout.ads_am_activity_native_ads_temp_11);
      sKeys.put("layout/ads_am_activity_native_ads_temp_itm_0", com.sdk.ads.R.layout.ads_am_activity_native_ads_temp_itm);
      sKeys.put("layout/ads_am_activity_native_ads_temp_one_0", com.sdk.ads.R.layout.ads_am_activity_native_ads_temp_one);
      sKeys.put("layout/ads_am_activity_native_ads_tras_0", com.sdk.ads.R.layout.ads_am_activity_native_ads_tras);
      sKeys.put("layout/sdk_container_0", com.sdk.ads.R.layout.sdk_container);
      sKeys.put("layout/sdk_default_ads_container_0", com.sdk.ads.R.layout.sdk_default_ads_container);
      sKeys.put("layout/sdk_default_ads_container1_0", com.sdk.ads.R.layout.sdk_default_ads_container1);
      sKeys.put("layout/sdk_default_ads_container_11_0", com.sdk.ads.R.layout.sdk_default_ads_container_11);
      sKeys.put("layout/sdk_default_ads_container_adapter_itm_0", com.sdk.ads.R.layout.sdk_default_ads_container_adapter_itm);
      sKeys.put("layout/sdk_default_ads_container_blnck_0", com.sdk.ads.R.layout.sdk_default_ads_container_blnck);
      sKeys.put("layout/sdk_default_ads_container_one_0", com.sdk.ads.R.layout.sdk_default_ads_container_one);
      sKeys.put("layout/sdk_default_ads_container_reels_0", com.sdk.ads.R.layout.sdk_default_ads_container_reels);
      sKeys.put("layout/sdk_default_ads_container_trans_0", com.sdk.ads.R.layout.sdk_default_ads_container_trans);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
