package androidx.databinding;

/**
 * The app's mapper glue (what the data-binding compiler generates in the app module): the
 * mapper DataBindingUtil uses, merging com.garrovik's mapper and, through its dependencies, the
 * base adapters library's one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garrovik.DataBinderMapperImpl());
  }
}
