package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

/**
 * Binding base for the checkout screen. It has no observed fields and its views are provided by
 * the generated subclass.
 */
public abstract class CheckoutBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayoutButton actionButton;
    public final TextView messageView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Toolbar toolbar;
    public CheckoutViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel(CheckoutViewModel checkoutViewModel);

    /**
     * The argument order is title, subtitle, message, toolbar and then action button. Subclasses
     * must pass the mapped views in this order.
     */
    public CheckoutBinding3(Object obj, View view, TextView textView, TextView textView2, TextView textView3, Toolbar toolbar, LinearLayoutButton linearLayoutButton) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.messageView = textView3;
        this.toolbar = toolbar;
        this.actionButton = linearLayoutButton;
    }
}
