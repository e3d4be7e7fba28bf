/*
 * Creates reflection handles. createKClass and createKPackage wrap a Java class in new handle
 * objects. The as* methods return their argument unchanged, because each handle type already
 * implements the matching reflected interface.
 */
package app.core;

import app.reflect.DeclarationContainer;
import app.reflect.ReflectedClass;
import app.reflect.ReflectedFunction;
import app.reflect.ReflectedMutableProperty;
import app.reflect.ReflectedMutableProperty0;
import app.reflect.ReflectedProperty;
import app.reflect.ReflectedType;

public class ReflectionFactory {

    public ReflectedClass createKClass(Class jClass) {
        return new ClassHandle(jClass);
    }

    public DeclarationContainer createKPackage(Class jClass, String moduleName) {
        return new PackageHandle(jClass, moduleName);
    }

    public ReflectedType asKType(TypeHandle type) {
        return type;
    }

    public ReflectedProperty asKProperty(PropertyHandle property) {
        return property;
    }

    public ReflectedMutableProperty0 asKMutableProperty0(MutablePropertyHandle0 property) {
        return property;
    }

    public ReflectedMutableProperty asKMutableProperty(MutablePropertyHandle property) {
        return property;
    }
    public ReflectedFunction asKFunction(FunctionHandle function) {
        return function;
    }

    public String renderLambdaToString(FunctionWithArity lambda) {
        // This needs the lambda's class to declare at least one interface directly. Only the first
        // one is rendered.
        String metaFactoryName = lambda.getClass().getGenericInterfaces()[0].toString();
        // The package prefix is stripped, so "kotlin.jvm.functions.Function1<A, B>" becomes
        // "Function1<A, B>". Other names are returned whole.
        return metaFactoryName.startsWith("kotlin.jvm.functions.")
                ? metaFactoryName.substring("kotlin.jvm.functions.".length())
                : metaFactoryName;
    }

    public String renderFunctionToString(LambdaBase function) {
        return renderLambdaToString(function);
    }

}
