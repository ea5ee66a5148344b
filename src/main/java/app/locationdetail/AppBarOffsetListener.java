/*
 * Restyles the location detail toolbar as its collapsing app bar scrolls. On each offset change it
 * checks whether the bar is fully collapsed. If so, it shows the location name as the title, with
 * a graphite navigation icon on a white background. Otherwise it clears the title and shows a
 * white icon over a transparent background. The scroll range lives in a shared IntRef where -1
 * means not yet measured, so the measured value persists across calls.
 */
package app.locationdetail;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import app.databinding.LocationDetailBindingBase;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final IntRef scrollRange;
    public final LocationDetailFragment fragment;

    public AppBarOffsetListener(IntRef scrollRange, LocationDetailFragment fragment) {
        this.scrollRange = scrollRange;
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The scroll range is measured on the first offset change
        if (this.scrollRange.element == -1) {
            this.scrollRange.element = appBarLayout != null ? appBarLayout.getTotalScrollRange() : 0;
        }

        int contentScrimColorId;
        int navigationIconColorId;
        String title = "";

        // Fully collapsed: dark icon on a white bar, titled with the location's name
        if (scrollRange.element + verticalOffset == 0) {
            navigationIconColorId = R.color.colorGenericGraphite;
            contentScrimColorId = R.color.colorGenericWhite;
            LocationData location = fragment.location;
            // Falls back to the detail ViewModel's location when the fragment has none or its name
            // is null. With neither, the title becomes null.
            if (location == null || (title = location.getName()) == null) {
                LocationDetailViewModel detailViewModel = fragment.getDetailViewModel();
                LocationData locationFromDetailVM = detailViewModel.location;
                if (locationFromDetailVM != null) {
                    title = locationFromDetailVM.getName();
                } else {
                    title = null;
                }
            }
        } else {
            navigationIconColorId = R.color.colorGenericWhite;
            contentScrimColorId = android.R.color.transparent;
        }

        // A null Context here skips all view updates, since no colors could be resolved.
        Context ctx = fragment.L();

        if (ctx != null) {
            // View binding and other UI updates
            LocationDetailBindingBase detailBinding = fragment.binding;
            // A binding that is not yet set throws the Kotlin uninitialized-property error instead
            // of failing later on a null.
            if (detailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            detailBinding.mCollapsingToolbar.setTitle(title);

            LocationDetailBindingBase detailBindingInner = fragment.binding;
            if (detailBindingInner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Toolbar toolbar = detailBindingInner.mToolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "this");

            int navIconColor = ContextCompat.getColor(ctx, navigationIconColorId);
            ViewBindingAdaptersKt.setNavigationTint(toolbar, navIconColor);

            int contentScrimColor = ContextCompat.getColor(ctx, contentScrimColorId);
            toolbar.setBackgroundColor(contentScrimColor);
        }
    }
}
