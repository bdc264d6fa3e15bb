/*
 * Binds the home layout by putting one click listener on five buttons and the banner card, and by
 * feeding the list held in the view model's banner LiveData into the banner pager. Setters and the
 * LiveData observer only set bits in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Bit 0x1 means the banner
 * LiveData changed, 0x2 the click listener, 0x4 the view model, and 0x8 a full refresh from
 * invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.home.presentation.HomeViewModel;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import app.banner.HomeBannerItem;
import ui.banner.BannerViewPagerUtils;

import java.util.List;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the toolbar, view1 and banner indicator ids to slots 8, 9 and 10 of the bindings array,
   * so mapBindings fills those slots even though no expression binds them.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.view1, 9);
    sViewsWithIds.put(R.id.indicator_home_fragment_banner, 10);
  }

  private final NestedScrollView scrollView;

  private long dirtyFlags = -1L;

  public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eleven slots, numbered 0 to 10, are mapped from the view tree and handed to the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root scroll view and slot 1 the pager; slots 2 to 7 are the buttons and the
    // card, reordered to fit the superclass constructor (for example, slot 6 becomes signsButton).
    // The 1 is the number of observed fields, which is the banner LiveData.
    super(bindingComponent, root, 1, (MaterialButton) bindings[6], (MaterialButton) bindings[5], (MaterialButton) bindings[2], (MaterialButton) bindings[4], (MaterialButton) bindings[3], (MaterialCardView) bindings[7], (IndefinitePagerIndicator) bindings[10], (ViewPager2) bindings[1], (MaterialToolbar) bindings[8], (View) bindings[9]);
    this.signsButton.setTag(null);
    this.testButton.setTag(null);
    this.trafficButton.setTag(null);
    this.roadButton.setTag(null);
    this.helpButton.setTag(null);
    this.bannerCard.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.bannerPager.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so that the first executeBindings writes every view.
    invalidateAll();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    // Bit 0x2 makes the next bind reassign only the listeners; the lock keeps this update from
    // interleaving with the copy-and-clear in executeBindings.
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies property callbacks with id 3, the same id that setVariable routes to this setter.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(HomeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts only ids 3 and 5, routing each to its setter and returning true; any other id
    // returns false and changes nothing.
    if (variableId == 3) {
      setClickListener((View.OnClickListener) variable);
    } else if (variableId == 5) {
      setViewModel((HomeViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them, because 0x8 alone already selects every branch
      // of executeBindings.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the banner LiveData registered in executeBindings; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
      return onSignListChanged((LiveData<List<HomeBannerItem>>) object, fieldId);
    }
    return false;
  }

  private boolean onSignListChanged(LiveData<List<HomeBannerItem>> radioSelectedIndex, int fieldId) {
    // Setting 0x1 and returning true for fieldId 0 lets the base class schedule a rebind that
    // refreshes only the pager.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setter that runs during binding leaves its
    // bit for the next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    List<HomeBannerItem> signListGetValue = null;
    HomeViewModel viewModel = this.viewModel;
    LiveData<List<HomeBannerItem>> signList = null;

    // 0xd covers the LiveData (0x1), view model (0x4) and full-refresh (0x8) bits. For example, a
    // new click listener alone gives flags 0x2, and 0x2 & 0xd is 0, so the pager is left alone.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.getBanners()
          signList = viewModel.getBanners();
        }
        // Moves observation slot 0 to the current LiveData, so a view model swap stops updates
        // from the old one; with a null view model, signList stays null and the slot observes
        // nothing.
        updateLiveDataRegistration(0, signList);


        if (signList != null) {
          // read viewModel.getBanners().getValue()
          signListGetValue = signList.getValue();
        }
    }
    // 0xa covers the click listener (0x2) and full refresh (0x8); a banner update alone (0x1)
    // skips this block.
    if ((dirtyFlags & 0xaL) != 0) {


      this.signsButton.setOnClickListener(clickListener);
      this.testButton.setOnClickListener(clickListener);
      this.trafficButton.setOnClickListener(clickListener);
      this.roadButton.setOnClickListener(clickListener);
      this.helpButton.setOnClickListener(clickListener);
      this.bannerCard.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Receives null when there is no view model or when the LiveData holds no value yet.
        BannerViewPagerUtils.setBanners(this.bannerPager, signListGetValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
}
