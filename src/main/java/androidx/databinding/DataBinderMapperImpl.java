package androidx.databinding;

/**
 * The data binding compiler writes this class into every app; the runtime instantiates it by name
 * and it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galvetix.vaccination.DataBinderMapperImpl());
  }
}
