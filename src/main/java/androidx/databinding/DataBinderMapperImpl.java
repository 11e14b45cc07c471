package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, as the data binding compiler generates it for the
 * app: it hands every look-up on to the app's own mapper (and, through it, its modules' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanrirel.guida.DataBinderMapperImpl());
  }
}
