/*
 * Abstract base of the binding for the plan-visit header item shown in the location detail list.
 * It exposes five text views and a LinearLayout container, all non-null, and holds a
 * PlanVisitItems item that a subclass renders through setItem. Static factories inflate
 * item_location_plan_visit_header or bind an existing view of it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.locationdetail.LocationDetailAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class ItemDetailBinding extends ViewDataBinding {
	@Nullable
	protected LocationDetailAdapter.LocationDetailItem.PlanVisitItems mItem;

	@NonNull
	public final TextView mFirstText;
	@NonNull
	public final TextView mSecondText;
	@NonNull
	public final TextView mThirdText;
	@NonNull
	public final LinearLayout mContainer;
	@NonNull
	public final TextView mFourthText;
	@NonNull
	public final TextView mFifthText;
	
	/**
	 * Five parameters share the TextView type. Swapping two arguments in a caller still compiles
	 * but wires text to the wrong view.
	 */
	public ItemDetailBinding(Object _bindingComponent, View _root, TextView firstText, TextView secondText, TextView thirdText, LinearLayout container, TextView fourthText, TextView fifthText) {
		// No observed fields, so no observer slots are reserved.
		super(_bindingComponent, _root, 0);
		this.mFirstText = firstText;
		
		this.mSecondText = secondText;
		
		this.mThirdText = thirdText;
		
		this.mContainer = container;
		
		this.mFourthText = fourthText;
		
		this.mFifthText = fifthText;
		
	}

	public abstract void setItem(@Nullable LocationDetailAdapter.LocationDetailItem.PlanVisitItems item);

	public static final int sBindingIndex = 0;

    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_location_plan_visit_header, root, attachToRoot);
    }

    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_location_plan_visit_header, null, false);
    }

    public static ItemDetailBinding bind(android.view.View view) {
        // Looks up or builds the binding for a view of this layout, passing no binding component.
        return (ItemDetailBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_location_plan_visit_header);
    }

    public LocationDetailAdapter.LocationDetailItem.PlanVisitItems getItem() {
        return mItem;
    }
}
