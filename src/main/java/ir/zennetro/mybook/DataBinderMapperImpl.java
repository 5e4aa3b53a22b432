package ir.zennetro.mybook;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app module's data-binding mapper, which the merged mapper consults first.
 *
 * The data-binding compiler generates a table per module (layout -> binding class). This build
 * runs no annotation processing and the binding classes are spread over several packages, so this
 * mapper finds the class by the compiler's own naming rule instead: a root view tagged
 * "layout[-qualifiers]/name_0" is bound by {@code <Name>Binding[<Qualifiers>]Impl} (for example
 * "layout-sw600dp-land/fragment_invitation_link_0" -> FragmentInvitationLinkBindingSw600dpLandImpl),
 * built with its (DataBindingComponent, View) constructor, looked up in the packages that hold
 * binding classes. A layout it cannot bind (no such class) gives null, and the merged mapper asks
 * the next mapper (the module mappers in collectDependencies).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** Packages that hold generated-style binding classes, searched in this order. */
    private static final String[] BINDING_PACKAGES = {
            "ir.zennetro.mybook.databinding",
            "ir.zennetro.presentation.databinding",
            "ir.privazo.features.search.databinding",
            "ir.privazo.register.databinding",
            "ir.privazo.library.databinding",
            "ir.privazo.player.databinding",
            "ir.privazo.generics.databinding",
            "ir.privazo.uicore.databinding",
            "ir.privazo.mservice_presentation.databinding",
            "unnamed",
    };

    /** Tag -> constructor (NONE when no class binds it), filled as layouts are met. */
    private static final ConcurrentHashMap<String, Object> CONSTRUCTORS = new ConcurrentHashMap<>();
    private static final Object NONE = new Object();
    private static volatile SparseArray<String> brNames;

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new carbon.DataBinderMapperImpl());
        result.add(new ir.privazo.generalwebview.DataBinderMapperImpl());
        result.add(new ir.privazo.generics.DataBinderMapperImpl());
        result.add(new ir.privazo.library.DataBinderMapperImpl());
        result.add(new ir.privazo.mservice_presentation.DataBinderMapperImpl());
        result.add(new ir.privazo.register.DataBinderMapperImpl());
        result.add(new ir.privazo.uicore.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String)) {
            return null;
        }
        Constructor<?> constructor = constructorFor((String) tag);
        if (constructor == null) {
            return null;
        }
        try {
            return (ViewDataBinding) constructor.newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException("Cannot bind " + tag, cause);
        }
    }

    /** No merge-rooted layouts are bound by this module. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** The layout resource named by a tag such as "layout-land/fragment_x_0", 0 if none. */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        String name = layoutName(tag);
        if (name == null) {
            return 0;
        }
        try {
            Field field = R.layout.class.getField(name);
            return field.getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** The name of a BR id (the fields of ir.zennetro.mybook.BR; 0 is "_all"). */
    @Override
    public String convertBrIdToString(int localId) {
        SparseArray<String> names = brNames;
        if (names == null) {
            names = new SparseArray<>();
            names.put(0, "_all");
            for (Field field : BR.class.getFields()) {
                if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                    try {
                        names.put(field.getInt(null), field.getName());
                    } catch (IllegalAccessException ignored) {
                        // public static fields only
                    }
                }
            }
            brNames = names;
        }
        return names.get(localId);
    }

    /** "layout-sw600dp-land/fragment_x_0" -> "fragment_x"; null for a tag of another form. */
    static String layoutName(String tag) {
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || slash < 0 || !tag.endsWith("_0")) {
            return null;
        }
        return tag.substring(slash + 1, tag.length() - 2);
    }

    /** The class name the data-binding compiler gives the binding of a tag. */
    static String bindingClassName(String tag) {
        String name = layoutName(tag);
        if (name == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        appendCamel(out, name, '_');
        out.append("Binding");
        String folder = tag.substring(0, tag.indexOf('/'));
        if (folder.length() > "layout".length()) {
            appendCamel(out, folder.substring("layout-".length()), '-');
        }
        out.append("Impl");
        return out.toString();
    }

    private static void appendCamel(StringBuilder out, String text, char separator) {
        boolean upper = true;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == separator) {
                upper = true;
            } else {
                out.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
    }

    private static Constructor<?> constructorFor(String tag) {
        Object cached = CONSTRUCTORS.get(tag);
        if (cached != null) {
            return cached == NONE ? null : (Constructor<?>) cached;
        }
        Constructor<?> found = null;
        String simpleName = bindingClassName(tag);
        if (simpleName != null) {
            ClassLoader loader = DataBinderMapperImpl.class.getClassLoader();
            for (String pkg : BINDING_PACKAGES) {
                try {
                    Class<?> type = Class.forName(pkg + "." + simpleName, false, loader);
                    if (ViewDataBinding.class.isAssignableFrom(type)) {
                        found = type.getDeclaredConstructor(DataBindingComponent.class, View.class);
                        found.setAccessible(true);
                        break;
                    }
                } catch (ClassNotFoundException | NoSuchMethodException ignored) {
                    // try the next package
                }
            }
        }
        CONSTRUCTORS.put(tag, found != null ? found : NONE);
        return found;
    }
}
