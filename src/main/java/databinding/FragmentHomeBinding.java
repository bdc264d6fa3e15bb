/*
 * Holds typed references to the home screen's five menu buttons and to its banner card, pager and
 * page indicator, along with the click listener and HomeViewModel bound into the layout. Callers
 * get an instance from inflate, which inflates the fragment_home layout and returns a concrete
 * subclass. They then call setClickListener and setViewModel, whose implementations schedule a
 * rebind that pushes the listener and banner data into these views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.home.presentation.HomeViewModel;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final MaterialButton signsButton;

  public final MaterialButton testButton;

  public final MaterialButton trafficButton;

  public final MaterialButton roadButton;

  public final MaterialButton helpButton;

  public final MaterialCardView bannerCard;

  public final IndefinitePagerIndicator bannerIndicator;

  public final ViewPager2 bannerPager;

  /**
   * One listener is shared by all five buttons and the banner card; the subclass setter stores it
   * here and marks it for rebinding.
   */
  protected View.OnClickListener clickListener;

  /**
   * Supplies the banner LiveData that is read during binding; when it is null, no banners are
   * read.
   */
  protected HomeViewModel viewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton signsButton, MaterialButton testButton, MaterialButton trafficButton,
      MaterialButton roadButton, MaterialButton helpButton, MaterialCardView bannerCard,
      IndefinitePagerIndicator bannerIndicator, ViewPager2 bannerPager, MaterialToolbar toolbar,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signsButton = signsButton;
    this.testButton = testButton;
    this.trafficButton = trafficButton;
    this.roadButton = roadButton;
    this.helpButton = helpButton;
    this.bannerCard = bannerCard;
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(HomeViewModel viewModel);

  /**
   * Convenience overload that passes DataBindingUtil's default binding component.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_home into root, attaching it only when attachToRoot is true, and casts the
   * created binding to this type.
   */
  @Deprecated
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }
}
