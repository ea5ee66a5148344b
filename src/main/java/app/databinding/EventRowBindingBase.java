/*
 * Abstract data-binding base for a location's events section. It only exposes the section layout,
 * its event RecyclerView and the view-more text view, and it declares no bound variables. Static
 * helpers inflate or bind events_location_section_layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selsanex.durhamcounty.R;

/**
 * Binding base for a location's events section (events_location_section_layout): the event list and
 * its "view more" link.
 */
public abstract class EventRowBindingBase extends ViewDataBinding {
    public final LinearLayout eventRowLayout;
    public final RecyclerView eventRowRecyclerView;
    public final TextView viewMoreTextView;

    public EventRowBindingBase(Object bindingComponent, View root, LinearLayout eventRowLayout, RecyclerView eventRowRecyclerView, TextView viewMoreTextView) {
        // Zero local fields and no variable setter, so this binding has nothing to rebind on its
        // own.
        super(bindingComponent, root, 0);
        this.eventRowLayout = eventRowLayout;
        this.eventRowRecyclerView = eventRowRecyclerView;
        this.viewMoreTextView = viewMoreTextView;
    }

    /**
     * There is no parent-less inflate overload here; pass null as root and false to inflate a
     * detached view.
     */
    public static EventRowBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.events_location_section_layout, root, attachToRoot);
    }

    public static EventRowBindingBase bind(android.view.View view) {
        return (EventRowBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.events_location_section_layout);
    }
}
