/*
 * Drives the home screen: it wires a data-bound layout to a fragment-scoped HomeViewModel, turns
 * button clicks into navigation, and handles the banner. The banner either opens a download link
 * or runs a store purchase whose token the view model verifies. initViewModel builds the lazy view
 * model that onCreateView, setupObservers, onClick and the purchase handlers all share. onCreate
 * connects the payment manager and onDestroy disconnects it, and a back press opens the rate-app
 * dialog instead of leaving. The binding is created in onCreateView, so setupViews and onClick
 * need it to have run first.
 */
package com.dalteDor.trafficRegulations.home.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.HomeBaseFragment;

import ir.cafebazaar.poolakey.PurchaseCallback;

import com.dalteDor.azmoonRahnamayi.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import databinding.FragmentHomeBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.payurl.PayUrlBuilder;

import com.dalteDor.trafficRegulations.common.presentation.ErrorObserver;

import app.di.generated.PaymentManager;

import utils.MessageUtils;

public final class HomeFragment extends HomeBaseFragment implements View.OnClickListener {

    /**
     * Must be assigned before onCreate, because onCreate reads it through getPaymentManager, which
     * throws when it is null.
     */
    public PaymentManager paymentManager;
    private FragmentHomeBinding binding;

    /**
     * Static access to the lazy view model, so PurchaseEntityHandler, which holds only the
     * fragment, can reach the same HomeViewModel instance.
     */
    public static final Lazy getViewModel(HomeFragment fragment) {
        return fragment.getViewModelLazy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when it is destroyed. While active, it
        // replaces the default back behavior with navigation to the rate-app dialog.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                FragmentKt.findNavController(HomeFragment.this).navigate(R.id.action_nav_home_to_nav_rate_app_dialog);
            }
        });
        PaymentManager paymentManager2 = getPaymentManager();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The payment manager is connected here and disconnected in onDestroy, so every initialize is
        // paired with one release.
        paymentManager2.connect(requireContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentHomeBinding binding2 = FragmentHomeBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(inflater, container, false)");
        // Using the view's lifecycle owner lets LiveData expressions in the layout update, and
        // stop observing when the view is destroyed rather than the fragment.
        binding2.setLifecycleOwner(getViewLifecycleOwner());
        binding2.setViewModel((HomeViewModel) getViewModelLazy().getValue());
        binding2.setClickListener(this);
        Unit unit = Unit.INSTANCE;
        this.binding = binding2;
        View root = binding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroy() {
        // The two constant strings never match, so disconnect runs on every destroy.
        if (!Intrinsics.areEqual("play", "bazaar")) {
            getPaymentManager().disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void setupObservers() {
        super.setupObservers();
        // Receives the string emitted through the purchase result LiveData, which is observed
        // below on the view lifecycle, wrapped in ErrorObserver. A non-empty string is shown to
        // the user as a message; an empty one is dropped.
        final class OpenLinkAction extends Lambda implements Function1 {
            OpenLinkAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                openLink((String) obj);
                return Unit.INSTANCE;
            }

            public final void openLink(String link) {
                Intrinsics.checkNotNullParameter(link, "link");
                if (link.length() > 0) {
                    Context requireContext = HomeFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    MessageUtils.showMessage(requireContext, link);
                }
            }
        }
        ((HomeViewModel) getViewModelLazy().getValue()).getPurchaseResult().observe(getViewLifecycleOwner(), new ErrorObserver<>(new OpenLinkAction()));
    }

    public final PaymentManager getPaymentManager() {
        PaymentManager paymentManager2 = this.paymentManager;
        if (paymentManager2 != null) {
            return paymentManager2;
        }
        // Throws UninitializedPropertyAccessException, so the null return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("paymentManager");
        return null;
    }

    @Override
    public void initViewModel() {
        // The fragment itself is the owner, so the view model lives in this fragment's
        // ViewModelStore and is shared by every getViewModelLazy call within it, not with the
        // activity. The null factory producer makes the library use the fragment's default
        // factory.
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        setViewModelLazy(FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(ownerProducer), null));
    }

    @Override
    public void setupViews() {
        FragmentHomeBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        ViewPager2 viewPager = binding2.bannerPager;
        // Turning off clipping keeps pages drawn in the pager's padding visible, so neighboring
        // banners peek in at the edges.
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        ViewPager2 pager = viewPager;
        // Keeps up to three pages on each side of the current one laid out, so the peeking
        // neighbors are already drawn while swiping.
        pager.setOffscreenPageLimit(3);
        // Adds a gap of margin_normal, converted to whole pixels, between adjacent pages.
        pager.setPageTransformer(new MarginPageTransformer(pager.getResources().getDimensionPixelOffset(R.dimen.margin_normal)));
        FragmentHomeBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        IndefinitePagerIndicator indefinitePagerIndicator = binding3.bannerIndicator;
        Intrinsics.checkNotNullExpressionValue(viewPager, "this");
        // The indicator follows this same pager instance, so its dots track the banner pages as
        // they scroll.
        indefinitePagerIndicator.attachToViewPager2(viewPager);
    }

    @Override
    public void onClick(View view) {
        NavController navController;
        int nextDestination;
        // A null view yields a null id that fails every comparison, so the click returns early
        // without navigating.
        Integer id = view == null ? null : Integer.valueOf(view.getId());
        FragmentHomeBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        // Each button id maps to one destination stored in nextDestination, and the single
        // navigate call at the end performs it. The banner card instead returns from inside its
        // own branch, and unknown ids return without navigating.
        if (id != null && id.intValue() == binding2.signsButton.getId()) {
            navController = FragmentKt.findNavController(this);
            nextDestination = R.id.nav_sign_category;
        } else {
            FragmentHomeBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding3 = null;
            }
            if (id != null && id.intValue() == binding3.trafficButton.getId()) {
                navController = FragmentKt.findNavController(this);
                nextDestination = R.id.nav_training_category;
            } else {
                FragmentHomeBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding4 = null;
                }
                if (id != null && id.intValue() == binding4.roadButton.getId()) {
                    navController = FragmentKt.findNavController(this);
                    nextDestination = R.id.nav_test_category;
                } else {
                    FragmentHomeBinding binding5 = this.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding5 = null;
                    }
                    if (id != null && id.intValue() == binding5.testButton.getId()) {
                        navController = FragmentKt.findNavController(this);
                        nextDestination = R.id.nav_golden_question;
                    } else {
                        FragmentHomeBinding binding6 = this.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding6 = null;
                        }
                        if (id != null && id.intValue() == binding6.helpButton.getId()) {
                            navController = FragmentKt.findNavController(this);
                            // Unlike the other buttons, the help button passes an action id rather
                            // than a destination id.
                            nextDestination = R.id.action_nav_home_to_nav_driver_license_dialog;
                        } else {
                            FragmentHomeBinding binding7 = this.binding;
                            if (binding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding7 = null;
                            }
                            if (id == null || id.intValue() != binding7.bannerCard.getId()) {
                                return;
                            }
                            // Same constant comparison as in onDestroy; in this build it is always false,
                            // so the banner always opens the file link below.
                            if (Intrinsics.areEqual("play", "bazaar")) {
                                // A token the view model already holds is verified directly
                                // instead of starting a second purchase; a null or empty token
                                // counts as no token.
                                CharSequence purchaseToken = ((HomeViewModel) getViewModelLazy().getValue()).getPurchaseToken();
                                boolean hasToken = true;
                                if (purchaseToken == null || purchaseToken.length() <= 0) {
                                    hasToken = false;
                                }
                                if (hasToken) {
                                    HomeViewModel homeViewModel = (HomeViewModel) getViewModelLazy().getValue();
                                    String purchaseToken2 = ((HomeViewModel) getViewModelLazy().getValue()).getPurchaseToken();
                                    Intrinsics.checkNotNull(purchaseToken2);
                                    homeViewModel.verifyPurchase(purchaseToken2);
                                    return;
                                }
                                // With no token, a purchase of the product golden_test is launched
                                // through the activity's result registry, with the callbacks
                                // configured below.
                                PaymentManager paymentManager2 = getPaymentManager();
                                ActivityResultRegistry registry = requireActivity().getActivityResultRegistry();
                                Intrinsics.checkNotNullExpressionValue(registry, "requireActivity().activityResultRegistry");
                                // Configures the PurchaseCallback passed to it, registering what
                                // happens on success and on cancel.
                                final class PurchaseCallbackSetup extends Lambda implements Function1 {
                                    PurchaseCallbackSetup() {
                                        super(1);
                                    }

                                    @Override
                                    public Object invoke(Object obj) {
                                        configurePurchase((PurchaseCallback) obj);
                                        return Unit.INSTANCE;
                                    }

                                    public final void configurePurchase(PurchaseCallback $receiver) {
                                        Intrinsics.checkNotNullParameter($receiver, "$this$purchaseProduct");
                                        // A purchase passes its token to verification; a canceled
                                        // one shows the purchase-failure message.
                                        $receiver.purchaseSucceed(new PurchaseEntityHandler(HomeFragment.this));
                                        $receiver.purchaseCanceled(new PurchaseFailureHandler(HomeFragment.this));
                                    }
                                }
                                paymentManager2.launchPurchase(registry, "golden_test", new PurchaseCallbackSetup());
                                return;
                            }
                            Context requireContext = requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            // Builds a URL from the dlFile key and the view model's token and
                            // opens it through MessageUtils, tinted with the app's primary color.
                            // It then returns, so the shared navigate call is skipped.
                            MessageUtils.openFile(requireContext, PayUrlBuilder.INSTANCE.buildUrl("dlFile", ((HomeViewModel) getViewModelLazy().getValue()).getToken()), ContextCompat.getColor(requireContext(), R.color.app_primary));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only by the four category buttons and the help button; each sets both locals
        // before falling through to here.
        navController.navigate(nextDestination);
    }
}
