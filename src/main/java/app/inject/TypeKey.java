/*
 * Identifies a dependency by its class plus a qualifier annotation type. equals and hashCode
 * combine both, so the same class under different qualifiers gives distinct keys, and of() uses
 * the NoQualifier marker for the unqualified case.
 */
package app.inject;

import java.lang.annotation.Annotation;

public final class TypeKey<T> {
    public final Class<T> type;
    public final Class<? extends Annotation> qualifier;

    /**
     * Neither argument is checked, so a null type or qualifier fails only later, in equals,
     * hashCode or toString.
     */
    public TypeKey(Class<? extends Annotation> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static <T> TypeKey<T> of(Class<T> type) {
        return new TypeKey<>(NoQualifier.class, type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TypeKey that = (TypeKey) o;
        if (!type.equals(that.type)) return false;
        return qualifier.equals(that.qualifier);
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + qualifier.hashCode();
        return result;
    }

    @Override
    public String toString() {
        Class<?> type = this.type;
        Class<? extends Annotation> qualifier = this.qualifier;
        if (qualifier == NoQualifier.class) {
            return type.getName();
        }
        // For example, qualifier Deprecated with type String prints "@java.lang.Deprecated
        // java.lang.String", while TypeKey.of(String.class) prints just "java.lang.String".
        return '@' + qualifier.getName() + ' ' + type.getName();
    }

    /**
     * Sentinel annotation value used to indicate no qualifier is in use.
     */
    public @interface NoQualifier {
    }
}
