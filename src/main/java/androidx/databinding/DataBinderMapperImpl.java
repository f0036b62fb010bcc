/*
 * The package-private constructor means only code in androidx.databinding can create this class;
 * the single addMapper call is all it adds to the merged lookup.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil's static initializer creates by this name; it hands every lookup to
 * the app's own mapper, which adds the base-adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obtenor.brimelix.DataBinderMapperImpl());
    }
}
