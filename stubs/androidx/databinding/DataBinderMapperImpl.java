/*
 * Stand-in for androidx.databinding.DataBinderMapperImpl, the class a real build generates for
 * the app module from its data-binding layouts (no layout compiler runs here). DataBindingUtil
 * asks it for every binding. It merges the app's mapper, com.kafka.huochai.DataBinderMapperImpl,
 * and through it the library mappers that one depends on; the app's mapper is added here once
 * it compiles.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's mapper goes here: addMapper(new com.kafka.huochai.DataBinderMapperImpl());
    }
}
