package androidx.databinding;

/** The merged mapper DataBindingUtil instantiates: the app's mapper and, through it, every module's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding, such as DataBindingUtil, creates it.
     */
    DataBinderMapperImpl() {
        // Only the app mapper is added here; the module mappers come in through its dependency
        // list.
        addMapper(new com.dratelin.DataBinderMapperImpl());
    }
}
