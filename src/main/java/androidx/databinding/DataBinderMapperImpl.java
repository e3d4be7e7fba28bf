package androidx.databinding;

/**
 * The mapper that a data-binding build generates for each app: DataBindingUtil creates it and
 * asks it for the binding of each inflated layout. It joins the app's own layouts
 * (com.melvotra.shop.DataBinderMapperImpl, whose dependencies bring in the library's mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melvotra.shop.DataBinderMapperImpl());
    }
}
