/*
 * Stand-in for androidx.databinding.DataBinderMapperImpl, the class a real build generates for
 * the app module from its data-binding layouts (no layout compiler runs here). DataBindingUtil
 * asks it for every binding. It merges the app's mapper, com.kafka.huochai.DataBinderMapperImpl,
 * and through it the library mappers that one depends on.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.kafka.huochai.DataBinderMapperImpl());
    }
}
