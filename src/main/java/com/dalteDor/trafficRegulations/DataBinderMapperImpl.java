/*
 * Resolves data-binding classes for this app's 24 layouts. getDataBinder turns a layout resource
 * id into a local index from 1 to 24 through layoutIds, checks that the root view's tag is
 * "layout/<name>_0", and builds the matching binding class. getLayoutId runs the reverse, from a
 * tag to a resource id, through layoutNames. Ids and tags it does not know give null or 0, and
 * collectDependencies adds the base adapters mapper to the lookup.
 */
package com.dalteDor.trafficRegulations;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ItemTrainingCategoryBindingImpl;
import databinding.FragmentDriverLicenseBinding;
import databinding.PurchaseAppDialogBinding;
import databinding.FragmentHomeBindingImpl;
import databinding.FragmentSignBindingImpl;
import databinding.GoldenQuestionFragmentBindingImpl;
import databinding.GoldenQuestionItemBindingImpl;
import databinding.HomeBannerItemBindingImpl;
import databinding.ItemSignCategoryBindingImpl;
import databinding.ItemTestBindingImpl;
import databinding.ItemTestQuestionBindingImpl;
import databinding.DialogRateAppBindingImpl;
import databinding.FragmentSignCategoryBindingImpl;
import databinding.SignItemBindingImpl;
import databinding.TestEndFragmentBindingImpl;
import databinding.TestEndDialogBindingImpl;
import databinding.TestFragmentBindingImpl;
import databinding.TestQuestionFragmentBindingImpl;
import databinding.TestResultFragmentBindingImpl;
import databinding.TestResultItemBindingImpl;
import databinding.TestStartDialogBindingImpl;
import databinding.FragmentTrainingCategoryBinding;
import databinding.TrainingFragmentBinding;
import databinding.TrainingItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids from the com.dalteDor.azmoonRahnamayi package, and values are the local
   * indices 1 to 24 that the switch and layoutNames use; SparseIntArray.get returns 0 for a
   * missing key, so 0 means an unknown layout and no index may be 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(24);

  static {
    // Each index must be one more than the position of the same name in layoutNames; a new layout
    // here also needs a name there and a case in getDataBinder.
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.dialog_driver_license, 1);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.dialog_purchase_app, 2);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.dialog_rate_app, 3);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.dialog_test_end, 4);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.dialog_test_start, 5);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.fragment_golden_question, 6);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.fragment_home, 7);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.fragment_sign, 8);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.fragment_sign_category, 9);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.fragment_test, 10);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.fragment_test_end, 11);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.fragment_test_question, 12);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.fragment_test_result, 13);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.fragment_training, 14);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.fragment_training_category, 15);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.item_golden_question, 16);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.item_home_banner, 17);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.item_sign, 18);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.item_sign_category, 19);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.item_test, 20);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.item_test_question, 21);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.item_test_result, 22);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.item_training, 23);
    layoutIds.put(com.dalteDor.azmoonRahnamayi.R.layout.item_training_category, 24);
  }

  /**
   * Layout names by local index (1 is the first), as the root tags spell them.
   */
  private static final String[] layoutNames = {
    "dialog_driver_license", "dialog_purchase_app", "dialog_rate_app",
    "dialog_test_end", "dialog_test_start", "fragment_golden_question",
    "fragment_home", "fragment_sign", "fragment_sign_category",
    "fragment_test", "fragment_test_end", "fragment_test_question",
    "fragment_test_result", "fragment_training", "fragment_training_category",
    "item_golden_question", "item_home_banner", "item_sign",
    "item_sign_category", "item_test", "item_test_question",
    "item_test_result", "item_training", "item_training_category",
  };

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, the data-binding library's base adapters mapper, so the
    // bindings it supplies can be found alongside these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId) {
    // Example: R.layout.fragment_home maps to 7, the view's tag must then be
    // "layout/fragment_home_0", and a FragmentHomeBindingImpl is returned; an unknown id maps to 0
    // and goes straight to null.
    int localizedLayoutId_1 = layoutIds.get(localizedLayoutId);
    if (localizedLayoutId_1 > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws instead of
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout; any other tag throws
      // IllegalArgumentException naming both the layout and the tag received.
      switch (localizedLayoutId_1) {
        // Index 1, dialog_driver_license, builds FragmentDriverLicenseBinding; class names here
        // need not follow layout names, so look each pair up in this switch.
        case  1:
          if ("layout/dialog_driver_license_0".equals(tag)) {
            return new FragmentDriverLicenseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_driver_license is invalid. Received: " + tag);
        // dialog_purchase_app builds PurchaseAppDialogBinding, which, like index 1, has no Impl
        // suffix.
        case  2:
          if ("layout/dialog_purchase_app_0".equals(tag)) {
            return new PurchaseAppDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase_app is invalid. Received: " + tag);
        case  3:
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new DialogRateAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        case  4:
          if ("layout/dialog_test_end_0".equals(tag)) {
            return new TestEndDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_test_end is invalid. Received: " + tag);
        case  5:
          if ("layout/dialog_test_start_0".equals(tag)) {
            return new TestStartDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_test_start is invalid. Received: " + tag);
        case  6:
          if ("layout/fragment_golden_question_0".equals(tag)) {
            return new GoldenQuestionFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_golden_question is invalid. Received: " + tag);
        case  7:
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        case  8:
          if ("layout/fragment_sign_0".equals(tag)) {
            return new FragmentSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
        case  9:
          if ("layout/fragment_sign_category_0".equals(tag)) {
            return new FragmentSignCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_category is invalid. Received: " + tag);
        // Indices 10 to 13 put the screen word first in the class name, so fragment_test builds
        // TestFragmentBindingImpl.
        case  10:
          if ("layout/fragment_test_0".equals(tag)) {
            return new TestFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        case  11:
          if ("layout/fragment_test_end_0".equals(tag)) {
            return new TestEndFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_end is invalid. Received: " + tag);
        case  12:
          if ("layout/fragment_test_question_0".equals(tag)) {
            return new TestQuestionFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_question is invalid. Received: " + tag);
        case  13:
          if ("layout/fragment_test_result_0".equals(tag)) {
            return new TestResultFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_result is invalid. Received: " + tag);
        // fragment_training and fragment_training_category build classes without the Impl suffix.
        case  14:
          if ("layout/fragment_training_0".equals(tag)) {
            return new TrainingFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training is invalid. Received: " + tag);
        case  15:
          if ("layout/fragment_training_category_0".equals(tag)) {
            return new FragmentTrainingCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_category is invalid. Received: " + tag);
        case  16:
          if ("layout/item_golden_question_0".equals(tag)) {
            return new GoldenQuestionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_golden_question is invalid. Received: " + tag);
        case  17:
          if ("layout/item_home_banner_0".equals(tag)) {
            return new HomeBannerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        case  18:
          if ("layout/item_sign_0".equals(tag)) {
            return new SignItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sign is invalid. Received: " + tag);
        case  19:
          if ("layout/item_sign_category_0".equals(tag)) {
            return new ItemSignCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_category is invalid. Received: " + tag);
        case  20:
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        case  21:
          if ("layout/item_test_question_0".equals(tag)) {
            return new ItemTestQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_test_question is invalid. Received: " + tag);
        // item_test_result builds TestResultItemBindingImpl, while item_test_question keeps the
        // layout's word order in ItemTestQuestionBindingImpl.
        case  22:
          if ("layout/item_test_result_0".equals(tag)) {
            return new TestResultItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_test_result is invalid. Received: " + tag);
        case  23:
          if ("layout/item_training_0".equals(tag)) {
            return new TrainingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_training is invalid. Received: " + tag);
        case  24:
          if ("layout/item_training_category_0".equals(tag)) {
            return new ItemTrainingCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_training_category is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutIds has no entry for the id; every index from 1 to 24 either returns
    // or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout only the first root's tag is checked; every path then returns null, so no
    // binding is built from several roots here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
            throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Only DataBindingUtil.bind(View) asks; it passes the root tag, "layout/<name>_0".
   */
  @Override
  public int getLayoutId(String tag) {
    // A linear scan over the 24 entries that rebuilds each tag string; the scan runs in
    // resource-id order, which cannot change the result because each name occurs once. Example:
    // "layout/item_sign_0" matches the entry whose value is 18, since layoutNames[17] is
    // "item_sign", and returns R.layout.item_sign.
    for (int i = 0; i < layoutIds.size(); i++) {
      if (("layout/" + layoutNames[layoutIds.valueAt(i) - 1] + "_0").equals(tag)) {
        return layoutIds.keyAt(i);
      }
    }
    // An unknown tag, including a name without the _0 suffix, gives 0.
    return 0;
  }

  /**
   * There is no BR class: the ids are literals that several variable names share, so none has a
   * name of its own. Null lets the other mappers answer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
