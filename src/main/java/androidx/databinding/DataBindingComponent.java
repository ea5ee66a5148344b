package androidx.databinding;

/**
 * The app's binding component. The data binding compiler would generate it with a getter for each
 * instance binding adapter; the app's adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
