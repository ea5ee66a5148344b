package app.databinding;

/**
 * Base binding for a location detail "other information" row. The variable is stored in entry but
 * set through setItem.
 */
public abstract class TitleBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int NO_VALUE;
    @androidx.annotation.Nullable
    public app.locationdetail.LocationDetailAdapter.LocationDetailItem.OtherInformationItems entry;
    public final android.widget.TextView titleView;

    static {
        NO_VALUE = 0;
    }

    public TitleBindingBase(java.lang.Object bindingComponent, android.view.View root
            , android.widget.TextView titleView
            ) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
    public abstract void setItem(@androidx.annotation.Nullable app.locationdetail.LocationDetailAdapter.LocationDetailItem.OtherInformationItems entry);
}
