package android.databinding;

/**
 * Created by DataBindingUtil at class initialisation. addMapper also adds each mapper's
 * collectDependencies(), so the adapters' and com.selvarix.recyclerview's mappers come in through
 * the app mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.innovation_sj.DataBinderMapperImpl());
  }
}
