package androidx.databinding;

/**
 * Loaded by DataBindingUtil under this name; hands every lookup on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new au.com.rendadex.pro.DataBinderMapperImpl());
  }
}
