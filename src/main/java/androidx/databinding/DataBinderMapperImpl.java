package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. The data binding compiler would generate it; here
 * it hands every lookup on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper the merged mapper has nobody to ask, and no binding is found.
        addMapper(new com.selsanex.DataBinderMapperImpl());
    }
}
