package androidx.databinding;

/**
 * The application's merged data-binding mapper, as the data-binding compiler generates it for the
 * app module: DataBindingUtil instantiates this class and asks it for every binding. It starts with
 * the app's own mapper; MergedDataBinderMapper then adds the mappers that mapper lists in
 * collectDependencies (the module and library mappers), each once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ir.zennetro.mybook.DataBinderMapperImpl());
  }
}
