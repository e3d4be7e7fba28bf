/*
 * Static descriptors, each typed by a container class and a value type and built once when the
 * class loads from a container default instance, a number, a value kind and a value class. Ten
 * carry a List of ao.a_2 and come from h_2.h. flags, an Integer with default 0, and
 * compileTimeValue, a single ao.a_2.b_2.c_2, come from h_2.i.
 */
package metadata;

import ao.c_2;
import ao.f_2;
import ao.k_2;
import ao.m_2;
import ao.p_2;
import ao.r_2;
import ao.t_2;

import go.h_2;
import go.x_2;

import java.util.List;

public final class ProtoExtensions {
    public static final h_2.e_2<k_2, Integer> flags = h_2.i(k_2.k, 0, null, 151, x_2.INT32, Integer.class);

    public static final h_2.e_2<ao.b_2, List<ao.a_2>> classAnnotation;

    public static final h_2.e_2<c_2, List<ao.a_2>> constructorAnnotation;

    public static final h_2.e_2<ao.h_2, List<ao.a_2>> functionAnnotation;

    public static final h_2.e_2<m_2, List<ao.a_2>> propertyAnnotation;

    public static final h_2.e_2<m_2, List<ao.a_2>> propertyGetterAnnotation;

    public static final h_2.e_2<m_2, List<ao.a_2>> propertySetterAnnotation;

    public static final h_2.e_2<m_2, ao.a_2.b_2.c_2> compileTimeValue;

    public static final h_2.e_2<r_2, List<ao.a_2>> valueParameterAnnotation;

    public static final h_2.e_2<t_2, List<ao.a_2>> typeAnnotation;

    public static final h_2.e_2<p_2, List<ao.a_2>> typeParameterAnnotation;

    public static final h_2.e_2<f_2, List<ao.a_2>> parameterAnnotation;

    static {
        // The shared arguments are read once into locals and reused for every list descriptor.
        ao.b_2 classProto = ao.b_2.H;
        ao.a_2 annotation = ao.a_2.g;
        x_2 messageType = x_2.MESSAGE;
        classAnnotation = h_2.h(classProto, annotation, 150, messageType, ao.a_2.class);
        constructorAnnotation = h_2.h(c_2.i, annotation, 150, messageType, ao.a_2.class);
        functionAnnotation = h_2.h(ao.h_2.x, annotation, 150, messageType, ao.a_2.class);
        m_2 property = m_2.x;
        // On the m_2 container the numbers are 150, 151, 152 and 153, one per descriptor, while
        // 150 repeats across different containers.
        propertyAnnotation = h_2.h(property, annotation, 150, messageType, ao.a_2.class);
        propertyGetterAnnotation = h_2.h(property, annotation, 152, messageType, ao.a_2.class);
        propertySetterAnnotation = h_2.h(property, annotation, 153, messageType, ao.a_2.class);
        ao.a_2.b_2.c_2 defaultValue = ao.a_2.b_2.c_2.v;
        // The same default instance fills the two slots where flags passes 0 and null.
        compileTimeValue = h_2.i(property, defaultValue, defaultValue, 151, messageType, ao.a_2.b_2.c_2.class);
        parameterAnnotation = h_2.h(f_2.g, annotation, 150, messageType, ao.a_2.class);
        typeAnnotation = h_2.h(t_2.l, annotation, 150, messageType, ao.a_2.class);
        typeParameterAnnotation = h_2.h(p_2.z, annotation, 150, messageType, ao.a_2.class);
        valueParameterAnnotation = h_2.h(r_2.s, annotation, 150, messageType, ao.a_2.class);
    }

}
