// Stand-in for ikidou's TypeBuilder (ikidou.reflect): builds a parameterized java.lang.reflect.Type
// through Gson's TypeToken.getParameterized.
package ikidou.reflect;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TypeBuilder {
    private final Class<?> raw;
    private final TypeBuilder parent;
    private final List<Type> args = new ArrayList<>();

    private TypeBuilder(Class<?> raw, TypeBuilder parent) {
        this.raw = raw;
        this.parent = parent;
    }

    public static TypeBuilder newInstance(Class<?> raw) {
        return new TypeBuilder(raw, null);
    }

    /** Adds a type argument. */
    public TypeBuilder addTypeParam(Type type) {
        args.add(type);
        return this;
    }

    /** Starts a type argument that has type arguments of its own; endSubType closes it. */
    public TypeBuilder beginSubType(Class<?> raw) {
        return new TypeBuilder(raw, this);
    }

    public TypeBuilder endSubType() {
        if (parent == null) throw new IllegalStateException("endSubType without beginSubType");
        parent.args.add(type());
        return parent;
    }

    public Type build() {
        if (parent != null) throw new IllegalStateException("beginSubType without endSubType");
        return type();
    }

    private Type type() {
        return args.isEmpty() ? raw : TypeToken.getParameterized(raw, args.toArray(new Type[0])).getType();
    }
}
