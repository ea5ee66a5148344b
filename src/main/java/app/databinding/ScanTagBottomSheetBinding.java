/*
 * Gives the scan-tag bottom sheet a binding with no variables. The constructor maps the single
 * root LinearLayout, clears its tag and calls invalidateAll, whose rebind request reaches an
 * executeBindings that does nothing. hasPendingBindings always reports false, and setVariable
 * accepts any id without storing the value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.selsanex.durhamcounty.R;

/**
 * Binding of the RFID checkout's "hold the item to the phone" sheet
 * (fragment_scan_tag_bottom_sheet); it binds no values.
 */
public final class ScanTagBottomSheetBinding extends EmptyBindingBase {

    public ScanTagBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // One mapped view: the root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ScanTagBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ScanTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_scan_tag_bottom_sheet, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, because there is no state to bind.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning true for every id means a caller setting a shared variable never sees it
        // reported as unknown here, even though the value is dropped.
        return true;
    }
}
